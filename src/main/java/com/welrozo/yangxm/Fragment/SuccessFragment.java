/*
 * Loads the current user's records of type "success" into a vertical RecyclerView. The first
 * onCreateView inflates the layout and creates seven index-aligned string lists. Every
 * onCreateView binds the loading overlay and the empty-state text, then calls myPost. The reply is
 * turned into per-record nick name, head image, company, add time, status, message and id, which
 * are handed to SettingAdapter. The empty-state text appears on error or when no records arrive.
 */
package com.welrozo.yangxm.Fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrozo.yangxm.Adapter.SettingAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ShoudaoBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuccessFragment extends Fragment {


    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    Unbinder unbinder;
    private RecyclerView mRecyclerView;
    private SettingAdapter adapter;
    /**
     * Index i of every list describes the same record. Records without user_info are skipped, so
     * an index here need not match the record's position in appendData.
     */
    private List<String> mDatas, mDatas1, mDatas2, mDatas3, mDatas4, mDatasmsg, mDatasid;
    View mView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The lists and the RecyclerView are created only on the first inflation, so they live as
        // long as the cached mView.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_zhijie, null);
            mDatas = new ArrayList<>();
            mDatas1 = new ArrayList<>();
            mDatas2 = new ArrayList<>();
            mDatas3 = new ArrayList<>();
            mDatas4 = new ArrayList<>();
            mDatasmsg = new ArrayList<>();
            mDatasid = new ArrayList<>();
            mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        }
        unbinder = ButterKnife.bind(this, mView);
        // myPost runs on every onCreateView, including when the cached view is returned, so each
        // new view shows fresh data.
        myPost();
        return mView;
    }

    //获取列表
    private void myPost() {
        rlLoading.setVisibility(View.VISIBLE);
        final SharedPreferences furtuneFile = BaseApplication.splogin;
        String unionids = furtuneFile.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionids);
        params.put("type", "success");
        params.put("current_page_number", "1");
        // Page 1 with a page size of 999 fetches the whole list in one request, and no further
        // pages are requested.
        params.put("page_size", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETCARDEXCHANGELIST, new OkHttpClientManager.ResultCallback<ShoudaoBean>() {

            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                if (rlLoading == null) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(ShoudaoBean response) {
                // A reply that arrives after onDestroyView finds the bound fields null and is
                // dropped.
                if (rlLoading == null) {
                    return;
                }
                // A null appendData shows the empty-state text like an empty list.
                if (response.getAppendData() != null) {
                    // Example: with 3 records, one of them without user_info, the text is hidden
                    // and the adapter gets 2 rows. If every record lacks user_info, the list shows
                    // nothing and the text still stays hidden.
                    if (response.getAppendData().size() >= 1) {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                        // The lists are cleared before refilling so that a repeated myPost does
                        // not duplicate the rows.
                        mDatas.clear();
                        mDatas1.clear();
                        mDatas2.clear();
                        mDatas3.clear();
                        mDatas4.clear();
                        mDatasmsg.clear();
                        mDatasid.clear();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            if (response.getAppendData().get(i).getUser_info() != null) {
                                mDatas.add(response.getAppendData().get(i).getUser_info().getNick_name());
                                mDatas1.add(response.getAppendData().get(i).getUser_info().getHeadimg());
                                mDatas2.add(response.getAppendData().get(i).getUser_info().getCompany());
                                mDatas3.add(response.getAppendData().get(i).getAdd_time());
                                mDatas4.add(response.getAppendData().get(i).getStatus());
                                mDatasmsg.add(response.getAppendData().get(i).getMsg());
                                mDatasid.add(response.getAppendData().get(i).getId());
                            }
                        }
                        // A new adapter, item animator and layout manager are installed on every
                        // non-empty reply.
                        adapter = new SettingAdapter(getActivity(), mDatas, mDatas1, mDatas2, mDatas3, mDatas4, mDatasmsg, mDatasid);
                        mRecyclerView.setAdapter(adapter);
                        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        mRecyclerView.setLayoutManager(layoutManager);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
