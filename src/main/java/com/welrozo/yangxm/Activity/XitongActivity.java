/*
 * Shows the logged-in user's system messages. onCreate sets the title, creates five parallel lists
 * and calls myPost. myPost requests one page of up to 999 type-2 messages from GETMSGLIST. On a
 * response, each item is split field by field into the lists, and a XitongAdapter is built over
 * them. On a failure, a network placeholder image is loaded into imQuesheng. The back control just
 * finishes the activity.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Adapter.XitongAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.XitongBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XitongActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.im_quesheng)
    ImageView imQuesheng;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.rl_quesheng)
    RelativeLayout rlQuesheng;

    /**
     * Parallel lists: index i in each holds one message's nick name, head image, add time, text
     * and id. The adapter receives them in that order.
     */
    private List<String> mDatas;
    private List<String> mDatas1;
    private List<String> mDatas3;
    private List<String> mDatasmsg;
    private List<String> mDatasid;

    private XitongAdapter adapter;
    private List<String> mDatas4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_xitong);
        ButterKnife.bind(this);
        tvTitle.setText("系统消息");
        tvManage.setVisibility(View.GONE);
        //初始化数据
        mDatas = new ArrayList<String>();
        mDatas1 = new ArrayList<String>();
        mDatas3 = new ArrayList<String>();
        mDatasmsg = new ArrayList<String>();
        mDatasid = new ArrayList<String>();
        myPost();
    }

    private void myPost() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // Page 1 with a page size of 999 fetches up to 999 messages in a single request.
        map.put("current_page_number", "1");
        map.put("page_size", "999");
        map.put("types", "2");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL +NetworkUtils.GETMSGLIST ,new OkHttpClientManager.ResultCallback<XitongBean>() {


            @Override
            public void onError(Request request, Exception e) {
                // The placeholder views are hidden only on success, so on failure they stay
                // visible and show the network image.
                Glide.with(getApplicationContext()).load(R.mipmap.quesheng_wangluo).asBitmap().into(imQuesheng);
            }

            @Override
            public void onResponse(XitongBean response) {
                // A null appendData leaves the placeholder showing. A non-null but empty list
                // hides it and sets an empty adapter.
                if (response.getAppendData() != null) {
                    imQuesheng.setVisibility(View.GONE);
                    rlQuesheng.setVisibility(View.GONE);
                    // All five values are appended in the same pass, which keeps the indexes
                    // aligned across the lists.
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        mDatas.add(response.getAppendData().get(i).getNick_name());
                        mDatas1.add(response.getAppendData().get(i).getHeadimg());
                        mDatas3.add(response.getAppendData().get(i).getAdd_time_xcx());
                        mDatasmsg.add(response.getAppendData().get(i).getMsg());
                        mDatasid.add(response.getAppendData().get(i).getId());
                    }
                    // The adapter is built once per response over the filled lists, and the layout
                    // manager is attached afterwards.
                    adapter = new XitongAdapter(getApplicationContext(), mDatas, mDatas1, mDatas3, mDatasmsg,mDatasid);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
            }
        }, map);
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
}
