/*
 * Fills a grid in which each cell shows a title and a cover image. Both lists are read at the same
 * position, so covers must hold at least as many entries as titles. Covers are loaded through the
 * shared Universal Image Loader instance, which fetches them asynchronously into the cell's
 * ImageView.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 产品宫格：封面和产品名。titles and covers are parallel lists; the row count follows titles.
 */
public class Chanpingridadapter extends BaseAdapter {

    private Context context;
    private List<String> titles;
    private List<String> covers;

    public Chanpingridadapter(Context context, List<String> titles, List<String> covers) {
        this.context = context;
        this.titles = titles;
        this.covers = covers;
    }

    @Override
    public int getCount() {
        // The cell count follows titles only, and a null titles list gives an empty grid.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the title, not the cover address.
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chanpingrid, parent, false);
            holder = new ViewHolder();
            holder.iv_cover = (ImageView) convertView.findViewById(R.id.iv_cover);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(titles.get(position));
        // The cell's ImageView is handed to the loader on every bind, so a recycled cell is
        // pointed at its new cover.
        ImageLoader.getInstance().displayImage(covers.get(position), holder.iv_cover);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_cover;
        TextView tv_title;
    }
}
