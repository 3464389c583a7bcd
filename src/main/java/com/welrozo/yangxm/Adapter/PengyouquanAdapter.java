/*
 * Fills a grid with product covers. Each cell takes the cover_img of the
 * ProductlistBean.AppendDataBean at its position and loads it through the shared Universal Image
 * Loader instance into the cell's ImageView. No other product field is read here.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 朋友圈九宫格图片：每格显示一个产品的封面图，点选由所在的 GridView 处理。
 */
public class PengyouquanAdapter extends BaseAdapter {

    private Context context;
    private List<ProductlistBean.AppendDataBean> list;

    public PengyouquanAdapter(Context context, List<ProductlistBean.AppendDataBean> list) {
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
        // Returns the whole product bean, so a click handler can read any of its fields from the
        // position.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_img, parent, false);
            holder = new ViewHolder();
            holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cover is requested on every bind, so a recycled cell is pointed at its current
        // product's picture.
        ImageLoader.getInstance().displayImage(list.get(position).getCover_img(), holder.iv_img);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_img;
    }
}
