/*
 * Lists income rows from ZhizuoBean responses, each row showing a formatted time and an amount.
 * Views are reused through a ViewHolder held in the view tag. Times go to NetworkUtils.stampToDate
 * as milliseconds, and a time that fails to parse falls back to the raw text.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ZhizuoBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.List;

/**
 * 我的制作收益流水：每行时间和金额，与收益流水 RunningwaterAdapter 同样的读法。
 * The screen adds the same response once per entry, so row i reads entry i of the i-th element.
 */
public class ZhizuoAdapter extends BaseAdapter {

    private List<ZhizuoBean> list;
    private Context context;

    public ZhizuoAdapter(List<ZhizuoBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position).getAppendData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zhizuo, parent, false);
            holder = new ViewHolder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both this and getItem read entry i of element i, so they return the same bean.
        ZhizuoBean.AppendDataBean bean = list.get(position).getAppendData().get(position);
        // add_time is in seconds; a value that is not a number is shown as it came.
        String addTime = bean.getAdd_time();
        try {
            // Seconds times 1000 give milliseconds: 1500000000 becomes 1500000000000. A null
            // add_time also lands in the catch, since Long.parseLong(null) throws
            // NumberFormatException.
            holder.tv_time.setText(NetworkUtils.stampToDate(Long.parseLong(addTime) * 1000));
        } catch (NumberFormatException e) {
            holder.tv_time.setText(addTime);
        }
        // The money string is shown as received, with no formatting or currency sign added here.
        holder.tv_amount.setText(bean.getMoney());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_time;
        TextView tv_amount;
    }
}
