/*
 * Grid adapter that shows an image and title for each map in a list, taking the "item_image" and
 * "item_title" keys. setItemHide marks one position invisible and refreshes the grid, so a dragged
 * item can leave an empty slot.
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

public class GraphicitemAdapter extends BaseAdapter{
    // 改变数据顺序List
    private List<HashMap<String,String>> list;
    /**
     * Position drawn invisible; -1 hides none.
     */
    private int mHidePosition = -1;// 点击之后消失的Item

    private LayoutInflater mInflater;
    public GraphicitemAdapter(Context context, List<HashMap<String,String>> list) {
        super();
        this.list = list;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    private LinkclassificationitemAdapter linkclassificationitemAdapter;
    private Context context;


    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they shift when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh view on every call and ignores convertView, so the visibility set below
        // never carries over to another row.
        View view = mInflater.inflate(R.layout.grid_graphicitem, null);
        ImageView iv = (ImageView) view.findViewById(R.id.rv_cover);
        TextView tv = (TextView) view.findViewById(R.id.tv_title);
        Glide.with(context).load(list.get(position).get("item_image")).into(iv);

        tv.setText(list.get(position).get("item_title"));

        // Only the marked position is made invisible; every other row is newly inflated and stays
        // visible.
        if (position == mHidePosition) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }
    // 刷新拖动时的ui
    public void setItemHide(int hidePosition) {
        // Passing -1 shows all items again; notifyDataSetChanged redraws the grid so the new
        // hidden slot takes effect.
        mHidePosition = hidePosition;
        notifyDataSetChanged();
    }

}
