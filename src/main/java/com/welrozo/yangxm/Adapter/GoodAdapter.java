/*
 * Shows each avatar address of the list as a round picture in a grid cell. Glide loads the image,
 * crops it to fill the cell, and GlideCircleTransform turns it into a circle. Each bind starts a
 * new Glide request on the cell's ImageView, and that request replaces the one the recycled cell
 * made before.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

/**
 * 交易搜索的头像宫格：每格一个圆形头像，list 里是头像地址。
 */
public class GoodAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public GoodAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields no cells.
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goodlist, parent, false);
            holder = new ViewHolder();
            holder.im_head = (ImageView) convertView.findViewById(R.id.im_head);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // DiskCacheStrategy.SOURCE keeps the downloaded original on disk. An avatar that scrolls
        // back into view is then read from disk rather than fetched again.
        Glide.with(context).load(list.get(position)).centerCrop()
                .bitmapTransform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.im_head);
        return convertView;
    }

    static class ViewHolder {
        ImageView im_head;
    }
}
