/*
 * Holds the tv_name TextView of an item_color_pinlun row, looked up once in the constructor so
 * binding only sets its text.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class PinlunitemHolder extends RecyclerView.ViewHolder {
    TextView tv_name;

    public PinlunitemHolder(View view) {
        super(view);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
    }


}
