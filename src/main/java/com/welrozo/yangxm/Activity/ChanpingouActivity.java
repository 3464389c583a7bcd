/*
 * Shows a three-step product browser: a list of top-level product types, a list of second-level
 * types under the chosen type, and a grid of products for the chosen second-level type. onCreate
 * binds the views and fetches the top-level types. Each list's item click stores the chosen id in
 * a field (idid, then type_id_id) and posts the next request, and every request sends the stored
 * unionid. Parallel lists keep the text shown at a position next to the id used for it, so
 * groups/groups1, groups2/groups3 and groups4/groups5/groups6 must keep the same length and order.
 * Tapping a product opens ChanpinxiangqingActivity with that product's id.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ChanpingouAdapter;
import com.welrozo.yangxm.Adapter.ChanpingouAdapter2;
import com.welrozo.yangxm.Adapter.Chanpingridadapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ChanpinTypeBean;
import com.welrozo.yangxm.Bean.ChanpinitemBean;
import com.welrozo.yangxm.Bean.ErjiBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.MyGridView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChanpingouActivity extends BaseStatusActivity {
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.listView1)
    ListView listView1;

    private ChanpingouAdapter chanpingouAdapter;
    private ChanpingouAdapter2 chanpingouAdapter2;
    private Chanpingridadapter chanpingridadapter;
    /**
     * Titles of the top-level types shown by listView. groups1 holds each title's type at the same
     * index.
     */
    List<String> groups = new ArrayList<>();
    List<String> groups1 = new ArrayList<>();
    /**
     * Second-level titles shown by listView1 and, in groups3, the type_id read when a row is
     * tapped.
     */
    List<String> groups2 = new ArrayList<>();
    List<String> groups3 = new ArrayList<>();
    /**
     * Product titles, ids and cover images. Each response fills them together, so index i in all
     * three describes the same product.
     */
    List<String> groups4 = new ArrayList<>();
    List<String> groups5 = new ArrayList<>();
    List<String> groups6 = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    /**
     * Top-level type currently chosen. It starts at "0", the same type_id sent for the top-level
     * request, and myPosterji's callback compares against it to drop late replies.
     */
    String idid = "0";
    /**
     * Second-level type_id chosen in listView1, sent as two_type by myPosterjichanpin.
     */
    String type_id_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanpingou);
        ButterKnife.bind(this);

        tvTitle.setText("产品管理");
        tvManage.setVisibility(View.GONE);

        // Starts the chain; the second list and the grid fill only after the user picks rows.
        myPostchanpin();
    }

    /**
     * Requests the types under type_id "0" and shows their titles in listView. Response entries
     * are appended, so each item in appendData adds one row.
     */
    private void myPostchanpin() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("type_id", "0");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MY_PRODUCT_TYPE
                , new OkHttpClientManager.ResultCallback<ChanpinTypeBean>() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(ChanpinTypeBean chanpinTypeBean) {
                        // Title and type are added in the same pass, so a row's position indexes
                        // both lists.
                        for (int i = 0; i < chanpinTypeBean.getAppendData().size(); i++) {
                            String title = chanpinTypeBean.getAppendData().get(i).getTitle();
                            String type = chanpinTypeBean.getAppendData().get(i).getType();
                            groups.add(title);
                            groups1.add(type);
                        }
                        chanpingouAdapter = new ChanpingouAdapter(getApplicationContext(), groups);
                        listView.setAdapter(chanpingouAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position,
                                                    long id) {
                                // Clear the second-level pair before requesting so the old
                                // entries are not shown while the new ones load.
                                chanpingouAdapter.changeSelected(position);
                                groups2.clear();
                                groups3.clear();
                                // The tapped row's type becomes the next type_id; for example,
                                // tapping position 2 sends groups1.get(2).
                                idid = groups1.get(position);
                                // Shows the second-level list again, because choosing one of its
                                // rows hides it.
                                listView1.setVisibility(View.VISIBLE);
                                myPosterji();
                            }
                        });
                    }
                }, map);
    }

    /**
     * Loads the second-level types under idid from the same endpoint as the top level, parsed as
     * ErjiBean.
     */
    private void myPosterji() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("type_id", idid);
        // Captures the type this request is for. Example: tap type A, then type B before A's reply
        // arrives. A's reply carries requestId A while idid is B, so it returns without touching
        // listView1.
        final String requestId = idid;
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MY_PRODUCT_TYPE
                , new OkHttpClientManager.ResultCallback<ErjiBean>() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(ErjiBean erjiBean) {
                        if (!requestId.equals(idid)) {
                            return;
                        }
                        // Cleared again here because tapping the same row twice sends two requests
                        // with equal ids. Both replies pass the check, and clearing keeps the
                        // second reply from doubling the rows.
                        groups2.clear();
                        groups3.clear();
                        for (int i = 0; i < erjiBean.getAppendData().size(); i++) {
                            String title = erjiBean.getAppendData().get(i).getTitle();
                            String type_id = erjiBean.getAppendData().get(i).getType_id();
                            groups2.add(title);
                            groups3.add(type_id);
                        }
                        // A fresh adapter per reply binds listView1 to the refilled groups2.
                        chanpingouAdapter2 = new ChanpingouAdapter2(getApplicationContext(), groups2);
                        listView1.setAdapter(chanpingouAdapter2);
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position,
                                                    long id) {
                                chanpingouAdapter2.changeSelected(position);
                                // The reply appends to these lists, so without this the grid would
                                // also show the products of the previous choice.
                                groups4.clear();
                                groups5.clear();
                                groups6.clear();
                                // Hides the second-level list once a choice is made; the next
                                // top-level tap shows it again.
                                listView1.setVisibility(View.GONE);
                                type_id_id = groups3.get(position);
                                myPosterjichanpin();
                            }
                        });
                    }
                }, map);
    }

    /**
     * Fetches the products for type_id_id from the product-list endpoint, sent under the key
     * two_type.
     */
    private void myPosterjichanpin() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("two_type", type_id_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST
                , new OkHttpClientManager.ResultCallback<ChanpinitemBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure the grid gets an adapter over the lists emptied by the click,
                        // so the old products disappear. A short toast then reports the failure.
                        gridview.setAdapter(new Chanpingridadapter(getApplicationContext(), groups4, groups6));
                        Toast.makeText(getApplicationContext(), "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ChanpinitemBean chanpinitemBean) {
                        for (int i = 0; i < chanpinitemBean.getAppendData().size(); i++) {
                            String title = chanpinitemBean.getAppendData().get(i).getTitle();
                            String cover_img = chanpinitemBean.getAppendData().get(i).getCover_img();
                            String id = chanpinitemBean.getAppendData().get(i).getId();
                            groups4.add(title);
                            groups5.add(id);
                            groups6.add(cover_img);
                        }
                        chanpingridadapter = new Chanpingridadapter(getApplicationContext(), groups4, groups6);
                        gridview.setAdapter(chanpingridadapter);
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position
                                    , long id) {
                                Intent intent = new Intent(getApplicationContext(), ChanpinxiangqingActivity.class);
                                // groups5 maps the tapped cell to its product id, passed to the
                                // detail screen under the extra key idpos.
                                intent.putExtra("idpos", groups5.get(position));
                                startActivity(intent);
                            }
                        });
                    }
                }, map);
    }

    /**
     * Reached through the view binder's listener on the back view; closes this screen.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
}
