/*
 * Binds a list of strings to single-TextView rows and marks the row at selectIndex with solid
 * highlight colors, while other rows get the button_area drawable as background. A null list
 * yields zero rows from getCount, and rows are recycled through a ViewHolder kept in the view tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.List;

public class AreaAdapter1 extends BaseAdapter {

    private Context context;
    private List<String> url;
    private LayoutInflater inflater;
    /**
     * Position to highlight; the default -1 matches no row, and a change only shows when the list
     * binds its rows again.
     */
    public int selectIndex = -1;

    public AreaAdapter1(List<String> list, Context mcontext) {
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
            inflater = LayoutInflater.from(context);
            // Inflated with a null parent, so layout params on the XML root are not used.
            convertView = inflater.inflate(R.layout.itme_itemarea, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(url.get(position));

        if (selectIndex == position) {
            holder.tv_name.setBackgroundColor(Color.parseColor("#32CEA0"));
            holder.tv_name.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Setting the drawable replaces the solid color a recycled row may still carry from
            // being the selected one; it is fetched again on each unselected bind.
            Drawable drawable = context.getResources().getDrawable(R.drawable.button_area);
            holder.tv_name.setBackgroundDrawable(drawable);
            holder.tv_name.setTextColor(Color.parseColor("#2C2C2C"));
        }


        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
    }
}
