/*
 * Lists entries of type "apply" for the user whose unionid is stored in BaseApplication.splogin.
 * onCreateView inflates the layout once and keeps it, binds views through Butter Knife, then calls
 * myPost, which shows the loading overlay and posts one request. The callback copies each entry
 * that has user info into seven parallel lists and hands them to a new SettingAdapter. On error,
 * or when the list is empty or missing, it hides the loader and shows ivShouyi instead.
 * onDestroyView unbinds, and the callbacks check rlLoading for null, so a reply that arrives after
 * that is ignored.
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

public class ApplyFragment extends Fragment {
    /**
     * Replaced on every onCreateView and released in onDestroyView; calling unbind twice on the
     * same instance fails.
     */
    Unbinder unbinder;
    /**
     * Kept after the view is destroyed, so a recreated view reuses the same inflated layout and
     * the same lists.
     */
    View mView;
    /**
     * Found once by id on the first inflation; it is the same view that Butter Knife binds to
     * recyclerView.
     */
    private RecyclerView mRecyclerView;
    private SettingAdapter adapter;
    /**
     * The seven lists are filled together in onResponse, so index i in each refers to the same
     * entry; SettingAdapter receives them in this order.
     */
    private List<String> mDatas;
    private List<String> mDatas1;
    private List<String> mDatas2;
    private List<String> mDatas3;
    private List<String> mDatas4;
    private List<String> mDatasmsg;
    private List<String> mDatasid;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // Inflated with a null parent, so layout params on the XML root are not applied
            // against a container.
            mView = inflater.inflate(R.layout.fragment_zhijie, null);
            mDatas = new ArrayList<String>();
            mDatas1 = new ArrayList<String>();
            mDatas2 = new ArrayList<String>();
            mDatas3 = new ArrayList<String>();
            mDatas4 = new ArrayList<String>();
            mDatasmsg = new ArrayList<String>();
            mDatasid = new ArrayList<String>();
            mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        }
        // Binding runs every time because onDestroyView nulls the bound fields even when mView is
        // reused.
        unbinder = ButterKnife.bind(this, mView);
        // A fresh request goes out each time the view is created, including when the cached mView
        // is returned.
        myPost();
        return mView;
    }

    private void myPost() {
        rlLoading.setVisibility(View.VISIBLE);
        SharedPreferences sp = BaseApplication.splogin;
        String unionid = sp.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("type", "apply");
        map.put("current_page_number", "1");
        // Page 1 with a size of 999 fetches up to 999 entries in one request; no later page is
        // ever requested.
        map.put("page_size", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETCARDEXCHANGELIST, new OkHttpClientManager.ResultCallback<ShoudaoBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                // The bound views are null once onDestroyView has unbound them, so a late reply is
                // dropped here.
                if (rlLoading == null) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(ShoudaoBean bean) {
                // Without this guard the visibility calls below would throw on a reply that
                // arrives after the view is gone.
                if (rlLoading == null) {
                    return;
                }

                // If appendData is null, the empty state is shown like an empty result.
                if (bean.getAppendData() != null) {
                    if (bean.getAppendData().size() >= 1) {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                        // The lists outlive the view, so clearing them keeps a repeated request
                        // from appending to the previous entries.
                        mDatas.clear();
                        mDatas1.clear();
                        mDatas2.clear();
                        mDatas3.clear();
                        mDatas4.clear();
                        mDatasmsg.clear();
                        mDatasid.clear();
                        for (int i = 0; i < bean.getAppendData().size(); i++) {
                            // Entries without user info are skipped, so the adapter can hold fewer
                            // rows than appendData; e.g. 3 entries with one missing user_info give
                            // 2 rows. If none has it, the list is empty while ivShouyi stays
                            // hidden.
                            if (bean.getAppendData().get(i).getUser_info() != null) {
                                mDatas.add(bean.getAppendData().get(i).getUser_info().getNick_name());
                                mDatas1.add(bean.getAppendData().get(i).getUser_info().getHeadimg());
                                mDatas2.add(bean.getAppendData().get(i).getUser_info().getCompany());
                                mDatas3.add(bean.getAppendData().get(i).getAdd_time());
                                mDatas4.add(bean.getAppendData().get(i).getStatus());
                                mDatasmsg.add(bean.getAppendData().get(i).getMsg());
                                mDatasid.add(bean.getAppendData().get(i).getId());
                            }
                        }
                        // A new adapter is built on every response instead of notifying the old
                        // one.
                        adapter = new SettingAdapter(getActivity(), mDatas, mDatas1, mDatas2, mDatas3, mDatas4, mDatasmsg, mDatasid);
                        mRecyclerView.setAdapter(adapter);
                        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        // RecyclerView lays out nothing until it has both an adapter and a layout
                        // manager, so the list appears once this is set.
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        mRecyclerView.setLayoutManager(manager);
                    } else {
                        // An empty appendData list is handled like an error: the loader is hidden
                        // and ivShouyi is shown.
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }

            }
        }, map);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is what the null checks in the async callbacks depend on.
        unbinder.unbind();
    }

}
