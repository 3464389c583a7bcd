/*
 * Shows a form with three text fields and submits them as a POST once all three are filled.
 * onCreate binds the views and sets the title. onViewClicked handles the back area, a tv_manage
 * case that does nothing, and the submit button. On submit the field texts are copied into name,
 * iphone and shuoshuo, and myPost reads those copies, so it must run after they are set. The
 * request is asynchronous, and the activity closes only when the server reports success.
 */
package com.welrozo.yangxm.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.FeedbackBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class YijianActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_iphone)
    EditText etIphone;
    @BindView(R.id.et_shuoshuo)
    EditText etShuoshuo;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.bt_button)
    Button btButton;

    /**
     * Snapshots of the three inputs, taken on each submit click and read by myPost when it builds
     * the request.
     */
    private String name, iphone, shuoshuo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yijian);
        // Binding must come after setContentView so the ids resolve in the inflated layout, and
        // before tvTitle is used on the next line.
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");
    }

    @OnClick({R.id.bt_button, R.id.ib_finish,R.id.tv_manage })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_manage:
                break;
            case R.id.bt_button:
                name = etName.getText().toString();
                iphone = etIphone.getText().toString();
                shuoshuo = etShuoshuo.getText().toString();
                // Any empty field blocks the request: a filled name and message with a blank phone
                // shows the toast and sends nothing. Text made only of spaces counts as filled.
                if (name.equals("")||iphone.equals("")||shuoshuo.equals("")){
                    ToastUtil.showShort(YijianActivity.this,"请填写完整信息");
                }else {
                    myPost();
                }
                break;
        }
    }

    private void myPost() {
        // The request carries the stored unionid plus the three snapshots under the server's key
        // names, so iphone is sent as contactinfo and shuoshuo as infos.
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("name", name);
        params.put("contactinfo", iphone);
        params.put("infos", shuoshuo);
        String complexUrl = NetworkUtils.FORMAL + NetworkUtils.FEEDBACK;
        OkHttpClientManager.postAsyn(complexUrl, new OkHttpClientManager.ResultCallback<FeedbackBean>() {
            private String mobile;

            // A failed request shows an error message, and the form stays open with its text intact.
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(YijianActivity.this, "服务器异常");
            }

            @Override
            public void onResponse(FeedbackBean response) {
                // A null parsed response is ignored without any toast, and the form stays open.
                if (response == null) {
                    return;
                }
                // Only resultType "0" counts as success and closes the screen. Any other value
                // shows the same toast as a network error.
                if (response.getResultType().equals("0")) {
                    ToastUtil.showShort(YijianActivity.this, "提交成功");
                    finish();
                } else {
                    ToastUtil.showShort(YijianActivity.this, "服务器异常");
                }
            }
        }, params);
    }
}
