/*
 * Shows a friend message passed in the launching intent: its content, its formatted time and a
 * status code. For status "2" it shows the reply button row. Pressing reject or accept sets str to
 * the chosen label, then calls myPost, which sends unionid, the message id and that label to the
 * validation endpoint. The screen finishes right away without waiting for the reply. myPost reads
 * str, so str must be set before it is called.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class SettingActivity extends BaseStatusActivity {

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
    @BindView(R.id.bt_jujue)
    Button btJujue;
    @BindView(R.id.bt_tongyi)
    Button btTongyi;
    @BindView(R.id.ll_xiaoxi)
    LinearLayout llXiaoxi;
    /**
     * Message id from the "idid" extra, which myPost sends as "id".
     */
    private String idid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        //绑定
        ButterKnife.bind(this);
        //获取内容
        Intent intent = getIntent();
        String argCon = intent.getStringExtra("argCon");
        String datatime = intent.getStringExtra("datatime");
        String zhuangtai = intent.getStringExtra("zhuangtai");
        idid = intent.getStringExtra("idid");

        // UIUtils.datatime converts the raw "datatime" extra into the text shown in tvData.
        String s = UIUtils.datatime(datatime);
        tvNeirong.setText(argCon);
        tvData.setText(s);
        // The manage text in the title bar is hidden on this screen.
        tvManage.setVisibility(View.GONE);

        tvTitle.setText("好友消息");
        // Only status "2" shows the button row. "1" and any other value hide it.
        if (zhuangtai.equals("1")){
            llXiaoxi.setVisibility(View.GONE);
        }else if (zhuangtai.equals("2")){
            llXiaoxi.setVisibility(View.VISIBLE);
        }else {
            llXiaoxi.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ib_finish, R.id.bt_jujue, R.id.bt_tongyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_jujue:
                // str is set before myPost because myPost copies it into the "status" field.
                str = "拒绝";
                myPost();
                // finish runs as soon as the asynchronous post is sent, so the callback can fire
                // after the screen closes. Its toast uses the application context, so the toast
                // can still appear.
                finish();
                break;
            case R.id.bt_tongyi:
                str = "同意";
                myPost();
                finish();
                break;
        }
    }
    /**
     * Status label for the next post. It is empty until a reply button sets it.
     */
    String str = "";

    /**
     * Posts unionid, the message id and the chosen status. The callback only reports a
     * failure.
     */
    private void myPost() {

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
                Toast.makeText(getApplicationContext(), "提交失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(GarbageBean response) {
                if (!response.getResultType().equals("0")) {
                    Toast.makeText(getApplicationContext(), "提交失败，请重试", Toast.LENGTH_SHORT).show();

                } else {

                }

            }
        }, maps);

    }


}
