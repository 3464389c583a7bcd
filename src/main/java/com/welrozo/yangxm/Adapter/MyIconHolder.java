/*
 * Holds a row's title TextView and a nested RecyclerView, each looked up once by id from the
 * inflated view so that binding code can reuse them.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class MyIconHolder extends RecyclerView.ViewHolder{
    TextView tv_name;
    RecyclerView list_view;

    public MyIconHolder(View view) {
        super(view);
        list_view = (RecyclerView) view.findViewById(R.id.list_view);
        tv_name = (TextView) view.findViewById(R.id.tv_name);

    }
}
