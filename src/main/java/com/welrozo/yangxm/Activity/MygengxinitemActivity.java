/*
 * Shows a list of update entries fetched from the server. onCreate binds the views, hides the
 * manage label, sets the title and posts one asynchronous request with the stored unionid and type
 * "2". When the response carries appendData, its entries are copied into list and shown in
 * ivCollect through MygengxinAdapter. Tapping a row opens Mygengxinitem2Activity with that entry's
 * content and v as extras. Errors are ignored, so a failed request leaves the list empty.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.MygengxinAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.MygengxinBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MygengxinitemActivity extends BaseStatusActivity {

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
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;
    @BindView(R.id.tv_copy)
    ImageView tvCopy;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.view_view)
    View viewView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.iv_collect)
    ListView ivCollect;
    /**
     * Backs both the adapter and the row-click handler, so a row position in ivCollect is also an
     * index into this list.
     */
    List<MygengxinBean.AppendDataBean> list = new ArrayList<>();
    private String connect;
    private String v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gengxinitem);
        // Must come after setContentView: the generated binder looks up every view by id and fails
        // if the layout is not inflated yet.
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);

        tvTitle.setText("更新介绍");
        // The request is asynchronous, so onCreate returns before the list is filled and the views
        // are populated later in the callback.
        update_content();
    }


    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }


    private void update_content() {
        // When no unionid is stored, the empty default is still sent rather than skipping the
        // request.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map_content = new HashMap<>();
        map_content.put("unionid", unionid);
        map_content.put("type", "2");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPDATE_CONTENT, new OkHttpClientManager.ResultCallback<MygengxinBean>() {

            // Nothing is done on failure, so the ListView keeps no adapter and shows nothing.
            @Override
            public void onError(Request request, Exception e) {


            }

            @Override
            public void onResponse(final MygengxinBean response) {
                // Only a null appendData skips the update; an empty list still installs an adapter
                // with no rows.
                if (response.getAppendData() != null) {
                    // Clearing first keeps a repeated response from appending its entries a second
                    // time.
                    list.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        list.add(response.getAppendData().get(i));
                    }
                    // A fresh adapter over the shared list is set for each response, built with
                    // the application context rather than the activity.
                    MygengxinAdapter mygengxinAdapter = new MygengxinAdapter(getApplicationContext(), list);
                    ivCollect.setAdapter(mygengxinAdapter);
                    ivCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent=new Intent(MygengxinitemActivity.this,Mygengxinitem2Activity.class);
                            intent.putExtra("connect", list.get(position).getContent());
                            // Concatenating with "" turns getV() into a String, so the receiver
                            // reads this extra as a string; for example a v of 3 is sent as "3".
                            intent.putExtra("v", "" + list.get(position).getV());
                            startActivity(intent);
                        }
                    });

                }
            }
        }, map_content);
    }


}
