/*
 * Collects a name, a contact and a message, and posts them together with the stored unionid.
 * onViewClicked copies the three inputs into fields, and feedback then sends those fields, so the
 * copy must happen first. The screen closes only when the server's result type is "0".
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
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

public class FeedbackActivity extends BaseStatusActivity {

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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_max)
    EditText etMax;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    /**
     * Filled from the inputs on each submit tap and read by feedback when it builds the request.
     */
    private String name;
    private String iphone;
    private String max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");
        NetworkUtils.setEditTextInputSpace(etPhone);
    }

    @OnClick({R.id.ib_finish, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_submit:
                name =etName.getText().toString();
                iphone =etPhone.getText().toString();
                max =etMax.getText().toString();
                // All three texts must be non-empty; a field that holds only spaces still passes
                // this check.
                if (!name.equals("") && !iphone.equals("") && !max.equals("")) {
                    feedback();
                }else {
                    ToastUtil.showShort(this, "请填写完整信息");
                }
                break;
        }
    }

    private void feedback() {
        // If no unionid is stored, the default value from getString is sent.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("name", name);
        // The phone input is sent as contactinfo and the message as infos.
        params.put("contactinfo", iphone);
        params.put("infos", max);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FEEDBACK, new OkHttpClientManager.ResultCallback<FeedbackBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                // On failure only a toast is shown and the screen stays open, so the user can
                // submit again.
                ToastUtil.showShort(FeedbackActivity.this, "提交失败，请检查网络后重试");
            }

            @Override
            public void onResponse(FeedbackBean bean) {
                // A null reply is ignored and the screen stays open.
                if (bean == null) return;
                // Any result type other than "0" leaves the screen open and shows no message.
                if (bean.getResultType().equals("0")){
                    finish();

                }
            }
        }, params);
    }

}
