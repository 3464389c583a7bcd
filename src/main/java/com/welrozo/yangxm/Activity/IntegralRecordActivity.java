/*
 * Shows a paged points record list with two tabs, type "0" and type "1", in a RecyclerView.
 * get_intlist requests ten rows at a time from the server and appends them to integralist, the
 * list the adapter reads. Each tab keeps its own offset: a pull refresh or a tab switch clears the
 * list and resets both offsets, and a load-more advances only the current tab's offset by 10.
 * Responses that arrive for a tab other than the current one are dropped, and result type "1"
 * leaves for the login screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Adapter.IntegralRecordAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.IntlistBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralRecordActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.huoqu)
    TextView huoqu;
    @BindView(R.id.shiyong)
    TextView shiyong;
    @BindView(R.id.list_view)
    RecyclerView list_view;
    IntegralRecordAdapter integralRecordAdapter;
    /**
     * Shared with the adapter; it is only cleared and appended in place, so notifyDataSetChanged
     * shows each change.
     */
    private List<IntlistBean.AppendDataBean> integralist =new ArrayList<>();
    @BindView(R.id.iv_shouyi)
    TextView iv_shouyi;

    /**
     * start_show is the offset for type "0" and start_show2 the offset for any other type. The
     * load-more step of 10 is written separately from length_show.
     */
    int start_show=0;
    int start_show2=0;
    int length_show=10;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * The current tab, "0" or "1"; get_intlist reads it to choose the offset, and onResponse
     * compares against it.
     */
    String type="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_integrarecord);
        ButterKnife.bind(this);
        tvTitle.setText("积分记录");
        integralRecordAdapter=new IntegralRecordAdapter(IntegralRecordActivity.this,integralist);
        list_view.setLayoutManager(new LinearLayoutManager(IntegralRecordActivity.this, LinearLayout.VERTICAL, false));

        list_view.setAdapter(integralRecordAdapter);
        // The first page of tab "0" is requested before the refresh listener is attached.
        get_intlist(type);

        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Both offsets are reset, although the request that follows uses only the current
                // tab's.
                start_show=0;
                start_show2=0;
                integralist.clear();
                get_intlist(type);

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Example: after two load-mores on tab "0", start_show is 20 and the request asks
                // for rows from 20 with length 10.
                if (type.equals("0"))
                {
                    start_show+=10;
                }
                else
                {
                    start_show2+=10;
                }
                get_intlist(type);
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.ib_finish, R.id.huoqu, R.id.shiyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.huoqu:
                huoqu.setTextColor(Color.parseColor("#44D1DB"));
                shiyong.setTextColor(Color.parseColor("#888888"));
                // A tab switch discards the loaded rows and restarts both offsets, so the new tab
                // always loads from its first page.
                type="0";
                integralist.clear();
                start_show=0;
                start_show2=0;
                get_intlist(type);
                break;
            case R.id.shiyong:
                huoqu.setTextColor(Color.parseColor("#888888"));
                shiyong.setTextColor(Color.parseColor("#44D1DB"));
                type="1";
                integralist.clear();
                start_show=0;
                start_show2=0;
                get_intlist(type);
                break;
        }
    }

    /**
     * 积分列表接口
     */
    private void get_intlist(String type)
    {
        String unionid= BaseApplication.splogin.getString("unionid","");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        if (type.equals("0"))
        {
            params.put("start", ""+start_show);
        }
        else
        {
            params.put("start", ""+start_show2);
        }

        params.put("length", ""+length_show);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_INTLIST, new OkHttpClientManager.ResultCallback<IntlistBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The failed page is asked for again on the next load-more.
                        if (type.equals("0"))
                        {
                            // Example: a failed request at offset 20 rewinds to 10, so the next
                            // load-more asks for 20 again; a failure at 0 stays at 0.
                            start_show = Math.max(0, start_show - 10);
                        }
                        else
                        {
                            start_show2 = Math.max(0, start_show2 - 10);
                        }
                        // Both are called because either a pull refresh or a load-more may have
                        // started the request.
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                        ToastUtil.showShort(IntegralRecordActivity.this,"网络异常");
                    }

                    @Override
                    public void onResponse(IntlistBean bean) {
                        // An answer for a tab the user has left is dropped.
                        if (!type.equals(IntegralRecordActivity.this.type)) {
                            return;
                        }
                        // Result types "0" and "3" are treated as data; "1" goes to login. Any
                        // other value changes nothing on screen.
                        if ("0".equals(bean.getResultType())||"3".equals(bean.getResultType())) {
                            // A null or empty page is treated as the end of the data.
                            if (bean.getAppendData()!=null&& bean.getAppendData().size()!=0) {
                                iv_shouyi.setVisibility(View.GONE);
                                refresh.finishRefresh();
                                refresh.finishRefreshLoadMore();

                                for (int i=0;i<bean.getAppendData().size();i++)
                                {
                                    integralist.add(bean.getAppendData().get(i));

                                }

                                integralRecordAdapter.notifyDataSetChanged();
                            }
                            else {
                                ToastUtil.showShort(IntegralRecordActivity.this,"没有更多了");
                                refresh.finishRefresh();
                                refresh.finishRefreshLoadMore();
                                integralRecordAdapter.notifyDataSetChanged();
                                // The empty-state text appears only when nothing has been loaded
                                // at all; an empty later page keeps the rows already shown.
                                if (integralist.isEmpty()) {
                                    iv_shouyi.setVisibility(View.VISIBLE);
                                }
                            }



                        }else  if ("1".equals(bean.getResultType())) {
                    //跳转到登录页面
                            Intent intent = new Intent(IntegralRecordActivity.this, TheloginActivity.class);
                            // Passes the "MeFragment" extra along to the login screen, which then
                            // opens while this screen closes.
                            intent.putExtra("MeFragment","MeFragment");
                            startActivity(intent);
                            finish();

                        }
                    }
                }

                , params);
    }
}
