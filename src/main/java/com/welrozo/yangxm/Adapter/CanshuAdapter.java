/*
 * Shows each string of the list as one item_canshu row, in list order, so row i carries content
 * entry i. A newly inflated row stores its holder as the view's tag, and a recycled row gets the
 * holder back from that tag, so only the text changes on each bind.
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
 * 产品参数弹窗的右列：参数内容，与 CanshuminAdapter 的参数名逐行对应。
 */
public class CanshuAdapter extends BaseAdapter {

    private List<String> list;
    private Context context;

    public CanshuAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the column shows no rows instead of failing.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_canshu, parent, false);
            holder = new ViewHolder();
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each bind overwrites the text, so a recycled row never keeps the content it showed
        // before.
        holder.tv_content.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView tv_content;
    }
}
