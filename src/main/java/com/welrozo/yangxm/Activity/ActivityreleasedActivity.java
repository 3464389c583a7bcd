/*
 * Shows the activity square list: onCreate binds views, and share_list posts the stored unionid to
 * the sign-up list endpoint while a loading overlay covers the screen. Every outcome hides the
 * overlay. An error, null or empty reply shows ivShouyi instead of the list, while a non-empty
 * reply fills contentList and installs a ReleasedAdapter and the item click handler. Tapping a row
 * opens the detail page with that row's id and title. The header views finish the screen, open the
 * publish page or open MyActivityreleasedActivity.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ReleasedAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ReleasedBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动广场页面
 */
public class ActivityreleasedActivity extends Activity implements AdapterView.OnItemClickListener, ReleasedAdapter.Callback {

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
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_advertising)
    TextView tvAdvertising;
    @BindView(R.id.tv_myhome)
    TextView tvMyhome;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Every element of contentList is the same reply object, repeated once for each item in its
     * appendData.
     */
    private List<ReleasedBean> contentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_released);
        ButterKnife.bind(this);
        tvTitle.setText("活动广场");
        share_list();
    }

    private void share_list() {
        // The overlay is shown before the request starts and is hidden on each callback path
        // below.
        rlLoading.setVisibility(View.VISIBLE);
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SIGN_UP_LIST, new OkHttpClientManager.ResultCallback<ReleasedBean>() {
            @Override
            public void onError(Request request, Exception e) {
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(ReleasedBean releasedBean) {
                // A null reply hides the overlay and shows ivShouyi, like an error.
                if (releasedBean == null) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                    return;
                }
                if (releasedBean.getAppendData().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    // Clearing first keeps a repeated load from appending a second copy of the
                    // rows.
                    contentList.clear();
                    // For a reply with three items, the loop adds the same releasedBean three
                    // times, which gives the adapter three rows.
                    for (int i = 0; i < releasedBean.getAppendData().size(); i++) {
                        contentList.add(releasedBean);
                    }
                    listview.setAdapter(new ReleasedAdapter(ActivityreleasedActivity.this, contentList, ActivityreleasedActivity.this));
                    // The item click handler is attached only after rows are loaded.
                    listview.setOnItemClickListener(ActivityreleasedActivity.this);

                } else {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }
            }
        }, map);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getApplicationContext(), WebhuodongxiangqingActivity.class);
        intent.putExtra("unionid", BaseApplication.splogin.getString("unionid", ""));
        // contentList.get(position) is the shared reply, so get(position) on its appendData picks
        // the tapped item; for the third row that is index 2.
        intent.putExtra("idid", contentList.get(position).getAppendData().get(position).getId());
        intent.putExtra("name", contentList.get(position).getAppendData().get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void click(View v) {


    }

    /**
     * One handler serves all three header views and branches on the clicked view's id.
     */
    @OnClick({R.id.ib_finish, R.id.tv_advertising, R.id.tv_myhome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_advertising:                                                //跳转发布活动的页面
                // The publish page receives the unionid under the same key the detail page uses.
                Intent  intent=new Intent(getApplicationContext(), WebhuodongbianjiActivity.class);
                intent.putExtra("unionid",BaseApplication.splogin.getString("unionid",""));
                startActivity(intent);
                break;
            case R.id.tv_myhome:
                // MyActivityreleasedActivity is started with no extras.
                startActivity(new Intent(getApplicationContext(), MyActivityreleasedActivity.class));
                break;
        }
    }


}
