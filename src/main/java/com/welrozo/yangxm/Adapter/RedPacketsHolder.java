/*
 * Row holder whose single TextView is filled in by ButterKnife from the @BindView annotation.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;

import butterknife.BindView;
import butterknife.ButterKnife;

class RedPacketsHolder extends RecyclerView.ViewHolder {
    /**
     * ButterKnife assigns this field by reflection or generated code, so it must not be private.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;

    public RedPacketsHolder(View view) {
        super(view);
        // Binding here in the constructor makes tv_name usable as soon as the holder exists.
        ButterKnife.bind(this, view);
    }
}
