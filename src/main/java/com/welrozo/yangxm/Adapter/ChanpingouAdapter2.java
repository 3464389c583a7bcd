/*
 * Shows the second-level category names, one row each, with one chosen position drawn in green
 * text. Unlike the first-level list, only the text colour changes here; the background stays as
 * the layout sets it.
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

/**
 * 产品管理的二级分类列表，显示在一级分类旁。The row passed to changeSelected is drawn as chosen.
 */
public class ChanpingouAdapter2 extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * -1 means no row is chosen. No position equals it, so every row starts grey.
     */
    private int selectedPosition = -1;

    public ChanpingouAdapter2(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Marks position as the chosen row and redraws the list.
     */
    public void changeSelected(int position) {
        // Calling this with the current position does nothing. Any other value, including -1 to
        // clear the choice, redraws the visible rows.
        if (position != selectedPosition) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chanpingou2, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position));
        if (position == selectedPosition) {
            // Both branches set the colour, because a recycled row would otherwise keep the green
            // of the row it last showed.
            holder.tv_name.setTextColor(Color.parseColor("#32CEA0"));
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#666666"));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
    }
}
