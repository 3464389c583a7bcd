/*
 * Feeds a grid of link items, each a map supplying an "item_image" address that Glide loads into a
 * rounded cover image and an "item_title" shown as its title. As in LinkAdapter, setItemHide makes
 * one cell invisible while it keeps its place, and -1 hides none.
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
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.RoundAngleImageViewcopy;

import java.util.HashMap;
import java.util.List;

public class LinkitemAdapter extends BaseAdapter{
    private Context context;
    private List<HashMap<String, String>> list;
    private LayoutInflater mInflater;
    private int mHidePosition=-1;
    private LinkclassificationitemAdapter linkclassificationitemAdapter;
    public LinkitemAdapter(Context context, List<HashMap<String, String>> list) {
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
        // Each call inflates grid_linkitem anew and ignores convertView, so the invisible state
        // set for a hidden position never reaches another row.
        View view=mInflater.inflate(R.layout.grid_linkitem, null);
        //获取控件
        RoundAngleImageViewcopy image = (RoundAngleImageViewcopy) view.findViewById(R.id.rv_cover);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        HorizontalListView hlv_horizontal = (HorizontalListView) view.findViewById(R.id.hlv_horizontal);
        ImageView iv_paixu = (ImageView) view.findViewById(R.id.iv_paixu);
        //绑定数据
        Glide.with(context).load(list.get(position).get("item_image")).into(image);
        title.setText((list.get(position).get("item_title")));
        // After setItemHide(3), only the cell at position 3 is drawn invisible; its slot in the
        // grid stays occupied.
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
