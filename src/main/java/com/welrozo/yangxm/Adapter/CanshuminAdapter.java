/*
 * Turns each string of the list into one item_canshumin row, in list order, so that position i
 * here lines up with position i of the content column. A recycled row reuses the holder stored in
 * its tag and only gets new text.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.List;

/**
 * 产品参数弹窗的左列：参数名。Row i pairs with row i of the CanshuAdapter beside it.
 */
public class CanshuminAdapter extends BaseAdapter {

    private List<String> list;
    private Context context;

    public CanshuminAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than an exception.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_canshumin, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every bind, so a reused row shows the name at its current position,
        // not the one it held before.
        holder.tv_name.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
    }
}
