/*
 * Holds the views of one voice message row in a RecyclerView, with separate views for received
 * messages and for messages the user sends. The constructor calls ButterKnife.bind, which fills
 * every annotated field from itemView through the matching binder class.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.yangxm.R;

class VoiceHolder extends RecyclerView.ViewHolder{
    /**
     * Fields are package-private because the binder class in this package assigns them directly;
     * ButterKnife cannot write private fields.
     */
    @BindView(R.id.tv_sendtime)
    TextView tv_sendtime;

    @BindView(R.id.to_im_view)
    RelativeLayout to_im_view;
    @BindView(R.id.my_im_view)
    RelativeLayout my_im_view;

    //接收会话头像
    @BindView(R.id.jmui_avatar_iv)
    ImageView jmui_avatar_iv;
    //发送会话头像
    @BindView(R.id.my_jmui_avatar_iv)
    ImageView my_jmui_avatar_iv;

    @BindView(R.id.iea_iv_voiceLine)
    ImageView iea_iv_voiceLine;
    @BindView(R.id.iea_ll_singer)
    LinearLayout iea_ll_singer;
    @BindView(R.id.iea_tv_voicetime1)
    TextView iea_tv_voicetime1;
    @BindView(R.id.iea_iv_red)
    ImageView iea_iv_red;
    //发送非正常状态
    @BindView(R.id.jmui_fail_resend_ib)
    ImageButton jmui_fail_resend_ib;
    @BindView(R.id.jmui_sending_iv)
    ProgressBar jmui_sending_iv;
    @BindView(R.id.my_iea_iv_voiceLine)
    ImageView my_iea_iv_voiceLine;
    @BindView(R.id.my_iea_ll_singer)
    LinearLayout my_iea_ll_singer;
    @BindView(R.id.my_iea_tv_voicetime1)
    TextView my_iea_tv_voicetime1;

    public VoiceHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means every field is set before any adapter code uses the
        // holder; the returned Unbinder is not kept, so the views stay bound for the holder's
        // life.
        ButterKnife.bind(this,itemView);
    }
}
