/*
 * Caches a row's tv_name TextView once, so LabelAdapter can rebind it without calling findViewById
 * again.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class LabelHolder extends RecyclerView.ViewHolder{
    TextView tv_name;
    public LabelHolder(View itemView) {
        super(itemView);
        tv_name= (TextView) itemView.findViewById(R.id.tv_name);
    }
}
