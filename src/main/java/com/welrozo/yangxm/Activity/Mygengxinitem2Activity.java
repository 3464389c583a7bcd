/*
 * Shows one update-notes entry: a line built around the version from the "v" extra and the body
 * text from the "connect" extra. The layout also has a ListView, which is hidden here in favour of
 * the detail panel. The back view finishes the activity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Bean.MygengxinBean;
import com.welrozo.yangxm.R;

import java.util.ArrayList;
import java.util.List;

public class Mygengxinitem2Activity extends BaseStatusActivity {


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
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;
    @BindView(R.id.tv_copy)
    ImageView tvCopy;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.view_view)
    View viewView;
    @BindView(R.id.iv_collect)
    ListView ivCollect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.zhanshi)
    LinearLayout zhanshi;
    private String connect;
    private String v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gengxinitem);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("更新介绍");
        // The same layout holds both a list and a detail panel; this screen shows only the panel.
        ivCollect.setVisibility(View.GONE);
        zhanshi.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // If the intent lacks an extra, the field stays null. The TextView then shows nothing for
        // connect, while string concatenation writes v as the word "null".
        if (intent != null) {
            connect = intent.getStringExtra("connect");
            v = intent.getStringExtra("v");
        }
        tvConnect.setText(connect);
        tvName.setText("系统更新到" + v + "版本");
    }

    List<MygengxinBean.AppendDataBean> list = new ArrayList<>();

    /**
     * The only click binding; it matches the no-argument call made by the binder.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
}
