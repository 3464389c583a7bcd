/*
 * Shows one user's friend-circle feed: a cover image, an avatar, a nickname and a paged list of
 * posts fetched from the server. onCreate binds the views, reads whose feed to show and attaches
 * the pull-to-refresh and load-more listeners. onResume clears the list and requests the first
 * page, and each later page is appended by friend_detail's response handler. start_show and
 * length_show form a shared paging window that every request reads; the refresh listener and the
 * error path move it. The latest response payload is handed to the adapter along with the list it
 * renders.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Adapter.MypengyouquanAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.FriendDetailBean;
import com.welrozo.yangxm.Bean.VideoListlistBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Square.RxJavaFragment;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.MyScrollView;
import com.welrozo.yangxm.View.RoundAngleImageimg;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MypengyouquanAcitivty extends BaseStatusActivity {
    private MypengyouquanAdapter adapterVideoList;
    private boolean isFirst = true;
    /**
     * Latest response payload; it is null until the first successful friend_detail response, so
     * the adapter starts with null and gets the real value through setAppendDataBean.
     */
    private FriendDetailBean.AppendDataBean AppendData;
    private String to_unionid = null, unionid = null;
    private MaterialRefreshLayout refresh;
    /**
     * Paging window sent as start and length. A load-more moves start by 20 (0, 20, 40), and a
     * failed request moves it back by 20.
     */
    int start_show = 0, length_show = 20;
    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.img)
    RoundAngleImageimg img;
    @BindView(R.id.list_view)
    MyListView listView;
    @BindView(R.id.rl_videosquare)
    RelativeLayout rlVideosquare;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.sl_scr)
    MyScrollView slScr;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Backs the adapter directly, so it is only cleared or appended in place, each change followed
     * by notifyDataSetChanged.
     */
    private List<FriendDetailBean.AppendDataBean.FriendCircleBean> list_video = new ArrayList();
    List<VideoListlistBean.AppendDataBean> videolist = new ArrayList();



    public static RxJavaFragment newInstance() {
        RxJavaFragment RxJavaFragment = new RxJavaFragment();
        return RxJavaFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_pengyouquan);
        // Binding must follow setContentView, because the bound fields are used on the next lines.
        ButterKnife.bind(this);
        ivFengmian.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        refresh = findViewById(R.id.refresh);
        Intent intent = getIntent();
        // With an intent, the viewed user comes from the "to_unionid" extra, which can be null;
        // friend_detail then leaves that parameter out. Without an intent, the logged-in user
        // views their own feed.
        if (intent != null) {
            unionid = BaseApplication.splogin.getString("uuid", "");
            to_unionid = intent.getStringExtra("to_unionid");
        } else {
            unionid = BaseApplication.splogin.getString("uuid", "");
            to_unionid = unionid;
        }

        adapterVideoList = new MypengyouquanAdapter(this, list_video, AppendData, to_unionid);
        listView.setAdapter(adapterVideoList);
        // The loading overlay stays visible until the first response or error hides it.
        refresh.setLoadMore(true);
        rlLoading.setVisibility(View.VISIBLE);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh resets to the first page and empties the list before requesting,
                // so the response appends onto an empty list.
                start_show = 0;
                length_show = 20;
                list_video.clear();
                adapterVideoList.notifyDataSetChanged();
                friend_detail();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more moves the window forward one page without clearing, and the response
                // appends the new posts.
                start_show = start_show + 20;
                length_show = 20;
                friend_detail();
            }
        });
    }

    /**
     * Requests videos of type 1 and replaces videolist with the returned entries; an empty result
     * or an error leaves videolist as it was.
     */
    public void video_list_list() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.VIDEO_LIST_LIST, new OkHttpClientManager.ResultCallback<VideoListlistBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(VideoListlistBean response) {
                if (response.getAppendData().size() != 0) {
                    videolist.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        videolist.add(response.getAppendData().get(i));
                    }


                }
            }
        }, params);
    }

    public void friend_detail() {
        Map<String, String> params = new HashMap<String, String>();
        if (to_unionid != null) {
            params.put("to_unionid", to_unionid);
        }
        params.put("unionid", unionid);
        params.put("start", start_show + "");
        params.put("length", length_show + "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FRIEND_DETAIL, new OkHttpClientManager.ResultCallback<FriendDetailBean>() {
            @Override
            public void onError(Request request, Exception e) {
                if (rlLoading != null) rlLoading.setVisibility(View.GONE);
                // Moves back the load-more step so the next attempt asks for the same page;
                // Math.max keeps start at zero, e.g. 20 becomes 0 and 0 stays 0.
                start_show = Math.max(0, start_show - 20);
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(FriendDetailBean response) {
                if (rlLoading != null) rlLoading.setVisibility(View.GONE);
                // The header image, avatar and names are reset from every response, later pages
                // included.
                AppendData = response.getAppendData();
                Glide.with(getApplicationContext()).load(AppendData.getHeadimg()).into(img);
                Glide.with(getApplicationContext()).load(AppendData.getFriend_img()).into(ivFengmian);
                nick_name.setText(AppendData.getNick_name());
                tvTitle.setText(AppendData.getNick_name());
                if (AppendData.getFriend_circle().size() != 0) {
                    // Both finish calls run so that whichever indicator is active, refresh or
                    // load-more, stops.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    for (int i = 0; i < AppendData.getFriend_circle().size(); i++) {
                        FriendDetailBean.AppendDataBean.FriendCircleBean bean = AppendData.getFriend_circle().get(i);
                        list_video.add(bean);

                    }
                    // The adapter gets the newest payload along with the grown list.
                    adapterVideoList.setAppendDataBean(AppendData);
                    adapterVideoList.notifyDataSetChanged();
                } else {
                    // An empty page shows a short toast and stops both indicators; start_show
                    // keeps its advanced value.
                    ToastUtil.showShort(MypengyouquanAcitivty.this, "没有更多了");
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                }
            }
        }, params);
    }

    @OnClick({R.id.ib_finish, R.id.iv_fengmian, R.id.img})
    public void onViewClicked(View view) {
        // Only ib_finish acts here; clicks on the cover and the avatar arrive too but match no
        // case.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the initial load as well; coming
        // back from another screen drops any appended pages.
        if (list_video != null) {
            list_video.clear();
            adapterVideoList.notifyDataSetChanged();
        }
        // the list is reloaded from the first page
        start_show = 0;
        friend_detail();
    }
}
