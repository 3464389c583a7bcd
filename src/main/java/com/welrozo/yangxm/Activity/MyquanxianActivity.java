/*
 * Shows two switches for privacy flags concerning the user named by the unionid extra, loads their
 * stored values and saves every change. onCreate reads both ids and calls friend_privacy to fetch
 * the flags. It then registers listeners that store 1 (on) or 2 (off) in type1 and type2 and call
 * set_friend_privacy, which posts both flags each time. When a save fails, friend_privacy runs
 * again to reset the switches from the server.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.CircleUserDetailBean;
import com.welrozo.yangxm.Bean.FriendPrivacyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的权限设置
 */
public class MyquanxianActivity extends BaseStatusActivity {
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
    @BindView(R.id.st_switch)
    Switch stSwitch;
    @BindView(R.id.st_switch1)
    Switch stSwitch1;
    /**
     * Null when the Intent lacks the unionid extra; both requests then leave out to_unionid.
     */
    private String to_unionid = null;
    private String unionid = null;
    private String pengyouquan = "";
    /**
     * 1 means the switch is on and 2 means off; both start at 2 until friend_privacy loads the
     * stored values.
     */
    private int type1 = 2;
    private int type2 = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_myquanxian);
        ButterKnife.bind(this);
        tvTitle.setText("设置朋友圈权限");

        Intent intent = getIntent();
        if (intent != null) {
            // The user's own id is read from the uuid preference key and defaults to an empty
            // string.
            unionid = BaseApplication.splogin.getString("uuid", "");
            to_unionid = intent.getStringExtra("unionid");//被查看人unionid
        } else {
            unionid = BaseApplication.splogin.getString("uuid", "");
            to_unionid = unionid;
        }
        friend_privacy();

        stSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // For example, turning stSwitch on sets type1 to 1 and posts type1=1 together with
                // the current type2, such as 2.
                if (b == true) {
                    type1 = 1;
                } else {
                    type1 = 2;
                }
                set_friend_privacy();
            }
        });
        stSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    type2 = 1;
                } else {
                    type2 = 2;
                }
                set_friend_privacy();
            }
        });
    }


    @OnClick({R.id.ib_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
        }
    }


    /**
     * 朋友圈权限查询
     */
    public void friend_privacy() {
        // unionid is sent even when it is empty; the response fills both flags through
        // getAppendData.
        Map<String, String> params = new HashMap<String, String>();
        if (to_unionid != null) {
            params.put("to_unionid", to_unionid);
        }
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FRIEND_PRIVACY, new OkHttpClientManager.ResultCallback<FriendPrivacyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a failed load both switches are disabled, so the user cannot toggle them. The
                // same happens when the reload after a failed save also fails.
                stSwitch.setEnabled(false);
                stSwitch1.setEnabled(false);
                Toast.makeText(MyquanxianActivity.this, "获取权限失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FriendPrivacyBean friendPrivacyBean) {
                type1 = friendPrivacyBean.getAppendData().getType1();
                type2 = friendPrivacyBean.getAppendData().getType2();
                // Once the onCreate listeners are registered, setChecked runs them whenever it
                // changes the state, so a loaded value that differs from the switch is posted back
                // through set_friend_privacy. Any value other than 1 shows as off.
                if (type1 == 1) {
                    stSwitch.setChecked(true);
                } else {
                    stSwitch.setChecked(false);
                }

                if (type2 == 1) {
                    stSwitch1.setChecked(true);
                } else {
                    stSwitch1.setChecked(false);
                }
            }
        }, params);
    }

    /**
     * 朋友圈权限设置
     */
    public void set_friend_privacy() {
        // Both flags are posted each time, so changing one switch also resends the other switch's
        // current value.
        Map<String, String> params = new HashMap<String, String>();
        if (to_unionid != null) {
            params.put("to_unionid", to_unionid);
        }
        params.put("unionid", unionid);
        params.put("type1", type1 + "");
        params.put("type2", type2 + "");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SET_FRIEND_PRIVACY, new OkHttpClientManager.ResultCallback<CircleUserDetailBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(MyquanxianActivity.this, "设置失败，请稍后重试", Toast.LENGTH_SHORT).show();
                // Reload the stored flags so the switches show the saved state again.
                friend_privacy();
            }

            // A successful save leaves the switches as the user set them; the response bean is not
            // read.
            @Override
            public void onResponse(CircleUserDetailBean circleUserDetailBean) {

            }
        }, params);
    }
}
