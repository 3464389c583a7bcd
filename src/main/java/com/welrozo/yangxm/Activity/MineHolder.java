/*
 * View holder for item_fensi rows: the constructor looks up the seven child views once, so
 * MineAdapter can set text, images and listeners without searching the row again on each bind.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

//消息粉丝
class MineHolder extends RecyclerView.ViewHolder {
    TextView tv_name;
    TextView tv_title;
    TextView tv_chuantou;
    TextView tv_data;
    TextView tv_tonguo;
    LinearLayout ll_fensi;
    ImageView ib_head;
    /**
     * Each cast expects the layout's view type to match; a mismatch fails here, when the holder is
     * created.
     */
    public MineHolder(View itemView) {
        super(itemView);
        tv_name =(TextView) itemView.findViewById(R.id.tv_name);
        tv_title=(TextView) itemView.findViewById(R.id.tv_title);
        tv_chuantou=(TextView) itemView.findViewById(R.id.tv_chuantou);
        tv_data=(TextView) itemView.findViewById(R.id.tv_data);
        tv_tonguo=(TextView) itemView.findViewById(R.id.tv_tonguo);
        ll_fensi=(LinearLayout) itemView.findViewById(R.id.ll_fensi);
        ib_head=(ImageView) itemView.findViewById(R.id.ib_head);
    }
}
