/*
 * Lists card exchange records fetched with type "mine" in a RecyclerView. The view, its data lists
 * and the RecyclerView reference are created on the first onCreateView; each onCreateView then
 * rebinds the views and posts a request. The callback spreads each returned record over seven
 * parallel lists and builds a MineAdapter over them, or shows the empty text. onPause and onResume
 * together trigger a refresh whenever the fragment comes back from a pause.
 */
package com.welrozo.yangxm.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.welrozo.yangxm.Activity.MineAdapter;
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

public class MineFragment extends android.support.v4.app.Fragment {

      /**
       * Set in onPause so onResume can tell a return from the first start; the first load comes
       * from onCreateView instead.
       */
      boolean isPause;
    /**
     * The seven lists share one index per record: nick name, head image, company, add time,
     * status, message and id.
     */
    private List<String> mDatas;private List<String> mDatas1;private List<String> mDatas2;
    private List<String> mDatas3;
    private List<String> mDatas4;
    private List<String> mDatasmsg;
    private List<String> mDatasid;
    private RecyclerView mRecyclerView;
    private MineAdapter adapter;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    private android.widget.RelativeLayout rl_quesheng;
    Unbinder unbinder;
    View mView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up and lists created only on first inflate, so later calls keep the
        // same data lists and RecyclerView reference.
        if(mView == null){
            mView = inflater.inflate(R.layout.fragment_zhijie, null);
         mDatas = new ArrayList<>();mDatas1 = new ArrayList<>();mDatas2 = new ArrayList<>();
        mDatas3 = new ArrayList<>();mDatas4 = new ArrayList<>();mDatasmsg = new ArrayList<>();
     mDatasid = new ArrayList<>();

     mRecyclerView = (RecyclerView)mView. findViewById(R.id.recyclerView);

     }
        // Binding and the request run on every call, so a recreated view hierarchy refetches its
        // data.
        unbinder = ButterKnife.bind(this, mView);
        myPost();
        return mView;
    }
    private void myPost() {
        rlLoading.setVisibility(View.VISIBLE);

        final String unioncardshoudao = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> mapshuaxin = new HashMap<String, String>();
        mapshuaxin.put("unionid", unioncardshoudao);
        mapshuaxin.put("type", "mine");
        // Page 1 with size 999 asks for the records in a single page; no other page is ever
        // requested.
        mapshuaxin.put("current_page_number", "1");
        mapshuaxin.put("page_size", "999");

        String url = NetworkUtils.FORMAL + NetworkUtils.GETCARDEXCHANGELIST;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<ShoudaoBean>() {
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
                // Besides the unbound-view case, getActivity() must be present because the adapter
                // and layout manager below are built with it.
                if (rlLoading == null || getActivity() == null) {
                    return;
                }
                // When the data is null, the loader is hidden and ivShouyi is shown.
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() >= 1) {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                        // Cleared right before refilling so the lists hold exactly this reply's
                        // records; with three items, each list ends with entries at positions 0 to
                        // 2.
                        mDatas.clear();
                        mDatas1.clear();
                        mDatas2.clear();
                        mDatas3.clear();
                        mDatas4.clear();
                        mDatasmsg.clear();
                        mDatasid.clear();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            mDatas.add(response.getAppendData().get(i).getUser_info().getNick_name());
                            mDatas1.add(response.getAppendData().get(i).getUser_info().getHeadimg());
                            mDatas2.add(response.getAppendData().get(i).getUser_info().getCompany());
                            mDatas3.add(response.getAppendData().get(i).getAdd_time());
                            mDatas4.add(response.getAppendData().get(i).getStatus());
                            mDatasmsg.add(response.getAppendData().get(i).getMsg());
                            mDatasid.add(response.getAppendData().get(i).getId());
                        }

                        // A new adapter and layout manager are set on each reply that has records,
                        // rather than updating the old adapter.
                        adapter = new MineAdapter(getActivity(), mDatas, mDatas1, mDatas2, mDatas3, mDatas4,mDatasmsg,mDatasid);
                        mRecyclerView.setAdapter(adapter);
                        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        mRecyclerView.setLayoutManager(layoutManager);
                    } else {
                        // An empty list is treated like a missing one: the loader is hidden, the
                        // empty text is shown, and the RecyclerView keeps whatever adapter it had.
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }

            }
        }, mapshuaxin);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only a resume after onPause refetches, so the first resume does not repeat the request
        // made in onCreateView.
        if (isPause) {
            isPause = false;
            mDatas.clear();
            mDatas1.clear();
            mDatas2.clear();
            mDatas3.clear();
            mDatas4.clear();
            mDatasmsg.clear();
            mDatasid.clear();
            // adapter stays null until a reply with records has built one, so the notify is
            // skipped before that.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            myPost();
        }
      }
@Override
        public void onDestroyView() {
            super.onDestroyView();
            // After this the bound fields are null, and the callback's null check on rlLoading
            // depends on that.
            unbinder.unbind();
        }
    }
