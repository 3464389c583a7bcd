/*
 * Shows bank cards from three parallel string lists, held by reference. branchList sets the row
 * count, numberList is masked before display, and idList answers getItem. Rows are reused through
 * a ViewHolder in the view tag. maskNumber is a static helper that depends on no adapter state.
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
 * 我的银行卡：每行开户支行和卡号（只露后四位）。
 * The lists are the screen's own and stay index-aligned; getItem gives the card id of a row. Taps
 * on a row are handled by the screen's list.
 */
public class YinhangkaAdapter extends BaseAdapter {

    private List<String> branchList;
    private List<String> numberList;
    private List<String> idList;
    private Context context;

    public YinhangkaAdapter(List<String> branchList, List<String> numberList, List<String> idList, Context context) {
        this.branchList = branchList;
        this.numberList = numberList;
        this.idList = idList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Row count follows branchList only, so numberList and idList need at least as many
        // entries.
        return branchList == null ? 0 : branchList.size();
    }

    @Override
    public Object getItem(int position) {
        return idList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yinhangka, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(branchList.get(position));
        holder.tv_number.setText(maskNumber(numberList.get(position)));
        return convertView;
    }

    /**
     * "6222020200112233445" gives "**** **** **** 3445". Numbers of four digits or fewer are shown
     * as they are.
     */
    static String maskNumber(String number) {
        // A null number shows as an empty line rather than throwing.
        if (number == null) {
            return "";
        }
        // Spaces are stripped first, so a grouped number such as "6222 0202 0011 2233" becomes
        // "6222020200112233" and ends in its real last four, "2233".
        String digits = number.replace(" ", "");
        // A short value comes back without its spaces, so "12 34" shows as "1234".
        if (digits.length() <= 4) {
            return digits;
        }
        // The prefix is fixed, so a sixteen-digit and a nineteen-digit number look alike; only the
        // last four characters differ.
        return "**** **** **** " + digits.substring(digits.length() - 4);
    }

    static class ViewHolder {
        TextView tv_name;
        TextView tv_number;
    }
}
