/*
 * Lists money transfers the user received, one row per SendBean, in the item_giving layout with a
 * positive amount. Rows are recycled through a ViewHolder stored in each view's tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.SendBean;
import com.welrozo.yangxm.R;

import java.util.List;

/**
 * 给转账记录的Adapter
 */
public class GivinggrecordsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<SendBean> list;
    private Context context;
    public GivinggrecordsAdapter(List<SendBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {// 返回所有的元素的个数
        return list.size();
    }
    @Override
    public Object getItem(int arg0) {
        // Returns null and id 0 for every position, so callers cannot look rows up through getItem
        // or getItemId.
        return null;
    }
    @Override
    public long getItemId(int arg0) {
        return 0;
    }
    @Override
    public View getView(int i, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflation happens only for new rows; recycled views reuse the holder from their tag.
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_giving, null);
            holder.tv_name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView
                    .findViewById(R.id.tv_time);
            holder.tv_amount = (TextView) convertView
                    .findViewById(R.id.tv_amount);
            holder.tv_biaoji = (TextView) convertView
                    .findViewById(R.id.tv_biaoji);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The tag view is hidden on every bind, including recycled rows.
        holder.tv_biaoji.setVisibility(View.GONE);
        // Row i reads entry i of the appendData inside SendBean i, so that SendBean needs at least
        // i+1 entries; row 2, for example, reads getAppendData().get(2) of list.get(2).
        holder.tv_name.setText(list.get(i).getAppendData().get(i).getRec_name());
        holder.tv_time.setText(list.get(i).getAppendData().get(i).getCreate_time());
        // A plus sign is prepended to the money text to mark it as incoming.
        holder.tv_amount.setText("+" + list.get(i).getAppendData().get(i).getMoney());

        return convertView;
    }
    static class ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_amount;
        TextView tv_biaoji;
    }
}
