/*
 * Looks up the four TextViews of a transfer-record row once per inflated view, so
 * RechargeDetailedAdapter can bind text without searching the view tree again; package-private, so
 * only this package can create it.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;

 class RechargeDetailedHolder extends RecyclerView.ViewHolder{

    TextView item_tv;
    TextView name;
    TextView tv_date;
    TextView money_tv;

    public RechargeDetailedHolder(View view) {
        super(view);

        item_tv = view.findViewById(R.id.item_tv);

        name = view.findViewById(R.id.name);
        tv_date = view.findViewById(R.id.tv_date);
        money_tv = view.findViewById(R.id.money_tv);
    }
}
