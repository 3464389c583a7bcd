/*
 * Shows the poster images of one type in a grid and opens MyposterActivity for the tapped image.
 * The type id comes from the "text" argument. Each onResume calls poster_img, which posts the
 * stored unionid and that type id. The reply fills two sets of index-aligned lists, one from the
 * "my" entries and one from the "model" entries. Only the model image and id lists feed the
 * PosterAdapter and the click handler. The loading overlay is shown before the request and hidden
 * again once a reply arrives.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrozo.yangxm.Activity.MyposterActivity;
import com.welrozo.yangxm.Adapter.PosterAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.PosterBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosterFragment extends Fragment{
    private PosterAdapter posterAdapter;
    /**
     * mText holds the type id from the arguments; it is sent as type_id and also passed on to
     * MyposterActivity.
     */
    private String listidshanchu, mText;

    @BindView(R.id.gridview1)
    GridView gridview1;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    Unbinder unbinder;
    /**
     * list, list1, listid and listcontent hold the "my" entries' image, title, id and content, and
     * index i of each list is the same entry.
     */
    List<String> list = new ArrayList<>();
    List<String> list1 = new ArrayList<>();
    List<String> listid = new ArrayList<>();
    List<String> listcontent = new ArrayList<>();
    /**
     * These four lists hold the "model" entries, index-aligned. The adapter and the click handler
     * both read getImg by position, so its order must match the grid's item order.
     */
    List<String> getImg = new ArrayList<>();
    List<String> getAddtime = new ArrayList<>();
    List<String> getId = new ArrayList<>();
    List<String> getSort = new ArrayList<>();
    /**
     * The inflated view is kept after its view is destroyed, so a later onCreateView returns the
     * same tree instead of inflating again.
     */
    View mView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mText = getArguments().getString("text");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.titer_poster, null);
        }
        // Binding has to happen on every call, because onDestroyView unbinds and nulls the bound
        // fields even though mView is kept.
        unbinder = ButterKnife.bind(this, mView);
        return mView;

    }



    /**
     * Requests the posters for the current type. Both callbacks first check a bound view: if the
     * view was destroyed before the reply, the fields are null and the callback returns without
     * using them.
     */
    private void poster_img() {
        rlLoading.setVisibility(View.VISIBLE);
        final SharedPreferences furtuneFile = BaseApplication.splogin;
        // With no stored unionid this is an empty string, and the request is still sent.
        String unionids = furtuneFile.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionids);
        params.put("type_id", mText);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.POSTER_IMG, new OkHttpClientManager.ResultCallback<PosterBean>() {

            @Override
            public void onError(Request request, Exception e) {
                if (rlLoading == null) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(PosterBean response) {
                if (gridview1 == null) {
                    return;
                }
                // All eight lists are cleared first, because each onResume reloads them and would
                // otherwise add the entries a second time.
                list.clear();
                list1.clear();
                listid.clear();
                listcontent.clear();
                getImg.clear();
                getAddtime.clear();
                getId.clear();
                getSort.clear();
                // This branch sets the empty-state text, but the model check below runs afterwards
                // and overrides it. So the text ends up visible exactly when the model group is
                // empty.
                if (response.getAppendData().getMy().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    for (int i = 0; i < response.getAppendData().getMy().size(); i++) {
                        list.add(response.getAppendData().getMy().get(i).getImg());
                        list1.add(response.getAppendData().getMy().get(i).getTitle());
                        listid.add(response.getAppendData().getMy().get(i).getId());
                        listcontent.add(response.getAppendData().getMy().get(i).getContent());
                    }
                } else {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);

                }
                // Example: with 2 "my" entries and 0 "model" entries, the first branch hides the
                // text, this else shows it again, and the grid gets an adapter with no items.
                if (response.getAppendData().getModel().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    for (int i = 0; i < response.getAppendData().getModel().size(); i++) {
                        getImg.add(response.getAppendData().getModel().get(i).getImg());
                        getAddtime.add(response.getAppendData().getModel().get(i).getAddtime());
                        getId.add(response.getAppendData().getModel().get(i).getId());
                        getSort.add(response.getAppendData().getModel().get(i).getSort());
                    }
                    posterAdapter = new PosterAdapter(getImg, getId, getActivity());
                    gridview1.setAdapter(posterAdapter);
                } else {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                    // An adapter is installed even when the model group is empty, so a reply with
                    // no posters replaces whatever the grid showed before.
                    posterAdapter = new PosterAdapter(getImg, getId, getActivity());
                    gridview1.setAdapter(posterAdapter);
                }
                // The listener reads getImg when the tap happens, so it uses whatever the latest
                // reply stored at that position.
                gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), MyposterActivity.class);
                        intent.putExtra("haibaoxiu",getImg.get(position));
                        intent.putExtra("type_id", mText);
                        startActivity(intent);
                    }
                });

            }
        }, params);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the grid each time the fragment comes back to the
        // foreground, including after MyposterActivity closes.
        poster_img();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is what the early returns in the request
        // callbacks check for.
        unbinder.unbind();
    }
}
