/*
 * Shows a paged grid of products with pull-to-refresh and load-more, and opens a detail screen for
 * a tapped item. start_show and length_show form the paging window that product_list_list sends.
 * The refresh listener resets or advances start_show before each call, and the reply callbacks
 * step it back when a page fails or comes back empty. productlist collects the loaded pages and is
 * read by both the grid adapter and the item click handler.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Adapter.ProductlistitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ProductListsBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.widget.MyvproductitemActivity;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductsquareActivity extends BaseStatusActivity {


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
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Grows page by page and is cleared only when a non-empty first page arrives, so grid
     * positions match the indexes here.
     */
    List<ProductListsBean.AppendDataBean> productlist = new ArrayList<>();
    /**
     * Offset of the next page, which moves in steps of 20 to match the page length.
     */
    int start_show = 0;
    int length_show = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productsquare);
        ButterKnife.bind(this);
        tvTitle.setText("全部产品");
        // The first load runs with start_show 0, before the refresh listener is attached.
        product_list_list();
        refresh.setLoadMore(true);  //设置是否又加载更多
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                start_show = 0;
                length_show = 20;
                product_list_list();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // After two load-mores start_show is 40, which asks for items 40 to 59.
                start_show = start_show + 20;
                length_show = 20;
                product_list_list();
            }
        });

    }

    /**
     * Posts the unionid saved at login (or an empty string) with the current window and type "5".
     * Both callbacks end the refresh and load-more animations so the layout does not keep
     * spinning.
     */
    public void product_list_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("unionid", unionid);
        keyValues.put("start", start_show + "");
        keyValues.put("length", length_show + "");
        keyValues.put("type", "5");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST_LIST, new OkHttpClientManager.ResultCallback<ProductListsBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Stepping the offset back lets the next load-more retry the same page. A failed
                // request at 40 resets start_show to 20, and the next load-more asks for 40 again.
                if (start_show > 0) {
                    start_show = start_show - 20;
                }
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(ProductListsBean response) {
                // An empty page means there is nothing further. The same step back keeps
                // start_show at the last page that held data.
                if (response.getAppendData().size() == 0) {
                    ToastUtil.showShort(ProductsquareActivity.this, "没有更多了");
                    if (start_show > 0) {
                        start_show = start_show - 20;
                    }
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                } else {
                    // A first page replaces the grid; later pages are added to the pages loaded so far.
                    if (start_show == 0) {
                        productlist.clear();
                    }
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        productlist.add(response.getAppendData().get(i));
                    }

                    // A new adapter over the whole list is set on each reply, so the grid shows
                    // every page loaded so far.
                    ProductlistitemAdapter adapter = new ProductlistitemAdapter(getApplicationContext(), productlist);
                    gridview.setAdapter(adapter);
                    // A transparent selector removes the default highlight on tap.
                    gridview.setSelector(new ColorDrawable(0));
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The position i indexes productlist directly. The detail screen
                            // receives the item's id as a string under "idid", along with its
                            // unionid.
                            Intent intent = new Intent(getApplicationContext(), MyvproductitemActivity.class);
                            intent.putExtra("idid", productlist.get(i).getId() + "");
                            intent.putExtra("unionid", productlist.get(i).getUnionid());
                            startActivity(intent);
                        }
                    });
                }
            }
        }, keyValues);
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
}
