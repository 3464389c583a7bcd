/*
 * Shows a user's profile card (cover image, round avatar, nickname, company, sex icon and a
 * horizontal strip filled from the friend_circle list) and routes taps to related screens.
 * onCreate reads the viewer's id from the login preferences and the viewed id from the launching
 * intent. circle_user_detail then posts both ids to the server. The asynchronous response stores
 * appendDataBean and a one-item image list, which later avatar and add-friend taps read, and shows
 * or hides the permission and add-friend views by relationship. The destroyed flag set in
 * onDestroy stops a late response from touching views.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Adapter.PengyouquanjianAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.CircleUserDetailBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyxinxiActivity extends Activity {

    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nametitle)
    TextView tvNametitle;
    @BindView(R.id.rl_tadeweiwang)
    RelativeLayout rlTadeweiwang;
    @BindView(R.id.hor_listview)
    HorizontalListView horListview;
    @BindView(R.id.rl_pengyouquan)
    RelativeLayout rlPengyouquan;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.rl_fin)
    RelativeLayout rlFin;
    @BindView(R.id.rl_biaoti)
    RelativeLayout rlBiaoti;
    @BindView(R.id.rl_quanxian)
    RelativeLayout rlQuanxian;
    @BindView(R.id.tv_dianji)
    TextView tvDianji;
    @BindView(R.id.tv_app_friend)
    TextView tvAddFriend;
    @BindView(R.id.sex_img)
    ImageView sexImg;
    /**
     * Id of the profile being viewed; it is null when the intent lacks an "unionid" extra, and
     * circle_user_detail then omits it from the request.
     */
    private String to_unionid = null;
    /**
     * Viewer's id, read from the "uuid" login preference with an empty-string default.
     */
    private String unionid = null;
    /**
     * Built in onResponse with the avatar as its only entry, and null until then; the avatar tap
     * passes it to ShowActivity.
     */
    private ArrayList<ResList> arrayList = null;
    /**
     * Set from the response; the add-friend taps read its nickname and head image.
     */
    CircleUserDetailBean.AppendDataBean appendDataBean = null;
    /**
     * Set in onDestroy and checked at the top of onResponse.
     */
    private boolean destroyed = false;

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up its ids
        // in this layout.
        setContentView(R.layout.acitivity_myxinxi);
        ButterKnife.bind(this);
        YCAppBar.translucentStatusBar(this, true);
        Intent intent = getIntent();
        // Both branches read the viewer id the same way. Only the fallback for to_unionid differs:
        // with no intent, the viewer's own id is used.
        if (intent != null) {
            unionid = BaseApplication.splogin.getString("uuid", "");
            to_unionid = intent.getStringExtra("unionid");
        } else {
            unionid = BaseApplication.splogin.getString("uuid", "");
            to_unionid = unionid;
        }
        // Runs after both ids are set, because it sends them as request parameters.
        circle_user_detail();
    }

    @OnClick({R.id.rl_tadeweiwang, R.id.im_head, R.id.rl_pengyouquan, R.id.rl_fin,R.id.rl_quanxian,R.id.tv_app_friend,R.id.tv_dianji})
    public void onViewClicked(View view) {
        // The view's id alone decides which screen opens.
        switch (view.getId()) {
            case R.id.rl_tadeweiwang:
                NetworkUtils.Webviewlog = "TA0";
                Intent in = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                // The page address joins the server base, a fixed path, the "unionid" login
                // preference (a different key from the "uuid" used for the viewer) and the viewed
                // id. NetworkUtils.Webviewlog is set before the launch.
                in.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Vhome/card_jump&unionid=" + BaseApplication.splogin.getString("unionid", "") + "&touid=" + to_unionid);
                in.putExtra("touid", to_unionid);
                startActivity(in);
                break;
            case R.id.rl_pengyouquan:
                Intent intent = new Intent(getApplicationContext(), MypengyouquanAcitivty.class);
                intent.putExtra("to_unionid", to_unionid);
                startActivity(intent);
                break;
            case R.id.rl_quanxian:
                Intent intent1 = new Intent(getApplicationContext(), MyquanxianActivity.class);
                intent1.putExtra("unionid", to_unionid);
                startActivity(intent1);
                break;
            case R.id.im_head:
                Intent intent2 = new Intent(this, ShowActivity.class);
                intent2.putParcelableArrayListExtra("data", arrayList);
                // Opens the image viewer at index 0, the list's only entry, with the isDelete
                // extra false.
                intent2.putExtra("pos", 0);
                intent2.putExtra("isDelete", false);
                startActivity(intent2);
                break;
            case R.id.rl_fin:
                finish();
                break;
            // Both views open the same add-friend screen with the viewed user's nickname, head
            // image and id, taken from appendDataBean as set by the response.
            case R.id.tv_dianji:
            case R.id.tv_app_friend:
                Intent intent3 = new Intent(this, AddActivity.class);
                intent3.putExtra("nick_namelist", appendDataBean.getNick_name());
                intent3.putExtra("headimglist", appendDataBean.getHeadimg());
                intent3.putExtra("unionidid", to_unionid);
                startActivity(intent3);
                break;
        }
    }
    /**
     * 通过Callback获取数据
     */
    public void circle_user_detail() {
            Map<String, String> params = new HashMap<String, String>();
            // A null viewed id is left out rather than sent as a value.
            if (to_unionid != null) {
                params.put("to_unionid", to_unionid);
            }
            params.put("unionid", unionid);
            // The request is asynchronous: this method returns at once, and the views stay as laid
            // out until a callback runs.
            OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.CIRCLE_USER_DETAIL,
                    new OkHttpClientManager.ResultCallback<CircleUserDetailBean>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // On failure only a short toast appears; no view changes.
                            Toast.makeText(getApplicationContext(), "加载失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse( final CircleUserDetailBean circleUserDetailBean) {
                            // Stops a response that arrives after onDestroy from updating this
                            // activity's views.
                            if (destroyed) {
                                return;
                            }
                            appendDataBean = circleUserDetailBean.getAppendData();
                            // is_my takes priority over is_friend: on one's own profile the
                            // permission row and both add views are hidden. Otherwise the
                            // permission row shows, and only is_friend 0 also shows tvAddFriend
                            // (for example, is_my 0 with is_friend 0). Any other is_friend value
                            // leaves the visibilities unchanged, and tvDianji is hidden in every
                            // branch.
                            if (appendDataBean.getIs_my()==1){
                                rlQuanxian.setVisibility(View.GONE);
                                tvDianji.setVisibility(View.GONE);
                                tvAddFriend.setVisibility(View.GONE);
                            }else if (appendDataBean.getIs_friend()==1){
                                rlQuanxian.setVisibility(View.VISIBLE);
                                tvDianji.setVisibility(View.GONE);
                                tvAddFriend.setVisibility(View.GONE);
                            }else if (appendDataBean.getIs_friend()==0){
                                rlQuanxian.setVisibility(View.VISIBLE);
                                tvDianji.setVisibility(View.GONE);
                                tvAddFriend.setVisibility(View.VISIBLE);
                            }else if (appendDataBean.getIs_friend()==2){
                                rlQuanxian.setVisibility(View.VISIBLE);
                                tvDianji.setVisibility(View.GONE);
                                tvAddFriend.setVisibility(View.GONE);
                            }

                            // Wraps the head image in a ResList with id "0" and no local Uri so
                            // that the avatar tap can open it in the image viewer.
                            arrayList = new ArrayList<>();
                            ResList resList = new ResList();
                            resList.setData_url(appendDataBean.getHeadimg());
                            resList.setId("0");
                            resList.setUri(null);
                            arrayList.add(resList);
                            // The cover loads with the application context and the avatar with the
                            // activity. The avatar is center-cropped, made circular, faded in,
                            // shown first as a tenth-size thumbnail and disk-cached in its source
                            // form.
                            Glide.with(getApplicationContext()).load(appendDataBean.getFriend_img()).into(ivFengmian);
                            Glide.with(MyxinxiActivity.this).load(appendDataBean.getHeadimg()).centerCrop()
                                    .bitmapTransform(new GlideCircleTransform(MyxinxiActivity.this)).crossFade()
                                    .thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imHead);
                            tvName.setText(appendDataBean.getNick_name());
                            // Sex 0 picks the men icon and 1 the women icon; any other value
                            // leaves sexImg as it was.
                            if (appendDataBean.getSex() == 0) {
                                Glide.with(MyxinxiActivity.this).load(R.mipmap.square_men_icon).into(sexImg);
                            } else if (appendDataBean.getSex() == 1) {
                                Glide.with(MyxinxiActivity.this).load(R.mipmap.square_women_icon).into(sexImg);
                            }
                            tvNametitle.setText(appendDataBean.getCompany());
                            // The friend_circle list fills the horizontal strip; each response
                            // replaces any earlier adapter with a new one.
                            PengyouquanjianAdapter hlAdapter = new PengyouquanjianAdapter(MyxinxiActivity.this, appendDataBean.getFriend_circle());
                            horListview.setAdapter(hlAdapter);

                        }


                    }, params);


    }

}
