/*
 * Runs a registration screen. The user enters a phone number, requests an SMS code, picks a
 * province, a city and (when offered) a county from lists the server fills, and then submits.
 * onCreate reads referrer data from the intent, restricts both inputs to digits and preloads
 * provinces; onViewClicked handles every tap. Region picks are chained: a province pick fetches
 * its cities, and a city pick fetches its counties and shows or hides the county row. The code
 * request runs is_register, then send_phone_code, then a 60-second countdown. A successful
 * app_register stores the returned uuid, calls sendmsg and opens MembersActivity.
 */
package com.welrozo.yangxm.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.DiyuBean;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ModifyBean1;
import com.welrozo.yangxm.Bean.RegisteredBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.StatusBarUtil;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.RoundImageView;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegisteredActivity extends BaseStatusFragmentActivity {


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
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_tuijianren)
    TextView tvTuijianren;
    @BindView(R.id.pb_login)
    ProgressBar pbLogin;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.rl_forget)
    RelativeLayout rlForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Values from the launching intent. app_register sends this unionid, while the region and code
     * requests read "unionid" from shared preferences instead.
     */
    private String unionid;
    private String nick_name;
    private String phone;
    private String headimg;
    /**
     * arrayList holds provinces, arrayList1 the cities of region_id, and arrayList2 the counties
     * of region_id1. Each list is cleared and refilled by its region_list call only when
     * resultType is "0", so a failed request leaves the old entries in place.
     */
    private ArrayList<DiyuBean.AppendDataBean> arrayList = new ArrayList<>();
    private ArrayList<DiyuBean.AppendDataBean> arrayList1 = new ArrayList<>();
    private ArrayList<DiyuBean.AppendDataBean> arrayList2 = new ArrayList<>();
    @BindView(R.id.tv_shengfen)
    TextView tvShengfen;
    @BindView(R.id.tv_shiqu)
    TextView tvShiqu;
    @BindView(R.id.tv_xianzhen)
    TextView tvXianzhen;
    @BindView(R.id.view_view)
    View viewView;
    /**
     * An empty string means that level has not been picked yet; onViewClicked checks for "" before
     * opening the next dialog.
     */
    private String region_id = "";
    private String region_id1 = "";
    /**
     * Null until a county of the chosen city is picked; picking the city again clears it. It is
     * sent as district_id.
     */
    private String region_id2;
    /**
     * Built once in onCreate and reused for every code request; onDestroy cancels it.
     */
    private MyCountDownTimer myCountDownTimer;
    @BindView(R.id.pb_login1)
    ProgressBar pbLogin1;
    @BindView(R.id.iv_state1)
    ImageView ivState1;
    @BindView(R.id.tv_title11)
    TextView tvTitle11;
    @BindView(R.id.pb_login2)
    ProgressBar pbLogin2;
    @BindView(R.id.iv_state2)
    ImageView ivState2;
    @BindView(R.id.tv_title12)
    TextView tvTitle12;
    @BindView(R.id.user_agreement)
    TextView user_agreement;
    @BindView(R.id.privacy_agreement)
    TextView privacy_agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it finds views in the inflated
        // layout; tvTitle is used right after it.
        setContentView(R.layout.activity_registered);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
// 设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        ButterKnife.bind(this);
        tvTitle.setText("注册");
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            nick_name = intent.getStringExtra("nick_name");
            unionid = intent.getStringExtra("unionid");
            headimg = intent.getStringExtra("headimg");
            // 显示图片逻辑
            ImageLoader.getInstance().displayImage(headimg, ivHead);
            tvTuijianren.setText("来自好友" + nick_name + "的推荐");
        }
        // The digits key listener is set after this NetworkUtils call, so it is the key listener
        // left on the field.
        NetworkUtils.setEditTextInputSpeChat(etPhone);
        // getAcceptedChars limits keystrokes to 0-9 and getInputType requests a numeric keyboard;
        // the password field below gets the same treatment because it holds the numeric SMS code.
        etPhone.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {

                return "1234567890".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });
        NetworkUtils.setEditTextInputSpeChat(etPassword);
        etPassword.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {

                return "1234567890".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });
        // 60000 ms in total with a tick every 1000 ms gives a one-minute countdown shown in whole
        // seconds.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        // Provinces are requested at start so arrayList is filled before the first province
        // dialog; if the reply has not arrived yet, that dialog lists nothing.
        region_list();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise update tvVerification after the
        // activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
    /**
     * Snapshots of the two inputs, taken on a verification or submit tap; the network callbacks
     * read these rather than the live fields.
     */
    private String etUsername_name;
    private String etPassword_word;
    /**
     * Checked rows passed to setSingleChoiceItems; -1 means no row is preselected. Resetting a
     * higher level resets the indices below it.
     */
    private int which1 = -1;
    private int which2 = -1;
    private int which3 = -1;
    @OnClick({R.id.ib_finish, R.id.tv_shengfen, R.id.tv_shiqu, R.id.tv_xianzhen, R.id.tv_verification, R.id.tv_login,R.id.privacy_agreement,R.id.user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_shengfen:
                // The dialog is shown first, then the city and county labels go back to their
                // placeholder text, because a new province makes the earlier picks stale.
                shownianlinDialog();
                tvShiqu.setText("选择市区");
                tvXianzhen.setText("选择县镇");
                which2 = -1;
                which3 = -1;
                break;
            case R.id.tv_shiqu:
                // The city and county state is cleared before region_id is checked, so tapping the
                // city button always resets the county pick.
                which2 = -1;
                which3 = -1;
                region_id2 = null;
                tvShiqu.setText("选择市区");
                tvXianzhen.setText("选择县镇");
                // region_id still "" means no province has been picked, so the user is told to
                // pick one instead of getting an empty dialog.
                if (!region_id.equals("")) {
                    shownianlinDialog1();
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请选择省份");
                }

                break;
            case R.id.tv_xianzhen:
                which3 = -1;
                tvXianzhen.setText("选择县镇");
                if (!region_id1.equals("")) {
                    shownianlinDialog2();
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请选择市区");
                }

                break;
            // Only the snapshot and the registration check happen here; the SMS code is sent only
            // after is_register's reply allows it.
            case R.id.tv_verification:
                etUsername_name = etPhone.getText().toString();
                etPassword_word = etPassword.getText().toString();
                is_register();
                break;
            // Checks run in a fixed order: referrer phone, registration phone, code, province,
            // city, then county. The first failure shows its message in its own status row and
            // nothing is sent. For example, an empty code with everything else filled shows
            // tvTitle1's message.
            case R.id.tv_login:
                etUsername_name = etPhone.getText().toString();
                etPassword_word = etPassword.getText().toString();
                if (phone.equals("")) {
                    ivState1.setVisibility(View.VISIBLE);
                    tvTitle11.setText("请输入推荐人手机号");
                    tvTitle11.setVisibility(View.VISIBLE);
                } else if (etUsername_name.equals("")) {
                    ivState1.setVisibility(View.VISIBLE);
                    tvTitle11.setText("请输入注册手机号");
                    tvTitle11.setVisibility(View.VISIBLE);
                } else if (etPassword_word.equals("")) {
                    ivState.setVisibility(View.VISIBLE);
                    tvTitle1.setText("请输入验证码");
                    tvTitle1.setVisibility(View.VISIBLE);
                } else if (tvShengfen.getText().toString().equals("选择省份")) {
                    ivState2.setVisibility(View.VISIBLE);
                    tvTitle12.setText("请选择省份");
                    tvTitle12.setVisibility(View.VISIBLE);
                } else if (tvShiqu.getText().toString().equals("选择市区")) {
                    ivState2.setVisibility(View.VISIBLE);
                    tvTitle12.setText("请选择市区");
                    tvTitle12.setVisibility(View.VISIBLE);
                } else if (tvXianzhen.getVisibility() == View.VISIBLE) {
                    if (tvXianzhen.getText().toString().equals("选择县镇")) {
                        ivState2.setVisibility(View.VISIBLE);
                        tvTitle12.setText("请选择县镇");
                        tvTitle12.setVisibility(View.VISIBLE);
                    } else {
                        app_register();
                    }
                } else {
                    app_register();
                }
                break;
            case R.id.user_agreement:
                Intent intent=new Intent(RegisteredActivity.this,MyVwanglvActivity.class);
                // Webviewlog is set to "0" before the page opens; the page address goes in the
                // "idid" extra, built from NetworkUtils.getFORMAL() plus the agreement path.
                NetworkUtils.Webviewlog="0";
                intent.putExtra("idid",NetworkUtils.getFORMAL() + "/page/appagree/user_agreement.html");
                startActivity(intent);
                break;
            case R.id.privacy_agreement:
                Intent intent1=new Intent(RegisteredActivity.this,MyVwanglvActivity.class);
                NetworkUtils.Webviewlog="0";
                intent1.putExtra("idid",NetworkUtils.getFORMAL() + "/page/appagree/privacy_agreement.html");
                startActivity(intent1);
                break;

        }
    }

    /**
     * 期望获取的地区
     */
    private void region_list() {
        // Sends only unionid with no parent id, unlike region_list1 and region_list2; errors are
        // ignored.
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map map = new HashMap();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<DiyuBean>() {

            private String mobile;


            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(DiyuBean gson) {
                if (gson == null) {
                    return;
                }
                // Only resultType "0" replaces the list, copying each appendData entry in order.
                if (gson.getResultType().equals("0")) {
                    arrayList.clear();
                    for (int i = 0; i < gson.getAppendData().size(); i++) {
                        arrayList.add(gson.getAppendData().get(i));
                    }

                }
            }
        }, map);
    }

    /**
     * Adds the chosen province id under "region_id" and fills arrayList1 from the reply.
     */
    private void region_list1() {
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map map = new HashMap();
        map.put("unionid", unionid);
        map.put("region_id", region_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<DiyuBean>() {

            private String mobile;


            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(DiyuBean gson) {
                if (gson == null) {
                    return;
                }
                if (gson.getResultType().equals("0")) {
                    arrayList1.clear();
                    for (int i = 0; i < gson.getAppendData().size(); i++) {
                        arrayList1.add(gson.getAppendData().get(i));
                    }

                }
            }
        }, map);
    }

    /**
     * Adds the chosen city id under "city_id" and fills arrayList2; the reply also decides whether
     * the county row is shown.
     */
    private void region_list2() {
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map map = new HashMap();
        map.put("unionid", unionid);
        map.put("city_id", region_id1);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<DiyuBean>() {

            private String mobile;


            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(DiyuBean gson) {
                if (gson == null) {
                    return;
                }
                if (gson.getResultType().equals("0")) {
                    arrayList2.clear();
                    for (int i = 0; i < gson.getAppendData().size(); i++) {
                        arrayList2.add(gson.getAppendData().get(i));
                    }
                    // With "0" the county row and its divider are shown; with "3" both are hidden.
                    // Any other result leaves visibility as it was.
                    tvXianzhen.setVisibility(View.VISIBLE);
                    viewView.setVisibility(View.VISIBLE);
                } else if (gson.getResultType().equals("3")) {
                    // 没有县镇级数据时隐藏县镇选择
                    tvXianzhen.setVisibility(View.GONE);
                    viewView.setVisibility(View.GONE);
                }

            }
        }, map);
    }

    /**
     * 检查手机号是否已注册,未注册则发送验证码
     */

    private void is_register() {
        // Shows the spinner in the phone status row and hides any earlier error before the request
        // starts.
        pbLogin1.setVisibility(View.VISIBLE);
        ivState1.setVisibility(View.GONE);
        tvTitle11.setVisibility(View.GONE);
        Map map = new HashMap();
        map.put("phone", etUsername_name);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.IS_REGISTER, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                pbLogin1.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(ModifyBean modifyBean) {
                // The reply is acted on only when appendData is non-null. resultType "0" lets the
                // flow continue, and any other value shows the "already registered" message. The
                // empty-number check runs here, after the server has replied.
                if (modifyBean.getAppendData() != null) {
                    switch (modifyBean.getResultType()) {
                        case "0":
                            if (etUsername_name.equals("")) {
                                pbLogin1.setVisibility(View.GONE);
                                ivState1.setVisibility(View.VISIBLE);
                                tvTitle11.setText("请输入注册手机号");
                                tvTitle11.setVisibility(View.VISIBLE);
                            } else {
                                pbLogin1.setVisibility(View.GONE);
                                send_phone_code();

                            }
                            break;
                        default:
                            pbLogin1.setVisibility(View.GONE);
                            ivState1.setVisibility(View.VISIBLE);
                            tvTitle11.setText("手机号已被注册,请填写正确的手机号");
                            tvTitle11.setVisibility(View.VISIBLE);
                            break;
                    }

                }
            }
        }, map);
    }

    /**
     * Requests the SMS code with type "1" for the number in the etUsername_name snapshot and the
     * stored unionid.
     */
    private void send_phone_code() {
        pbLogin1.setVisibility(View.VISIBLE);
        ivState1.setVisibility(View.GONE);
        tvTitle11.setVisibility(View.GONE);
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map map = new HashMap();
        map.put("unionid", unionid);
        map.put("phone", etUsername_name);
        map.put("type", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SEND_PHONE_CODE, new OkHttpClientManager.ResultCallback<GarbageBean>() {

            private String mobile;


            @Override
            public void onError(Request request, Exception e) {
                pbLogin1.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(GarbageBean gson) {

                // On success the countdown starts; setClickable(true) here is overridden by the
                // first onTick, which disables the button.
                if (gson.getResultType().equals("0")) {
                    pbLogin1.setVisibility(View.GONE);
                    tvVerification.setClickable(true);
                    myCountDownTimer.start();

                } else {
                    pbLogin1.setVisibility(View.GONE);
                    ivState1.setVisibility(View.VISIBLE);
                    // On failure the server's message is shown under the phone field.
                    tvTitle11.setText(gson.getMessage());
                    tvTitle11.setVisibility(View.VISIBLE);
                }

            }
        }, map);
    }

    /**
     * While running, the timer keeps tvVerification disabled and shows the remaining seconds;
     * onFinish shows the retry text and enables it again.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvVerification.setClickable(false);
            // Integer division truncates, so 45500 ms remaining shows 45.
            tvVerification.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvVerification.setText("重新获取");
            tvVerification.setClickable(true);
        }
    }

    /**
     * The names are copied from arrayList when the dialog opens, so provinces that arrive later
     * appear only when it is opened again. Tapping a row records its id and fetches cities at
     * once; the confirm button only dismisses.
     */
    private void shownianlinDialog() {

        // Array index i matches arrayList index i, which is why arrayList.get(i) gives the id of
        // the tapped name.
        final String[] array = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            array[i] = arrayList.get(i).getRegion_name();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("省份选择");
        builder.setIcon(R.mipmap.nianlin);
        builder.setSingleChoiceItems(array, which1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tvShengfen.setText(array[i]);
                which1 = i;
                region_id = arrayList.get(i).getRegion_id();
                // Each tap on a different row sends another city request, and the latest reply to
                // arrive fills arrayList1.
                region_list1();

            }

        });
        builder.setPositiveButton(getString(R.string.dialog_btn_confirm_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });
        builder.create().show();
    }

    /**
     * Works like the province dialog, but over arrayList1, and each pick calls region_list2 for
     * that city's counties.
     */
    private void shownianlinDialog1() {

        final String[] array = new String[arrayList1.size()];
        for (int i = 0; i < arrayList1.size(); i++) {
            array[i] = arrayList1.get(i).getRegion_name();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("市区选择");
        builder.setIcon(R.mipmap.nianlin);
        builder.setSingleChoiceItems(array, which2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tvShiqu.setText(array[i]);
                which2 = i;
                region_id1 = arrayList1.get(i).getRegion_id();
                region_list2();
            }

        });
        builder.setPositiveButton(getString(R.string.dialog_btn_confirm_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });
        builder.create().show();
    }

    /**
     * Over arrayList2; a county pick only records region_id2 and which3 and makes no further
     * request.
     */
    private void shownianlinDialog2() {

        final String[] array = new String[arrayList2.size()];
        for (int i = 0; i < arrayList2.size(); i++) {
            array[i] = arrayList2.get(i).getRegion_name();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("县镇选择");
        builder.setIcon(R.mipmap.nianlin);
        builder.setSingleChoiceItems(array, which3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tvXianzhen.setText(array[i]);
                region_id2 = arrayList2.get(i).getRegion_id();
                which3 = i;
            }

        });
        builder.setPositiveButton(getString(R.string.dialog_btn_confirm_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });
        builder.create().show();
    }


    /**
     * 注册接口
     */

    private void app_register() {
        // Hides all three status rows, switches the submit button to the login_btn1 background
        // while the request runs, and shows the progress text in the code row.
        pbLogin1.setVisibility(View.GONE);
        tvTitle11.setVisibility(View.GONE);
        ivState1.setVisibility(View.GONE);
        pbLogin2.setVisibility(View.GONE);
        tvTitle12.setVisibility(View.GONE);
        ivState2.setVisibility(View.GONE);
        pbLogin.setVisibility(View.GONE);
        tvTitle1.setVisibility(View.GONE);
        ivState.setVisibility(View.GONE);
        Drawable nav_up=getApplicationContext().getResources().getDrawable(R.mipmap.login_btn1);
       tvLogin.setBackgroundDrawable(nav_up);
        pbLogin.setVisibility(View.VISIBLE);
        tvTitle1.setText("注册中...");
        tvTitle1.setVisibility(View.VISIBLE);
        ivState.setVisibility(View.GONE);
        // phone is read from etPhone at this moment, the code from the snapshot, and unionid from
        // the intent; district_id is null when no county was picked.
        Map map = new HashMap();
        map.put("phone", etPhone.getText().toString());
        map.put("unionid", unionid);
        map.put("province_id", region_id);
        map.put("city_id", region_id1);
        map.put("district_id", region_id2);
        map.put("code", etPassword_word);
        // The callback takes the raw string so the body can be parsed twice: as ModifyBean1 for
        // resultType and message, and as RegisteredBean for appendData on success.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.APP_REGISTER, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.i("liu","错误"+request);
                pbLogin.setVisibility(View.GONE);
                tvTitle1.setVisibility(View.GONE);
                Drawable nav_up=getApplicationContext().getResources().getDrawable(R.mipmap.login_btn_pre);
                tvLogin.setBackgroundDrawable(nav_up);
                ToastUtil.showShort(getApplicationContext(), "注册失败请联系管理员");

            }

            @Override
            public void onResponse(String string) {
                ModifyBean1 bean1=new Gson().fromJson(string,ModifyBean1.class);
                // On success: analytics profile sign-in with the uuid, sendmsg with the id, the
                // uuid saved as "unionid", a toast, then MembersActivity with uuid, phone and id,
                // and finally this activity closes.
                if (bean1.getResultType().equals("0")){
                    pbLogin.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                    RegisteredBean bean=new Gson().fromJson(string,RegisteredBean.class);
                    String uuid=bean.getAppendData().getUuid();
                    MobclickAgent.onProfileSignIn(uuid);
                    String id=bean.getAppendData().getId();
                    sendmsg(id);
                    SharedPreferences splogin = BaseApplication.splogin;
                    SharedPreferences.Editor edit = splogin.edit();
                    edit.putString("unionid",uuid );
                    // commit writes synchronously, so the new unionid is stored before
                    // MembersActivity starts.
                    edit.commit();
                    ToastUtil.showShort(getApplicationContext(),bean.getMessage());
                    Intent intent=new Intent(getApplicationContext(), MembersActivity.class);
                    intent.putExtra("unionid",uuid);
                    intent.putExtra("phone",etPhone.getText().toString());
                    intent.putExtra("idid",id);
                    startActivity(intent);
                    finish();
                }else {
                    Drawable nav_up=getApplicationContext().getResources().getDrawable(R.mipmap.login_btn_pre);
                    tvLogin.setBackgroundDrawable(nav_up);
                    // Messages containing the same word used in the code-field hint are shown
                    // under the code field; all others go under the phone field.
                    if (bean1.getMessage().contains("验证码")) {
                        pbLogin.setVisibility(View.GONE);
                        tvTitle1.setVisibility(View.VISIBLE);
                        tvTitle1.setText(bean1.getMessage());
                        ivState.setVisibility(View.VISIBLE);
                    } else {
                        pbLogin1.setVisibility(View.GONE);
                        tvTitle11.setVisibility(View.VISIBLE);
                        tvTitle11.setText(bean1.getMessage());
                        ivState1.setVisibility(View.VISIBLE);
                    }
                }



            }
        }, map);
    }

    /**
     * Posts the new account id to the separate FORMAL_SENDMSG base; the reply and any error are
     * ignored, so registration carries on either way.
     */
    public void sendmsg(String sendmsg){
        Map map = new HashMap();
        map.put("id",sendmsg);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL_SENDMSG + NetworkUtils.SENDMSG, new OkHttpClientManager.ResultCallback<ModifyBean>() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ModifyBean response) {

            }
        }, map);
    }

}
