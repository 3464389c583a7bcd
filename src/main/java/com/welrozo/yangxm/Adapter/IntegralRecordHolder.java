package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;

/**
 * Holder of integralrecord_item: what the points were for, how many, when, and the divider below.
 */
class IntegralRecordHolder extends RecyclerView.ViewHolder {
    TextView name;
    TextView num;
    TextView time;
    View line;

    public IntegralRecordHolder(View view) {
        super(view);
        name = (TextView) view.findViewById(R.id.name);
        num = (TextView) view.findViewById(R.id.num);
        time = (TextView) view.findViewById(R.id.time);
        line = view.findViewById(R.id.line);
    }
}
