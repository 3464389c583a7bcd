/*
 * Shows the user's fans in two tabs that share one ListView, plus a header about the user's
 * leader. Both loaders post the stored unionid and the current vip_group_id to the same fans
 * endpoint. getmyfans shows the response's firsts list through a FansAdapter, while getmyfans1
 * shows its seconds list through a SecondsAdapter. selectedTab records the active tab, so choosing
 * a level in the dialog, which rewrites vip_group_id, reloads that same tab. Each response
 * replaces the ListView's adapter and toggles a loading overlay plus one empty marker per tab:
 * ivShouyi for the first tab and ivShouyi1 for the second.
 */
package com.welrozo.yangxm.Activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Adapter.FansAdapter;
import com.welrozo.yangxm.Adapter.SecondsAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.FansinforBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaninformationActivity extends BaseStatusFragmentActivity {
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
    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_sevendays)
    TextView tvSevendays;
    @BindView(R.id.view_sevendays)
    View viewSevendays;
    @BindView(R.id.rl_sevendays)
    RelativeLayout rlSevendays;
    @BindView(R.id.tv_fens)
    TextView tvFens;
    @BindView(R.id.tv_xuanze)
    TextView tvXuanze;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.loadView)
    LoadingView loadView;
    private FansAdapter runningwaterAdapter;
    private SecondsAdapter runningwaterAdapter1;
    /**
     * Backing lists for the two adapters. Each loader clears its own list before refilling it, so
     * repeated loads do not pile up rows.
     */
    List<FansinforBean.AppendDataBean.FirstsBean> listfans=new ArrayList<>();
    List<FansinforBean.AppendDataBean.SecondsBean> listseconds=new ArrayList<>();
    /**
     * Level id sent with every request. It starts at "1", the id the dialog maps to its first
     * label, and only showRadioDialog changes it.
     */
    String vip_group_id="1";
    @BindView(R.id.iv_shouyi1)
    TextView ivShouyi1;
    /**
     * Index pre-checked in the level dialog; -1 leaves no item checked. It keeps its previous
     * value whenever the label text matches none of the six choices.
     */
    private int xingbiexuanze=-1;
    /**
     * "1" for the first tab and "2" for the second; the dialog reads it to decide which loader to
     * rerun.
     */
    private String selectedTab="1";
    /**
     * Last label tapped in the dialog; it is read only inside the same click handler.
     */
    private String selectedLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faninformation);
        // Binding must come before the first use of any @BindView field, here tvTitle and the
        // views the loader touches.
        ButterKnife.bind(this);
        tvTitle.setText("我的粉丝");
        // The first tab is the one loaded at start, so its loader runs without a tab click.
        getmyfans();

    }

    /**
     * Each tab branch gives its own label dark text and shows its underline view, greys the other
     * label and hides that underline, records the tab, then reloads.
     */
    @OnClick({R.id.ib_finish,R.id.rl_all, R.id.rl_sevendays, R.id.tv_xuanze})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_all:
                // The loader also shows the overlay; it stays up until the response or error
                // callback hides it.
                rlLoading.setVisibility(View.VISIBLE);
                tvAll.setTextColor(Color.parseColor("#2B2B2B"));
                viewAll.setVisibility(View.VISIBLE);
                tvSevendays.setTextColor(Color.parseColor("#A1A1A1"));
                viewSevendays.setVisibility(View.GONE);
                selectedTab = "1";

                getmyfans();
                break;
            case R.id.rl_sevendays:
                rlLoading.setVisibility(View.VISIBLE);
                tvAll.setTextColor(Color.parseColor("#A1A1A1"));
                viewAll.setVisibility(View.GONE);
                tvSevendays.setTextColor(Color.parseColor("#2B2B2B"));
                viewSevendays.setVisibility(View.VISIBLE);
                selectedTab = "2";

                getmyfans1();
                break;
            case R.id.tv_xuanze:
                showRadioDialog();
                break;
        }
    }

    // Loads the first-level fans for the selected level
    private void getmyfans() {
        // Shown before the request is queued; both callbacks hide it again.
        rlLoading.setVisibility(View.VISIBLE);
        // When no unionid is stored, an empty one is sent and the request still goes out.
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("vip_group_id", vip_group_id);
        // Same endpoint and params as getmyfans1. The two differ only in which list of the
        // response they read and which adapter and empty marker they use.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETMYFANS, new OkHttpClientManager.ResultCallback<FansinforBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Only the first-tab empty marker is shown, over an empty first-tab adapter.
                listfans.clear();
                runningwaterAdapter = new FansAdapter(listfans, getApplicationContext());
                lvListview.setAdapter(runningwaterAdapter);
                rlLoading.setVisibility(View.GONE);
                ivShouyi1.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(FansinforBean fansinforBean) {
                // Both markers are hidden first, so a marker left by the other tab does not
                // linger. The branches below then show this tab's marker only when the list is
                // empty.
                rlLoading.setVisibility(View.GONE);
                ivShouyi1.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.GONE);


                listfans.clear();
                // The rows are copied one by one into listfans, and a new adapter is built on that
                // list each time, replacing whatever adapter the other tab had set.
                if (fansinforBean.getAppendData().getFirsts().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi1.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);

                    for (int i = 0; i < fansinforBean.getAppendData().getFirsts().size(); i++) {
                        listfans.add(fansinforBean.getAppendData().getFirsts().get(i));
                    }
                    runningwaterAdapter = new FansAdapter(listfans, getApplicationContext());
                    lvListview.setAdapter(runningwaterAdapter);
                } else {
                    listfans.clear();
                    // An empty adapter is set here, so rows left from the second tab disappear
                    // from the shared ListView.
                    runningwaterAdapter = new FansAdapter(listfans, getApplicationContext());
                    lvListview.setAdapter(runningwaterAdapter);
                    ivShouyi1.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }
                // The leader header is refreshed on every successful response, even when the list
                // is empty. The image is center-cropped, made circular, faded in after a thumbnail
                // at 0.2 of full size, and its source is cached on disk.
                Glide.with(getApplicationContext())
                        .load(fansinforBean.getAppendData().getMyLeader().getHeadimg())
                        .centerCrop()
                        .bitmapTransform(new GlideCircleTransform(FaninformationActivity.this))
                        .crossFade()
                        .thumbnail(0.2f)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imHead);
                tvName.setText(fansinforBean.getAppendData().getMyLeader().getNick_name());
                tvTitle1.setText(fansinforBean.getAppendData().getMyLeader().getVip_group_name());
                tvPhone.setText(fansinforBean.getAppendData().getMyLeader().getUsername());
            }
        }, params);
    }

    // Loads the second-level fans for the selected level
    private void getmyfans1() {
        rlLoading.setVisibility(View.VISIBLE);
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("vip_group_id", vip_group_id);
        // Sends the same request as getmyfans; only the seconds list of the response is used.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETMYFANS, new OkHttpClientManager.ResultCallback<FansinforBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On error this tab's own marker, ivShouyi1, is shown over an empty
                // SecondsAdapter, mirroring getmyfans, which shows ivShouyi.
                listseconds.clear();
                runningwaterAdapter1 = new SecondsAdapter(listseconds, getApplicationContext());
                lvListview.setAdapter(runningwaterAdapter1);
                rlLoading.setVisibility(View.GONE);
                ivShouyi1.setVisibility(View.VISIBLE);
                ivShouyi.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(FansinforBean fansinforBean) {
                rlLoading.setVisibility(View.GONE);
                ivShouyi1.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.GONE);

                listseconds.clear();
                // Mirrors the first tab: rows come from getSeconds, and an empty result shows
                // ivShouyi1 over an empty SecondsAdapter that clears first-tab rows from the
                // shared ListView.
                if (fansinforBean.getAppendData().getSeconds().size() != 0) {
                    ivShouyi1.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);

                    for (int i = 0; i < fansinforBean.getAppendData().getSeconds().size(); i++) {
                        listseconds.add(fansinforBean.getAppendData().getSeconds().get(i));
                    }
                    runningwaterAdapter1 = new SecondsAdapter(listseconds, getApplicationContext());
                    lvListview.setAdapter(runningwaterAdapter1);
                } else {
                    listseconds.clear();
                    runningwaterAdapter1 = new SecondsAdapter(listseconds, getApplicationContext());
                    lvListview.setAdapter(runningwaterAdapter1);
                    ivShouyi1.setVisibility(View.VISIBLE);
                    ivShouyi.setVisibility(View.GONE);
                }
                Glide.with(getApplicationContext())
                        .load(fansinforBean.getAppendData().getMyLeader().getHeadimg())
                        .centerCrop()
                        .bitmapTransform(new GlideCircleTransform(FaninformationActivity.this))
                        .crossFade()
                        .thumbnail(0.2f)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imHead);
                tvName.setText(fansinforBean.getAppendData().getMyLeader().getNick_name());
                tvTitle1.setText(fansinforBean.getAppendData().getMyLeader().getVip_group_name());
                tvPhone.setText(fansinforBean.getAppendData().getMyLeader().getUsername());
            }
        }, params);
    }

    /**
     * Builds a single-choice level dialog, pre-checks the label now shown in tvXuanze, and reloads
     * the active tab as soon as an item is tapped; the confirm button only closes the dialog.
     */
    private void showRadioDialog() {
        // The order is load-bearing: a label's index here is the index the pre-check below assigns
        // and the value of which in the item click handler.
        final String[] radioItems = new String[]{"创客", "创投", "创业家", "创导", "创业领袖", "未付费"};
        AlertDialog.Builder radioDialog = new AlertDialog.Builder(FaninformationActivity.this);
        radioDialog.setTitle("粉丝等级");
        radioDialog.setIcon(R.mipmap.jinqian);

        // The pre-check is read back from the label's text. For example, text equal to the third
        // label sets index 2, so that item appears checked.
        if (tvXuanze.getText().toString().equals("创客")) {
            xingbiexuanze = 0;
        } else if (tvXuanze.getText().toString().equals("创投")) {
            xingbiexuanze = 1;
        } else if (tvXuanze.getText().toString().equals("创业家")) {
            xingbiexuanze = 2;
        } else if (tvXuanze.getText().toString().equals("创导")) {
            xingbiexuanze = 3;
        } else if (tvXuanze.getText().toString().equals("创业领袖")) {
            xingbiexuanze = 4;
        } else if (tvXuanze.getText().toString().equals("未付费")) {
            xingbiexuanze = 5;
        }

        // Tapping an item acts at once, without waiting for confirm, and the dialog stays open for
        // another choice.
        radioDialog.setSingleChoiceItems(radioItems, xingbiexuanze, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvXuanze.setText(radioItems[which]);
                selectedLevel = radioItems[which];


                // In list order the labels map to ids 1, 3, 4, 5, 6 and 0. For example, tapping
                // index 1 sets vip_group_id to "3", and with selectedTab "2" it then calls
                // getmyfans1.
                if (selectedLevel.equals("创客")) {
                    vip_group_id = "1";
                    if (selectedTab.equals("1")) {
                        getmyfans();
                    } else {
                        getmyfans1();
                    }

                } else if (selectedLevel.equals("创投")) {
                    vip_group_id = "3";
                    if (selectedTab.equals("1")) {
                        getmyfans();
                    } else {
                        getmyfans1();
                    }
                } else if (selectedLevel.equals("创业家")) {
                    vip_group_id = "4";
                    if (selectedTab.equals("1")) {
                        getmyfans();
                    } else {
                        getmyfans1();
                    }
                } else if (selectedLevel.equals("创导")) {
                    vip_group_id = "5";
                    if (selectedTab.equals("1")) {
                        getmyfans();
                    } else {
                        getmyfans1();
                    }
                } else if (selectedLevel.equals("创业领袖")) {
                    vip_group_id = "6";
                    if (selectedTab.equals("1")) {
                        getmyfans();
                    } else {
                        getmyfans1();
                    }
                } else if (selectedLevel.equals("未付费")) {
                    vip_group_id = "0";
                    if (selectedTab.equals("1")) {
                        getmyfans();
                    } else {
                        getmyfans1();
                    }
                }

            }
        });

        // Confirm only dismisses the dialog, because the reload already ran when the item was
        // tapped.
        radioDialog.setPositiveButton(getString(R.string.dialog_btn_confirm_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        radioDialog.create().show();
    }

}
