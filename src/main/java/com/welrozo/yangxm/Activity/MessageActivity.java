/*
 * onCreate inflates and binds the layout and hides three header controls that this screen does not
 * use. onViewClicked maps each row's id to a tab string, and showList passes it as the "tab" extra
 * when starting AwesomeActivity; ib_finish closes the screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.R;

/**
 * 消息中心 (MeFragment 的 rl_message)：留言、V网、点赞、系统消息四栏，各栏打开 AwesomeActivity 的一种列表。
 */
public class MessageActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.rl_leave)
    RelativeLayout rlLeave;
    @BindView(R.id.rl_vwang)
    RelativeLayout rlVwang;
    @BindView(R.id.rl_awesome)
    RelativeLayout rlAwesome;
    @BindView(R.id.rl_mes)
    RelativeLayout rlMes;
    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.tv_gengxin)
    TextView tvGengxin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        // Only the title is shown; tvManage, ivManage and tvFenxiang are hidden because nothing
        // here handles them.
        tvTitle.setText("消息中心");
        tvManage.setVisibility(View.GONE);
        ivManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.GONE);
    }

    /**
     * These ids must match the five views the binder wires to this method; an id missing from the
     * switch does nothing.
     */
    @OnClick({R.id.ib_finish, R.id.rl_leave, R.id.rl_vwang, R.id.rl_awesome, R.id.rl_mes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_leave:
                // The tab keys are plain strings, and two of them differ from their row ids:
                // rl_vwang sends "discuss" and rl_awesome sends "assist".
                showList("leave");
                break;
            case R.id.rl_vwang:
                showList("discuss");
                break;
            case R.id.rl_awesome:
                showList("assist");
                break;
            case R.id.rl_mes:
                showList("message");
                break;
        }
    }

    /**
     * Does not finish this activity, so back from the list returns to the message center.
     */
    private void showList(String tab) {
        Intent intent = new Intent(this, AwesomeActivity.class);
        intent.putExtra("tab", tab);
        startActivity(intent);
    }
}
