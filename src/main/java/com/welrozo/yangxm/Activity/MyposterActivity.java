/*
 * Shows a poster detail screen where the user edits a title and a remark, then submits the poster
 * or opens a share chooser. onCreate reads the poster image URLs and the text from the launching
 * Intent into fields and fills the views. Pressing bt_queren copies the edited text into
 * et_erbiaoti and et_etBeizhu, checks it and hands off to myPost, which posts the poster and
 * closes the screen on success. Tapping tv_fenxiang opens a StareDialog whose five entries each
 * call share with a fixed channel number, and share starts WXEntryShareActivity with the text and
 * the link.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.HaibaoxiuBean;
import com.welrozo.yangxm.Dialog.MyDialog;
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

import java.util.HashMap;
import java.util.Map;

/**
 * 个人海报详情
 */
public class MyposterActivity extends BaseStatusActivity {
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.iv_view)
    ImageView ivView;
    @BindView(R.id.et_biaoti)
    EditText etBiaoti;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.bt_queren)
    Button btQueren;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    private String my_haibaoxiu;
    /**
     * Poster image URL: loaded into ivView with Glide and sent as img by myPost.
     */
    private String haibaoxiu;
    private String title_myhaibao;
    private String content_myhaibao;
    /**
     * Overwritten by getStringExtra, which yields null when the extra is missing; myPost sends
     * my_id only when this is non-null.
     */
    private String listid_id = "";
    private String type_id;
    /**
     * Filled from the edit boxes only when bt_queren is pressed; myPost and the share dialog read
     * these copies, not the live EditText contents.
     */
    private String et_erbiaoti;
    private String et_etBeizhu;
    /**
     * Share link prefix; the dialog appends new_id and .html to it.
     */
    private String erweima = NetworkUtils.getFORMAL() + "/Home/Nologin/share_img/id/";
    private String appendData;
    private String new_id = "";
    MyDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_myposter);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("海报详情");
        tvFenxiang.setVisibility(View.GONE);

        // Keeps the keyboard hidden on entry, even though the screen opens with editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        Intent intent = getIntent();
        if (intent != null) {
            my_haibaoxiu = intent.getStringExtra("my_haibaoxiu");
            haibaoxiu = intent.getStringExtra("haibaoxiu");
            title_myhaibao = intent.getStringExtra("title_myhaibao");
            content_myhaibao = intent.getStringExtra("content_myhaibao");
            listid_id = intent.getStringExtra("listid_id");
            type_id = intent.getStringExtra("type_id");
        }

        if (title_myhaibao == null && content_myhaibao == null) {
            tvFenxiang.setVisibility(View.GONE);
        }

        // When both image extras are present, ImageLoader and Glide both load into ivView.
        if (my_haibaoxiu != null) {//服务器有值返回显示
            ImageLoader.getInstance().displayImage(my_haibaoxiu, ivView);
        }

        if (haibaoxiu != null) {//合成海报
            Glide.with(getApplicationContext()).load(haibaoxiu).asBitmap().into(ivView);
            // The QR code image comes from NetworkUtils.unionid_erweima, not from the Intent.
            Glide.with(getApplicationContext()).load(NetworkUtils.unionid_erweima).asBitmap().into(ivQrCode);
            tvFenxiang.setVisibility(View.GONE);
        }
        // A missing extra gives null here, which setText shows as empty text.
        etBiaoti.setText(title_myhaibao);//编辑标题
        etBeizhu.setText(content_myhaibao);//编辑备注

    }

    /**
     * Requires et_erbiaoti and et_etBeizhu to have been set by the bt_queren branch; the login
     * unionid falls back to an empty string when none is stored. The blocking dialog is dismissed
     * in both callbacks, and success finishes the activity without inspecting the returned bean.
     */
    private void myPost() {//添加我的海报
        dialog = MyDialog.showDialog(MyposterActivity.this);
        dialog.show();
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("title", et_erbiaoti);
        params.put("content", et_etBeizhu);
        params.put("img", haibaoxiu);
        params.put("type_id", type_id);
        params.put("is_gzh", "1");

        // For example, launched with listid_id "7", the request carries my_id=7 alongside the
        // other fields; launched without it, no my_id key is sent.
        if (listid_id != null) {
            params.put("my_id", listid_id);//编辑情况的传值
        }

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SYNTHESIS_POSTER, new OkHttpClientManager.ResultCallback<HaibaoxiuBean>() {
            @Override
            public void onError(Request request, Exception e) {
                dialog.dismiss();
                ToastUtil.showShort(getApplicationContext(), "提交失败，请稍后重试");
            }

            @Override
            public void onResponse(HaibaoxiuBean haibaoxiuBean) {
                dialog.dismiss();
                finish();
            }
        }, params);
    }

    /**
     * Note the argument mapping: et_etBeizhu goes out as nick_name, et_erbiaoti as
     * share_my_introduct and appendData as headimg. The channel is stored in the static
     * UIUtils.wxpengyouquanhaoyou and also passed as a string extra, so WXEntryShareActivity can
     * read it from either place.
     */
    private void share(StareDialog stareDialog, int i, String share_url, String et_erbiaoti,
                       String et_etBeizhu, String appendData) {
        stareDialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = i;//分享渠道
        Intent intent = new Intent(MyposterActivity.this, WXEntryShareActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", i + "");
        intent.putExtra("fenxiangid", share_url);
        intent.putExtra("nick_name", et_etBeizhu);
        intent.putExtra("share_my_introduct", et_erbiaoti);
        intent.putExtra("headimg", appendData);
        startActivity(intent);
    }


    @OnClick({R.id.ib_finish, R.id.tv_fenxiang, R.id.bt_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                // Closes the screen without saving edits.
                finish();
                break;
            case R.id.tv_fenxiang:
                // requestWindowFeature is called before show because Android only accepts window
                // features before a dialog's content is added.
                final StareDialog stareDialog = new StareDialog(MyposterActivity.this, R.style.MyDialog);
                stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                stareDialog.show();
                LinearLayout im_code = (LinearLayout) stareDialog.getWindow().
                        findViewById(R.id.im_code);
                LinearLayout ll_pengyouquan = (LinearLayout) stareDialog.getWindow().
                        findViewById(R.id.ll_pengyouquan);
                LinearLayout ll_qq = (LinearLayout) stareDialog.getWindow().
                        findViewById(R.id.ll_qq);
                LinearLayout ll_qqkongjian = (LinearLayout) stareDialog.getWindow().
                        findViewById(R.id.ll_qqkongjian);
                LinearLayout ll_xinlangweibo = (LinearLayout) stareDialog.getWindow().
                        findViewById(R.id.ll_xinlangweibo);

                // The link and texts are captured once, when the dialog opens, so edits typed
                // afterwards do not reach the share; et_erbiaoti and et_etBeizhu hold whatever the
                // last bt_queren press copied.
                final String fenxiangid = erweima + new_id + ".html";
                final String share_my_introduct = et_erbiaoti;
                final String share_name = et_etBeizhu;
                final String share_headimg = appendData;

                // Each entry passes its own channel number to share: im_code 0, ll_pengyouquan 1,
                // ll_qq 2, ll_qqkongjian 3, ll_xinlangweibo 4. share runs only when
                // Utils.isFastClick() returns true.
                ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 1, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });

                im_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 0, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });

                ll_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 2, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });

                ll_qqkongjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 3, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });


                ll_xinlangweibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 4, fenxiangid, share_my_introduct, share_name, share_headimg);
                        }
                    }
                });
                break;
            case R.id.bt_queren://提交海报
                // For example, title "A" with an empty remark shows the toast and sends nothing; a
                // remark of only spaces passes, because the check compares with the empty string
                // only.
                et_erbiaoti = etBiaoti.getText().toString();
                et_etBeizhu = etBeizhu.getText().toString();
                if (et_erbiaoti.equals("") || et_etBeizhu.equals("")) {
                    ToastUtil.showShort(getApplicationContext(), "请填写完整信息");
                } else {
                    myPost();
                }
                break;
        }
    }


}
