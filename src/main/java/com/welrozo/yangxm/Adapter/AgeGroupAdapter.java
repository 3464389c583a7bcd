/*
 * Lists plain strings in a ListView, one TextView per row, and highlights the row whose position
 * equals the public selectIndex field. A null list is treated as empty by the count and item
 * methods, while getView reads the list directly.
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

import java.util.List;

public class AgeGroupAdapter extends BaseAdapter {

    private Context context;
    private List<String> url;
    private LayoutInflater inflater;
    /**
     * Position of the highlighted row; -1 matches no position, so nothing is highlighted until a
     * caller sets it, and a new value shows only when rows are bound again.
     */
    public int selectIndex = -1;

    public AgeGroupAdapter(List<String> list, Context mcontext) {
        this.context = mcontext;
        this.url = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout params on the XML root are not applied.
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.itme_itemage, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(url.get(position));

        // Both branches set background and text colors, so a recycled row that was highlighted is
        // reset to the normal colors.
        if (selectIndex == position) {
            holder.tv_name.setBackgroundColor(Color.parseColor("#32CEA0"));
            holder.tv_name.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.tv_name.setBackgroundColor(Color.parseColor("#F6F6F6"));
            holder.tv_name.setTextColor(Color.parseColor("#636363"));
        }


        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
    }
}
