/*
 * Binds a list of thumbnail addresses and a list of titles to recycled cells, reusing each cell's
 * views through a ViewHolder kept in its tag. getItem returns the title at the position, not the
 * thumbnail address.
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
 * V网首页的展示宫格：缩略图和标题，两个列表按下标对应，行数以标题列表为准。
 */
public class RecyZhanshiAdapter1 extends BaseAdapter {

    private Context context;
    private List<String> thumbs;
    private List<String> titles;

    /**
     * The caller's lists are kept by reference, not copied, so the caller changes them and then
     * calls notifyDataSetChanged.
     */
    public RecyZhanshiAdapter1(Context context, List<String> thumbs, List<String> titles) {
        this.context = context;
        this.thumbs = thumbs;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and cache the two views only when no cell is offered for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recyzhanshi1, parent, false);
            holder = new ViewHolder();
            holder.iv_thumb = (ImageView) convertView.findViewById(R.id.iv_thumb);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(titles.get(position));
        // thumbs must hold at least as many entries as titles, since the row count comes from
        // titles alone.
        ImageLoader.getInstance().displayImage(thumbs.get(position), holder.iv_thumb);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_thumb;
        TextView tv_title;
    }
}
