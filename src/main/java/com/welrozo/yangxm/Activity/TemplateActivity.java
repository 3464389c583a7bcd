/*
 * Shows a grid of templates fetched from the server for the logged-in user and opens the chosen
 * one in SelectatemplateActivity. onCreate binds the views, sets the title and calls style_list.
 * style_list shows the loading overlay and posts the stored unionid. On a non-empty reply it fills
 * three parallel lists that the grid adapter and the item-click handler share by position. Errors,
 * a null list and an empty list all hide the overlay and show ivShouyi instead.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.TempleateAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.StylelistBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateActivity extends BaseStatusActivity {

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
    @BindView(R.id.gridview1)
    GridView gridview1;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * cityList holds each item's image, titleList its title and idList its id. The three grow
     * together in one loop, so index i in each refers to the same reply item.
     */
    List<String> cityList = new ArrayList<String>();
    List<String> titleList = new ArrayList<>();
    List<String> idList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bizhi);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set; style_list, called next, relies on rlLoading already being bound.
        ButterKnife.bind(this);
        tvTitle.setText("更多模板");
        style_list();

    }
    //获取模板
    public void style_list(){
        rlLoading.setVisibility(View.VISIBLE);
        // With no stored unionid the request still goes out, carrying an empty string.
        String unionid=BaseApplication.splogin.getString("unionid","");
        Map<String,String> map=new HashMap<>() ;
        map.put("unionid",unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.STYLE_LIST,
                new OkHttpClientManager.ResultCallback<StylelistBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(StylelistBean response) {
                        // Three outcomes: a null list or a list of size 0 fall to the else
                        // branches and show ivShouyi; only a list with at least one item fills the
                        // grid.
                        if (response.getAppendData()!=null){
                        int len=response.getAppendData().size();
                        if (len!=0){
                            rlLoading.setVisibility(View.GONE);
                            ivShouyi.setVisibility(View.GONE);
                            // For a reply of three items, each list gains entries 0 to 2 in reply
                            // order.
                            for (int i = 0; i <response.getAppendData().size() ; i++) {
                                cityList.add(response.getAppendData().get(i).getImg());
                                titleList.add(response.getAppendData().get(i).getTitle());
                                idList.add(response.getAppendData().get(i).getId());
                            }
                            // The adapter receives only images and titles; idList stays in the
                            // activity for the click handler.
                            TempleateAdapter adapter = new TempleateAdapter(cityList,titleList,getApplicationContext());
                            gridview1.setAdapter(adapter);
                            gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent=new Intent(getApplicationContext(), SelectatemplateActivity.class);
                                    // The tapped position indexes idList directly, so tapping the
                                    // third cell sends idList.get(2) under the key "idid".
                                    intent.putExtra("idid",idList.get(position));

                                    startActivity(intent);
                                }
                            });
                        }else{
                            rlLoading.setVisibility(View.GONE);
                            ivShouyi.setVisibility(View.VISIBLE);
                        }
                        }else{
                            rlLoading.setVisibility(View.GONE);
                            ivShouyi.setVisibility(View.VISIBLE);
                        }
                    }
                },map);
    }

    /**
     * Bound to the close view; it simply ends this screen.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
}
