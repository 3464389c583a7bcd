package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import java.util.List;

/**
 * Shows a list of strings with one row picked out by the public selectIndex, coloring the text and
 * the row background differently for that position. Each getView call looks its child views up
 * again instead of keeping them in the view tag.
 */
public class AreaAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Reassigned on every getView call, so it only holds the views of the row bound most recently.
     */
    private ViewHolder viewHolder;
    /**
     * -1 selects no row because positions start at 0.
     */
    public int selectIndex = -1;

    public AreaAdapter(Context con, List<String> li) {
        this.context = con;
        this.list = li;
    }


    @Override
    public int getCount() {
        return list.size();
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
        // The holder is never stored as a tag, so findViewById runs on every bind whether or not
        // convertView was recycled.
        viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_area, null);
        }
        viewHolder.text1 = (TextView) convertView.findViewById(R.id.textname);
        viewHolder.rl_back = (RelativeLayout) convertView.findViewById(R.id.rl_back);
        viewHolder.text1.setText(list.get(position));

        // Both branches set text and background colors, so a recycled row never keeps the
        // highlight of another position.
        if (selectIndex == position) {
            viewHolder.text1.setTextColor(Color.parseColor("#32CEA0"));
            viewHolder.rl_back.setBackgroundColor(Color.parseColor("#F6F6F6"));
        } else {
            viewHolder.text1.setTextColor(Color.parseColor("#333333"));
            viewHolder.rl_back.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView text1;
        RelativeLayout rl_back;
    }

}
