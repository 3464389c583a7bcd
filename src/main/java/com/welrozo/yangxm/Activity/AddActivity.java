/*
 * Shows a person's profile passed in as Intent extras and sends a request, with a note, to add
 * them. onCreate reads the extras, fills the views, and uses is_friendlist to pick the title and
 * the shared NetworkUtils.integer value. Clicking tv_landing reads the note: an empty note shows a
 * toast, and otherwise addtrading posts the current unionid, the target's unionidid and the note
 * to FORMAL + ADDTRADING. Both a success and a duplicate response set NetworkUtils.integer to 2,
 * but only success closes the screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class AddActivity extends BaseStatusActivity {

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
    @BindView(R.id.ib_head)
    RoundImageView ibHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.ll_fensi)
    RelativeLayout llFensi;
    @BindView(R.id.et_yanzhengxinxi)
    EditText etYanzhengxinxi;
    @BindView(R.id.tv_landing)
    RelativeLayout tvLanding;
    /**
     * Copied from the launching Intent in onCreate; any of them is null when its extra was not
     * supplied.
     */
    private String unionidid;
    private String nick_namelist;
    private String headimglist;
    private String positionlist;
    private String addresslist;
    private String is_friendlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        nick_namelist = intent.getStringExtra("nick_namelist");
        positionlist = intent.getStringExtra("positionlist");
        addresslist = intent.getStringExtra("addresslist");
        headimglist = intent.getStringExtra("headimglist");
        unionidid = intent.getStringExtra("unionidid");
        is_friendlist = intent.getStringExtra("is_friendlist");

        // ImageLoader loads the image at the headimglist address into ibHead asynchronously.
        ImageLoader.getInstance().displayImage(headimglist,ibHead);
        tvName.setText(nick_namelist);
        // The KM suffix is added only when the extra is present, so "1.5" shows as "1.5KM"; a
        // missing extra leaves tvName1 as the layout set it.
        if (positionlist!=null){
            tvName1.setText(positionlist+"KM");
        }
        tvTitle1.setText(addresslist);
        // If is_friendlist is present, the title becomes 商圈 and integer is set to 2 when it equals
        // "2", otherwise to 0. If it is absent, the title becomes 添加好友 and integer keeps its
        // previous value.
        if (is_friendlist!=null){
            tvTitle.setText("商圈");
            if (is_friendlist.equals("2")){
                NetworkUtils.integer=2;
            }else{
                NetworkUtils.integer=0;
            }
        }else{
            tvTitle.setText("添加好友");
        }
    }
    /**
     * Carries the note from the click handler to addtrading, which reads it when building the
     * request.
     */
    private String et_text="";

    @OnClick({R.id.ib_finish, R.id.tv_landing,R.id.ib_head })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_landing:
                et_text = etYanzhengxinxi.getText().toString();
                // An empty note stops here with a toast; text of only spaces is not equal to ""
                // and is sent.
                if (et_text.equals("")||et_text==null){
                    ToastUtil.showShort(getApplicationContext(),"请填写备注信息");
                }else {
                    addtrading();
                }
                break;

        }
    }
    private void addtrading() {
        String unionId = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionId);
        map.put("object_unionid", unionidid);
        // Calls from the click handler always carry non-empty text, so notice is included on every
        // send from this screen.
        if (!et_text.equals("")&&et_text!=null) {
            map.put("notice", et_text);
        }
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADDTRADING, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onResponse(ModifyBean v) {
                // A null bean produces no toast and leaves the screen open.
                if (v != null) {
                    // A resultType of "0" means the request was accepted; any other value shows
                    // the duplicate message and keeps the screen open so the note stays editable.
                    if (v.getResultType().equals("0")) {
                        ToastUtil.showShort(getApplicationContext(), "已发送添加请求");
                        NetworkUtils.integer=2;
                        finish();
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "请不要重复提交");
                        NetworkUtils.integer=2;

                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                // Network or parse failure only shows a retry toast; NetworkUtils.integer is left
                // unchanged and the screen stays open.
                ToastUtil.showShort(getApplicationContext(), "发送失败，请稍后重试");
            }
        }, map);

    }
}
