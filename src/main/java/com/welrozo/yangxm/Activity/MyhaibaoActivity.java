/*
 * Shows a poster together with an editable share title and remark, and submits edits to the
 * server. onCreate binds the views, reads the poster URLs, texts and ids from the launching
 * intent, loads the poster into ivView and fills both edit texts. Pressing confirm copies the edit
 * texts into fields, checks that both are non-empty and calls myPost, which posts them
 * asynchronously with the poster URL and ids. The screen closes only when the server answers with
 * result type "0"; the back view closes it at once.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.HaibaoxiuBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class MyhaibaoActivity extends BaseStatusActivity {
    private String my_haibaoxiu;
    private String haibaoxiu;
    private String title_myhaibao;
    private String content_myhaibao;
    /**
     * Defaults to "", but onCreate replaces it with the intent extra, which is null when that
     * extra is absent.
     */
    private String listid_id = "";
    private String type_id;
    //海报修改会有一个生成新的id
    private String new_id="";
    /**
     * Built when the activity object is created, from the saved login id, or an empty string when
     * none is stored.
     */
    private String erweima= NetworkUtils.getFORMAL()+"/Home/NewCard/myCard/id/"+ BaseApplication.splogin.getString("id","");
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
    private String et_erbiaoti;
    private String et_etBeizhu;
    @BindView(R.id.bt_queren)
    Button btQueren;
    private String appendData;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_myhaibao);
        // Must follow setContentView, because binding looks up each annotated view in the inflated
        // layout and fails if one is missing.
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("海报详情");
        tvFenxiang.setVisibility(View.GONE);
        // Keeps the keyboard closed on entry even though the layout holds two edit texts.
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
        //判断如果，我没有写分享标题和分享描述则，不让分享
        if(title_myhaibao==null&&content_myhaibao==null){
            tvFenxiang.setVisibility(View.GONE);
        }
        // my_haibaoxiu is shown through Universal Image Loader; haibaoxiu below is loaded through
        // Glide, which also loads the QR image.
        if(my_haibaoxiu!=null){
            ImageLoader.getInstance().displayImage(my_haibaoxiu, ivView);
        }
        if (haibaoxiu != null) {
            Glide.with(getApplicationContext()).load(haibaoxiu).asBitmap().into(ivView);
            Glide.with(getApplicationContext()).load(NetworkUtils.unionid_erweima).asBitmap().into(ivQrCode);
            tvFenxiang.setVisibility(View.GONE);
        }
        // setText with a null extra leaves the field empty, so the confirm check fails until both
        // fields are typed in.
        etBiaoti.setText(title_myhaibao);
        etBeizhu.setText(content_myhaibao);
    }
    /**
     *
     * 修改海报
     *
     */
    private void myPost() {
        // Reads et_erbiaoti and et_etBeizhu, which onViewClicked fills just before calling this,
        // so they must be set first; is_gzh is always sent as "1".
        String unionid=BaseApplication.splogin.getString("unionid","");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid",unionid);
        map.put("title", et_erbiaoti);
        map.put("content", et_etBeizhu);
        map.put("img", haibaoxiu);
        map.put("type_id", type_id);
        map.put("is_gzh", "1");
        //表示不是新合成的海报，而是已经存在的海报
        if (listid_id!=null){
            map.put("my_id",listid_id);
        }
        // The request runs asynchronously and its callbacks arrive later, so the screen stays open
        // until a response comes.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SYNTHESIS_POSTER, new OkHttpClientManager.ResultCallback<HaibaoxiuBean>() {
            @Override
            public void onError(Request request, Exception e) {
                //修改失败
                ToastUtil.showShort(getApplicationContext(),"上传失败，请联系管理员");
            }
            @Override
            public void onResponse(HaibaoxiuBean response) {
                // Only result type "0" counts as success: the append data and new id are stored
                // and the activity finishes. Any other value keeps the screen open and shows a
                // toast.
                if(response.getResultType().equals("0")){
                    appendData = response.getAppendData();
                    //获取新的海报id
                    new_id = response.getNew_id();
                    finish();
                }else {
                    ToastUtil.showShort(getApplicationContext(),"没有做任何修改");
                }
            }
        }, map);
    }

    @OnClick({R.id.ib_finish, R.id.tv_fenxiang, R.id.bt_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_queren:
                // Stored in fields rather than passed as arguments, because myPost reads them
                // directly.
                et_erbiaoti = etBiaoti.getText().toString();
                et_etBeizhu = etBeizhu.getText().toString();
                // Both texts must be non-empty; for example, title "A" with an empty remark shows
                // a toast and sends nothing. Whitespace-only text still passes.
                if(!et_erbiaoti.equals("")&&!et_etBeizhu.equals("")){
                    myPost();
                }else {
                    ToastUtil.showShort(getApplicationContext(),"请填写完整信息");
                }
                break;
        }
    }
}
