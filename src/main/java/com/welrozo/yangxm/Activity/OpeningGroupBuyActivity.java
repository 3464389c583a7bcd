/*
 * Lets the user open a group-buy package for another account found by phone number. On create it
 * binds the views, puts a package list into a three-column grid and requests the packages from the
 * server, preselecting the first one and showing its price. Confirming a typed number looks the
 * user up; a match swaps the input panel for one showing that user's avatar and number and enables
 * the submit button. Submit posts the stored phone and package id to create an order. The two
 * strings phone_create and bulk_package_id carry state between these steps: the lookup, the modify
 * button and the package taps set them, and submit reads them.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Adapter.GroupPackageitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GroupPackageBean;
import com.welrozo.yangxm.Bean.Res_userBean;
import com.welrozo.yangxm.Bean.ResultBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开通团购界面
 */

public class OpeningGroupBuyActivity extends BaseStatusActivity implements GroupPackageitemAdapter.InnerItemOnclickListener {
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.confirm_bt)
    TextView confirm_bt;
    @BindView(R.id.tv_tips_error)
    TextView tv_tips_error;
    @BindView(R.id.query_phone_lv)
    LinearLayout query_phone_lv;
    @BindView(R.id.im_head)
    ImageView im_head;
    @BindView(R.id.exhibition_lv)
    LinearLayout exhibition_lv;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.modify_bt)
    TextView modify_bt;
    @BindView(R.id.rv_listview)
    RecyclerView rv_listview;
    @BindView(R.id.k_price)
    TextView k_price;
    @BindView(R.id.submission_bt)
    TextView submission_bt;
    GroupPackageitemAdapter groupPackageitemAdapter;//商品列表显示
    /**
     * The adapter holds this same list instance, so packages are added to it in place and shown by
     * notifying the adapter, never by passing a new list.
     */
    List<GroupPackageBean.AppendDataBean> package_list = new ArrayList<>();
    GridLayoutManager gridLayoutManager;
    /**
     * Empty means no user has been confirmed yet; only a successful lookup sets it, and the modify
     * button clears it again.
     */
    String phone_create = "";
    /**
     * Stays empty until the package list arrives or a package is tapped; submit refuses to create
     * an order while it is empty.
     */
    String bulk_package_id = "";

    public void setPhone(String phone_create) {
        this.phone_create = phone_create;
    }

    public void setBulk_package_id(String bulk_package_id) {
        this.bulk_package_id = bulk_package_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening_group_buy);
        // Binding must come before any use of the view fields below, which are null until it runs.
        ButterKnife.bind(this);
        tvTitle.setText(R.string.group_opening);
        groupPackageitemAdapter = new GroupPackageitemAdapter(this, package_list);
        groupPackageitemAdapter.setOnInnerItemOnClickListener(this);
        gridLayoutManager = new GridLayoutManager(this, 3);
        rv_listview.setLayoutManager(gridLayoutManager);
        //设置适配器
        rv_listview.setAdapter(groupPackageitemAdapter);
        // The request starts only after the adapter is attached, so its response can refresh the
        // grid straight away.
        PackageList();
    }

    @OnClick({R.id.ib_finish, R.id.confirm_bt, R.id.modify_bt, R.id.submission_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.confirm_bt:
                Utils.hideInput(this);
                // The logged-in user's own number from saved login data, empty if none is stored,
                // used to stop an account being opened for itself.
                String phone = BaseApplication.splogin.getString("phone", "");
                String input_phone = et_phone.getText().toString();
                if (input_phone.equals("")) {
                    ToastUtil.showShort(this, "请输入手机号");
                    return;
                }
                // Exact string equality on the raw input, so the check matches only when the typed
                // text is identical to the stored number.
                if (phone.equals(input_phone)) {
                    ToastUtil.showShort(this, "不能给自己开通");
                    return;
                }
                res_user();
                break;
            case R.id.modify_bt:
                // Clearing phone_create and disabling submit returns the screen to the query
                // panel, so an order cannot go to the previously found user.
                et_phone.setText("");
                setPhone("");
                submission_bt.setBackgroundColor(Color.parseColor("#e5e5e5"));
                submission_bt.setEnabled(false);
                query_phone_lv.setVisibility(View.VISIBLE);
                exhibition_lv.setVisibility(View.GONE);
                break;
            case R.id.submission_bt:
                // Both checks run in order; with neither value set, only the missing account
                // message is shown.
                if (phone_create.equals("")) {
                    ToastUtil.showShort(this, "对方账号不能为空");
                    return;
                }
                if (bulk_package_id.equals("")) {
                    ToastUtil.showShort(this, "请选择需要开通团购包的数量");
                    return;
                }
                CreateOrder();
                break;
        }
    }

    /**
     * 输入手机号查询用户信息接口
     * 请求参数 手机号 和 type(1)
     */
    private void res_user() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", et_phone.getText().toString());
        params.put("type", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.RES_USER, new OkHttpClientManager.ResultCallback<Res_userBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Any network or parsing failure shows this same hint, whatever caused it.
                ToastUtil.showShort(getApplicationContext(), "请输入正确的手机号");
            }

            @Override
            public void onResponse(Res_userBean response) {
                // Both a non-null payload and resultType "0" are required; any other answer shows
                // the server's message and leaves the panels unchanged.
                if (response.getAppendData() != null && response.getResultType().equals("0")) {
                    query_phone_lv.setVisibility(View.GONE);
                    exhibition_lv.setVisibility(View.VISIBLE);
                    String phone = response.getAppendData().getPhone();
                    // The number stored for the order comes from the server's reply, not from the
                    // text the user typed.
                    setPhone(phone);
                    submission_bt.setBackgroundColor(Color.parseColor("#44D1DB"));
                    submission_bt.setEnabled(true);
                    String headimg = response.getAppendData().getHeadimg();
                    // The avatar is cropped to a circle, a half-size thumbnail shows first, and
                    // the source image is kept in the disk cache.
                    Glide.with(OpeningGroupBuyActivity.this).load(headimg)
                            .centerCrop()
                            .bitmapTransform(new GlideCircleTransform(OpeningGroupBuyActivity.this))
                            .crossFade()
                            .thumbnail(0.5f)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(im_head);
                    tv_phone.setText(phone);

                } else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                }
            }
        }, params);
    }

    /**
     * 团购包列表
     * 请求参数 unionid
     */
    private void PackageList() {
        // A resultType of "0" fills the list. "1" opens the login screen with the MeFragment extra
        // and closes this one. A network error shows a hint and the list stays empty.
        String headimg_res = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", headimg_res);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PACKAGELIST, new OkHttpClientManager.ResultCallback<GroupPackageBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "获取团购包列表失败");
            }

            @Override
            public void onResponse(GroupPackageBean response) {
                if ("0".equals(response.getResultType())) {
                    // An empty or missing list skips the loop, but the adapter is still notified
                    // below.
                    if (response.getAppendData() != null && response.getAppendData().size() >= 1) {
                        if (package_list == null) {
                            package_list = new ArrayList<GroupPackageBean.AppendDataBean>();
                        }
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            GroupPackageBean.AppendDataBean appendDataBean = response.getAppendData().get(i);
                            // The first package is preselected so an order can go through without
                            // a tap; with three packages, item 0 is checked, its pay_price is
                            // shown and its id becomes bulk_package_id, while items 1 and 2 are
                            // unchecked.
                            if (i == 0) {
                                appendDataBean.setChecked(true);
                                k_price.setText(appendDataBean.getPay_price() + "K币");
                                setBulk_package_id(appendDataBean.getId() + "");
                            } else {
                                appendDataBean.setChecked(false);
                            }
                            package_list.add(appendDataBean);
                        }

                    }
                    groupPackageitemAdapter.notifyDataSetChanged();
                } else if ("1".equals(response.getResultType())) {
                    Intent intent = new Intent(OpeningGroupBuyActivity.this, TheloginActivity.class);
                    intent.putExtra("MeFragment", "MeFragment");
                    startActivity(intent);
                    finish();
                }
            }
        }, params);
    }

    /**
     * 购买团购包创建订单接口
     * 请求参数 unionid 、 手机号、 bulk_package_id
     */
    private void CreateOrder() {
        // The same saved unionid that the package list request used identifies the buyer; it is an
        // empty string when none is stored.
        String headimg_res = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", headimg_res);
        params.put("phone", phone_create);
        params.put("bulk_package_id", bulk_package_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.CREATEORDER, new OkHttpClientManager.ResultCallback<ResultBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "创建订单失败");
            }

            @Override
            public void onResponse(ResultBean response) {
                // Only resultType "0" counts as success and closes the screen; any other value
                // shows the server's message and keeps the form for another try.
                if ("0".equals(response.getResultType())) {
                    ToastUtil.showShort(getApplicationContext(), "提交成功");
                    finish();
                } else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                }
            }
        }, params);
    }

    @Override
    public void itemClick(View v) {
        // Expects the tapped view's tag to hold its Integer position in package_list.
        int position = (Integer) v.getTag();
        switch (v.getId()) {
            case R.id.item_view:
                // Single selection: with four packages and position 2 tapped, items 0, 1 and 3 are
                // unchecked, item 2 is checked, and its price and id replace the shown price and
                // bulk_package_id.
                for (int i = 0; i < package_list.size(); i++) {
                    if (i == position) {
                        package_list.get(i).setChecked(true);
                        k_price.setText(package_list.get(i).getPay_price() + "K币");
                        setBulk_package_id(package_list.get(i).getId() + "");
                    } else {
                        package_list.get(i).setChecked(false);
                    }
                    groupPackageitemAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
