/*
 * Holds the views of one group-buy record row, looked up once when the holder is created so
 * binding only sets their content. GroupBuyitemAdapter fills these views and hides bottom_view on
 * the last row.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class GroupBuyHolder extends RecyclerView.ViewHolder{
    TextView time_tv;
    TextView group_type;
    TextView num_tv;
    TextView opening_num;
    TextView user_name;
    TextView o_price;
    TextView o_name;
    TextView k_name;
    TextView k_price;
    /**
     * Separator view below the row.
     */
    View bottom_view;
    LinearLayout item_view;

    public GroupBuyHolder(View itemView) {
        super(itemView);
        time_tv = (TextView) itemView.findViewById(R.id.time_tv);
        group_type = (TextView) itemView.findViewById(R.id.group_type);
        num_tv = (TextView) itemView.findViewById(R.id.num_tv);
        opening_num = (TextView) itemView.findViewById(R.id.opening_num);
        user_name = (TextView) itemView.findViewById(R.id.user_name);
        o_price = (TextView) itemView.findViewById(R.id.o_price);
        o_name = (TextView) itemView.findViewById(R.id.o_name);
        k_name = (TextView) itemView.findViewById(R.id.k_name);
        k_price = (TextView) itemView.findViewById(R.id.k_price);
        bottom_view = itemView.findViewById(R.id.bottom_view);
        item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
    }
}
