/*
 * Screen where the user types a referee's phone number and submits it; a successful lookup opens
 * RegisteredActivity with the referee's details. onCreate sets the status bar, binds the views
 * with ButterKnife and limits the phone field to ASCII letters and digits. onViewClicked handles
 * the close button, two agreement links and the submit button. Submit copies the field into
 * etPhonestr and shows a loading state. res_user then posts that value asynchronously, and its
 * callback either forwards the returned user data or shows an error and restores the idle button.
 * onResume also restores the button, which covers the return from RegisteredActivity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Bean.Res_userBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.StatusBarUtil;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 推荐人
 */
public class RefereesActivity extends BaseStatusActivity {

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
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.pb_login)
    ProgressBar pbLogin;
    @BindView(R.id.user_agreement)
    TextView user_agreement;
    @BindView(R.id.privacy_agreement)
    TextView privacy_agreement;

    /**
     * Copy of the phone field taken at submit time; res_user sends this value, so it has to be set
     * before res_user runs.
     */
    private String etPhonestr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referees);

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        // Has to come after setContentView because binding looks views up in the inflated layout;
        // the etPhone calls below depend on the fields set here.
        ButterKnife.bind(this);
        NetworkUtils.setEditTextInputSpace(etPhone);
        NetworkUtils.setEditTextInputSpeChat(etPhone);

        // This key listener limits typed characters to ASCII letters and digits, so signs such as
        // "+", spaces and punctuation are rejected.
        etPhone.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
                return numberChars;
            }

            // Reporting TYPE_CLASS_TEXT rather than a number class keeps a full keyboard, so the
            // letters allowed above can actually be typed.
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        });

    }

    @OnClick({R.id.ib_finish, R.id.tv_login, R.id.user_agreement, R.id.privacy_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.user_agreement://注册协议
                Intent intent = new Intent(RefereesActivity.this, MyVwanglvActivity.class);
                String weblog4 = "0";
                // Webviewlog is a static shared through NetworkUtils and is set to "0" before
                // either agreement page opens.
                NetworkUtils.Webviewlog = weblog4;
                // The page address goes to MyVwanglvActivity under the extra key "idid", built
                // from getFORMAL() plus a fixed path.
                intent.putExtra("idid", NetworkUtils.getFORMAL() + "/page/appagree/user_agreement.html");
                startActivity(intent);
                break;
            case R.id.privacy_agreement://隐私协议
                Intent intent4 = new Intent(RefereesActivity.this, MyVwanglvActivity.class);
                String weblog5 = "0";
                NetworkUtils.Webviewlog = weblog5;
                intent4.putExtra("idid", NetworkUtils.getFORMAL() + "/page/appagree/privacy_agreement.html");
                startActivity(intent4);
                break;
            case R.id.tv_login:
                // The text is sent as typed, with no check; an empty field still goes to the
                // server, and its reply decides the outcome.
                etPhonestr = etPhone.getText().toString();
                pbLogin.setVisibility(View.VISIBLE);
                tvTitle1.setText("加载中...");
                tvTitle1.setVisibility(View.VISIBLE);
                ivState.setVisibility(View.GONE);
                // The button switches to login_btn1 while the request runs; onError, the failure
                // branch of onResponse and onResume switch it back to login_btn_pre.
                Drawable drawable6 = getApplicationContext().getResources().getDrawable(R.mipmap.login_btn1);
                tvLogin.setBackgroundDrawable(drawable6);
                res_user();
                break;
        }
    }

    private void res_user() {
        String url = NetworkUtils.FORMAL + NetworkUtils.RES_USER;
        Map<String, String> params = new HashMap<>();
        // The phone number is the only form parameter posted.
        params.put("phone", etPhonestr);
        OkHttpClientManager.ResultCallback<Res_userBean> resultCallback = new OkHttpClientManager.ResultCallback<Res_userBean>() {

            @Override
            public void onError(Request request, Exception e) {
                // Shown for any network or parsing failure, whatever the cause, together with the
                // error icon; the progress bar is hidden and the idle button restored.
                tvTitle1.setText("请输入正确的推荐人手机号");
                tvTitle1.setVisibility(View.VISIBLE);
                ivState.setVisibility(View.VISIBLE);
                pbLogin.setVisibility(View.GONE);
                Drawable drawable6 = getApplicationContext().getResources().getDrawable(R.mipmap.login_btn_pre);
                tvLogin.setBackgroundDrawable(drawable6);
            }

            @Override
            public void onResponse(Res_userBean response) {
                // Both conditions are needed for success: appendData must be present and
                // resultType must be "0". Any other case, including "0" with no data, goes to the
                // else branch and shows the server's message.
                if (response.getAppendData() != null && "0".equals(response.getResultType())) {
                    String phone = response.getAppendData().getPhone();
                    String nick_name = response.getAppendData().getNick_name();
                    String unionid = response.getAppendData().getUnionid();
                    String headimg = response.getAppendData().getHeadimg();
                    // The referee's phone, nick_name, unionid and headimg are passed as extras
                    // under the same key names.
                    Intent intent = new Intent(getApplicationContext(), RegisteredActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("nick_name", nick_name);
                    intent.putExtra("unionid", unionid);
                    intent.putExtra("headimg", headimg);
                    startActivity(intent);
                    // The status views are hidden after the next screen starts; the button
                    // background is left unchanged here, and onResume restores it on return.
                    ivState.setVisibility(View.GONE);
                    tvTitle1.setVisibility(View.GONE);
                    pbLogin.setVisibility(View.GONE);
                } else {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.mipmap.login_btn_pre);
                    tvLogin.setBackgroundDrawable(drawable);
                    tvTitle1.setText(response.getMessage());
                    pbLogin.setVisibility(View.GONE);
                    tvTitle1.setVisibility(View.VISIBLE);
                    ivState.setVisibility(View.VISIBLE);
                }
            }
        };
        // Returns at once; the callback above runs later and updates the views.
        OkHttpClientManager.postAsyn(url, resultCallback, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate and the return from
        // RegisteredActivity, so the submit button always reappears in its idle look.
        Drawable drawable = getApplicationContext().getResources().getDrawable(R.mipmap.login_btn_pre);
        tvLogin.setBackgroundDrawable(drawable);
    }
}
