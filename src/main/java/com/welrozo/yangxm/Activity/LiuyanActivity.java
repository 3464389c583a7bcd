/*
 * Lets the user write a message for the user passed in by the launching screen and posts it to the
 * server. onCreate binds the views, hides the manage text, sets the title and reads user_id from
 * the intent. Tapping the confirm view copies the typed text into etshuruneirong and calls
 * addmessage. addmessage sends unionid, user_id and content in an asynchronous POST, and the
 * screen closes only when the reply's result type is "0".
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class LiuyanActivity extends BaseStatusActivity {


    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.et_shuruneirong)
    EditText etShuruneirong;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    /**
     * Stays null if the intent has no user_id extra, and is then put into the request map as null.
     */
    private String user_id;
    /**
     * Filled from the edit text just before addmessage runs, so it always holds the text as it was
     * at the tap.
     */
    private String etshuruneirong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liuyan);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("编辑留言");
        Intent intent = getIntent();
        if (intent != null) {
            user_id = intent.getStringExtra("user_id");
        }
    }


    @OnClick({R.id.ib_finish, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_queding:
                // Emptiness is not checked, so an empty string is posted as content.
                etshuruneirong = etShuruneirong.getText().toString();
                addmessage();
                break;
        }
    }

    public void addmessage() {
        // Falls back to "" when no unionid was ever saved in the login preferences.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("user_id", user_id);
        params.put("content", etshuruneirong);
        // Returns at once. One of the two callbacks runs later, after the request completes.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADDMESSAGE, new OkHttpClientManager.ResultCallback<ModifyBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }


            @Override
            public void onResponse(ModifyBean response) {
                // Any result type other than "0" leaves the screen open with the text kept, so the
                // user can tap again.
                if (response.getResultType().equals("0")) {
                    // The toast uses the application context, so it still shows after this
                    // activity finishes.
                    finish();
                    ToastUtil.showShort(getApplicationContext(), "留言完成");
                } else {
                    ToastUtil.showShort(getApplicationContext(), "留言失败，请联系管理员");
                }
            }

        }, params);
    }
}
