/*
 * Shows a list of strings and highlights the row whose position equals the static
 * NetworkUtils.fuzhi3. That is a global index outside this adapter, so the caller must change it
 * and then notify to move the highlight. A null list is treated as empty.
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

public class QuyuitemAdapter1 extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> url;
    /**
     * Public and starting at -1.
     */
    public int selectIndex = -1;


    public QuyuitemAdapter1(List<String> icons, Context context) {
        this.context = context;
        this.url = icons;
    }

    @Override
    public int getCount() {
        return url != null ? url.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return url != null ? url.get(position) : null;

    }

    @Override
    public long getItemId(int position) {
        return url != null ? position : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The row tag is ItemShangquanAdapter.ViewHolder, not the nested ViewHolder below, so that
        // class's holder must keep an accessible tv_name field.
        ItemShangquanAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new ItemShangquanAdapter.ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_itemhangye, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ItemShangquanAdapter.ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(url.get(position));

        // Any value of fuzhi3 outside 0..count-1 highlights no row, and only one position can
        // match at a time.
        if (NetworkUtils.fuzhi3 == position) {
            holder.tv_name.setBackgroundColor(Color.parseColor("#39B1D1"));
            holder.tv_name.setTextColor(Color.parseColor("#ffffff"));

        } else {
            // Resets the colours explicitly so a recycled row that was highlighted is drawn plain.
            holder.tv_name.setBackgroundColor(Color.parseColor("#E7E7E7"));
            holder.tv_name.setTextColor(Color.parseColor("#2C2C2C"));

        }
        return convertView;


    }
    static class ViewHolder {

        TextView tv_name;

    }





}
