/*
 * Confirms a points transfer to one recipient. The recipient's id, avatar URL, name and phone
 * arrive as intent extras. onCreate shows the recipient and limits the amount field to digits. A
 * tap on the confirm text checks that the amount is non-empty and a multiple of 100, then
 * inte_user_list posts the stored unionid, recipient id, amount and optional note. Result types
 * "1" and "2" show a toast; any other result closes this screen and opens the success screen. The
 * click handler stores the typed amount and note in fields that inte_user_list reads, so the
 * request always uses the values from the latest tap.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class JIfenquerenActivity extends BaseStatusActivity {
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
    @BindView(R.id.ib_head)
    ImageView ibHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_jifenshu)
    EditText etJifenshu;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.tv_tiaozhuan)
    TextView tvTiaozhuan;
    /**
     * Recipient id from the launching intent, sent as user_id; it is null if the extra is absent.
     */
    private String idlist_chuan;
    private String headimglist_chuan;
    private String namelist_chuan;
    private String phonelist_chuan;
    /**
     * Set on each confirm tap and read by inte_user_list, which is why that method takes no
     * arguments.
     */
    private String beizhu_str;
    private String jifenshu_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenqueren);
        ButterKnife.bind(this);
        // Keeps the soft keyboard closed when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        NetworkUtils.setEditTextInputSpace(etJifenshu);
        NetworkUtils.setEditTextInputSpeChat(etJifenshu);
        // Only the ten digits can be typed, so the text being parsed never carries a sign,
        // space or separator.
        etJifenshu.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1','2','3', '4', '5', '6', '7', '8', '9','0'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                // Asks the soft keyboard for its numeric layout to match the accepted characters.
                return InputType.TYPE_CLASS_NUMBER;
            }
        });
        Intent intent = getIntent();
        idlist_chuan = intent.getStringExtra("idlist_chuan");
        headimglist_chuan = intent.getStringExtra("headimglist_chuan");
        namelist_chuan = intent.getStringExtra("namelist_chuan");
        phonelist_chuan = intent.getStringExtra("phonelist_chuan");
        tvTitle.setText("积分转赠");
        tvManage.setVisibility(View.GONE);
        // Draws the avatar URL circle-cropped into ibHead, first as a thumbnail at 0.2 scale, and
        // keeps the source image in the disk cache.
        Glide.with(this)
                .load(headimglist_chuan)
                .centerCrop()
                .bitmapTransform(new GlideCircleTransform(this))
                .crossFade()
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ibHead);
        ImageLoader.getInstance().displayImage(headimglist_chuan, ibHead);
        // A missing name or phone extra arrives as null, and setText shows null as empty text.
        tvName.setText(namelist_chuan);
        tvPhone.setText(phonelist_chuan);

    }

    @OnClick({R.id.ib_finish, R.id.tv_tiaozhuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_tiaozhuan:
                jifenshu_str=etJifenshu.getText().toString();
                beizhu_str=beizhu.getText().toString();
                // An empty field gets its own prompt, so parsing is only reached when at least
                // one digit was typed.
                if(!jifenshu_str.equals("")){
                    // BigInteger parses amounts of any length without overflow, so a 25-digit
                    // entry still gets checked instead of throwing.
                    BigInteger inte= new BigInteger(jifenshu_str);
                    // The remainder is always in 0..99, so intValue is exact. For example, "250"
                    // gives 50 and shows the multiple-of-100 prompt, while "300" gives 0 and sends
                    // the request. "0" also passes.
                    int yu=inte.mod(BigInteger.valueOf(100)).intValue();
                    if(yu==0){
                        inte_user_list();
                    }else {
                        ToastUtil.showShort(getApplicationContext(),"请输入100的整数倍");
                    }
                }else {
                    ToastUtil.showShort(getApplicationContext(),"还没有输入积分");
                }
                break;
        }
    }

    private void inte_user_list() {
        // Uses an empty string when no unionid has been stored at login.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> build = new HashMap<>();
        build.put("unionid", unionid);//用户id
        build.put("user_id", idlist_chuan);//区别id
        // The amount goes out as typed, so "0300" passes the check and is sent with its leading
        // zero.
        build.put("inte", jifenshu_str);//积分变化

        // An empty note is left out of the request instead of being sent blank.
        if(!beizhu_str.equals("")){
            build.put("msg", beizhu_str);//备注
        }
        // The request is asynchronous, and the screen stays open until one of the callbacks below
        // reacts.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GIVE_INTE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常，请联系管理员");
            }

            @Override
            public void onResponse(ModifyBean response) {
                // The toasts show what these codes mean: "1" is a missing parameter and "2" is not
                // enough points. Any other value counts as success.
                if (response.getResultType().equals("1")) {
                    ToastUtil.showShort(getApplicationContext(), "缺少参数 赠送积分失败");
                } else if(response.getResultType().equals("2")){
                    ToastUtil.showShort(getApplicationContext(), "您没有足够的积分");
                }else {
                    // Finishing first means Back from the success screen does not come back to
                    // this form.
                    finish();
                    Intent intent = new Intent(getApplicationContext(), JIfenzhuanzengchenggongActivity.class);
                    startActivity(intent);
                }
            }
        }, build);
    }
}
