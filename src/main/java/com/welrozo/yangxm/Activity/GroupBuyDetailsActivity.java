/*
 * Shows one group-purchase order and lets the user pay for it with a password or delete it.
 * onCreate reads the is_agent flag, the status code and the order id from the launching Intent,
 * sets which views are visible and the status header, then calls OrderDetail. The asynchronous
 * response to OrderDetail fills the texts and stores price, balance and order number in fields.
 * onViewClicked reads those stored fields: the open button checks price against balance before a
 * password dialog that leads to OrderPay, and the delete button confirms before OrderDel. A
 * successful pay or delete closes the screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GroupOrderDetailBean;
import com.welrozo.yangxm.Bean.ResultBean;
import com.welrozo.yangxm.Dialog.FangDialog;
import com.welrozo.yangxm.Dialog.PasswordDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DateUtil;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class GroupBuyDetailsActivity extends BaseStatusActivity {


    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_img)
    TextView top_img;
    @BindView(R.id.top_name)
    TextView top_name;
    @BindView(R.id.ending_time_tv)
    TextView ending_time_tv;
    @BindView(R.id.name_line)
    View name_line;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.opening_num)
    TextView opening_num;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.k_price)
    TextView k_price;
    @BindView(R.id.orderno_tv)
    TextView orderno_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.name_left)
    TextView name_left;
    @BindView(R.id.geoup_num_tv)
    TextView geoup_num_tv;
    @BindView(R.id.geoup_price_tv)
    TextView geoup_price_tv;
    @BindView(R.id.orderno_name)
    TextView orderno_name;
    @BindView(R.id.payment_num)
    RelativeLayout payment_num;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.open_immediately)
    TextView open_immediately;
    @BindView(R.id.delete_orders)
    TextView delete_orders;
    //支付密码允许输入的字符
    final String regular = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
    //是否为转赠的
    private boolean is_agent = false;
    //判断是已开启 待开启 还是已取消1-已开启;0-待开启;2-已过期(取消)
    private String status = "-1";
    //order_id 标识
    private String Oid = "";
    /**
     * Price text with its unit suffix, shown in the password dialog; empty until OrderDetail
     * succeeds.
     */
    String pay_price = "";
    /**
     * Raw price string that is parsed and compared with Balance; the initial "0" parses to 0.0.
     */
    String p_price = "0";
    double Balance = 0;
    /**
     * Order number sent by OrderPay; it is set only from the detail response.
     */
    private String order_no = "";
    private String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buy_details);
        // Binding must run after setContentView and before any bound field is used below, or those
        // fields are still null.
        ButterKnife.bind(this);
        tvTitle.setText(R.string.opening_details);
        //获取上一个页面传递过来的标识
        is_agent = getIntent().getBooleanExtra("is_agent", false);
        // status is null when the extra is absent; every comparison puts the literal first, so
        // null or an unknown code matches no branch and leaves the layout defaults.
        status = getIntent().getStringExtra("status");
        Oid = getIntent().getStringExtra("Oid");
        // In this branch open_immediately and payment_num are never touched, so a transferred
        // order keeps their layout visibility even with status 0.
        if (is_agent) {
            orderno_name.setText("转赠详情");
            ending_time_tv.setVisibility(View.GONE);
            name_line.setVisibility(View.VISIBLE);
        } else {
            orderno_name.setText(getResources().getString(R.string.group_details));
            // Only a pending order shows the end time, the open button and the payment row.
            if ("0".equals(status)) {
                ending_time_tv.setVisibility(View.VISIBLE);
                open_immediately.setVisibility(View.VISIBLE);
                payment_num.setVisibility(View.VISIBLE);
                name_line.setVisibility(View.GONE);
            } else if ("1".equals(status)) {
                ending_time_tv.setVisibility(View.GONE);
                name_line.setVisibility(View.VISIBLE);
            } else if ("2".equals(status)) {
                ending_time_tv.setVisibility(View.GONE);
                name_line.setVisibility(View.VISIBLE);
            }
        }
        // This chain runs for transferred and own orders alike, so the header depends only on
        // status; status 2 shows the delete button in both cases.
        if ("0".equals(status)) {
            top_img.setBackgroundResource(R.mipmap.daikaitong);
            top_name.setTextColor(Color.parseColor("#44D1DB"));
            top_name.setText("待开通");
        } else if ("1".equals(status)) {
            top_img.setBackgroundResource(R.mipmap.yikaitong);
            top_name.setTextColor(Color.parseColor("#44D1DB"));
            top_name.setText("已开通");
        } else if ("2".equals(status)) {
            top_img.setBackgroundResource(R.mipmap.yiquxiao);
            top_name.setTextColor(Color.parseColor("#BBBBBB"));
            delete_orders.setVisibility(View.VISIBLE);
            top_name.setText("已取消！对方超时未开通");
        }

        // The request is asynchronous, so the fields it fills keep their defaults until the
        // response arrives.
        OrderDetail();

    }

    @OnClick({R.id.ib_finish, R.id.open_immediately, R.id.delete_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.open_immediately:
                // Example: p_price "30" with Balance 20.5 gives 30.0 > 20.5, so only the toast
                // shows; with Balance 30 the values are equal and the dialog opens.
                if (Double.parseDouble(p_price) > Balance) {
                    ToastUtil.showShort(GroupBuyDetailsActivity.this, "K币余额不足");
                } else {
                    final PasswordDialog passwordDialog = new PasswordDialog(GroupBuyDetailsActivity.this, R.style.Dialog);
                    passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
                    passwordDialog.show();
                    // Views are looked up by id through the dialog window, so the dialog's layout
                    // must contain payment_amount, et_password, tv_ok and tv_cancel.
                    TextView payment_amount = (TextView) passwordDialog.getWindow().findViewById(R.id.payment_amount);
                    payment_amount.setText(pay_price);
                    final EditText et_password = (EditText) passwordDialog.getWindow().findViewById(R.id.et_password);
                    // Overriding getAcceptedChars limits typed input to the ASCII letters and
                    // digits in regular; any other character is filtered out as it is entered.
                    et_password.setKeyListener(new DigitsKeyListener() { //设置输入的类型
                        @Override         //设置允许的字符
                        protected char[] getAcceptedChars() {
                            char[] chars = regular.toCharArray();
                            return chars;
                        }

                        @Override
                        public int getInputType() {         //开启键盘
                            return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                        }
                    });
                    TextView tv_ok = (TextView) passwordDialog.getWindow().findViewById(R.id.tv_ok);
                    tv_ok.setTextColor(Color.parseColor("#44D1DB"));
                    TextView tv_cancel = (TextView) passwordDialog.getWindow().findViewById(R.id.tv_cancel);
                    tv_cancel.setTextColor(Color.parseColor("#888888"));
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            passwordDialog.dismiss();
                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the text is read; the EditText keeps
                            // its content, so the read below still sees what was typed.
                            passwordDialog.dismiss();
                            String s = et_password.getText().toString();
                            // An empty password stops here with a toast and sends no request.
                            if (s == null || s.equals("")) {
                                ToastUtil.showShort(GroupBuyDetailsActivity.this, "支付密码不能为空");
                            } else {
                                OrderPay(et_password.getText().toString());
                            }
                        }
                    });
                }
                break;
            case R.id.delete_orders:
                // Deletion always asks for confirmation first; OrderDel runs only from this
                // dialog's tv_ok.
                final FangDialog fangDialog = new FangDialog(GroupBuyDetailsActivity.this, R.style.Dialog);
                fangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
                fangDialog.show();
                TextView tv_address_book = (TextView) fangDialog.getWindow().findViewById(R.id.tv_address_book);
                tv_address_book.setText("确认删除该订单？");
                TextView dialog_tips = (TextView) fangDialog.getWindow().findViewById(R.id.dialog_tips);
                dialog_tips.setVisibility(View.VISIBLE);
                dialog_tips.setText("删除后，该订单记录无法找回");
                TextView tv_ok = (TextView) fangDialog.getWindow().findViewById(R.id.tv_ok);
                tv_ok.setTextColor(Color.parseColor("#44D1DB"));
                TextView tv_cancel = (TextView) fangDialog.getWindow().findViewById(R.id.tv_cancel);
                tv_cancel.setTextColor(Color.parseColor("#888888"));
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fangDialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fangDialog.dismiss();
                        OrderDel();
                    }
                });
                break;
        }
    }

    /**
     * Posts the stored unionid and the order id. Result type 0 fills the screen, 1 sends the user
     * to login and closes this screen, and any other value is ignored without feedback.
     */
    private void OrderDetail() {
        // An absent unionid yields an empty string, which is still sent.
        String union_id = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", union_id);
        // Concatenating "" turns a null Oid into the text "null" rather than putting null into the
        // map.
        params.put("id", Oid + "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GROUPORDERDETAIL, new OkHttpClientManager.ResultCallback<GroupOrderDetailBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(GroupBuyDetailsActivity.this, "订单异常");
            }

            @Override
            public void onResponse(GroupOrderDetailBean response) {
                // appendData is read before the result type check, but it is only used in the 0
                // branch.
                GroupOrderDetailBean.AppendDataBean appendData = response.getAppendData();
                if ("0".equals(response.getResultType())) {
                    long valid_time = appendData.getValid_time();
                    ending_time_tv.setText("开通结束时间：" + DateUtil.timeStamp2Date(valid_time, "yyyy-MM-dd HH:mm:ss"));
                    num_tv.setText(appendData.getAmount() + "个");
                    opening_num.setText("开通" + appendData.getAmount() + "个团购包");
                    // Two copies of the price are kept: pay_price with its suffix for the dialog,
                    // and p_price raw for the balance comparison.
                    pay_price = appendData.getPay_price() + " K币";
                    p_price = appendData.getPay_price();
                    k_price.setText(appendData.getPay_price() + " K币");
                    order_no = appendData.getOrder_no();
                    orderno_tv.setText(appendData.getOrder_no());
                    time_tv.setText(appendData.getCreate_time());
                    geoup_num_tv.setText(appendData.getAmount() + "个");
                    geoup_price_tv.setText(appendData.getPay_price() + " K币");
                    // Balance and order_no set here are the values the open button and OrderPay
                    // read later.
                    Balance = appendData.getBalance();
                    balance_tv.setText("余额：" + appendData.getBalance() + "K币");
                    // is_agent picks which counterpart is shown: the receiver for a transferred
                    // order, the sender otherwise.
                    if (is_agent) {
                        user_name.setText("转赠给: " + appendData.getReceive_name());
                        name_tv.setText(appendData.getReceive_name());
                        name_left.setText("转赠给: ");
                    } else {
                        user_name.setText("开通来自：" + appendData.getFrom_name());
                        name_tv.setText(appendData.getFrom_name());
                        name_left.setText("开通来自：");
                    }
                } else if ("1".equals(response.getResultType())) {
                    // finish removes this screen, so backing out of the login screen does not
                    // return to an unfilled detail page.
                    Intent intent = new Intent(GroupBuyDetailsActivity.this, TheloginActivity.class);
                    intent.putExtra("MeFragment", "MeFragment");
                    startActivity(intent);
                    finish();
                }
            }
        }, params);
    }

    /**
     * Deletes using the same unionid and id pair as OrderDetail. Success shows a toast and closes
     * the screen; any other result type shows the server message.
     */
    private void OrderDel() {
        String union_id = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", union_id);
        params.put("id", Oid + "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ORDERDEL, new OkHttpClientManager.ResultCallback<ResultBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(GroupBuyDetailsActivity.this, "订单异常,删除失败！");
            }

            @Override
            public void onResponse(ResultBean response) {
                if ("0".equals(response.getResultType())) {
                    ToastUtil.showShort(GroupBuyDetailsActivity.this, "删除成功！");
                    finish();
                } else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                }
            }
        }, params);
    }

    /**
     * Pays using order_no from the detail response and the typed password. Result 0 closes the
     * screen, result 3 offers to open PayActivity, and other results show the server message.
     */
    private void OrderPay(String password) {
        String union_id = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", union_id);
        params.put("order_no", order_no + "");
        params.put("password", password);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GROUPORDERPAY, new OkHttpClientManager.ResultCallback<ResultBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(GroupBuyDetailsActivity.this, "订单异常,支付失败！");
            }

            @Override
            public void onResponse(ResultBean response) {
                if ("0".equals(response.getResultType())) {
                    ToastUtil.showShort(GroupBuyDetailsActivity.this, "支付成功！");
                    finish();
                } else if ("3".equals(response.getResultType())) {
                    // This reuses the delete dialog's layout ids with new text; its tv_ok opens
                    // PayActivity without finishing this screen, so the user comes back here
                    // afterwards.
                    final FangDialog fangDialog = new FangDialog(GroupBuyDetailsActivity.this, R.style.Dialog);
                    fangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
                    fangDialog.show();
                    TextView tv_address_book = (TextView) fangDialog.getWindow().findViewById(R.id.tv_address_book);
                    tv_address_book.setText("您还未设置支付密码!");
                    TextView tv_ok = (TextView) fangDialog.getWindow().findViewById(R.id.tv_ok);
                    tv_ok.setTextColor(Color.parseColor("#44D1DB"));
                    tv_ok.setText("去设置");
                    TextView tv_cancel = (TextView) fangDialog.getWindow().findViewById(R.id.tv_cancel);
                    tv_cancel.setTextColor(Color.parseColor("#888888"));
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fangDialog.dismiss();
                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fangDialog.dismiss();
                            Intent intent = new Intent(GroupBuyDetailsActivity.this, PayActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                }
            }
        }, params);
    }
}
