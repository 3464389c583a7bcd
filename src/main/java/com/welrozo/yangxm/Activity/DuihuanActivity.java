/*
 * Runs an exchange screen that shows the user's balance, the state of their WeChat link and an
 * amount picker, and sends an exchange request that needs a password. onCreate binds the views and
 * then starts two async POSTs keyed by the unionid stored in BaseApplication.splogin: one for the
 * balance and one for the WeChat status, which is checked again in every onResume. Picking an
 * amount fills stringsss. The submit tap opens an AliPayWindow, whose onFinish passes the typed
 * password to myPostduihuan.
 */
package com.welrozo.yangxm.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.IncomeBean;
import com.welrozo.yangxm.Bean.JudgeWeChatBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.AliPayWindow;
import com.welrozo.yangxm.View.OnPasswordFinishedListener;
import com.welrozo.yangxm.View.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

//兑换
public class DuihuanActivity extends AppCompatActivity implements OnPasswordFinishedListener {

    /**
     * These fields are package-private so the ViewBinder can assign them directly; each is null
     * until ButterKnife.bind runs in onCreate.
     */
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
    @BindView(R.id.tv_xiaomibi)
    TextView tvXiaomibi;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.rl_zhanghuyue)
    RelativeLayout rlZhanghuyue;
    @BindView(R.id.tv_faqiduihuan)
    TextView tvFaqiduihuan;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.tv_bangding)
    TextView tvBangding;
    @BindView(R.id.im_head)
    RoundImageView imHead;
    @BindView(R.id.tv_weixinname)
    TextView tvWeixinname;
    @BindView(R.id.tv_weixintixian)
    TextView tvWeixintixian;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * A new window replaces this one on every submit tap; onFinish dismisses the current one.
     */
    private AliPayWindow aliPayWindow;
    private String balance;
    private String id;
    /**
     * The index to preselect in the amount dialog, matching radioItems; -1 leaves no item checked.
     */
    private int xingbiexuanze = -1;
    /**
     * Holds the chosen amount as text and stays null until the user picks one; myPostduihuan
     * refuses to post while it is null.
     */
    private String stringsss;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan);
        // Binding must come before the two requests below, because their callbacks write to the
        // bound views.
        ButterKnife.bind(this);
        getdetail();
        is_wechat();
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("兑换");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

    }

    /**
     * Asks the server whether the stored unionid has a linked WeChat account and sets the WeChat
     * row to match. If no unionid is stored, an empty one is sent. An error or a null response
     * leaves the row as it was.
     */
    private void is_wechat() {
        String unionid = BaseApplication.splogin.getString("unionid","");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid",unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.IS_WECHAT, new OkHttpClientManager.ResultCallback<JudgeWeChatBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(JudgeWeChatBean response) {
                if (response == null) {
                    return;
                }
                // For result "0", the head and nickname are hidden, the tixian view is shown, and
                // its bound listener is replaced so that a tap opens MicroletterActivity.
                if (response.getResultType().equals("0")) {
                    imHead.setVisibility(View.GONE);
                    tvWeixinname.setVisibility(View.GONE);
                    tvWeixintixian.setVisibility(View.VISIBLE);
                    tvWeixintixian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getApplicationContext(), MicroletterActivity.class);
                            startActivity(intent);
                        }
                    });
                } else if (response.getResultType().equals("2")) {
                    // For result "2", the head image is loaded through the shared ImageLoader and
                    // the nickname is taken from appendData.
                    imHead.setVisibility(View.VISIBLE);
                    tvWeixinname.setVisibility(View.VISIBLE);
                    tvWeixintixian.setVisibility(View.GONE);
                    ImageLoader.getInstance().displayImage(response.getAppendData().getHeadimg(), imHead);
                    tvWeixinname.setText(response.getAppendData().getNickname());
                } else if (response.getResultType().equals("1")) {
                    // For result "1", the same views as for "0" are shown, but the listener is not
                    // replaced and a toast asks the user to log in again. Any other result changes
                    // nothing.
                    imHead.setVisibility(View.GONE);
                    tvWeixinname.setVisibility(View.GONE);
                    tvWeixintixian.setVisibility(View.VISIBLE);
                    ToastUtil.showShort(getApplicationContext(),"获取微信个人信息失败! 请重新登录，并检查您的微信昵称，是否带有表情或特殊字符。");
                }
            }
        }, params);
    }

    @OnClick({R.id.tv_yue,R.id.ib_finish, R.id.tv_weixintixian, R.id.rl_zhanghuyue, R.id.tv_faqiduihuan, R.id.rl_record})
    public void onViewClicked(View view) {
        // Only four ids have cases, so taps on tv_yue or tv_weixintixian that reach this switch
        // end without action.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_record:
                startActivity(new Intent(getApplicationContext(), ForrecordActivity.class));
                break;
            case R.id.rl_zhanghuyue:
                showRadioDialog();
                break;
            case R.id.tv_faqiduihuan:
                // The activity registers itself as the listener, so the typed password arrives in
                // onFinish.
                aliPayWindow = new AliPayWindow(this);
                aliPayWindow.setOnPasswordFinishedListener(this);
                aliPayWindow.show(llParent);
                break;
        }
    }

    /**
     * Posts the amount from stringsss, the fixed type "1" and the password. Result "0" shows a
     * success toast and finishes the activity. Any other result shows the server's message. A
     * network error or a null response shows a fixed failure toast.
     */
    private void myPostduihuan(String finish) {
        if (stringsss == null) {
            ToastUtil.showShort(getApplicationContext(), "请先选择兑换金额");
            return;
        }
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("money", stringsss);
        params.put("type", "1");
        params.put("pwd", finish);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.CAPITAL_OUT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "兑换失败，请检查网络后重试");
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (response == null) {
                    ToastUtil.showShort(getApplicationContext(), "兑换失败，请稍后重试");
                    return;
                }
                if (response.getResultType().equals("0")) {
                    ToastUtil.showShort(getApplicationContext(), "兑换成功");
                    finish();
                } else if (response.getResultType().equals("1")) {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage().toString());
                } else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage().toString());
                }
            }
        }, params);
    }

    /**
     * Shows six fixed amounts as a single-choice list and preselects the one that equals tvYue's
     * text. For example, the text "1000" checks index 2, while any other text, such as the initial
     * one, checks nothing.
     */
    private void showRadioDialog() {
        final String[] radioItems = new String[]{"100", "500", "1000", "1500", "2000", "5000"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("金额选择");
        builder.setIcon(R.mipmap.jinqian);
        if (tvYue.getText().toString().equals("100")) {
            xingbiexuanze = 0;
        } else if (tvYue.getText().toString().equals("500")) {
            xingbiexuanze = 1;
        } else if (tvYue.getText().toString().equals("1000")) {
            xingbiexuanze = 2;
        } else if (tvYue.getText().toString().equals("1500")) {
            xingbiexuanze = 3;
        } else if (tvYue.getText().toString().equals("2000")) {
            xingbiexuanze = 4;
        } else if (tvYue.getText().toString().equals("5000")) {
            xingbiexuanze = 5;
        } else {
            xingbiexuanze = -1;
        }
        // Tapping an item updates tvYue and stringsss at once, so the choice stays even if the
        // dialog is closed without confirming; the confirm button only dismisses it.
        builder.setSingleChoiceItems(radioItems, xingbiexuanze, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int x) {
                tvYue.setText(radioItems[x]);
                stringsss = radioItems[x];
            }
        });
        builder.setPositiveButton(getString(R.string.dialog_btn_confirm_text), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Loads the balance into tvXiaomibi, but only from onCreate; a failed request leaves the view
     * with the text the layout set.
     */
    private void getdetail() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETDETAIL, new OkHttpClientManager.ResultCallback<IncomeBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(IncomeBean response) {
                if (response == null) {
                    return;
                }
                balance = response.getAppendData().getBalance();
                tvXiaomibi.setText(balance);
            }
        }, params);
    }

    /**
     * Checks the WeChat link again each time the screen comes back, for example after
     * MicroletterActivity, so a new link appears without restarting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        is_wechat();
    }

    /**
     * AliPayWindow calls this once the password is complete. The request starts before the window
     * is dismissed, and if no amount was chosen, myPostduihuan only shows a toast.
     */
    @Override
    public void onFinish(String password) {
        myPostduihuan(password);
        aliPayWindow.dismiss();
    }
}
