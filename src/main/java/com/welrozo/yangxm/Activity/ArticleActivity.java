/*
 * Lists articles in one of three sort orders and opens a tapped article in an in-app web page.
 * onCreate loads the first order at once. Each tab click recolors the three tabs, sets the type
 * and types fields, and calls article_list again. article_list posts those fields with the stored
 * unionid and refills the list from the reply. The item click listener reads the same list the
 * adapter shows, so a tapped position indexes the displayed items.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.SquareAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.SquareBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.view_hot)
    View viewHot;
    @BindView(R.id.tv_nohot)
    TextView tvNohot;
    @BindView(R.id.rl_hot)
    RelativeLayout rlHot;
    @BindView(R.id.tv_latest)
    TextView tvLatest;
    @BindView(R.id.view_latest)
    View viewLatest;
    @BindView(R.id.rl_latest)
    RelativeLayout rlLatest;
    @BindView(R.id.tv_recommended)
    TextView tvRecommended;
    @BindView(R.id.view_recommended)
    View viewRecommended;
    @BindView(R.id.rl_recommended)
    RelativeLayout rlRecommended;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    /**
     * type selects the order sent to the server and starts at "1", the same value the hot tab
     * sets; types is sent as "2" in every case.
     */
    String type = "1";
    String types = "2";
    /**
     * Shared by the adapter and the click listener. It is cleared and refilled rather than
     * replaced, so both keep pointing at the same list.
     */
    List<SquareBean.AppendDataBean> squareBeenlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);

        tvTitle.setText("全部文章");

        article_list();


    }

    @OnClick({R.id.ib_finish, R.id.rl_hot, R.id.rl_latest, R.id.rl_recommended})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_hot:
                // Selecting a tab paints its label green and shows its underline, while graying
                // and hiding the other two. Each case then sets type and reloads; for example, the
                // latest tab sends type "2" and the recommended tab sends type "3".
                tvHot.setTextColor(Color.parseColor("#32CEA0"));
                viewHot.setVisibility(View.VISIBLE);
                tvLatest.setTextColor(Color.parseColor("#777777"));
                tvRecommended.setTextColor(Color.parseColor("#777777"));
                viewLatest.setVisibility(View.GONE);
                viewRecommended.setVisibility(View.GONE);

                type = "1";
                types = "2";
                article_list();

                break;
            case R.id.rl_latest:
                tvLatest.setTextColor(Color.parseColor("#32CEA0"));
                viewLatest.setVisibility(View.VISIBLE);
                tvHot.setTextColor(Color.parseColor("#777777"));
                viewHot.setVisibility(View.GONE);
                tvRecommended.setTextColor(Color.parseColor("#777777"));
                viewRecommended.setVisibility(View.GONE);
                type = "2";
                types = "2";
                article_list();

                break;
            case R.id.rl_recommended:
                tvRecommended.setTextColor(Color.parseColor("#32CEA0"));
                viewRecommended.setVisibility(View.VISIBLE);
                tvHot.setTextColor(Color.parseColor("#777777"));
                viewHot.setVisibility(View.GONE);
                tvLatest.setTextColor(Color.parseColor("#777777"));
                viewLatest.setVisibility(View.GONE);
                type = "3";
                types = "2";
                article_list();

                break;
        }
    }

    /**
     * Earlier requests are not cancelled when a new one starts, so when two are in flight the
     * reply that arrives last decides what the list shows. unionid falls back to an empty string
     * if none is stored.
     */
    public void article_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("type", type);
        map.put("types", types);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ARTICLE_LIST,
                new OkHttpClientManager.ResultCallback<SquareBean>() {


                    // On error the list is emptied and a short message is shown.
                    @Override
                    public void onError(Request request, Exception e) {
                        squareBeenlist.clear();
                        // A fresh adapter over the emptied list is set, so items from an earlier
                        // tab disappear.
                        lvListview.setAdapter(new SquareAdapter(getApplicationContext(), squareBeenlist));
                        Toast.makeText(ArticleActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(SquareBean response) {
                        // An empty result empties the list.
                        if (response.getAppendData().size() != 0) {
                            // The list is cleared before copying, so items from a previous tab or
                            // load are not kept alongside the new ones.
                            squareBeenlist.clear();
                            for (int i = 0; i < response.getAppendData().size(); i++) {
                                squareBeenlist.add(response.getAppendData().get(i));
                            }
                            SquareAdapter squareAdapter=new SquareAdapter(getApplicationContext(),squareBeenlist);
                            lvListview.setAdapter(squareAdapter);//给listview加入适配器(传入模板)

                            // The listener is set again on each non-empty reply, and setting it
                            // replaces the previous one.
                            lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Before launching, the shared Webviewlog value is set, and a
                                    // preview address is built from the getFORMAL base, the tapped
                                    // article's id and the stored user id (empty if none is
                                    // saved).
                                    NetworkUtils.Webviewlog = "jf";
                                    //跳转到网页
                                    String url=NetworkUtils.getFORMAL()+"/Home/Nologin/previewArticle/id/" + squareBeenlist.get(i).getId() +  "/uid/" + BaseApplication.splogin.getString("id", "");


                                    // The address travels to MyVwanglvActivity under the extra key
                                    // "idid".
                                    Intent intent=new Intent(ArticleActivity.this,MyVwanglvActivity.class);
                                    intent.putExtra("idid",url);
                                    startActivity(intent);


                                }
                            });


                        } else {
                            // Same empty-adapter reset as in onError, but with no message.
                            squareBeenlist.clear();
                            lvListview.setAdapter(new SquareAdapter(getApplicationContext(), squareBeenlist));
                        }
                    }
                }, map);

    }


}
