package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.R;

/**
 * Holder of item_fuzhivwang: head, name, phone and the preview button of a card to copy.
 */
class FuzhivwangHolder extends RecyclerView.ViewHolder {
    ImageView ib_head;
    TextView tv_name;
    TextView tv_phone;
    Button bt_yulan;

    public FuzhivwangHolder(View view) {
        super(view);
        ib_head = (ImageView) view.findViewById(R.id.ib_head);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        bt_yulan = (Button) view.findViewById(R.id.bt_yulan);
    }
}
