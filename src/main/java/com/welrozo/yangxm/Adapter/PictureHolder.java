/*
 * A RecyclerView row holder for a layout with two mirrored groups of views, prefixed to_ and my_,
 * each with an avatar, horizontal and vertical image views and a container. It also has a send
 * time label, a sending indicator, a progress label and a resend button. The constructor fills
 * every BindView-annotated field from itemView, so the fields can be used as soon as the holder
 * exists.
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

class PictureHolder extends RecyclerView.ViewHolder {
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
    @BindView(R.id.to_horizontal_img)
    ImageView to_horizontal_img;
    @BindView(R.id.to_vertical_img)
    ImageView to_vertical_img;
    @BindView(R.id.jmui_fail_resend_ib)
    ImageButton jmui_fail_resend_ib;
    @BindView(R.id.jmui_sending_iv)
    LinearLayout jmui_sending_iv;

    @BindView(R.id.progress_tv)
    TextView progress_tv;

    @BindView(R.id.my_horizontal_img)
    ImageView my_horizontal_img;
    @BindView(R.id.my_vertical_img)
    ImageView my_vertical_img;
    @BindView(R.id.my_img_view)
    RelativeLayout my_img_view;

    @BindView(R.id.to_img_view)
    RelativeLayout to_img_view;

    public PictureHolder(View itemView) {
        super(itemView);
        // Must follow super, because the lookups run against the same itemView the base class
        // stores. The returned binding is not kept, so the fields stay set for the holder's whole
        // life.
        ButterKnife.bind(this, itemView);
    }
}
