/*
 * Shows a money flow list in a ListView. Row n reads entry n of the appendData list of the
 * DuihuanBean at index n, shows its amount, and shows its add_time converted from seconds to
 * milliseconds and formatted by NetworkUtils.stampToDate. getItem returns null and getItemId
 * returns 0 for every row, so callers cannot use them to find a row's data.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.DuihuanBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.List;

public class RunningwaterAdapter extends BaseAdapter {
    private Context context;
    private List<DuihuanBean> list;
    private LayoutInflater inflater;

    public RunningwaterAdapter(List<DuihuanBean> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        // The list must be non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from( context );
            // Inflated with a null parent, so the ListView gives default layout params.
            convertView = inflater.inflate( R.layout.item_runningwater, null );
            holder.tv_time = (TextView) convertView.findViewById( R.id.tv_time );
            holder.tv_amount = (TextView) convertView.findViewById( R.id.tv_amount );
            convertView.setTag( holder );

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // add_time must be a decimal string; otherwise parseLong throws NumberFormatException. The
        // value is treated as seconds, so 1500 becomes 1500000 milliseconds before formatting.
        long time =Long.parseLong(list.get( position ).getAppendData().get( position ).getAdd_time());
        holder.tv_time.setText(NetworkUtils.stampToDate( time *1000 ));
        // Row n needs the bean at n to hold at least n+1 appendData entries.
        holder.tv_amount.setText(list.get( position ).getAppendData().get( position ).getMoney());

        return convertView;
    }

    static class ViewHolder {
        TextView tv_time;
        TextView tv_amount;
    }
}
