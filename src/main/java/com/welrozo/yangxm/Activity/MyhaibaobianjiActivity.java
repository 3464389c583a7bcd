/*
 * Shows one poster with its image and optional QR code, and lets the user go back, delete the
 * poster, open sharing choices, or reload the poster list and open MyhaibaoActivity. onCreate
 * reads the poster's image address, title, content and id from the launching Intent. It then
 * decides which image loader fills ivView and whether the share button stays visible. Clicks
 * arrive in onViewClicked. Delete and edit each send an asynchronous POST keyed by the stored
 * unionid. Share opens a StareDialog whose entries pass a numeric channel code to share, which
 * launches WXEntryShareActivity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.PosterBean;
import com.welrozo.yangxm.Dialog.DeleteDialog;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的海报编辑界面
 */

public class MyhaibaobianjiActivity extends BaseStatusActivity {

    /**
     * The generated binder fills these fields during ButterKnife.bind in onCreate, and they are
     * null before that call.
     */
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
    @BindView(R.id.iv_view)
    ImageView ivView;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_shanchu)
    RelativeLayout rlShanchu;
    @BindView(R.id.rl_bianji)
    RelativeLayout rlBianji;
    private String my_haibaoxiu;
    private String haibaoxiu;
    private String title_myhaibao;
    private String content_myhaibao;
    /**
     * Prefix of the share link, evaluated when the activity object is constructed. The poster id
     * and ".html" are appended in the share branch of onViewClicked.
     */
    private String erweima = NetworkUtils.getFORMAL() + "/Home/Nologin/share_img/id/";
    private String appendData;
    /**
     * Id of the poster being shown, taken from the Intent. It builds the share link and is sent as
     * my_id for deletion. The empty default is replaced by null if the Intent lacks the extra.
     */
    private String listid_id = "";
    private String et_erbiaoti;
    private String new_id = "";
    /**
     * Parallel lists rebuilt by myPost from the response. The image, title, id and content at the
     * same index describe one poster.
     */
    List<String> list = new ArrayList<String>();
    List<String> list1 = new ArrayList<>();
    List<String> listid = new ArrayList<>();
    List<String> listcontent = new ArrayList<>();
    private String type_id;
    private String et_etBeizhu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhaibaobianji);
        // Must run after setContentView so that the layout's views exist when they are looked up.
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("我的海报");
        tvFenxiang.setVisibility(View.VISIBLE);
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Intent it = getIntent();
        if (it != null) {
            my_haibaoxiu = it.getStringExtra("my_haibaoxiu");
            haibaoxiu = it.getStringExtra("haibaoxiu");
            title_myhaibao = it.getStringExtra("title_myhaibao");
            content_myhaibao = it.getStringExtra("content_myhaibao");
            listid_id = it.getStringExtra("listid_id");
            type_id = it.getStringExtra("type_id");
        }
        // Share is hidden only when neither title nor content arrived, since these two fill the
        // shared text. If only one of them is present, the button stays.
        if (title_myhaibao == null && content_myhaibao == null) {
            tvFenxiang.setVisibility(View.GONE);
        }
        // If both image extras are present, both loaders target ivView. A haibaoxiu extra also
        // loads the QR code from NetworkUtils.unionid_erweima and hides share, whatever the title
        // check above decided.
        if (my_haibaoxiu != null) {
            ImageLoader.getInstance().displayImage(my_haibaoxiu, ivView);
        }
        if (haibaoxiu != null) {
            Glide.with(getApplicationContext()).load(haibaoxiu).asBitmap().into(ivView);//原图
            Glide.with(getApplicationContext()).load(NetworkUtils.unionid_erweima).asBitmap().into(ivQrCode);//个人二维码
            tvFenxiang.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ib_finish, R.id.tv_fenxiang, R.id.rl_shanchu, R.id.rl_bianji})
    public void onViewClicked(View view) {
        // Each case matches one of the ids wired up in the binder. Any other id passes through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_shanchu:
                final DeleteDialog delDialog = new DeleteDialog(this, R.style.Dialog);
                //隐藏title
                delDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                //显示dialog
                delDialog.show();
                // The buttons are looked up after show(), so DeleteDialog's window must contain
                // tv_ok and tv_cancel by then.
                TextView okView = (TextView) delDialog.getWindow().findViewById(R.id.tv_ok);
                TextView cancelView = (TextView) delDialog.getWindow().findViewById(R.id.tv_cancel);
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delDialog.dismiss();
                    }
                });
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // This only starts the deletion request. The activity finishes without
                        // waiting, so the success or failure toast comes later from the callback,
                        // which uses the application context rather than this activity.
                        myPost_shanchu();

                        delDialog.dismiss();
                        finish();
                    }
                });
                break;
            case R.id.rl_bianji:
                // Rather than opening an edit screen, this fetches the user's poster list and
                // opens MyhaibaoActivity on the entry at NetworkUtils.position_haibao.
                myPost();
                break;
            case R.id.tv_fenxiang:
                final StareDialog stareDialog = new StareDialog(this, R.style.MyDialog);
                //隐藏title
                stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                //显示dialog
                stareDialog.show();
                LinearLayout imCode = (LinearLayout) stareDialog.getWindow().findViewById(R.id.im_code);
                LinearLayout lvPengyouquan = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_pengyouquan);
                LinearLayout lvQQ = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qq);
                LinearLayout lvKongjian = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                LinearLayout lvXinlangweibo = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_xinlangweibo);
                // For example, a listid_id of "12" gives erweima + "12.html". The values are
                // copied into finals so that the listeners below can capture them.
                final String fenxiangid = erweima + listid_id + ".html";
                final String share_my_introduct = title_myhaibao;
                final String share_name = content_myhaibao;
                final String share_headimg = my_haibaoxiu;
                lvPengyouquan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // share runs only when Utils.isFastClick returns true.
                        if (Utils.isFastClick()) {
                            // Channel codes: 0 for im_code, 1 for ll_pengyouquan, 2 for ll_qq, 3
                            // for ll_qqkongjian and 4 for ll_xinlangweibo.
                            share(stareDialog, 1, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });
                imCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 0, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });
                lvQQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 2, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });
                lvKongjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 3, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });
                lvXinlangweibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 4, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });

                break;
        }
    }

    /**
     * Dismisses the dialog before starting the next activity. The channel code is stored in the
     * static UIUtils.wxpengyouquanhaoyou and is also sent as a string extra, so 3 becomes "3". The
     * link, title, content and image address are passed as extras unchanged.
     */
    private void share(StareDialog stareDialog, int wxpengyouquanhaoyou, String fenxiangid, String share_my_introduct, String share_name, String share_headimg) {
        stareDialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = wxpengyouquanhaoyou;
        Intent it = new Intent(this, WXEntryShareActivity.class);
        it.putExtra("wxpengyouquanhaoyou", wxpengyouquanhaoyou + "");
        it.putExtra("fenxiangid", fenxiangid);
        it.putExtra("nick_name", share_name);
        it.putExtra("share_my_introduct", share_my_introduct);
        it.putExtra("headimg", share_headimg);
        startActivity(it);
    }

    /**
     * 获取海报信息
     */
    private void myPost() {
        // unionid comes from the stored login preferences. If none is saved, the empty default is
        // sent.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // start 0 and length 999 ask for the list from its first entry, in one page of up to 999
        // items.
        map.put("start", "0");
        map.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.POSTER_IMG, new OkHttpClientManager.ResultCallback<PosterBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "获取海报信息失败");
            }

            @Override
            public void onResponse(PosterBean posterBean) {
                // The lists are cleared first so that repeated edit clicks do not append a second
                // copy of the same posters.
                list.clear();
                list1.clear();
                listid.clear();
                listcontent.clear();
                for (int i = 0; i < posterBean.getAppendData().getMy().size(); i++) {
                    list.add(posterBean.getAppendData().getMy().get(i).getImg());
                    list1.add(posterBean.getAppendData().getMy().get(i).getTitle());
                    listid.add(posterBean.getAppendData().getMy().get(i).getId());
                    listcontent.add(posterBean.getAppendData().getMy().get(i).getContent());

                }
                Intent it = new Intent(getApplicationContext(), MyhaibaoActivity.class);
                // NetworkUtils.position_haibao is set outside this class and must be a valid index
                // into the rebuilt lists. It chooses which poster MyhaibaoActivity opens. type_id
                // and haibaoxiu are not passed on.
                it.putExtra("my_haibaoxiu", list.get(NetworkUtils.position_haibao));
                it.putExtra("title_myhaibao", list1.get(NetworkUtils.position_haibao));
                it.putExtra("content_myhaibao", listcontent.get(NetworkUtils.position_haibao));
                it.putExtra("listid_id", listid.get(NetworkUtils.position_haibao));
                startActivity(it);
            }
        }, map);
    }

    /**
     * 删除海报
     */
    private void myPost_shanchu() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // my_id is the poster id from the Intent, so deletion targets the poster this screen was
        // opened with.
        map.put("my_id", listid_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.POSTER_DEL, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "删除失败");
            }

            @Override
            public void onResponse(ModifyBean modifyBean) {

                // Success is reported whenever a ModifyBean arrives. Its fields are not checked.
                ToastUtil.showShort(getApplicationContext(),"删除成功");
            }
        }, map);
    }
}
