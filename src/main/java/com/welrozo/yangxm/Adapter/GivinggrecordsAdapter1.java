/*
 * Lists money transfers the user sent, sharing the item_giving layout with the received-transfer
 * list. Each row gets the "转赠给 " label, the recipient name and the amount with a minus sign. Views
 * are recycled through a ViewHolder kept in the row's tag.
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
 * 给转帐记录的Adapter
 */
public class GivinggrecordsAdapter1 extends BaseAdapter {
    private LayoutInflater inflater;
    private List<SendBean> list;
    private Context context;
    public GivinggrecordsAdapter1(List<SendBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {// 返回所有的元素的个数
        return list.size();
    }
    @Override
    public Object getItem(int arg0) {
        // getItem gives null and getItemId gives 0 for all positions.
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
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_giving, null);
            holder.tv_name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            // tv_name1 holds the label text placed before the recipient name.
            holder.tv_name1 = (TextView) convertView
                    .findViewById(R.id.tv_name1);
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
        // The tag view is hidden and the label rewritten on each bind, so recycled rows show the
        // same state.
        holder.tv_biaoji.setVisibility(View.GONE);
        holder.tv_name1.setText("转赠给 ");
        // Row i reads entry i of SendBean i's appendData, so SendBean i must hold at least i+1
        // entries; row 0 reads getAppendData().get(0) of list.get(0).
        holder.tv_name.setText(list.get(i).getAppendData().get(i).getGet_name());
        holder.tv_time.setText(list.get(i).getAppendData().get(i).getCreate_time());
        // A minus sign is prepended to mark the money as outgoing.
        holder.tv_amount.setText("-" + list.get(i).getAppendData().get(i).getMoney());

        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
        TextView tv_name1;
        TextView tv_time;
        TextView tv_amount;
        TextView tv_biaoji;
    }
}
