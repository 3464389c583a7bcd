/*
 * Shows a moment's details screen. onCreate sets the layout, binds the views and calls
 * product_list_list, which posts type=1 to the product list endpoint. On a non-empty reply it
 * copies every entry into productlist and each cover image into resList, then sizes and fills the
 * grid. A tapped cell opens ShowActivity with the whole image list and the tapped position. Errors
 * only show a toast.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.PengyouquanAdapter;
import com.welrozo.yangxm.Adapter.ProductlistBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.RoundImageView;
import com.squareup.okhttp.Request;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailsofmomentsActivity extends BaseStatusActivity {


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
    @BindView(R.id.view_view)
    View viewView;
    @BindView(R.id.iv_hand)
    RoundImageView ivHand;
    @BindView(R.id.tv_namename)
    TextView tvNamename;
    @BindView(R.id.tv_timee)
    TextView tvTimee;
    @BindView(R.id.tv_title_my)
    TextView tvTitleMy;
    @BindView(R.id.iv_imagview)
    ImageView ivImagview;
    @BindView(R.id.tv_lianjiename)
    TextView tvLianjiename;
    @BindView(R.id.tv_lianjietitle)
    TextView tvLianjietitle;
    @BindView(R.id.rl_link_item)
    RelativeLayout rlLinkItem;
    @BindView(R.id.iv_linkimg)
    ImageView ivLinkimg;
    @BindView(R.id.hlv_horizontal)
    HorizontalListView hlvHorizontal;
    @BindView(R.id.ll_link_item)
    LinearLayout llLinkItem;
    @BindView(R.id.iv_zhanshi)
    ImageView ivZhanshi;
    @BindView(R.id.ll_zhanshi_item)
    LinearLayout llZhanshiItem;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    @BindView(R.id.rl_shipin)
    RelativeLayout rlShipin;
    @BindView(R.id.rl_fenxiang)
    RelativeLayout rlFenxiang;
    @BindView(R.id.rl_pinlun)
    RelativeLayout rlPinlun;
    @BindView(R.id.tv_pinnlun)
    TextView tvPinnlun;
    @BindView(R.id.rl_dianzan)
    RelativeLayout rlDianzan;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.hor_listview)
    HorizontalListView horListview;
    @BindView(R.id.orlistview)
    MyListView orlistview;
    @BindView(R.id.tv_redu)
    TextView tvRedu;
    /**
     * Request code used when opening ShowActivity from a grid tap.
     */
    private static final int SHOW_REQUEST = 10;
    /**
     * Image entries sent to ShowActivity. Each holds one cover image URL in data_url and is
     * appended in the same order as the productlist entries.
     */
    private ArrayList<ResList> resList = new ArrayList<>();
    /**
     * Backs the grid adapter; it is cleared and refilled on each non-empty reply.
     */
    List<ProductlistBean.AppendDataBean> productlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailsofmoments);
        ButterKnife.bind(this);
        // Called once per creation, after binding, because the response handler writes to
        // gridview.
        product_list_list();


    }


    @OnClick({R.id.ib_finish, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    public void product_list_list() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST_LIST, new OkHttpClientManager.ResultCallback<ProductlistBean>() {

            @Override
            public void onError(Request arg0, Exception arg1) {
                Toast.makeText(DetailsofmomentsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ProductlistBean response) {
                // An empty list leaves the grid without an adapter or click listener.
                if (response.getAppendData().size() != 0) {
                    productlist.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {

                        productlist.add(response.getAppendData().get(i));


                        ResList albumset = new ResList();
                        // Reads back the entry just added, so index i in productlist and the new
                        // resList element refer to the same product's cover.
                        albumset.data_url = productlist.get(i).getCover_img();
                        resList.add(albumset);
                    }


                    // four images are laid out as a 2x2 grid
                    if (productlist.size() == 4) {
                        gridview.setNumColumns(2);
                    } else {
                        // Any other count, including one to three, uses three columns. For
                        // example, 5 images fill one row of 3 and a second row of 2.
                        gridview.setNumColumns(3);
                    }
                    // A new adapter is built on each reply rather than notifying an existing one.
                    PengyouquanAdapter mProductAdapter = new PengyouquanAdapter(getApplicationContext(), productlist);
                    gridview.setAdapter(mProductAdapter);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Started through this activity's startActivityForResult. position is
                            // the grid index, which matches the resList index of the tapped cover.
                            Intent intent1 = new Intent(getApplicationContext(), ShowActivity.class);
                            intent1.putParcelableArrayListExtra("data", resList);
                            intent1.putExtra("pos", position);
                            startActivityForResult(intent1, SHOW_REQUEST);
                        }
                    });
                }

            }

        }, params);

    }
}
