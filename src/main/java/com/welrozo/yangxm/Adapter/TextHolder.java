/*
 * Holds eleven views of a RecyclerView row, each tagged with @BindView and filled in by Butter
 * Knife when the holder is constructed.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.yangxm.R;

class TextHolder extends RecyclerView.ViewHolder {
    /**
     * The fields stay package-private because Butter Knife assigns them directly and cannot set
     * private fields.
     */
    @BindView(R.id.tv_sendtime)
    TextView tv_sendtime;
    @BindView(R.id.to_im_view)
    RelativeLayout to_im_view;
    @BindView(R.id.my_im_view)
    LinearLayout my_im_view;
    @BindView(R.id.jmui_avatar_iv)
    ImageView jmui_avatar_iv;
    @BindView(R.id.my_jmui_avatar_iv)
    ImageView my_jmui_avatar_iv;
    @BindView(R.id.tv_display_name)
    TextView tv_display_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_isRead)
    TextView tv_isRead;
    @BindView(R.id.my_tv_content)
    TextView my_tv_content;
    @BindView(R.id.jmui_fail_resend_ib)
    ImageButton jmui_fail_resend_ib;
    @BindView(R.id.jmui_sending_iv)
    ImageView jmui_sending_iv;

    public TextHolder(View itemView) {
        super(itemView);
        // The bind runs in the constructor so every field is set before the adapter first binds
        // the holder; a view missing from itemView makes it throw.
        ButterKnife.bind(this, itemView);//注解初始化
    }
}
