/*
 * Shows the user's points screen: a header with avatar, total and today's points, a sign-in
 * button, a profile completion bar with a percentage, and buttons that open other activities.
 * onCreate inflates and binds the layout and sets the title. onResume fires three independent
 * asynchronous POST requests, each keyed by the unionid stored in BaseApplication.splogin, and
 * each response callback writes its own views and fields. Because the requests run on every
 * resume, the figures are fetched again when the user comes back from any activity opened in
 * onViewClicked. None of the callbacks reads another's result, so the order in which responses
 * arrive does not change what is shown.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class MyjifenActivity extends BaseStatusActivity {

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
    RoundImageView ibHead;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_jinrijifen)
    TextView tvJinrijifen;
    @BindView(R.id.tv_zengsong)
    TextView tvZengsong;
    @BindView(R.id.tv_jifenjilv)
    TextView tvJifenjilv;
    @BindView(R.id.tv_qiandao)
    TextView tvQiandao;
    @BindView(R.id.progressBarHorizontal)
    ProgressBar progressBarHorizontal;
    @BindView(R.id.tv_quwanshan)
    TextView tvQuwanshan;
    @BindView(R.id.tv_wenzhangfenxiang)
    TextView tvWenzhangfenxiang;
    @BindView(R.id.tv_baifenbi)
    TextView tvBaifenbi;
    /**
     * Holds the last sign-in status message from is_sign, which is compared against a fixed text
     * to choose the button state.
     */
    private String appendData;
    private String appendData1;
    /**
     * Avatar URL and point total from the user detail response; both are overwritten on each
     * resume.
     */
    private String headimg;
    private String inte;
    /**
     * Today's points from the last get_todayinte response.
     */
    private String appendData2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myjifen);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. The title and the hidden manage view can be set only after the fields exist.
        ButterKnife.bind(this);
        tvTitle.setText("我的积分");
        tvManage.setVisibility(View.GONE);
    }

    /**
     * One handler serves five views and the view's id picks the action. Every case except the back
     * button starts another activity from the application context without extras.
     */
    @OnClick({R.id.ib_finish, R.id.tv_zengsong, R.id.tv_qiandao, R.id.tv_quwanshan, R.id.tv_wenzhangfenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            //赠送积分
            case R.id.tv_zengsong:
                Intent intent = new Intent(getApplicationContext(), JifenzhuanzengActivity.class);
                startActivity(intent);
                break;
            //签到
            case R.id.tv_qiandao:
                Intent intent1 = new Intent(getApplicationContext(), QiandaoActivity.class);
                startActivity(intent1);
                break;
            //去完善
            case R.id.tv_quwanshan:
                Intent intent2 = new Intent(getApplicationContext(), ShufflingActivity.class);
                startActivity(intent2);
                break;
            //文章分享
            case R.id.tv_wenzhangfenxiang:
                Intent intent3 = new Intent(getApplicationContext(), ArticleActivity.class);
                startActivity(intent3);
                break;
        }
    }


    //今日积分
    private void get_todayinte() {
        // Reads the stored unionid; when none is stored, the empty default is sent as is.
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // The error callback does nothing, so on failure the text keeps whatever it showed before.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_TODAYINTE, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GarbageBean garbageBean) {
                // A response without appendData leaves the view unchanged. With a resultType of
                // "3" the view shows zero instead of the returned value; for example, appendData
                // "15" with resultType "3" still displays 0.
                if (garbageBean.getAppendData() != null) {
                    appendData2 = garbageBean.getAppendData();

                    if (garbageBean.getResultType().equals("3")) {
                        tvJinrijifen.setText("今日积分：0");
                    } else {
                        tvJinrijifen.setText("今日积分：" + appendData2);
                    }
                }
            }
        }, params);
    }

    //是否签到
    private void is_sign() {
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.IS_SIGN, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GarbageBean garbageBean) {
                // The null check is on appendData, but the decision reads getMessage. Only the
                // exact message "去签到" makes the button green, enabled and labelled for signing in.
                // Any other message greys the button out and disables it, so a signed-in user
                // cannot tap it again.
                if (garbageBean.getAppendData() != null) {
                    appendData = garbageBean.getMessage();
                    if (appendData.equals("去签到")) {
                        tvQiandao.setBackgroundColor(Color.parseColor("#32CEA0"));
                        tvQiandao.setEnabled(true);
                        tvQiandao.setText("签到");
                    } else {
                        tvQiandao.setBackgroundColor(Color.parseColor("#C5C5C5"));
                        tvQiandao.setEnabled(false);
                        tvQiandao.setText("已签到");
                    }

                }
            }
        }, params);
    }


    public void user_detail1() {
        SharedPreferences sharedPreferences = BaseApplication.splogin;
        String unionid = sharedPreferences.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(User_detailBean garbageBean) {
                if (garbageBean.getAppendData() != null) {
                    // completion must be a decimal integer string, or Integer.valueOf throws. The
                    // value feeds the progress bar directly: for example, "60" sets progress 60
                    // and the label "60%", so it is read against the bar's maximum.
                    int completion = Integer.valueOf(garbageBean.getAppendData().getCompletion());
                    progressBarHorizontal.setProgress(completion);
                    String completion1 = garbageBean.getAppendData().getCompletion();
                    tvBaifenbi.setText(completion1 + "%");
                    inte = garbageBean.getAppendData().getInte();
                    headimg = garbageBean.getAppendData().getHeadimg();
                    // The universal image loader fetches the avatar URL asynchronously into the
                    // round image view.
                    ImageLoader.getInstance().displayImage(headimg, ibHead);
                    tvJifen.setText(inte);
                }
            }
        }, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three requests are sent back to back without waiting on each other, and each
        // callback touches only its own views.
        is_sign();
        user_detail1();
        get_todayinte();


    }
}
