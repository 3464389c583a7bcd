/*
 * Shows the user's messages in a list. onCreate binds the views and immediately calls mymessage,
 * which posts the stored unionid. When the reply or an error arrives, it hides the loading overlay
 * and either fills the list through VoicemailAdapter or shows ivShouyi in place of the list.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.VoicemailAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.LiuyanBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoicemailActivity extends BaseStatusActivity {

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
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Backing list for the adapter; it is cleared before each fill so entries are not duplicated.
     */
    List<LiuyanBean.AppendDataBean> listfans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voicemail);
        ButterKnife.bind(this);
        tvTitle.setText("留言信息");
        // The request starts only once, from onCreate, so returning to this screen does not reload
        // the messages.
        mymessage();
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }

    private void mymessage() {
        // The overlay is shown before sending, so it covers the list until one of the callback
        // branches hides it.
        rlLoading.setVisibility(View.VISIBLE);
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MYMESSAGE, new OkHttpClientManager.ResultCallback<LiuyanBean>() {
            @Override
            public void onError(Request request, Exception e) {
                rlLoading.setVisibility(View.GONE);
                // A failed request looks the same to the user as an empty list: the overlay is
                // gone and ivShouyi is shown.
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(LiuyanBean liuyanBean) {
                // A null data field is handled like an empty list.
                if (liuyanBean.getAppendData() != null) {
                    // Only a non-empty list hides ivShouyi and builds an adapter; zero entries
                    // lead to the same display as an error.
                    if (liuyanBean.getAppendData().size() >= 1) {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                        listfans.clear();
                        for (int i = 0; i < liuyanBean.getAppendData().size(); i++) {
                            listfans.add(liuyanBean.getAppendData().get(i));
                        }
                        // A fresh adapter is set on each fill rather than updating an existing
                        // one.
                        VoicemailAdapter adapter = new VoicemailAdapter(listfans, getApplicationContext());
                        lvListview.setAdapter(adapter);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }
            }
        }, params);

    }
}
