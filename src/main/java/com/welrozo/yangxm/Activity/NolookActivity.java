/*
 * Shows a grid of friend-privacy entries of one type, lets the user pick entries for removal, and
 * sends the removals to the server. onCreate reads type, sets the title and calls
 * friend_privacy_list, whose callback fills bannerlist, picks a mode in biaoji, and installs the
 * adapter and item click handler. Taps in that handler move entries from bannerlist to delList.
 * The confirm view then joins delList into one comma string for del_friend_privacy, which finishes
 * the screen when the server reports success. Leaving by the back arrow or the back key asks for
 * confirmation while bannerlist still has entries.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.NolookAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.NolookBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Dialog.FangDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 不让Ta看 / 不看Ta 列表页面
 */
public class NolookActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.view_view)
    View viewView;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.recyclerview)
    GridView recyclerview;

    private NolookAdapter nolookAdapter;

    /**
     * Entries shown in the grid, passed to each NolookAdapter built here; every removal from it is
     * followed by notifyDataSetChanged.
     */
    ArrayList<NolookBean.AppendDataBean> bannerlist = new ArrayList<>();
    private ArrayList<ResList> resList = new ArrayList<>();

    /**
     * Unionids of entries removed in the grid, in tap order. It is created in onCreate and joined
     * into the delete request by the confirm click.
     */
    private List<String> delList = null;

    // "0" = normal mode, "1" = edit mode
    private String biaoji;

    /**
     * Sent as the type parameter of both requests. "2" selects the first title, and any other
     * value, null included, selects the second.
     */
    private String type = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nolook);
        ButterKnife.bind(this);

        delList = new ArrayList<>();

        Intent intent = getIntent();
        // A missing intent falls back to "2". An intent without the extra leaves type null, and
        // the request is still posted with the else title shown.
        if (intent != null) {
            type = intent.getStringExtra("type");
        } else {
            type = "2";
        }

        if ("2".equals(type)) {
            tvTitle.setText("不让Ta看");
        } else {
            tvTitle.setText("不看Ta");
        }

        // Loaded once here. The callback appends to bannerlist instead of replacing it.
        friend_privacy_list();
    }

    @OnClick({R.id.ib_finish, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                // Asks for confirmation only while entries remain. Cancel just closes the dialog,
                // and ok closes it and finishes the screen.
                if (bannerlist != null && bannerlist.size() > 0) {
                    final FangDialog fangDialog = new FangDialog(this, R.style.Dialog);
                    fangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    fangDialog.show();
                    TextView ok = (TextView) fangDialog.getWindow().findViewById(R.id.tv_ok);
                    final TextView cancel = (TextView) fangDialog.getWindow().findViewById(R.id.tv_cancel);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fangDialog.dismiss();
                        }
                    });
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fangDialog.dismiss();
                            NolookActivity.this.finish();
                        }
                    });

                } else {
                    finish();
                }
                break;
            case R.id.tv_queding:
                String unionids = "";
                // An empty or null delList still sends the request, with empty unionids.
                if (delList != null && delList.size() >= 1) {
                    for (int i = 0; i < delList.size(); i++) {
                        unionids += "," + delList.get(i);
                    }
                    // Each id gets a leading comma and substring(1) strips the first one, so
                    // ["a","b"] becomes ",a,b" and then "a,b".
                    unionids = unionids.substring(1);

                    del_friend_privacy(unionids);
                } else {
                    del_friend_privacy("");
                }
                break;
        }
    }

    public void friend_privacy_list() {
        // Identity comes from the login preferences, and is an empty string if none is stored.
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FRIEND_PRIVACY_LIST, new OkHttpClientManager.ResultCallback<NolookBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常");
            }

            @Override
            public void onResponse(final NolookBean response) {

                if (response != null) {
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        bannerlist.add(response.getAppendData().get(i));
                    }

                    // An empty result opens straight in mode "1" with the no-data text shown.
                    // Otherwise the grid starts in mode "0".
                    if (bannerlist.size() <= 0) {
                        no_data.setVisibility(View.VISIBLE);
                        biaoji = "1";
                        nolookAdapter = new NolookAdapter(NolookActivity.this, bannerlist, biaoji);
                    } else {
                        biaoji = "0";
                        nolookAdapter = new NolookAdapter(NolookActivity.this, bannerlist, biaoji);
                    }

                    recyclerview.setAdapter(nolookAdapter);

                    recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // In mode "0", tapping the last cell of the adapter switches to edit
                            // mode. This rebuilds the adapter with the new mode instead of removing
                            // anything.
                            if (position == parent.getCount() - 1 && biaoji.equals("0")) {
                                biaoji = "1";
                                tvQueding.setVisibility(View.VISIBLE);
                                nolookAdapter = new NolookAdapter(NolookActivity.this, bannerlist, biaoji);
                                recyclerview.setAdapter(nolookAdapter);
                                nolookAdapter.notifyDataSetChanged();
                            } else {
                                // Outside the switch cell, a tap removes an entry only while the
                                // adapter reports its images visible. position indexes bannerlist
                                // directly, and the id is added to delList before the entry leaves
                                // the list.
                                if (nolookAdapter.isImgVisibility()) {
                                    delList.add(bannerlist.get(position).getUnionid());
                                    bannerlist.remove(position);
                                    nolookAdapter.notifyDataSetChanged();
                                    biaoji = "1";
                                    tvQueding.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });

                } else {
                    // A null response shows the no-data text and installs no adapter or click
                    // handler.
                    no_data.setVisibility(View.VISIBLE);
                }
            }
        }, map);
    }

    public void del_friend_privacy(String unionids) {
        final String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("type", type);
        map.put("unionids", unionids);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_FRIEND_PRIVACY, new OkHttpClientManager.ResultCallback<NolookBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "服务器异常");
            }

            @Override
            public void onResponse(final NolookBean response) {

                // ResultType "0" ends the screen. Any other value shows the server's message and
                // keeps the screen open.
                if (response.getResultType().equals("0")) {
                    NolookActivity.this.finish();
                } else {
                    Toast.makeText(NolookActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, map);
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back-arrow branch of onViewClicked. Only an empty list goes straight to the
        // default back handling.
        if (bannerlist != null && bannerlist.size() > 0) {
            final FangDialog fangDialog = new FangDialog(this, R.style.Dialog);
            fangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fangDialog.show();
            TextView ok = (TextView) fangDialog.getWindow().findViewById(R.id.tv_ok);
            final TextView cancel = (TextView) fangDialog.getWindow().findViewById(R.id.tv_cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fangDialog.dismiss();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fangDialog.dismiss();
                    NolookActivity.this.finish();
                }
            });

        } else {
            super.onBackPressed();
        }
    }
}
