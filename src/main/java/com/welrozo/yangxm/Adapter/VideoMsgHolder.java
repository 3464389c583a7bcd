/*
 * Holds the views for a video message row in a chat list, with a to_ set for incoming messages and
 * a my_ set for outgoing ones, plus send-state and progress views. The constructor calls
 * ButterKnife.bind, which fills each annotated field from the id in its annotation. The fields
 * stay package-visible so generated binding code can assign them.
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

class VideoMsgHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.jmui_avatar_iv)
    ImageView jmui_avatar_iv;
    @BindView(R.id.jmui_fail_resend_ib)
    ImageButton jmui_fail_resend_ib;
    @BindView(R.id.jmui_sending_iv)
    LinearLayout jmui_sending_iv;
    /**
     * The field name ends in _img while the bound id ends in _video, the same as the other three
     * video image fields.
     */
    @BindView(R.id.my_horizontal_video)
    ImageView my_horizontal_img;
    @BindView(R.id.my_im_view)
    LinearLayout my_im_view;
    @BindView(R.id.my_jmui_avatar_iv)
    ImageView my_jmui_avatar_iv;
    @BindView(R.id.my_vertical_video)
    ImageView my_vertical_img;
    @BindView(R.id.my_video_play)
    RelativeLayout my_video_play;
    @BindView(R.id.play_img)
    ImageView play_img;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.to_horizontal_video)
    ImageView to_horizontal_img;
    @BindView(R.id.to_im_view)
    RelativeLayout to_im_view;
    @BindView(R.id.to_vertical_video)
    ImageView to_vertical_img;
    @BindView(R.id.to_video_play)
    RelativeLayout to_video_play;
    @BindView(R.id.tv_sendtime)
    TextView tv_sendtime;

    /**
     * Binding runs right after super, so every annotated field is set before the adapter uses the
     * holder.
     */
    public VideoMsgHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
