/*
 * Binds tab entries to an adapter view as coloured labels: each row's text, solid background and
 * text colour come from the entry. Rows are recycled through a ViewHolder kept in the view's tag,
 * and every bind is logged under the "shidai" tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class LinkclassificationitemAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    private List<Link_listBean.AppendDataBean.TabBean> url;
    public LinkclassificationitemAdapter(Context context, List<Link_listBean.AppendDataBean.TabBean> url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        return url.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself as a boxed Integer, not the tab entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        Log.d("shidai", "getView: "+i);
            // Only a new row is inflated and looked up. A recycled row reuses the holder stored by
            // setTag, and the code below overwrites its text and background on each bind.
            if (view == null) {
                holder = new ViewHolder();
                inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.item_color, null);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
        if (url != null) {
            holder.tv_name.setText(url.get(i).getName());
            // Background and text colours are strings that Color.parseColor must accept, such as
            // "#EBEBEB"; anything else throws IllegalArgumentException.
            holder.tv_name.setBackgroundColor(Color.parseColor(url.get(i).getBackground()));
            holder.tv_name.setTextColor(Color.parseColor(url.get(i).getColor()));
        }else {
            holder.tv_name.setText("未选");
            holder.tv_name.setBackgroundColor(Color.parseColor("#EBEBEB"));
        }
        return view;
    }

    static class ViewHolder {
        TextView tv_name;


    }
}
