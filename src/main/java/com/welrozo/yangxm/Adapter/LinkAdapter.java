/*
 * Feeds a grid of link categories, each a map whose "item_title" entry gives the label; the entry
 * titled "链接中心" also gets a "默认" badge. setItemHide marks one position to render invisible while
 * it keeps its cell, then asks the grid to redraw.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.HashMap;
import java.util.List;

public class LinkAdapter extends BaseAdapter{
    private Context context;
    private List<HashMap<String, String>> list;
    private LayoutInflater mInflater;
    /**
     * -1 matches no position, so no cell is hidden until setItemHide is called.
     */
    private int mHidePosition=-1;
    public LinkAdapter(Context context, List<HashMap<String, String>> list) {
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
    }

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
    public View getView(final int position, View convertView, ViewGroup arg2) {
        // A fresh view is inflated on every call and convertView is ignored, so no badge or hidden
        // state carries over from another row and nothing needs resetting.
        View view=mInflater.inflate(R.layout.grid_item, null);
        //获取控件
        ImageView image = (ImageView) view.findViewById(R.id.item_image);
        TextView title = (TextView) view.findViewById(R.id.item_text);
        TextView tv_default = (TextView) view.findViewById(R.id.tv_default);

        // Every map must hold "item_title"; a missing key returns null, and this equals call then
        // throws.
        if (list.get(position).get("item_title").equals("链接中心")) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.lable_mo);
            tv_default.setBackgroundDrawable(drawable);
            tv_default.setText("默认");
        }
        //绑定数据
        title.setText((list.get(position).get("item_title")));

        if (position==mHidePosition){
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }
    //使某一项隐藏
    public void setItemHide(int position) {
        mHidePosition = position;
        notifyDataSetChanged();
    }
}
