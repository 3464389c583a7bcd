/*
 * Shows a list of records fetched from the server, filtered by a status code that three tabs
 * choose: "0", "1" or "2". onCreate binds the views, reads two intent extras and loads the list
 * with the initial status. Each tab click restyles all three tabs, stores its code in type, then
 * calls getliushui again. getliushui copies type when it sends the request, and its callbacks
 * ignore any answer whose code no longer matches the current type. Only those matching answers
 * change Duihuanlist, the list adapter, the loading overlay and the empty indicator.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ZhizuoAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ZhizuoBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhizuoActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_lastmonth)
    View viewLastmonth;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    private String recommend;
    /**
     * Status code sent to the server: "0" for the rl_all tab, "1" for rl_sevendays, "2" for
     * rl_month. The request callbacks compare against it to discard stale answers.
     */
    String type="0";
    private String get_type;
    /**
     * A single list instance used across requests. It is cleared at the start of every accepted
     * response.
     */
    List<ZhizuoBean> Duihuanlist = new ArrayList<ZhizuoBean>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhizuo);
        // Must follow setContentView, because the lookups run against the inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText("我的制作收益");
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras stay null when the launching intent does not carry them.
            recommend = intent.getStringExtra("recommend");
            get_type = intent.getStringExtra("get_type");
        }
        // The first load uses type's initial value "0".
        getliushui();
    }

    @OnClick({R.id.ib_finish, R.id.rl_all, R.id.rl_sevendays, R.id.rl_month})
    public void onViewClicked(View view) {
        // Every tab case does the same steps: it highlights its own label and underline, grays the
        // other two, swaps all three left icons, sets type, then reloads.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_all:
                tvAll.setTextColor(Color.parseColor("#FE8D02"));
                viewAll.setVisibility(View.VISIBLE);
                tvSevendays.setTextColor(Color.parseColor("#777777"));
                viewSevendays.setVisibility(View.GONE);
                tvMonth.setTextColor(Color.parseColor("#777777"));
                viewLastmonth.setVisibility(View.GONE);

                Drawable nav_up = getResources().getDrawable(R.mipmap.notcollect_selection_icn);
                tvAll.setCompoundDrawablesWithIntrinsicBounds( nav_up, null, null, null);
                Drawable nav_up1 = getResources().getDrawable(R.mipmap.collect_gra_icon);
                tvSevendays.setCompoundDrawablesWithIntrinsicBounds( nav_up1, null, null, null);
                Drawable nav_up2 = getResources().getDrawable(R.mipmap.return_grayicon);
                tvMonth.setCompoundDrawablesWithIntrinsicBounds( nav_up2, null, null, null);
                // Must be set before getliushui, which captures type when it is called.
                type="0";
                getliushui();
                break;
            case R.id.rl_month:
                tvAll.setTextColor(Color.parseColor("#777777"));
                viewAll.setVisibility(View.GONE);
                tvSevendays.setTextColor(Color.parseColor("#777777"));
                viewSevendays.setVisibility(View.GONE);
                tvMonth.setTextColor(Color.parseColor("#FE8D02"));
                viewLastmonth.setVisibility(View.VISIBLE);
                // Set here, before the reload below, so the request carries "2".
                type="2";
                Drawable nav_upa = getResources().getDrawable(R.mipmap.notcollect_gray_icon);
                tvAll.setCompoundDrawablesWithIntrinsicBounds( nav_upa, null, null, null);
                Drawable nav_up1a = getResources().getDrawable(R.mipmap.collect_gra_icon);
                tvSevendays.setCompoundDrawablesWithIntrinsicBounds( nav_up1a, null, null, null);
                Drawable nav_up2a = getResources().getDrawable(R.mipmap.return_selection_icon);
                tvMonth.setCompoundDrawablesWithIntrinsicBounds( nav_up2a, null, null, null);
                /**
                 * 请求网络数据
                 * 流水
                 * */
               getliushui();


                break;
            case R.id.rl_sevendays:
                tvAll.setTextColor(Color.parseColor("#777777"));
                viewAll.setVisibility(View.GONE);
                tvSevendays.setTextColor(Color.parseColor("#FE8D02"));
                viewSevendays.setVisibility(View.VISIBLE);
                tvMonth.setTextColor(Color.parseColor("#777777"));
                viewLastmonth.setVisibility(View.GONE);
                // Set before the reload so the request carries "1".
                type="1";

                Drawable nav_up3 = getResources().getDrawable(R.mipmap.notcollect_gray_icon);
                tvAll.setCompoundDrawablesWithIntrinsicBounds( nav_up3, null, null, null);
                Drawable nav_up4 = getResources().getDrawable(R.mipmap.collect_selection_icon);
                tvSevendays.setCompoundDrawablesWithIntrinsicBounds( nav_up4, null, null, null);
                Drawable nav_up5 = getResources().getDrawable(R.mipmap.return_grayicon);
                tvMonth.setCompoundDrawablesWithIntrinsicBounds( nav_up5, null, null, null);

                /**
                 * 请求流水数据
                 * */
                getliushui();
                break;
        }
    }

    /**
     * 获取流水数据
     *
     *
     * **/
    private void getliushui() {
        // The loading overlay stays visible until onError or onResponse hides it. A tab click
        // during a pending request starts another request, and only answers for the currently
        // selected type fill the list.
        rlLoading.setVisibility(View.VISIBLE);

        // Falls back to an empty string when no unionid is stored, and the request is still sent.
        String unioinid=BaseApplication.splogin.getString("unionid","");
        Map<String,String> params=new HashMap<String,String>();
        params.put("unionid",unioinid);
        // Example: the user taps month (type "2"), then all (type "0") before the first answer
        // arrives. The "2" callback then sees type "0" and returns, so only the "0" answer fills
        // the list and hides the overlay.
        final String requestType=type;
        params.put("status",requestType);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.SERVICE_CHARGE, new OkHttpClientManager.ResultCallback<ZhizuoBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Stale errors are dropped too, so they cannot hide the overlay of a newer pending
                // request.
                if (!requestType.equals(type)) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                // iv_shouyi serves as the empty or failed state. It is shown on an error and on an
                // empty result.
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(ZhizuoBean response) {
                if (!requestType.equals(type)) {
                    return;
                }
                Duihuanlist.clear();
                // Example: with three appended entries, the loop adds the same response object
                // three times, so the adapter sees positions 0 to 2, all pointing at that one
                // response.
                if (response.getAppendData().size()!=0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    for (int i = 0; i <response.getAppendData().size() ; i++) {
                        Duihuanlist.add(response);
                    }
                }
                else{
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }

                // A new adapter wraps the same list on every accepted response. After an empty
                // response it receives an empty list, which removes the rows shown before.
                ZhizuoAdapter adapter=new ZhizuoAdapter(Duihuanlist,getApplicationContext());
                lvListview.setAdapter(adapter);
            }
        },params);
    }
}
