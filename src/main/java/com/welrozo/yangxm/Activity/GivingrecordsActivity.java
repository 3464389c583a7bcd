/*
 * Shows records fetched from the SEND_MONEY_LOG endpoint in one list with two tabs, each tab
 * sending a different type value. onCreate binds the views and loads type "2". Tapping tv_receive
 * or tv_examples restyles both tabs, stores the new value in type and calls the matching loader.
 * Each loader posts unionid and type asynchronously. On a reply it refills the shared sendlist and
 * installs a new adapter on lvListview: GivinggrecordsAdapter for "2" and GivinggrecordsAdapter1
 * for "1". type is both the request parameter and the test that drops replies for a tab that is no
 * longer selected.
 */
package com.welrozo.yangxm.Activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.GivinggrecordsAdapter;
import com.welrozo.yangxm.Adapter.GivinggrecordsAdapter1;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.SendBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GivingrecordsActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_examples)
    TextView tvExamples;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    /**
     * Starts at "2" to match the loader onCreate calls. onViewClicked sets it to "2" or "1" before
     * each load.
     */
    String type="2";
    /**
     * Shared by both loaders. Every accepted reply clears and refills it before a new adapter
     * wraps it.
     */
    List<SendBean> sendlist= new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giving);
        // Must come after setContentView, because binding looks the views up in that layout, and
        // before tvTitle is used, or the field is still null.
        ButterKnife.bind(this);
        tvTitle.setText("转赠记录");
        send_money_log();
    }

    @OnClick({R.id.ib_finish, R.id.tv_receive, R.id.tv_examples})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_receive:
                Drawable rightdrawable6=getApplicationContext().getResources().getDrawable(R.drawable.activity_examples1);
                tvReceive.setBackgroundDrawable(rightdrawable6);
                Drawable rightdrawable61=getApplicationContext().getResources().getDrawable(R.drawable.activity_examples);
                tvExamples.setBackgroundDrawable(rightdrawable61);
                tvReceive.setTextColor(Color.parseColor("#ffffff"));
                tvExamples.setTextColor(Color.parseColor("#FF616161"));
                // type is set before the loader runs so that the request parameter and the
                // captured requestType both carry the new tab.
                type = "2";
                send_money_log();
                break;
            case R.id.tv_examples:
                Drawable rightdrawable3=getApplicationContext().getResources().getDrawable(R.drawable.activity_examples2);
                tvExamples.setBackgroundDrawable(rightdrawable3);
                Drawable rightdrawable4=getApplicationContext().getResources().getDrawable(R.drawable.activity_examples3);
                tvReceive.setBackgroundDrawable(rightdrawable4);
                tvExamples.setTextColor(Color.parseColor("#ffffff"));
                tvReceive.setTextColor(Color.parseColor("#FF616161"));
                type = "1";
                send_money_log1();
                break;
        }
    }
    private void send_money_log() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        // Captures the tab this request belongs to, and the callback compares it with type when
        // the reply arrives. Example: tap tv_examples (type "1"), then tv_receive (type "2")
        // before the first reply comes back. The "1" reply then finds "1" differs from "2" and
        // returns, so it cannot overwrite the newer tab.
        final String requestType = type;
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SEND_MONEY_LOG, new OkHttpClientManager.ResultCallback<SendBean>() {
            private String mobile;

            // A failed request changes nothing, so the list keeps whatever it last showed.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(SendBean response) {
                if (!requestType.equals(type)) {
                    return;
                }
                sendlist.clear();
                // When response is null, sendlist has already been cleared but lvListview keeps
                // its current adapter.
                if (response!=null) {
                    // Adds the whole response once per appendData entry, so sendlist's size equals
                    // the entry count. With three entries it holds three references to the same
                    // SendBean.
                    for(int i=0;i<response.getAppendData().size();i++){
                        sendlist.add(response);
                    }
                    // Each reply sets a fresh adapter rather than updating the existing one.
                    GivinggrecordsAdapter givinggrecordsAdapter=new GivinggrecordsAdapter(sendlist,getApplicationContext());
                    lvListview.setAdapter(givinggrecordsAdapter);


                }
            }
        }, map);

    }
    private void send_money_log1() {
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        // Same capture and check as in send_money_log. Both loaders post to the same URL and
        // differ only in the adapter they install.
        final String requestType = type;

        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SEND_MONEY_LOG, new OkHttpClientManager.ResultCallback<SendBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(SendBean response) {
                if (!requestType.equals(type)) {
                    return;
                }
                sendlist.clear();
                if (response != null) {
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        sendlist.add(response);
                    }
                    GivinggrecordsAdapter1 givinggrecordsAdapter = new GivinggrecordsAdapter1(sendlist, getApplicationContext());
                    lvListview.setAdapter(givinggrecordsAdapter);


                }
            }
        }, map);

    }
}
