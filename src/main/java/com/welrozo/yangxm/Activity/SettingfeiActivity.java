/*
 * Shows a message's content and formatted time from the launching intent, and offers only a close
 * button. onCreate binds the views, then reads the "argCon", "datatime" and "idid" extras.
 * onViewClicked finishes the screen when the close view is pressed. myPost builds the same
 * unionid, id and status request that the friend-message screen sends, using str as the status,
 * and its callbacks take no visible action on any result.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class SettingfeiActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    /**
     * Message id from the "idid" extra, sent as "id" by myPost.
     */
    private String idid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settfeiing);
        //绑定
        ButterKnife.bind(this);
        //获取内容
        Intent intent = getIntent();
        String argCon = intent.getStringExtra("argCon");
        String datatime = intent.getStringExtra("datatime");
        idid = intent.getStringExtra("idid");

        // UIUtils.datatime turns the raw time extra into the text set on tvData.
        String s = UIUtils.datatime(datatime);
        tvNeirong.setText(argCon);
        tvData.setText(s);

    }

    /**
     * Only the close view is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;

        }
    }

    /**
     * Status value that myPost sends as "status".
     */
    String str = "";

    private void myPost() {

        // unionid falls back to an empty string when the login preferences have no value for it.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> maps = new HashMap<>();
        maps.put("unionid", unionid);
        maps.put("id", idid);//发送人id
        maps.put("status", str); //状态
        //接口
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.VALIDATEEXCHANGE, new OkHttpClientManager.ResultCallback<GarbageBean>() {

            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(GarbageBean response) {
                if (!response.getResultType().equals("0")) {

                } else {

                }

            }
        }, maps);

    }


}
