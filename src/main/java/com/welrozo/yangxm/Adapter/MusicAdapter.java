/*
 * Adapter that shows a list of names taken from the pictures list and marks one selected row. Each
 * bind compares the position with the public selectIndex. The matching row shows the select image
 * and #F3B939 text, and the other rows hide the image and use #333333. Views are recycled through
 * a holder kept in the tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.R;

import java.util.List;

public class MusicAdapter extends BaseAdapter {
    private List<String> pictures;
    private Context context;
    private LayoutInflater inflater;
    private List<String> url;
    /**
     * The starting value of -1 matches no position, so no row is marked until a caller sets an
     * index and the list rebinds.
     */
    public int selectIndex = -1;
    public MusicAdapter(List<String> pictures,List<String> url,Context context) {
        this.pictures = pictures;
        this.context = context;
        this.url=url;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The views are looked up only when a row is inflated; after that they come from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflater =LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_music, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(pictures.get(position));
        // Both branches set visibility and colour, so a recycled view doesn't keep the mark of an
        // earlier selected row.
        if (selectIndex ==position){
            // Glide loads a local mipmap resource into the marker image.
            Glide.with(context).load(R.mipmap.select).into(viewHolder.iv_head);
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            viewHolder.tv_name.setTextColor(Color.parseColor("#F3B939"));
        }else {
            viewHolder.iv_head.setVisibility(View.GONE);
            viewHolder.tv_name.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_head;
        TextView tv_name;
    }
}
