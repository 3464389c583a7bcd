/*
 * Shows video entries in a grid, one view per map in the list, with a cover image that Glide loads
 * from the "item_image" value and a title from the "item_title" value. One position at a time can
 * be blanked out: setItemHide stores the index and asks the view to redraw, and getView then makes
 * that one cell invisible.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.R;

import java.util.HashMap;
import java.util.List;

public class VideoitemAdapter extends BaseAdapter {

    private List<HashMap<String, String>> list;
    private android.content.Context context;
    private LayoutInflater mInflater;
    private LinkclassificationitemAdapter linkclassificationitemAdapter;
    /**
     * Index of the cell drawn invisible; -1 matches no position, since positions start at 0, so
     * nothing is hidden.
     */
    private int mHidePosition = -1;

    public VideoitemAdapter(Context context, List<HashMap<String, String>> list) {
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    //得到总数
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never reused, so a cell made
        // INVISIBLE for the hidden position can never reappear under another position.
        View view = mInflater.inflate(R.layout.grid_videoitem, null);
        ImageView rv_cover = (ImageView) view.findViewById(R.id.rv_cover);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        Glide.with(context).load(list.get(position).get("item_image")).into(rv_cover);
        tv_title.setText(list.get(position).get("item_title"));
        if (position == mHidePosition) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * Passing -1 shows every cell again; the call to notifyDataSetChanged makes the list redraw
     * with the new index.
     */
    public void setItemHide(int hidePosition) {
        this.mHidePosition = hidePosition;
        notifyDataSetChanged();
    }


}
