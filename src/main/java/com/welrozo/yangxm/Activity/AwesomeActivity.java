/*
 * Shows one of four paged lists (praises, comments, messages left, system messages) in a single
 * ListView, chosen by the "tab" intent extra. onCreate picks the title, the empty-state text, the
 * adapter and the fetch method for that tab. Pull-to-refresh resets the offset and clears the
 * list; load-more moves the offset forward by 10. Both then call the same fetch method again. Each
 * fetch posts unionid, start and length, then appends the returned page to the tab's list and
 * notifies its adapter, or shows the empty-state text on error. Shared state is tab, start_show
 * and the four lists, and only one of those lists is used per instance.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Adapter.CommentListAdapter;
import com.welrozo.yangxm.Adapter.MessageAdapter;
import com.welrozo.yangxm.Adapter.PraiseListAdapter;
import com.welrozo.yangxm.Adapter.VoicemailAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.LiuyanBean;
import com.welrozo.yangxm.Bean.MsgListBean;
import com.welrozo.yangxm.Bean.MyPraiseListBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwesomeActivity extends BaseStatusActivity {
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
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Only the adapter for the current tab is created; the other three stay null.
     */
    private PraiseListAdapter praiseListAdapter;
    private CommentListAdapter commentListAdapter;
    /**
     * Backs messageAdapter; refresh clears it and each fetched page is appended to it.
     */
    List<MsgListBean.AppendDataBean> MessageList = new ArrayList<>();
    private MessageAdapter messageAdapter;
    List<LiuyanBean.AppendDataBean> listLiuyan = new ArrayList<>();
    private VoicemailAdapter runningwaterAdapter;
    /**
     * Praiselist and CommentList share one item type because both the praise and the comment
     * endpoints decode into MyPraiseListBean.
     */
    List<MyPraiseListBean.AppendDataBean> Praiselist = new ArrayList<>();
    List<MyPraiseListBean.AppendDataBean> CommentList = new ArrayList<>();
    /**
     * When the extra is missing or unknown, no adapter is set and the refresh callbacks only
     * change start_show.
     */
    String tab = null;
    /**
     * Offset of the next page: 0 on first load and after refresh, plus 10 for each load-more.
     */
    int start_show = 0;
    /**
     * Sent as the page size, while load-more advances start_show by a literal 10, so the two
     * values must change together.
     */
    int length_show = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voicemail);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tab = intent.getStringExtra("tab");
        // The constant goes on the left of equals so that a null tab fails every branch instead of
        // throwing.
        if ("assist".equals(tab)) {
            tvTitle.setText("赞");
            ivShouyi.setText("您还没有点赞哦～");
            praiseListAdapter = new PraiseListAdapter(Praiselist, this);
            lvListview.setAdapter(praiseListAdapter);
            assistmessage();
        } else if ("leave".equals(tab)) {
            tvTitle.setText("留言信息");
            ivShouyi.setText("您还没有留言信息哦～");
            runningwaterAdapter = new VoicemailAdapter(listLiuyan, getApplicationContext());
            lvListview.setAdapter(runningwaterAdapter);
            leavemessage();
        } else if ("discuss".equals(tab)) {
            tvTitle.setText("评论");
            ivShouyi.setText("您还没有评论哦～");
            commentListAdapter = new CommentListAdapter(CommentList, this);
            lvListview.setAdapter(commentListAdapter);
            my_comment_list();
        } else if ("message".equals(tab)) {
            tvTitle.setText("系统消息");
            ivShouyi.setText("暂无系统消息~");
            messageAdapter = new MessageAdapter(MessageList, this);
            lvListview.setAdapter(messageAdapter);
            getSystemMsgList();
        }
        // Turns on the load-more gesture as well as pull-to-refresh; both callbacks are handled
        // below.
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting the offset and clearing the list before fetching makes page 0 replace
                // the old rows instead of being appended after them.
                start_show = 0;
                if ("assist".equals(tab)) {
                    Praiselist.clear();
                    assistmessage();
                } else if ("leave".equals(tab)) {
                    listLiuyan.clear();
                    leavemessage();
                } else if ("discuss".equals(tab)) {
                    CommentList.clear();
                    my_comment_list();
                } else if ("message".equals(tab)) {
                    MessageList.clear();
                    getSystemMsgList();
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // For example, the first load sends start=0, length=10. The first load-more then
                // sends start=10 and the second start=20. The offset is advanced before the
                // request, whatever the request returns.
                start_show += 10;
                if ("assist".equals(tab)) {
                    assistmessage();
                } else if ("leave".equals(tab)) {
                    leavemessage();
                } else if ("discuss".equals(tab)) {
                    my_comment_list();
                } else if ("message".equals(tab)) {
                    getSystemMsgList();
                }
            }
        });
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        // Closes the screen; ib_finish is wired to this method by the binder.
        this.finish();
    }

    /**
     * 我的点赞列表
     */
    private void assistmessage() {
        // The login id comes from the shared login preferences; start and length are sent as
        // decimal strings.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("start", start_show + "");
        map.put("length", length_show + "");
        // Posts the map to the praise-list endpoint; the callback's type parameter decides how the
        // response is decoded.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MY_PRAISE_LIST, new OkHttpClientManager.ResultCallback<MyPraiseListBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this call; the empty-state text is shown even when earlier pages are
                // already listed.
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(MyPraiseListBean response) {
                // With null appendData nothing changes, not even the indicators.
                if (response.getAppendData() != null) {
                    // An empty page means the end of the data: a toast is shown, the indicators
                    // stop and the list is kept as is.
                    if (response.getAppendData().size() == 0) {
                        ToastUtil.showShort(AwesomeActivity.this, "没有更多了");
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    } else {
                        // A non-empty page hides the loading overlay and the empty text, appends
                        // the items in server order, then notifies the adapter so the ListView
                        // redraws.
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            Praiselist.add(response.getAppendData().get(i));
                        }
                        praiseListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, map);
    }

    /**
     * 我的评论列表
     */
    private void my_comment_list() {
        // Same flow as assistmessage, but against the comment endpoint, filling CommentList.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("start", start_show + "");
        map.put("length", length_show + "");
        // The comment endpoint decodes into MyPraiseListBean, the same bean type as the praise
        // list.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MY_COMMENT_LIST, new OkHttpClientManager.ResultCallback<MyPraiseListBean>() {
            @Override
            public void onError(Request request, Exception e) {
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(MyPraiseListBean response) {
                // A null page leaves state untouched; an empty page only shows the toast and stops
                // the indicators.
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() == 0) {
                        ToastUtil.showShort(AwesomeActivity.this, "没有更多了");
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            CommentList.add(response.getAppendData().get(i));
                        }
                        commentListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, map);
    }

    /**
     * 留言接口
     */
    private void leavemessage() {
        // Same paging parameters as the other fetches; results arrive as LiuyanBean and go into
        // listLiuyan.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("start", start_show + "");
        map.put("length", length_show + "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MYMESSAGE, new OkHttpClientManager.ResultCallback<LiuyanBean>() {
            @Override
            public void onError(Request request, Exception e) {
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(LiuyanBean response) {
                // Items are appended, not replaced, so refresh must clear listLiuyan before
                // calling this.
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() == 0) {
                        ToastUtil.showShort(AwesomeActivity.this, "没有更多了");
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            listLiuyan.add(response.getAppendData().get(i));
                        }
                        // runningwaterAdapter exists only on the leave tab, which is the only tab
                        // that calls this method.
                        runningwaterAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, map);
    }

    private void getSystemMsgList() {
        // Fetches system messages with the shared start_show offset and fixed page size, filling
        // MessageList.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("start", start_show + "");
        map.put("length", length_show + "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETSYSTEMMSGLIST, new OkHttpClientManager.ResultCallback<MsgListBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // The error path mirrors the other tabs: hide the overlay, show the empty text,
                // stop both indicators.
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(MsgListBean response) {
                // A null page is ignored and an empty page only toasts; otherwise the items are
                // appended and messageAdapter is notified.
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() == 0) {
                        ToastUtil.showShort(AwesomeActivity.this, "没有更多了");
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            MessageList.add(response.getAppendData().get(i));
                        }
                        messageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, map);
    }
}
