/*
 * Holds the views of one item_fensi row, found by id once when the holder is created, so that
 * SettingAdapter can fill them on every bind without searching the layout again.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class SettingHolder extends RecyclerView.ViewHolder {
    TextView tv_name;
    LinearLayout ll_fensi;
    TextView tv_title;
    ImageView ib_head;
    TextView tv_chuantou;
    TextView tv_data;
    TextView tv_tonguo;

    public SettingHolder(View itemView) {//子项的构造方法
        super(itemView);
        //在此先相应的子项进行控件的绑定操作
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_chuantou = (TextView) itemView.findViewById(R.id.tv_chuantou);
        tv_data = (TextView) itemView.findViewById(R.id.tv_data);
        tv_tonguo = (TextView) itemView.findViewById(R.id.tv_tonguo);
        ll_fensi = (LinearLayout) itemView.findViewById(R.id.ll_fensi);
        ib_head = (ImageView) itemView.findViewById(R.id.ib_head);


    }

}
