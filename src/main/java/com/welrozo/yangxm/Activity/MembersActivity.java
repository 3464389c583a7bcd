/*
 * Loads the purchasable services for one account, shows up to three of them in fixed rows, lets
 * the user pick one row and one payment type, then submits an order. onCreate first resolves
 * unionid, hides every row and clears the payment marks, then calls buy_vip_list, whose callback
 * refills services and reveals one row per entry. Clicks change the shared service and payType
 * fields through chooseService and choosePayType, and bt_pay calls app_pay only when both are
 * valid. On a paid result unionid is written to splogin and restart relaunches the app in a
 * cleared task; tv_tuichu removes that key before relaunching.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BuyVipBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开通创客服务：注册后（RegisteredActivity、BelongingActivity）或账号还没开通服务时（MainActivity）打开，
 * extra 为账号的 unionid、phone 和 idid。三个可开通的服务（BUY_VIP_LIST 的前三个）依次显示在
 * rl_guest、rl_experience、rl_guest1，选一个服务和支付方式（微信、支付宝、小秘币），可填推荐人邀请码，
 * 经 APP_PAY 下单；支付完成后从应用入口进入首页。tv_tuichu 退出这个账号，回到登录页。
 */
public class MembersActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_guest)
    RelativeLayout rlGuest;
    @BindView(R.id.tv_experience_amoun)
    TextView tvExperienceAmoun;
    @BindView(R.id.rl_experience)
    RelativeLayout rlExperience;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.iv_treasure)
    ImageView ivTreasure;
    @BindView(R.id.rl_treasure)
    RelativeLayout rlTreasure;
    @BindView(R.id.iv_smallmi)
    ImageView ivSmallmi;
    @BindView(R.id.rl_smallmi)
    RelativeLayout rlSmallmi;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_theuser)
    TextView tvTheuser;
    @BindView(R.id.ll_methodofpayment)
    LinearLayout llMethodofpayment;
    @BindView(R.id.et_invitecode)
    EditText etInvitecode;
    @BindView(R.id.ll_invitecode)
    LinearLayout llInvitecode;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_theuser1)
    TextView tvTheuser1;
    @BindView(R.id.tv_theuser2)
    TextView tvTheuser2;
    @BindView(R.id.tv_amount2)
    TextView tvAmount2;
    @BindView(R.id.rl_guest1)
    RelativeLayout rlGuest1;
    @BindView(R.id.tv_tuichu)
    TextView tvTuichu;

    /**
     * Sent with both requests and written back to splogin after a successful payment; taken from
     * the intent, or from the stored login when the extra is empty.
     */
    private String unionid;
    /**
     * Read only from the intent and passed through to APP_PAY as is; unlike unionid it has no
     * stored fallback, so it stays null when the extra is absent.
     */
    private String phone;
    /** 服务列表，下标 0、1、2 对应 rl_guest、rl_experience、rl_guest1 */
    private List<BuyVipBean.AppendDataBean> services = new ArrayList<>();
    /** 选中的服务下标，-1 为未选 */
    private int service = -1;
    /** 支付方式：1 微信，2 支付宝，3 小秘币，"" 为未选 */
    private String payType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members);
        ButterKnife.bind(this);
        tvTitle.setText("开通创客服务");
        tvManage.setVisibility(View.GONE);
        Intent intent = getIntent();
        unionid = intent.getStringExtra("unionid");
        phone = intent.getStringExtra("phone");
        // 打开方没给账号时用已登录的账号
        if (TextUtils.isEmpty(unionid)) {
            unionid = BaseApplication.splogin.getString("unionid", "");
        }
        // Rows stay hidden until the list arrives, so no row can be tapped before services holds
        // an entry for it.
        rlGuest.setVisibility(View.GONE);
        rlExperience.setVisibility(View.GONE);
        rlGuest1.setVisibility(View.GONE);
        // Passing "" hides all three check marks and leaves payType unset, so bt_pay refuses to
        // pay until a method is tapped.
        choosePayType("");
        buy_vip_list();
    }

    /** 可开通的服务 */
    private void buy_vip_list() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // Posts only unionid; the callback replaces services wholesale rather than appending to
        // it.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BUY_VIP_LIST, new OkHttpClientManager.ResultCallback<BuyVipBean>() {
            @Override
            public void onError(Request request, Exception e) {
                progressbar.setVisibility(View.GONE);
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(BuyVipBean response) {
                progressbar.setVisibility(View.GONE);
                services.clear();
                // A null appendData is treated like an empty list: all three rows end up hidden
                // and the empty toast below is shown.
                if (response.getAppendData() != null) {
                    services.addAll(response.getAppendData());
                }
                // Only the first three entries get a row; a fourth or later entry stays in
                // services but cannot be chosen. With two services, rows 0 and 1 show and
                // rl_guest1 stays hidden.
                show(0, rlGuest, tvTheuser, tvAmount);
                show(1, rlExperience, tvTheuser1, tvExperienceAmoun);
                show(2, rlGuest1, tvTheuser2, tvAmount2);
                if (services.isEmpty()) {
                    ToastUtil.showShort(getApplicationContext(), "暂无可开通的服务");
                }
            }
        }, params);
    }

    /**
     * Fills one row from services[index], or hides it when index is past the end; the amount is
     * the server's money string with a ¥ prefix, so "99" becomes "¥99".
     */
    private void show(int index, RelativeLayout row, TextView name, TextView amount) {
        if (index < services.size()) {
            row.setVisibility(View.VISIBLE);
            name.setText(services.get(index).getName());
            amount.setText("¥" + services.get(index).getMoney());
        } else {
            row.setVisibility(View.GONE);
        }
    }

    /**
     * Records the index and marks only the matching row as selected, clearing the other two; the
     * index is not checked against services here, bt_pay does that.
     */
    private void chooseService(int index) {
        service = index;
        rlGuest.setSelected(index == 0);
        rlExperience.setSelected(index == 1);
        rlGuest1.setSelected(index == 2);
    }

    /**
     * Stores the code later sent as pay_type and shows only the matching check mark; any other
     * value, including "", shows none of them.
     */
    private void choosePayType(String type) {
        payType = type;
        ivWechat.setVisibility("1".equals(type) ? View.VISIBLE : View.INVISIBLE);
        ivTreasure.setVisibility("2".equals(type) ? View.VISIBLE : View.INVISIBLE);
        ivSmallmi.setVisibility("3".equals(type) ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.ib_finish, R.id.rl_guest, R.id.rl_experience, R.id.rl_wechat, R.id.rl_treasure, R.id.rl_smallmi,
            R.id.bt_pay, R.id.rl_guest1, R.id.tv_tuichu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_guest:
                chooseService(0);
                break;
            case R.id.rl_experience:
                chooseService(1);
                break;
            case R.id.rl_guest1:
                chooseService(2);
                break;
            case R.id.rl_wechat:
                choosePayType("1");
                break;
            case R.id.rl_treasure:
                choosePayType("2");
                break;
            case R.id.rl_smallmi:
                choosePayType("3");
                break;
            case R.id.bt_pay:
                // service is -1 when nothing was picked; the upper bound also blocks an index
                // whose row the list never filled.
                if (service < 0 || service >= services.size()) {
                    ToastUtil.showShort(getApplicationContext(), "请选择开通的服务");
                } else if (payType.equals("")) {
                    ToastUtil.showShort(getApplicationContext(), "请选择支付方式");
                } else {
                    app_pay();
                }
                break;
            case R.id.tv_tuichu:
                // 退出这个账号，从登录页重新开始
                BaseApplication.splogin.edit().remove("unionid").commit();
                restart();
                break;
        }
    }

    /** 从应用的入口（登录页）重新开始：存有 unionid 时它直接进入首页，没有时留在登录 */
    private void restart() {
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, this one included,
        // so back cannot return here.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** 下单；"0" 为已支付，开通后进入首页，其他结果提示服务器的说明并留在本页 */
    private void app_pay() {
        progressbar.setVisibility(View.VISIBLE);
        // Disabling bt_pay blocks a second order while one is in flight; both callbacks enable it
        // again.
        btPay.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("phone", phone);
        params.put("vip_id", services.get(service).getId());
        params.put("pay_type", payType);
        // The invite code is trimmed, and an empty string is sent when the field is blank.
        params.put("code", etInvitecode.getText().toString().trim());
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.APP_PAY, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                progressbar.setVisibility(View.GONE);
                btPay.setEnabled(true);
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(ModifyBean response) {
                progressbar.setVisibility(View.GONE);
                btPay.setEnabled(true);
                // Only resultType "0" counts as paid; any other value shows the server's message
                // and keeps the current choices so the user can retry.
                if ("0".equals(response.getResultType())) {
                    ToastUtil.showShort(getApplicationContext(), "开通成功");
                    // Storing unionid before restart gives the entry activity an account to find,
                    // including one that came only from the intent extra.
                    BaseApplication.splogin.edit().putString("unionid", unionid).commit();
                    restart();
                } else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                }
            }
        }, params);
    }
}
