/*
 * Holds the four child views of an item_xitong row, found once when the holder is built, so each
 * bind in XitongAdapter only sets values.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class XitongHolder extends RecyclerView.ViewHolder {

    TextView tv_name;
    TextView tv_neirong;
    TextView tv_data;
    ImageView ib_head;

    public XitongHolder(View view) {
        super(view);

        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        tv_neirong = (TextView) itemView.findViewById(R.id.tv_neirong);
        tv_data = (TextView) itemView.findViewById(R.id.tv_data);
        ib_head = (ImageView) itemView.findViewById(R.id.ib_head);
    }
}
