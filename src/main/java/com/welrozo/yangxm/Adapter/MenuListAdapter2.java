/*
 * Adapter for a single-column text list that highlights one row. getView compares each position
 * with the static NetworkUtils.fuzhi2, colours the matching row #39B1D1 and colours the others
 * #2C2C2C. That value is read only at bind time, so a changed selection shows only after the list
 * rebinds.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.List;

public class MenuListAdapter2 extends BaseAdapter {
    private List<String> list;
    public int selectIndex = 0;
    private Context context;
    private ViewHolder viewHolder;
    public MenuListAdapter2(Context context, List<String> list){
        this.context=context;
        this.list=list;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh holder is made on each call, so the text view is looked up again even when a
        // recycled view is reused.
        viewHolder = new ViewHolder();
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.act_item_popu_list1, null);//自定义的view布局
        }
        viewHolder.text1 = (TextView) view.findViewById(R.id.textname);
        viewHolder.text1.setText(list.get(position));
        // Both branches set a colour, because a recycled view may still carry the highlight from
        // another position.
        if (NetworkUtils.fuzhi2==position){
            viewHolder.text1.setTextColor(Color.parseColor("#39B1D1"));
        }else {
            viewHolder.text1.setTextColor(Color.parseColor("#2C2C2C"));
        }
        return view;
    }
    private class ViewHolder{
        private TextView text1;

    }
}
