/*
 * Shows a privacy settings screen: four on/off switches and a keyword field, loaded from the
 * server and then saved back to it. onCreate binds the views and calls user_detail, which posts
 * the stored unionid and, on reply, fills the keyword and opens each switch whose flag is "1".
 * Tapping bt_exit runs set_pay_password, which turns each switch state into "1" or "0", posts
 * those values with the keyword, and finishes the screen only when resultType is "0". ib_finish
 * closes the screen without saving.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.Switch;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私保护页面
 */

public class PrivacyprotectionActivity extends BaseStatusActivity {


    /**
     * These fields are not private because the view binder assigns them directly; they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.rl_wei)
    RelativeLayout rlWei;
   
    @BindView(R.id.et_guanjianci)
    EditText etGuanjianci;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.switch_shangmai)
    Switch switchShangmai;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.switch_vwang)
    Switch switchVwang;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    @BindView(R.id.switch_shouji)
    Switch switchShouji;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.switch_weixin)
    Switch switchWeixin;
    @BindView(R.id.bt_exit)
    Button btExit;
    /**
     * These hold the values last sent by set_pay_password and are rewritten on every save; the
     * locals with the same names in user_detail's callback shadow two of them and leave them
     * unchanged.
     */
    private String is_search;
    private String is_copy;
    private String is_phone;
    private String is_wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypro);
        // Binding must come before tvTitle is used and before user_detail, whose callbacks write
        // into the bound views.
        ButterKnife.bind(this);
        tvTitle.setText("隐私管理");
        user_detail();
    }

    
    @OnClick({R.id.ib_finish,R.id.bt_exit})
    public void onViewClicked(View view) {
        // Only the two ids registered in @OnClick reach this method; any other id falls through
        // the switch and does nothing.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_exit:
                set_pay_password();
                break;
            
        }
    }
    public void user_detail() {
        // The unionid comes from the login preferences and is the only parameter of the detail
        // request.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // A failed load leaves every switch and the keyword field as the layout set them, so
        // saving is disabled to keep those defaults from being sent.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onError(Request request, Exception e) {
                btExit.setEnabled(false);
                Toast.makeText(PrivacyprotectionActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(User_detailBean response) {
                // When the reply has no appendData, the keyword and every switch keep their layout
                // state.
                if (response.getAppendData() != null) {
                    String is_phone = response.getAppendData().getIs_phone();
                    String is_wechat = response.getAppendData().getIs_wechat();
                    String is_copy_cards = response.getAppendData().getIs_copy_cards();
                    String sq_is_search = response.getAppendData().getSq_is_search();
                    String sq_keyword = response.getAppendData().getSq_keyword();
                    etGuanjianci.setText(sq_keyword);
                    // Only the exact string "1" opens a switch; "0" or any other value closes it.
                    // The server's is_copy_cards drives switchVwang and sq_is_search drives
                    // switchShangmai, and these are saved back under the names is_copy and
                    // is_search.
                    if (is_phone.equals("1")) {
                        switchShouji.open();
                    } else {
                        switchShouji.close();
                    }
                    if (is_wechat.equals("1")) {
                        switchWeixin.open();
                    } else {
                        switchWeixin.close();
                    }
                    if (is_copy_cards.equals("1")) {
                        switchVwang.open();
                    } else {
                        switchVwang.close();
                    }
                    if (sq_is_search.equals("1")) {
                        switchShangmai.open();
                    } else {
                        switchShangmai.close();
                    }

                }

            }
        }, map);
    }
    /**
     * Reads the current UI state rather than anything cached from user_detail, so unsaved edits to
     * the switches and the keyword are what get sent.
     */
    public void set_pay_password() {

       String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> map = new HashMap<>();
        // For example, with only switchShangmai open, the request carries is_search=1, is_copy=0,
        // is_phone=0 and is_wechat=0.
        if (switchShangmai.isOpen()){
            is_search="1";
        }else {
            is_search="0";
        }
        if (switchVwang.isOpen()){
            is_copy="1";
        }else {
            is_copy="0";
        }
        if (switchShouji.isOpen()){
            is_phone="1";
        }else {
            is_phone="0";
        }
        if (switchWeixin.isOpen()){
            is_wechat="1";
        }else {
            is_wechat="0";
        }
        map.put("unionid", unionid);
        map.put("is_search", is_search);
        map.put("is_copy", is_copy);
        map.put("is_phone", is_phone);
        map.put("is_wechat",is_wechat);
        // The keyword is sent exactly as typed, including when the field is empty.
        map.put("keyword",etGuanjianci.getText().toString());
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRIVACY_PROTECTION, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure the screen stays open with the user's choices intact, so saving can
                // be tried again.
                Toast.makeText(PrivacyprotectionActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (response.getAppendData() != null) {
                    // The screen closes only when resultType is "0"; any other value leaves it
                    // open and shows no message.
                    if (response.getResultType().equals("0")){
                        finish();
                    }

                }
            }
        }, map);
    }
}
