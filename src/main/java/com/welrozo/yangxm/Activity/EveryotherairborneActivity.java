/*
 * Sends a phone number entered by the user to the server. onCreate binds the views, sets the title
 * and restricts the phone field to digit keys. The confirm button checks the field is not empty,
 * then frimessage shows a loading dialog and posts the number together with the stored uuid. When
 * the result type is "0", the button is restyled, relabeled and made unclickable; any other result
 * shows the server's message.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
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
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.mingle.widget.ShapeLoadingDialog;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class EveryotherairborneActivity extends BaseStatusActivity {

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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_queren)
    Button btQueren;
    /**
     * Created anew for each send, so this always refers to the dialog of the latest request.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_everyotherair);
        // Bound views are usable only after this call, so the title and input setup below must
        // come after it.
        ButterKnife.bind(this);
        tvTitle.setText("隔空传");
        NetworkUtils.setEditTextInputSpace(etPhone);
        NetworkUtils.setEditTextInputSpeChat(etPhone);
        // Replaces the field's key listener with one whose accepted set is just the ten ASCII
        // digits.
        etPhone.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                // Reports the number class as the input type for this field.
                return InputType.TYPE_CLASS_NUMBER;
            }

            @Override
            protected char[] getAcceptedChars() {
                // Only these ten characters are accepted; spaces, signs and letters are not.
                char[] numberChars = "1234567890".toCharArray();
                return numberChars;
            }
        });
    }

    @OnClick({R.id.ib_finish, R.id.bt_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_queren:
                // Only non-empty text is sent; there is no length or format check beyond the
                // digit-only key listener.
                if (etPhone.getText().toString() != null) {
                    if (!etPhone.getText().toString().equals("")) {
                        frimessage();
                    } else {
                        ToastUtil.showShort(this.getApplicationContext(), "请输入手机号");
                    }
                } else {
                    ToastUtil.showShort(this.getApplicationContext(), "请输入手机号");
                }
                break;
        }
    }

    //发送信息
    private void frimessage() {
        // The dialog is shown before the request starts, and only the callbacks dismiss it.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        shapeLoadingDialog.setLoadingText("加载中...");
        shapeLoadingDialog.show();
        // The stored uuid, empty if absent, is sent under the "unionid" key alongside the phone
        // number.
        String uuid = BaseApplication.splogin.getString("uuid", "");
        Map<String, String> stringModifyBeanMap = new HashMap<>();
        stringModifyBeanMap.put("unionid", uuid);
        stringModifyBeanMap.put("phone", etPhone.getText().toString());
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FRIMESSAGE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Only dismisses the dialog, so a failed request gives the user no message and the
                // button stays enabled.
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(ModifyBean modifyBean) {
                // The dialog is dismissed only inside this check, so a null response leaves it on
                // screen.
                if (modifyBean != null) {
                    shapeLoadingDialog.dismiss();
                    // Result type "0" is the success code; any other value shows the server's
                    // message and leaves the button usable.
                    if (modifyBean.getResultType().equals("0")) {
                        ToastUtil.showShort(getApplicationContext(), "发送成功");
                        btQueren.setBackgroundResource(R.drawable.button_dianjiqiandao1);
                        btQueren.setText("发送成功");
                        // Disabling clicks stops a repeat send for this activity instance; a new
                        // instance starts with the button enabled again.
                        btQueren.setClickable(false);
                    } else {
                        ToastUtil.showShort(getApplicationContext(), modifyBean.getMessage());
                    }
                }
            }
        }, stringModifyBeanMap);
    }
}
