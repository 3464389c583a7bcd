/*
 * Shows a menu of four entries plus a back button. onCreate inflates the layout and binds the
 * annotated fields and clicks through ButterKnife. It then sets the title and publishes the
 * activity in the static instance field, which onDestroy clears only while it still points here.
 * onViewClicked dispatches on view id: two entries set the shared NetworkUtils.Webviewlog and open
 * MyVwanglvActivity with a URL built from NetworkUtils.getFORMAL(), and the other two start fixed
 * activities. user_detail1 posts the stored unionid, saves phone, id and style into
 * BaseApplication.splogin, and opens a screen chosen by style.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class ActivitytypeActivity extends BaseStatusActivity {

    /**
     * These fields are package-private so the binder can assign them in ButterKnife.bind; its
     * unbind sets them back to null.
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
    @BindView(R.id.rl_vwangzhanshi)
    RelativeLayout rlVwangzhanshi;
    @BindView(R.id.rl_xiangcetuiguang)
    RelativeLayout rlXiangcetuiguang;
    @BindView(R.id.rl_wenzhangtuiguang)
    RelativeLayout rlWenzhangtuiguang;
    @BindView(R.id.rl_huodongzhengji)
    RelativeLayout rlHuodongzhengji;
    /**
     * Holds the most recently created instance so other code can reach this screen. It is set in
     * onCreate and cleared in onDestroy.
     */
    public static ActivitytypeActivity instance = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__typeactivity);
        // Must follow setContentView, because binding looks views up in the inflated layout;
        // tvTitle stays null until this call returns.
        ButterKnife.bind(this);
        tvTitle.setText("活动类型");

        instance = this;

    }
    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points at this activity, so a newer
        // instance created before this one is destroyed stays reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    @OnClick({R.id.ib_finish, R.id.rl_vwangzhanshi, R.id.rl_xiangcetuiguang, R.id.rl_wenzhangtuiguang, R.id.rl_huodongzhengji})
    public void onViewClicked(View view) {
        // Every bound clickable view shares this handler, and the view id picks the action; an id
        // with no case does nothing.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_vwangzhanshi:
                // Webviewlog is a shared static value written before the launch; this entry writes
                // "3" and the article entry writes "4", so the last click decides it.
                NetworkUtils.Webviewlog="3";
                Intent intent=new Intent(getApplicationContext(),MyVwanglvActivity.class);
                // The URL is the getFORMAL() base plus a fixed path, so a base B becomes
                // B/Home/Vhome/card_jump.
                intent.putExtra("idid",NetworkUtils.getFORMAL()+"/Home/Vhome/card_jump");
                intent.putExtra("fuzhilianjie","fuzhilianjie");
                startActivity(intent);

                break;
            case R.id.rl_xiangcetuiguang:
                startActivity(new Intent(getApplicationContext(),GongxiangxiangceActivity.class));
                break;
            case R.id.rl_wenzhangtuiguang:
                NetworkUtils.Webviewlog="4";
                Intent intent1=new Intent(getApplicationContext(),MyVwanglvActivity.class);
                // The unionid saved in splogin is appended to the URL, with an empty string as the
                // default, so without a stored login the URL ends in "&unionid=".
                intent1.putExtra("idid",NetworkUtils.getFORMAL()+"/Home/Articlegrab/articlelist"+"&unionid="+BaseApplication.splogin.getString("unionid",""));
                intent1.putExtra("xianshi","1");
                startActivity(intent1);
                break;
            case R.id.rl_huodongzhengji:
                startActivity(new Intent(getApplicationContext(),MyActivityreleasedActivity.class));

                break;
        }
    }
    /**
     * Posts the logged-in unionid to FORMAL + USER_DETAIL; the result arrives asynchronously as a
     * parsed User_detailBean.
     */
    public void user_detail1() {
        String unionId = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionId);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onResponse(final User_detailBean bean) {
                // A response with no appendData is ignored: nothing is saved and no screen opens.
                if (bean.getAppendData() != null) {
                    String style = bean.getAppendData().getStyle();
                    String id = bean.getAppendData().getId();
                    SharedPreferences.Editor edit = BaseApplication.splogin.edit();
                    edit.putString("phone", bean.getAppendData().getPhone());
                    edit.putString("id", bean.getAppendData().getId());
                    edit.putString("style", style);
                    // commit writes synchronously, so phone, id and style are stored before either
                    // screen below is started.
                    edit.commit();
                    // A style of "5" opens WwFragment and "6" opens MyvwangActivity, both with the
                    // user id as fuzhilianjieid; any other style only updates the preferences.
                    if (style.equals("5")) {
                        Intent intent = new Intent(getApplicationContext(), WwFragment.class);
                        intent.putExtra("fuzhilianjie","fuzhilianjie");
                        intent.putExtra("fuzhilianjieid",id);
                        startActivity(intent);
                    }else if (style.equals("6")){
                        Intent intent = new Intent(getApplicationContext(), MyvwangActivity.class);
                        intent.putExtra("fuzhilianjie","fuzhilianjie");
                        intent.putExtra("fuzhilianjieid",id);

                        startActivity(intent);

                    }
                }
            }
            @Override
            public void onError(Request request, Exception e) {

            }
        }, map);
    }

}
