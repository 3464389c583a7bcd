/*
 * Shows a task screen with the user's avatar, a points total and two task lists, daily and new,
 * each backed by a list field shared with its adapter. onCreate binds the views and attaches the
 * adapters. onResume calls inte_list, which posts the stored unionid and either refills both lists
 * in place or, on result type "1", sends the user to the login screen. Taps on daily-task buttons
 * reach itemClick, which picks an action by task id and status, and task 12 is claimed through
 * SetTask, which reloads the lists on success.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Adapter.TaskNewitemAdapter;
import com.welrozo.yangxm.Adapter.TaskitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.InteListBean;
import com.welrozo.yangxm.Bean.ResultBean;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements TaskitemAdapter.InnerItemOnclickListener so the daily adapter can route button taps
 * to itemClick; the AdapterView listener method is left empty.
 */
public class MytaskActivity extends BaseStatusActivity implements TaskitemAdapter.InnerItemOnclickListener, AdapterView.OnItemClickListener {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and set back to null if the binder
     * is unbound, so they hold views only between those calls.
     */
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_integraldetails)
    RelativeLayout rlintegraldetails;
    @BindView(R.id.ib_head)
    ImageView ibHead;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.day_list_view)
    RecyclerView day_list;
    @BindView(R.id.new_list_view)
    RecyclerView new_list;
    @BindView(R.id.tv_zengsong)
    TextView tvZengsong;

    private TaskitemAdapter taskitemAdapterday;
    private TaskNewitemAdapter taskitemAdapternew;
    /**
     * Both lists are created once and handed to the adapters in onCreate; inte_list clears and
     * refills them rather than replacing them, so the adapters keep seeing the same instances.
     */
    private List<InteListBean.AppendDataBean.DayBean> day = new ArrayList<>();
    private List<InteListBean.AppendDataBean.NewBean> newX = new ArrayList<>();
    private LinearLayoutManager layoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytask);
        // Must follow setContentView, because the bound views are looked up in the inflated layout
        // and every view field used below depends on it.
        ButterKnife.bind(this);

        tvTitle.setText("任务中心");
        rlintegraldetails.setVisibility(View.VISIBLE);

        // The adapters start with the empty lists and show nothing until inte_list fills them on
        // resume.
        taskitemAdapterday = new TaskitemAdapter(this, day);
        taskitemAdapternew = new TaskNewitemAdapter(this, newX);
        taskitemAdapterday.setOnInnerItemOnClickListener(this);
        // Nested scrolling is turned off so this list does not join nested scrolls with a parent;
        // setHasFixedSize tells RecyclerView that item changes do not change its own size.
        day_list.setNestedScrollingEnabled(false);
        day_list.setHasFixedSize(true);
        //使焦点不在RecyclerView上，这样列表就能定位在顶部
        day_list.setFocusable(false);
        day_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Stable ids are requested only for the daily adapter, and before setAdapter, because
        // RecyclerView throws if this is changed once the adapter has observers.
        taskitemAdapterday.setHasStableIds(true);
        day_list.setAdapter(taskitemAdapterday);

        new_list.setNestedScrollingEnabled(false);
        new_list.setHasFixedSize(true);
        //使焦点不在RecyclerView上，这样列表就能定位在顶部
        new_list.setFocusable(false);
        new_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        new_list.setAdapter(taskitemAdapternew);

    }

    /**
     * One handler serves the three clickable views; the switch picks the action by view id, and
     * any other id does nothing.
     */
    @OnClick({R.id.ib_finish, R.id.tv_zengsong, R.id.rl_integraldetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_zengsong:
                startActivity(new Intent(getApplicationContext(), JifenzhuanzengActivity.class));
                break;
            case R.id.rl_integraldetails:
                startActivity(new Intent(getApplicationContext(), IntegralRecordActivity.class));
                break;
        }
    }

    /**
     * Posts the unionid saved in BaseApplication.splogin and updates the header and both lists
     * from the reply. Result type "0" with appendData refreshes everything; "1" opens
     * TheloginActivity with a MeFragment extra and closes this screen; any other type leaves the
     * screen as it was.
     */
    private void inte_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.INTE_LIST, new OkHttpClientManager.ResultCallback<InteListBean>() {


            // Errors are ignored, so the previously shown data stays on screen.
            @Override
            public void onError(Request request, Exception e) {
            }


            @Override
            public void onResponse(InteListBean response) {
                if ("0".equals(response.getResultType())) {
                    if (response.getAppendData() != null) {
                        // The avatar URL comes from the stored headimg preference, not from the
                        // reply; Glide crops it to a circle, shows a thumbnail at 0.1 of full size
                        // first and caches the source data on disk.
                        Glide.with(getApplicationContext())
                                .load(BaseApplication.splogin.getString("headimg", ""))
                                .centerCrop()
                                .bitmapTransform(new GlideCircleTransform(MytaskActivity.this))
                                .crossFade().thumbnail(0.1f)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(ibHead);

                        // Appending an empty string turns whatever getInte returns into text, so
                        // the CharSequence overload of setText is used.
                        tvJifen.setText(response.getAppendData().getInte() + "");

                        // Clearing before copying makes the lists match the latest reply exactly:
                        // a reply with 3 daily tasks leaves 3 rows even if the previous load had
                        // 5.
                        day.clear();
                        newX.clear();
                        for (int i = 0; i < response.getAppendData().getDay().size(); i++) {
                            day.add(response.getAppendData().getDay().get(i));
                        }

                        for (int i = 0; i < response.getAppendData().getNewX().size(); i++) {
                            newX.add(response.getAppendData().getNewX().get(i));
                        }
                        // The whole data set is reported as changed because both lists were
                        // rebuilt from scratch.
                        taskitemAdapterday.notifyDataSetChanged();
                        taskitemAdapternew.notifyDataSetChanged();
                    }
                } else if ("1".equals(response.getResultType())) {
                    Intent intent = new Intent(MytaskActivity.this, TheloginActivity.class);
                    intent.putExtra("MeFragment", "MeFragment");
                    startActivity(intent);
                    finish();
                }
            }
        }, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the points and task status after the user returns
        // from a task screen or the share flow.
        inte_list();
    }


    //    点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void itemClick(View v) {
        // The row index comes from the tapped view's tag and indexes day directly, so the tag must
        // be an Integer within day's bounds.
        Integer position = (Integer) v.getTag();
        final int id = day.get(position).getId();
        int status = day.get(position).getStatus(); // 0 符号打开跳转  1 符号取消了
        switch (v.getId()) {
            case R.id.item_button:
                Log.d("item_button", "" + position);
                // Dispatches by task id: for example, id 3 with status 0 opens WebHekaActivity on
                // the article page, while id 3 with status 1 only shows a toast. Ids not matched
                // by any branch do nothing.
                if (id == 1) {
                    if (status == 0) {
                        startActivity(new Intent(this, QiandaoActivity.class));
                    } else {
                        ToastUtil.showShort(this, "你今日已签到，明天再来吧！");
                    }
                } else if (id == 3) {
                    if (status == 0) {
                        // The static Webviewlog value is set before the launch so it is already in
                        // place when the next screen starts.
                        NetworkUtils.Webviewlog = "wenzhang";
                        Intent intent = new Intent(this, WebHekaActivity.class);
                        intent.putExtra("idid", (NetworkUtils.getFORMAL() + "/Home/Xmsquare/newarticle"));
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort(this, "该任务已完成，明天再来吧！");
                    }
                } else if (id == 4 || id == 6) {
                    StareDialog mSSAwindow = new StareDialog(this, R.style.MyDialog);
                    // requestWindowFeature must come before show, since the dialog's window
                    // content is created on show; the findViewById calls below need that content
                    // to exist, so they follow show.
                    mSSAwindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mSSAwindow.show();
                    LinearLayout im_code = (LinearLayout) mSSAwindow.getWindow().findViewById(R.id.im_code);
                    LinearLayout ll_pengyouquan = (LinearLayout) mSSAwindow.getWindow().findViewById(R.id.ll_pengyouquan);
                    LinearLayout ll_qqhaoyou = (LinearLayout) mSSAwindow.getWindow().findViewById(R.id.ll_qq);
                    LinearLayout ll_qqkongjian = (LinearLayout) mSSAwindow.getWindow().findViewById(R.id.ll_qqkongjian);
                    LinearLayout ll_xinlang = (LinearLayout) mSSAwindow.getWindow().findViewById(R.id.ll_xinlangweibo);
                    // Only the WeChat moments and friend options stay visible in the dialog.
                    ll_qqhaoyou.setVisibility(View.GONE);
                    ll_qqkongjian.setVisibility(View.GONE);
                    ll_xinlang.setVisibility(View.GONE);
                    // The share link carries the uuid stored in BaseApplication.splogin.
                    final String fenxiangid = NetworkUtils.getFORMAL() + "/Home/Mycenter/register?uuid=" + BaseApplication.splogin.getString("uuid", "");
                    ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // share runs only when Utils.isFastClick returns true for this tap.
                            if (Utils.isFastClick()) {
                                //微信 朋友圈 1
                                share(mSSAwindow, 1, fenxiangid, "让营销更方便，为个人、企业提供一个简单、直接、高效的一站式营销服务平台，提高营销价值。", "和我一起创建V网吧！", "");
                            }
                        }
                    });

                    im_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                //微信 好友 0
                                share(mSSAwindow, 0, fenxiangid, "让营销更方便，为个人、企业提供一个简单、直接、高效的一站式营销服务平台，提高营销价值。", "和我一起创建V网吧！", "");
                            }
                        }
                    });
                } else if (id == 7) {
                    if (status == 0) {
                        NetworkUtils.Webviewlog = "wenzhang";
                        Intent intent = new Intent(this, MyVwanglvActivity.class);
                        intent.putExtra("idid", (NetworkUtils.getFORMAL() + "/Home/Articlegrab/articlelist"));
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort(this, "该任务已完成，明天再来吧！");
                    }
                } else if (id == 8) {
                    if (status == 0) {
                        startActivity(new Intent(this, PostmomentsActivity.class));
                    } else {
                        ToastUtil.showShort(this, "该任务已完成，明天再来吧！");
                    }
                } else if ((id == 9) || (id == 10) || (id == 11)) {
                    if (status == 0) {
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        ToastUtil.showShort(this, "该任务已完成，明天再来吧！");
                    }
                } else if (id == 12) {
                    // Task 12 is claimed through the server instead of opening a screen; with any
                    // status other than 0, nothing happens.
                    if (status == 0) {
                        SetTask(id);
                    }
                }

                break;
        }

    }

    /**
     * Dismisses the dialog first, then stores the share target both in the static
     * UIUtils.wxpengyouquanhaoyou and as a string extra, and passes the link, title, description
     * and headimg to WXEntryShareActivity; both callers here pass an empty headimg.
     */
    private void share(StareDialog stareDialog, int wxpengyouquanhaoyou, String fenxiangid, String share_my_introduct, String nick_name, String headimg) {
        stareDialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = wxpengyouquanhaoyou;
        Intent intent = new Intent(this, WXEntryShareActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", "" + wxpengyouquanhaoyou);
        intent.putExtra("fenxiangid", fenxiangid);
        intent.putExtra("nick_name", nick_name);
        intent.putExtra("share_my_introduct", share_my_introduct);
        intent.putExtra("headimg", headimg);
        startActivity(intent);
    }


    /**
     * Posts the unionid plus the task id as inte_id. On a "0" result for id 12 it calls inte_list
     * so points and status reflect the claim, then shows a toast; a null reply, another result or
     * an error changes nothing.
     */
    private void SetTask(final int id) {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("inte_id", "" + id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SET_TASK, new OkHttpClientManager.ResultCallback<ResultBean>() {


            @Override
            public void onError(Request request, Exception e) {
            }


            @Override
            public void onResponse(ResultBean response) {
                if (response != null) {
                    if ("0".equals(response.getResultType())) {
                        if (id == 12) {
                            inte_list();
                            ToastUtil.showShort(MytaskActivity.this, "领取成功，稍后可以再来领取！");
                        }
                    }
                }
            }
        }, params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // CancelTimer is called on every pause, paired with the data reload that onResume
        // triggers.
        if (taskitemAdapterday != null) {
            taskitemAdapterday.CancelTimer();
        }
    }
}
