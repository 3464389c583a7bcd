/*
 * Moves every entry of NetworkUtils.iddle into one product category chosen by the user.
 * user_nav_type, started from onCreate, loads the categories from PRODUCT_TYPE into parallel title
 * and id lists. It shows them through a ProductmobileAdapter whose row taps come back to click.
 * click records the chosen id and title; pressing bt_preview then turns the iddle entries into a
 * JSON array against that id and calls move_type. After a successful move, ProductmobileActivity
 * and then ProductlistActivity are finished when open, and one second later this screen closes and
 * opens ProductlistActivity for the chosen category.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ProductmobileAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.LinkBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 描述：产品移动类型
 */

public class MobileproductActivity extends Activity implements ProductmobileAdapter.Callback {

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
    @BindView(R.id.draggridview)
    ListView draggridview;
    @BindView(R.id.bt_new_module)
    Button btNewModule;
    @BindView(R.id.bt_preview)
    Button btPreview;
    /**
     * Both lists are cleared and refilled in the same loop, so one position indexes a category's
     * title and id alike.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();
    private ProductmobileAdapter productmobileAdapter;
    /**
     * Only click assigns this; a bt_preview press while it is still null shows a prompt and sends
     * nothing.
     */
    private String linkididstr;
    private String linktitleliststr;
    private String arraystr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkcategory);
        //绑定控件
        ButterKnife.bind(this);
        tvTitle.setText("产品管理");
        // iddle is a shared static list, read once here; the label is not updated again in this
        // class.
        btPreview.setText("移动到(" + NetworkUtils.iddle.size() + ")");
        user_nav_type();
    }

    /**
     * 功能：查询用户添加标签分类
     */
    private void user_nav_type() {
        //获取本地存储的unionid
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        //设置网络请求
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_TYPE, new OkHttpClientManager
                .ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {
                // When the list is missing or empty nothing changes, so on first load no adapter
                // is set and no row can trigger click.
                if (response.getAppendData() != null && response.getAppendData().size() != 0) {
                    linktitlelist.clear();
                    linkidid.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        linktitlelist.add(response.getAppendData().get(i).getTitle());
                        linkidid.add(response.getAppendData().get(i).getId());
                    }
                    // This activity is handed to the adapter as its Callback, which is how row
                    // taps reach click.
                    productmobileAdapter = new ProductmobileAdapter(getApplicationContext(), linktitlelist, linkidid,
                            MobileproductActivity.this);
                    draggridview.setAdapter(productmobileAdapter);
                }
            }
        }, param);


    }

    @OnClick({R.id.ib_finish, R.id.bt_new_module, R.id.bt_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_new_module:
                break;
            case R.id.bt_preview:
                if (linkididstr == null) {
                    ToastUtil.showShort(getApplicationContext(), "请选择目标分类");
                    break;
                }
                // Entries take the form "item=category". iddle holding 3 and 8 with category 21
                // yields ["3=21","8=21"], and an empty iddle still sends [].
                JSONArray arrayone = new JSONArray();
                for (int i = 0; i < NetworkUtils.iddle.size(); i++) {
                    arrayone.put(NetworkUtils.iddle.get(i) + "=" + linkididstr);
                }
                arraystr = arrayone.toString();
                move_type();
                break;
        }
    }

    /**
     * 功能：选择目标分类
     */
    @Override
    public void click(View v, final int checked, int j, String name) {

        // j identifies the view tapped in the row; only rl_thecustom is acted on, and checked is
        // that row's position in both lists.
        switch (j) {
            //点击分类
            case R.id.rl_thecustom:
                //设置点击分类，并获得分类id及名字
                ProductmobileAdapter.checked1 = checked;
                // The selection is stored in the adapter's static checked1, so the list is redrawn
                // to show it.
                productmobileAdapter.notifyDataSetChanged();
                linkididstr = linkidid.get(checked);
                linktitleliststr = linktitlelist.get(checked);
                break;
        }
    }


    /**
     * 功能：移动产品类型
     */
    private void move_type() {
        //获取本地存储的unionid
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("type_ids", arraystr);
        // type is 4 here; MobilegraphicActivity posts the same fields to the same endpoint with 3.
        param.put("type", "4");
        param.put("is_app", "1");

        //设置网络请求
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MOVE_TYPE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(ModifyBean response) {
                if (response != null) {
                    // Any resultType other than "0" is treated as failure and leaves all screens
                    // as they are, with no message shown.
                    if (response.getResultType().equals("0")) {
                        //首先关闭ProductmobileActivity
                        if (ProductmobileActivity.instance != null) {
                            // ProductlistActivity is finished only when ProductmobileActivity was
                            // also open, because its check sits inside this block.
                            ProductmobileActivity.instance.finish();

                            //再关闭ProductlistActivity
                            if (ProductlistActivity.instance != null) {
                                ProductlistActivity.instance.finish();

                            }
                        }
                        // The one-second wait is done on a new thread rather than on the thread
                        // delivering onResponse.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    // An interrupted sleep prints its trace, and the screen closes
                                    // and navigates immediately.
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                //等待一秒后执行跳转
                                finish();
                                Intent intent = new Intent(getApplicationContext(), ProductlistActivity.class);
                                // The id and title sent on come from click, recorded before the
                                // move request went out.
                                intent.putExtra("link_id", linkididstr);
                                intent.putExtra("linktitlelist", linktitleliststr);

                                startActivity(intent);

                            }
                        }.start();
                    }
                }
            }
        }, param);

    }
}
