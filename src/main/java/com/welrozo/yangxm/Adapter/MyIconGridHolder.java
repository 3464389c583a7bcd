package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

/**
 * Holder of myicon_item: one icon cell of the grid, the whole cell being clickable.
 */
class MyIconGridHolder extends RecyclerView.ViewHolder {
    RelativeLayout rl_item;
    ImageView item_img;
    TextView item_name;

    public MyIconGridHolder(View view) {
        super(view);
        rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
        item_img = (ImageView) view.findViewById(R.id.item_img);
        item_name = (TextView) view.findViewById(R.id.item_name);
    }
}
