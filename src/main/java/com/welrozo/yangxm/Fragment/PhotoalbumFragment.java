/*
 * Shows album covers of one type in a grid, where the type is the "text" argument sent as type_id,
 * and reloads them on every resume. ButterKnife fills the view fields from the cached root view in
 * onCreateView and clears them in onDestroyView. For this reason the request callbacks check a
 * bound field before touching any view. The placeholder text view appears on an error or an empty
 * result.
 */
package com.welrozo.yangxm.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrozo.yangxm.Adapter.XiangceAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.XiangceBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoalbumFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mText = getArguments().getString("text");
        }
    }

    private String mText;
    @BindView(R.id.gridview1)
    GridView gridview1;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    View mView;

    private XiangceAdapter xiangceAdapter;
    List<String> list = new ArrayList<String>();
    List<String> listid = new ArrayList<String>();
    Unbinder unbinder;
    private String listidshanchu;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached, but binding below still runs on every call, so the fields are
        // filled again after onDestroyView has cleared them.
        if (mView == null) {
            mView = inflater.inflate(R.layout.titer_xiangce, null);
            // 保证inflate()函数至多执行一次，不能重复filter。
        }
        unbinder = ButterKnife.bind(this, mView);

        return mView;

    }

    // 服务器接口
    private void myPost() {
        // This must run after binding; onResume calls it only once the view exists.
        rlLoading.setVisibility(View.VISIBLE);
        String uinonid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", uinonid);
        // mText is sent as the type filter and also given to the adapter, so both see the same
        // type.
        params.put("type_id", mText);
        params.put("start", "0");
        params.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_ALBUM_LIST, new OkHttpClientManager.ResultCallback<XiangceBean>() {


                    @Override
                    public void onError(Request request, Exception e) {
                        // If the view was unbound before the reply arrives, the bound fields are
                        // null. Checking rlLoading is enough, because unbind clears all four
                        // fields together.
                        if (rlLoading == null) {
                            return;
                        }
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(XiangceBean response) {
                        if (rlLoading == null) {
                            return;
                        }

                        // Clearing first keeps each resume from appending a second copy of every
                        // cover.
                        list.clear();
                        listid.clear();

                        // An empty result shows the placeholder and gives the grid an adapter
                        // over the emptied lists.
                        if (response.getAppendData().getModel().size() != 0) {
                            rlLoading.setVisibility(View.GONE);
                            ivShouyi.setVisibility(View.GONE);
                            for (int i = 0; i < response.getAppendData().getModel().size(); i++) {
                                list.add(response.getAppendData().getModel().get(i).getCover_img());
                                listid.add(response.getAppendData().getModel().get(i).getId());
                            }
                            // The adapter gets cover URLs, their ids at the same index, and the
                            // type. No click listener is set here.
                            xiangceAdapter = new XiangceAdapter(list, listid, mText, getActivity());
                            gridview1.setAdapter(xiangceAdapter);
                        } else {
                            rlLoading.setVisibility(View.GONE);
                            ivShouyi.setVisibility(View.VISIBLE);
                            xiangceAdapter = new XiangceAdapter(list, listid, mText, getActivity());
                            gridview1.setAdapter(xiangceAdapter);

                        }


                    }

                }, params

        );

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume refreshes the grid when the user comes back to this screen.
        myPost();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a callback that finishes later sees them as null and
        // returns early.
        unbinder.unbind();
    }

}
