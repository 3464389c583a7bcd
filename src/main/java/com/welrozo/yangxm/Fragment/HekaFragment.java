/*
 * Shows a grid of poster pictures fetched from the server for one card type, and opens a web page
 * for the tapped one. The type comes from the "text" argument read in onCreate. Every onResume
 * posts it with the stored unionid and shows the loading overlay. On reply it rebuilds the two
 * parallel lists, a fresh adapter and the click listener. The callback works on the bound views,
 * so it returns early once onDestroyView has unbound them.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.welrozo.yangxm.Activity.WebHekaActivity;
import com.welrozo.yangxm.Adapter.PosterAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.HekaBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HekaFragment extends android.support.v4.app.Fragment{
    /**
     * Card type from the "text" argument, sent as the "type" form field; it stays null when the
     * fragment has no arguments.
     */
    private String mText;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.gridview1)
    GridView gridview1;
    private String listidshanchu;
    Unbinder unbinder;
    private PosterAdapter posterAdapter;
    List<String> listcontent = new ArrayList<>();
    List<String> getImg = new ArrayList<>();
    List<String> getAddtime = new ArrayList<>();
    List<String> getId = new ArrayList<>();
    List<String> getSort = new ArrayList<>();
    /**
     * list holds picture values and list1 the ids at the same index; both are handed to the
     * adapter, and list1 is read again when an item is tapped.
     */
    List<String> list = new ArrayList<>();
    List<String> list1 = new ArrayList<>();
    List<String> listid = new ArrayList<>();

    /**
     * Inflated once and kept, so a recreated view hierarchy reuses the same View and only the
     * binding is redone.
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
        if(mView == null){
            mView = inflater.inflate(R.layout.titer_poster, null);
        }
        unbinder = ButterKnife.bind(this, mView);

        return mView;
    }
    private void myPost() {

        rlLoading.setVisibility(View.VISIBLE);

        // The unionid saved at login, or an empty string if none is stored.
        final String unioncardheka = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> mapshuaxin = new HashMap<String, String>();
        mapshuaxin.put("unionid", unioncardheka);
        mapshuaxin.put("type",mText );

        String url = NetworkUtils.FORMAL + NetworkUtils.GCARD;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<HekaBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // A reply that arrives after onDestroyView finds the bound views already cleared,
                // so the callback does nothing.
                if (rlLoading == null) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(HekaBean response) {
                if (rlLoading == null) {
                    return;
                }
                // Cleared before filling so a repeated resume replaces the lists rather than
                // appending to them; for example, a reply with two items gives list = [pic0, pic1]
                // and list1 = [id0, id1].
                list.clear();
                list1.clear();
                if (response.getAppendData().size() == 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                    // An adapter over the empty lists still replaces the old one, so pictures from
                    // an earlier load disappear from the grid.
                    posterAdapter = new PosterAdapter(list,list1, getContext());
                    gridview1.setAdapter(posterAdapter);
                }else {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        list.add(response.getAppendData().get(i).getPic());
                        list1.add(response.getAppendData().get(i).getId());
                    }
                posterAdapter = new PosterAdapter(list,list1, getContext());
                gridview1.setAdapter(posterAdapter);

            }
                // Set on both branches. The id is looked up in list1 at tap time, so tapping
                // position 1 in the example above sends id1 as "idid".
                gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent in11 = new Intent(getActivity(), WebHekaActivity.class);
                        in11.putExtra("xuanding","2");
                        in11.putExtra("idid",list1.get(position));
                        in11.putExtra("userid", BaseApplication.splogin.getString("id", ""));
                        in11.putExtra("unionid", BaseApplication.splogin.getString("unionid", ""));
                        startActivity(in11);
                    }
                });

            }
        }, mapshuaxin);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, including the first, so returning to this screen always
        // reloads the grid.
        myPost();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
