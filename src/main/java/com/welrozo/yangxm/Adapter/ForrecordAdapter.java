/*
 * Lists record rows, each showing a date and an amount, reusing inflated rows through a ViewHolder
 * stored in the view's tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ForrecordBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.List;

public class ForrecordAdapter extends BaseAdapter {

    private Context context;
    private List<ForrecordBean> list;
    private LayoutInflater inflater;

    public ForrecordAdapter(List<ForrecordBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_runningwater, null);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Bean n is read at index n of its own appendData list, so it needs at least n+1 entries;
        // add_time is in seconds, so "1600000000" is parsed and multiplied by 1000 before
        // formatting, and a null or non-numeric value throws NumberFormatException.
        String time = list.get(position).getAppendData().get(position).getAdd_time();
        long oldTime = Long.parseLong(time);
        holder.tv_time.setText(NetworkUtils.stampToDate(oldTime * 1000));
        // money is passed straight to setText with no formatting or unit added.
        holder.tv_amount.setText(list.get(position).getAppendData().get(position).getMoney());
        return view;
    }

    static class ViewHolder {
        TextView tv_time, tv_amount;
    }
}
