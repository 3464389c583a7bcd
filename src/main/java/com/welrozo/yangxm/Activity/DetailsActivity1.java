/*
 * Shows the details of one message. onCreate inflates the layout, binds the views, hides the
 * manage label, sets the header text and reads the message id from the launching Intent. myPost
 * then posts that id with the stored unionid and fills four text views from the reply. The back
 * button only closes the screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.LiuyanxiangqingBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class DetailsActivity1 extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_iphone)
    TextView tvIphone;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    /**
     * Message id from the Intent extra "id". It stays null if the activity was started without it,
     * and is then put into the request map unchanged.
     */
    private String id;
    /**
     * These four fields hold the nick name, add time, content and phone of the last entry read by
     * myPost's response handler.
     */
    private String list;
    private String list1;
    private String list2;
    private String list3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_details);
        // Binding must come after setContentView, since every bound view is required and the
        // lookup fails on a layout that lacks one. tvManage below is only usable from here on.
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("留言详情");

        Intent intent = getIntent();
        if (null != intent) {
            id = intent.getStringExtra("id");
        }
        myPost();

    }


    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }



    private void myPost() {

        // An empty string is sent when no unionid was saved in the login preferences.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("msg_id", id);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MESSAGEINFO, new OkHttpClientManager.ResultCallback<LiuyanxiangqingBean>() {

            // Failures are reported with a short message, and the views keep whatever the layout gave them.
            @Override
            public void onError(Request arg0, Exception arg1) {
                Toast.makeText(DetailsActivity1.this, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(LiuyanxiangqingBean response) {
                if (response.getAppendData() == null) {

                } else {
                    // the last entry of the list wins
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        list = response.getAppendData().get(i).getNick_name();
                        list1 = response.getAppendData().get(i).getAdd_time();
                        list2 = response.getAppendData().get(i).getContent();
                        list3 = response.getAppendData().get(i).getPhone();
                        String e = response.getAppendData().get(i).getId();
                    }
                    // An empty list skips the loop and sets all four views to null text, which
                    // TextView shows as empty.
                    tvName.setText(list);
                    tvIphone.setText(list3);
                    tvData.setText(list1);
                    tvNeirong.setText(list2);
                }

            }

        }, params);

    }



}
