/*
 * Holds the quantity text, price text and clickable container of one group-package row.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class GroupPackageHolder extends RecyclerView.ViewHolder{
    TextView num_tv;
    TextView price_tv;
    RelativeLayout item_view;
    View bottom_view;

    /**
     * Looks the views up once when the holder is created; bottom_view is not looked up here.
     */
    public GroupPackageHolder(View itemView) {
        super(itemView);
        num_tv = (TextView) itemView.findViewById(R.id.num_tv);
        price_tv = (TextView) itemView.findViewById(R.id.price_tv);
        item_view = (RelativeLayout) itemView.findViewById(R.id.item_view);

    }
}
