/*
 * Shows another user's card profile, selected by the "unionidid" extra, and lets the viewer
 * collect it, leave a message, call, navigate, import the contact or save QR images. onCreate
 * fires six independent asynchronous POSTs, and three of them chain a second request: a link type
 * leads to the link list, a product type to the product list and a show type to the show list.
 * Their callbacks fill views and copy values into static lists and fields of UIUtils, which the
 * click handlers, dialogs and adapters read later, so most click actions rely on getmain having
 * succeeded first. A static MediaPlayer plays the profile's music; it is released in onPause and
 * recreated in onResume. Pull-down reloads everything, while pull-up pages the show list nine
 * items at a time.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrozo.yangxm.Adapter.RecyAdapter;
import com.welrozo.yangxm.Adapter.RecyChanpinAdapter;
import com.welrozo.yangxm.Adapter.RecyZhanshiAdapter1;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Banner_listBean;
import com.welrozo.yangxm.Bean.Contacter;
import com.welrozo.yangxm.Bean.LinkBean;
import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.Bean.LunBoUploadFileBean;
import com.welrozo.yangxm.Bean.MainBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.MyProductlistBean;
import com.welrozo.yangxm.Bean.ShoucangBean;
import com.welrozo.yangxm.Bean.ShowListBean;
import com.welrozo.yangxm.Bean.UserVideoTypeBean;
import com.welrozo.yangxm.Dialog.HeadDialog;
import com.welrozo.yangxm.Dialog.IncludeDialog;
import com.welrozo.yangxm.Dialog.MapDialog;
import com.welrozo.yangxm.Dialog.QrcodeecallDialog;
import com.welrozo.yangxm.Dialog.SaveDialog;
import com.welrozo.yangxm.Holder.HomeAutoSwitchPicHolder2;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.SystemIst;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.PullToRefreshView;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherWwAcitivty extends BaseStatusActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    /**
     * Holds the Unbinder returned by ButterKnife.bind in onCreate.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_lianjieyiqie)
    LinearLayout rlLianjieyiqie;
    @BindView(R.id.rl_zhanshiyiqie)
    LinearLayout rlZhanshiyiqie;
    /**
     * Becomes true after an odd number of taps on the music button, meaning the user switched the
     * music off. onResume checks it before restarting playback.
     */
    boolean isChanged = false;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    /**
     * Banner image URLs. get_banner refills this list, and getData adds a fallback when it is
     * empty, so the carousel always gets at least one image.
     */
    private List<String> mData1;
    private RecyclerView recyclerview;
    RelativeLayout autoPlayPicContainer;
    @BindView(R.id.ib_sc_sy)
    ImageButton ibScSy;
    @BindView(R.id.ib_ly_sy)
    ImageButton ibLySy;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    private HomeAutoSwitchPicHolder2 mAutoSwitchPicHolder;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    boolean issoucang = true;
    private String unionidid;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    private PullToRefreshView mPullToRefreshView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ib_yy_sy)
    ImageButton ibYySy;
    @BindView(R.id.rl_iphone)
    RelativeLayout rlIphone;
    @BindView(R.id.rl_leading)
    RelativeLayout rlLeading;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_navigation)
    RelativeLayout rlNavigation;
    private String banner = "";
    private String link = "";
    private String product = "";
    private String show_list = "";
    /**
     * The only handler in this class. link_list, chanpin_list and onDestroy remove scrollRunnable
     * from it, and the runnable re-posts itself here every 50 ms.
     */
    private Handler mHandler = new Handler();
    private LinearLayoutManager layoutManager;
    /**
     * The last first-visible position above 0 that scrollRunnable has seen; nothing outside the
     * runnable reads it.
     */
    private int oldItem = 0;
    private RecyAdapter recyAdapter;
    private RecyclerView recyclerview1;
    private RecyChanpinAdapter canpinadapter;
    private MyGridView gridView;
    private RecyZhanshiAdapter1 recyZhanshiAdapter1;
    private String linkid;
    private String ididid;
    /**
     * Prefix of the personal QR code URL. getmain appends "unionid/" and the viewed unionid to it.
     */
    String vwangerweima = NetworkUtils.getFORMAL() + "/Home/Nologin/myCode/";
    private String user_id;
    private String unionid_erweima;
    String gongzhonghao = "https://wap.vcard.example/Public/Home/images/8.jpg";
    /**
     * Prefix of the contact-import QR image. The rl_leading case appends the unionid and ".html".
     */
    String vwangdaoru = NetworkUtils.getFORMAL() + "/Home/Nologin/cardCode/unionid/";
    private String wx_ewm_url;
    private String is_wechat;
    private String chanpinbiaoji;
    private String video_type_id;
    private String id;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.im_quesheng)
    ImageView imQuesheng;
    @BindView(R.id.rl_quesheng)
    RelativeLayout rlQuesheng;
    @BindView(R.id.rl_chanpinzhongxin)
    LinearLayout rlChanpinzhongxin;
    /**
     * Set by getmain from the profile and null until then. Both the music button and onResume skip
     * playback while it is null.
     */
    private String music_url;
    /**
     * Found with findViewById rather than a field binding, though the binder still sets its click
     * listener.
     */
    private RoundImageView ib_head;

    /**
     * The layout must be set before ButterKnife.bind, since every binding is a required lookup in
     * it and a missing view throws.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.otheractivity);
        unbinder = ButterKnife.bind(this);
        // The loading overlay stays up until show_list gets an answer; either success or error
        // hides it.
        rlLoading.setVisibility(View.VISIBLE);
        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
        Intent intent = getIntent();


        if (intent != null) {
            // unionidid identifies the profile being shown and is the key for almost every request
            // here. user_id is read, but the message screen is given ididid instead.
            unionidid = intent.getStringExtra("unionidid");

            user_id = intent.getStringExtra("user_id");

        }
        String unionid = BaseApplication.splogin.getString("unionid", "");

        // When the logged-in user's stored unionid equals this fixed value, the navigation row is
        // hidden.
        if (unionid.equals("4QJe5LQsLzm")) {


            rlNavigation.setVisibility(View.GONE);

        }

        autoPlayPicContainer = (RelativeLayout) findViewById(R.id.auto_play_pic_container);
        ib_head = (RoundImageView) findViewById(R.id.ib_head);
        // bringToFront draws the avatar above its siblings in the same parent, such as the banner
        // container that is filled later.
        ib_head.bringToFront();
        mData1 = new ArrayList<>();
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
        gridView = (MyGridView) findViewById(R.id.gridview);
        // These six calls return at once, and their callbacks run later in whatever order the
        // server answers, so no callback may assume another has finished.
        shoucsng();
        getmain();
        get_banner();
        user_nav_type();
        user_nav_type1();
        show_list_type();
        scrollView1.fullScroll(ScrollView.FOCUS_UP);
        // This activity handles both pull directions: header refresh reloads all data, and footer
        // refresh requests the next page of the show list.
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        // Date.toLocaleString formats the current time in the device locale for the "last updated"
        // label.
        String label = new Date().toLocaleString();
        mPullToRefreshView.setLastUpdated(label);
    }

    //runnable.run()在手机的主线程中执行, 因此能够更新UI
    Runnable scrollRunnable = new Runnable() {


        @Override
        public void run() {
            // Each tick moves both horizontal lists 3 pixels. At one tick per 50 ms that is 3 × 20
            // = 60 pixels a second.
            recyclerview.scrollBy(3, 0);
            recyclerview1.scrollBy(3, 0);
            // layoutManager is whichever manager link_list or chanpin_list assigned last, so this
            // position tracks only that list. The runnable is first posted right after that
            // assignment, so the field is set by the time it runs.
            int i = layoutManager.findFirstVisibleItemPosition();
            if (i != oldItem) {
                // i是当前移动到的位置.
                if (i > 0) {
                    oldItem = i;
                }

            }
            // Re-posting makes the scroll endless until removeCallbacks. link_list and
            // chanpin_list remove the runnable before posting it, so only one chain is pending;
            // two chains would scroll 6 pixels per tick.
            mHandler.postDelayed(scrollRunnable, 50);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable ends the self-posting loop, which would otherwise keep the
        // destroyed activity and its lists reachable through the handler.
        mHandler.removeCallbacks(scrollRunnable);
        // player is static, so releasing it here also affects any other instance; onResume creates
        // a new one when needed.
        if (player != null) {
            player.release();
            player = null;
        }
        // show_list only appends to these four static lists, so they are emptied here to let the
        // next opening start with an empty grid.
        UIUtils.dataszhanshi1.clear();
        UIUtils.namelist_zhanshi1.clear();
        UIUtils.content1.clear();
        UIUtils.cp_id1.clear();
    }


    private void initViewPager() {
        // Removing the previous holder's root view first keeps repeated banner loads from stacking
        // several carousels in the container.
        if (mAutoSwitchPicHolder != null) {
            autoPlayPicContainer.removeView(mAutoSwitchPicHolder.getRootView());
        }
        mAutoSwitchPicHolder = new HomeAutoSwitchPicHolder2(this);
        View rootView = mAutoSwitchPicHolder.getRootView();
        autoPlayPicContainer.addView(rootView);
        // getData never returns an empty list, so setData receives either the loaded URLs or the
        // single fallback.
        if (getData().size() != 0) {
            mAutoSwitchPicHolder.setData(getData());
        }
    }


    public List<String> getData() {
        // Adds a single placeholder image only when no banner URL is present, so this call changes
        // mData1 as well as returning it.
        if (mData1.size() == 0) {
            mData1.add("https://gss2.bdstatic.com/-fo3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike272%2C5%2C5%2C272%2C90/sign=2bd2be555dda81cb5aeb8b9f330fbb73/4afbfbedab64034ffe4c94a7a3c379310b551d89.jpg");
        }

        return mData1;
    }

    /**
     * The annotation lists the same fourteen ids that the binder wires, and every one of them
     * lands in this switch.
     */
    @OnClick({R.id.ib_finish, R.id.tv_name, R.id.tv_title, R.id.tv_company, R.id.ib_sc_sy, R.id.ib_head, R.id.ib_yy_sy, R.id.rl_iphone, R.id.rl_leading, R.id.rl_add, R.id.rl_navigation, R.id.rl_quesheng,R.id.ib_ly_sy,R.id.rl_chanpinzhongxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_quesheng:
                // Retries the same loads as onCreate except the collection check, so the collected
                // icon is not refreshed here.
                getmain();
                get_banner();
                user_nav_type();
                user_nav_type1();
                show_list_type();
                break;
            case R.id.ib_head:
                // Fills the dialog from the UIUtils fields that getmain stored. Before a
                // successful getmain they hold whatever was stored last.
                HeadDialog headDialog = new HeadDialog(this, R.style.Dialog);
                headDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                headDialog.show();
                RoundImageView iv_heand_mix = (RoundImageView) headDialog.getWindow().findViewById(R.id.iv_heand_mix);
                TextView tv_name_mix = (TextView) headDialog.getWindow().findViewById(R.id.tv_name_mix);
                TextView tv_gongsi = (TextView) headDialog.getWindow().findViewById(R.id.tv_gongsi);
                TextView tv_zhiwei = (TextView) headDialog.getWindow().findViewById(R.id.tv_zhiwei);
                TextView tv_aihao = (TextView) headDialog.getWindow().findViewById(R.id.tv_aihao);
                TextView tv_gongsiming = (TextView) headDialog.getWindow().findViewById(R.id.tv_gongsiming);
                TextView tv_jieshao = (TextView) headDialog.getWindow().findViewById(R.id.tv_jieshao);
                ImageLoader.getInstance().displayImage(UIUtils.headimg1, iv_heand_mix);
                tv_name_mix.setText(UIUtils.nick_name1);
                // Company and position are joined with a bar: company "C" and position "P" show as
                // "C | P".
                tv_gongsi.setText(UIUtils.company1 + " | " + UIUtils.position_name1);
                tv_zhiwei.setText(UIUtils.position_name1);
                tv_aihao.setText(UIUtils.industry_tag1);
                tv_gongsiming.setText(UIUtils.company1);
                tv_jieshao.setText(UIUtils.share_my_introduct1);

                break;
            case R.id.ib_sc_sy:

                // Each tap posts a collect request, and the icon changes only when the server
                // reports success.
                addmessage();

                break;
            case R.id.ib_ly_sy:
                Intent intent1 = new Intent(getApplicationContext(), LiuyanActivity.class);

                // ididid is the profile id from getmain, null until that request succeeds. It is
                // sent under the "user_id" key.
                intent1.putExtra("user_id",ididid);
                startActivity(intent1);
                break;
            case R.id.rl_chanpinzhongxin:
                Intent intent = new Intent(this, ChanpingouActivity.class);
                startActivity(intent);
                break;
            case R.id.ib_yy_sy:
                // isChanged starts false, so the first tap takes the else branch: it shows the
                // music_1 icon, stops playback and then sets isChanged to true. The second tap
                // shows music_2 and calls play, which restarts the track from the beginning.
                if (isChanged) {
                    //点击过
                    ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_2));
                    // While the activity is paused the static player is released, so this branch
                    // and the stop below act only while it exists.
                    if (player != null) {
                        if (music_url != null) {
                            play(music_url);
                        }
                    }

                } else {
                    //没点击过
                    ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_1));
                    // stop leaves the player stopped. play resets it before reuse, so a later play
                    // still works.
                    if (player != null) {
                        player.stop();
                    }


                }
                isChanged = !isChanged;
                break;
            case R.id.rl_iphone:
                // is_phone1 comes from getmain. "0" marks the number as private and shows a
                // notice; any other value dials UIUtils.mobile1.
                if (UIUtils.is_phone1.equals("0")) {
                    new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("该项已被设为隐私项").setPositiveButton("确定", null).show();
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    startActivity(new android.content.Intent("android.intent.action.DIAL", Uri.parse("tel:" + UIUtils.mobile1)));

                }
                break;
            case R.id.rl_leading:
                // The permission request is not awaited. The dialog opens at once, and the contact
                // write happens only when tv_shibie is tapped later.
                applypermission();
                // For example, unionidid "abc" gives vwangdaoru followed by "abc.html", which is
                // loaded as an image.
                String vwangdaodao = vwangdaoru + unionidid + ".html";
                IncludeDialog includeDialog = new IncludeDialog(this, R.style.Dialog);
                includeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                includeDialog.show();
                TextView tv_shibie = (TextView) includeDialog.getWindow().findViewById(R.id.tv_shibie);
                ImageView im_code = (ImageView) includeDialog.getWindow().findViewById(R.id.im_code);
                Glide.with(this).load(vwangdaodao).into(im_code);
                tv_shibie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        import_phone();
                    }
                });
                break;
            case R.id.rl_navigation:
                // The address comes from getmain. A null or empty value shows a toast instead of
                // the map choices.
                if (UIUtils.getAddress1 == null || UIUtils.getAddress1.equals("")) {


                    Toast.makeText(getApplicationContext(), "您的地址设置为空", Toast.LENGTH_SHORT).show();
                } else {
                    final MapDialog mapDialog = new MapDialog(this, R.style.MyDialog);
                    mapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mapDialog.show();
                    TextView baidu_btn = (TextView) mapDialog.getWindow().findViewById(R.id.baidu_btn);
                    TextView gaode_btn = (TextView) mapDialog.getWindow().findViewById(R.id.gaode_btn);
                    TextView cancel_btn2 = (TextView) mapDialog.getWindow().findViewById(R.id.cancel_btn2);
                    baidu_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When NetworkUtils.isAvilible reports this package, the first button
                            // opens its route screen. Otherwise a toast is shown and the in-app
                            // baiduActivity receives the address.
                            if (NetworkUtils.isAvilible(OtherWwAcitivty.this.getApplicationContext(), "com.baidu.BaiduMap")) {
                                try {
                                    // Intent.getIntent parses the intent: URI, where the part
                                    // after # sets the scheme and the target package. Uri.encode
                                    // keeps spaces and non-ASCII address text intact inside the
                                    // query.
                                    Intent intent = Intent.getIntent("intent://map/direction?" +
                                            "origin=我的位置&" +
                                            "destination=" + Uri.encode(UIUtils.getAddress1) + "&" +
                                            "mode=driving&" +          //导航路线方式
                                            "src=yourCompanyName|yourAppName#Intent;" +
                                            "scheme=bdapp;package=com.baidu.BaiduMap;end");
                                    OtherWwAcitivty.this.startActivity(intent); //启动调用
                                } catch (URISyntaxException e) {
                                    // A malformed URI is only logged, and the map dialog is still
                                    // dismissed below.
                                    Log.e("intent", e.getMessage());
                                }


                            } else {
                                Toast.makeText(OtherWwAcitivty.this.getApplicationContext(), "暂无地图显示", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(OtherWwAcitivty.this.getApplicationContext(), baiduActivity.class);


                                intent.putExtra("address", UIUtils.getAddress1);
                                startActivity(intent);
                            }
                            // Dismissed on every path of this button, including the in-app
                            // fallback.
                            mapDialog.dismiss();

                        }
                    });
                    gaode_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isAvilible(OtherWwAcitivty.this.getApplicationContext(), "com.autonavi.minimap")) {

                                try {
                                    // The keyword is the encoded address, and setPackage below
                                    // limits the view intent to that one app.
                                    String url = "androidamap://keywordNavi?sourceApplication=" + "softname" + "&keyword=" + Uri.encode(UIUtils.getAddress1) + " " + "&style=2";
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                                    intent.setPackage("com.autonavi.minimap");
                                    startActivity(intent);

                                } catch (Exception e) {
                                    // Any failure to start the app, such as no matching activity,
                                    // is printed, and the dialog still closes.
                                    e.printStackTrace();
                                }

                            } else {


                                Toast.makeText(OtherWwAcitivty.this.getApplicationContext(), "暂无地图显示", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(OtherWwAcitivty.this.getApplicationContext(), baiduActivity.class);
                                intent.putExtra("address", UIUtils.getAddress1);
                                startActivity(intent);
                            }
                            mapDialog.dismiss();


                        }
                    });
                    cancel_btn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mapDialog.dismiss();

                        }
                    });
                }
                break;

            case R.id.rl_add:
                // The dialog has three tabs that share iv_qr_code: the personal code
                // (unionid_erweima), the fixed public-account image (gongzhonghao) and the
                // wx_ewm_url code.
                final QrcodeecallDialog qrcodeecallDialog = new QrcodeecallDialog(this, R.style.Dialog);
                qrcodeecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                qrcodeecallDialog.show();
                RelativeLayout rl_delete = (RelativeLayout) qrcodeecallDialog.getWindow().findViewById(R.id.rl_delete);
                final ImageView iv_hidden = (ImageView) qrcodeecallDialog.getWindow().findViewById(R.id.iv_hidden);
                final ImageView iv_qr_code = (ImageView) qrcodeecallDialog.getWindow().findViewById(R.id.iv_qr_code);
                final TextView tv_public = (TextView) qrcodeecallDialog.getWindow().findViewById(R.id.tv_public);
                final TextView tv_qr_code = (TextView) qrcodeecallDialog.getWindow().findViewById(R.id.tv_qr_code);
                final TextView tv_wechat = (TextView) qrcodeecallDialog.getWindow().findViewById(R.id.tv_wechat);
                // unionid_erweima is set only after getmain succeeds, so the first tab depends on
                // that request.
                Glide.with(getApplicationContext()).load(unionid_erweima).into(iv_qr_code);
                // The third tab is hidden when the profile has no wx_ewm_url.
                if (wx_ewm_url == null || wx_ewm_url.equals("")) {
                    tv_wechat.setVisibility(View.GONE);

                }
                // The long-press listener is replaced on each tab switch so that saving always
                // reads the URL the current tab displays. This first listener saves the personal
                // code.
                iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        final SaveDialog saveDialog = new SaveDialog(OtherWwAcitivty.this, R.style.Dialog);
                        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        saveDialog.show();
                        TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                        TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                        save_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Glide loads the URL again as a Bitmap and saves it once ready.
                                // The save dialog then closes, and the toast reports the boolean
                                // returned by saveImageToGallery.
                                Glide.with(getApplicationContext()).load(unionid_erweima).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        boolean saved = saveImageToGallery(getApplicationContext(), resource);


                                        saveDialog.dismiss();
                                        Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        });
                        cancel_btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveDialog.dismiss();
                            }
                        });

                        // Returning true consumes the long press, so no click is delivered after
                        // it.
                        return true;
                    }
                });
                rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // rl_delete closes only the QR dialog.
                        qrcodeecallDialog.dismiss();

                    }
                });
                tv_qr_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The selected tab gets white text and a filled background, and the other
                        // two get the #32CEA0 text color.
                        Glide.with(getApplicationContext()).load(unionid_erweima).into(iv_qr_code);
                        tv_qr_code.setBackgroundResource(R.drawable.button_qrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        tv_public.setBackgroundResource(R.drawable.button_public);
                        tv_qr_code.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#32CEA0"));
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final SaveDialog saveDialog = new SaveDialog(OtherWwAcitivty.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Glide.with(getApplicationContext()).load(unionid_erweima).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                boolean saved = saveImageToGallery(getApplicationContext(), resource);


                                                saveDialog.dismiss();
                                                Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                                });
                                cancel_btn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        saveDialog.dismiss();
                                    }
                                });
                                return true;
                            }
                        });


                    }
                });

                tv_public.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switches to the fixed public-account image and rebinds long-press to
                        // save that same URL.
                        Glide.with(getApplicationContext()).load(gongzhonghao).into(iv_qr_code);
                        tv_qr_code.setBackgroundResource(R.drawable.button_noqrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        tv_public.setBackgroundResource(R.drawable.button_nopublic);
                        tv_qr_code.setTextColor(Color.parseColor("#32CEA0"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#FFFFFF"));
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final SaveDialog saveDialog = new SaveDialog(OtherWwAcitivty.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Glide.with(getApplicationContext()).load(gongzhonghao).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                boolean saved = saveImageToGallery(getApplicationContext(), resource);


                                                saveDialog.dismiss();
                                                Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                                });
                                cancel_btn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        saveDialog.dismiss();
                                    }
                                });
                                return true;
                            }
                        });


                    }
                });
                tv_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // is_wechat comes from getmain. "0" also reveals the iv_hidden overlay;
                        // both branches load wx_ewm_url.
                        if (is_wechat.equals("0")) {
                            iv_hidden.setVisibility(View.VISIBLE);
                            Glide.with(getApplicationContext()).load(wx_ewm_url).into(iv_qr_code);

                        } else {
                            Glide.with(getApplicationContext()).load(wx_ewm_url).into(iv_qr_code);

                        }
                        tv_qr_code.setBackgroundResource(R.drawable.button_noqrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_nowechat);
                        tv_public.setBackgroundResource(R.drawable.button_public);
                        tv_qr_code.setTextColor(Color.parseColor("#32CEA0"));
                        tv_wechat.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_public.setTextColor(Color.parseColor("#32CEA0"));
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final SaveDialog saveDialog = new SaveDialog(OtherWwAcitivty.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Glide.with(getApplicationContext()).load(wx_ewm_url).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                boolean saved = saveImageToGallery(getApplicationContext(), resource);


                                                saveDialog.dismiss();
                                                Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                                });
                                cancel_btn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        saveDialog.dismiss();
                                    }
                                });
                                return true;
                            }
                        });


                    }
                });


                break;
        }
    }

    /**
     * Requests the shown profile's details with unionidid; the logged-in unionid read on the next
     * line is not sent.
     */
    public void getmain() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionidid);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<MainBean>() {

            @Override
            public void onError(Request request, Exception e) {
                mPullToRefreshView.onHeaderRefreshComplete();
                // On failure the pull-down spinner stops and the placeholder image changes.
                // rlQuesheng is hidden only on success, and tapping it reloads.
                Glide.with(getApplicationContext()).load(R.mipmap.quesheng_wangluo).asBitmap().into(imQuesheng);

            }

            @Override
            public void onResponse(MainBean response) {
                // Every reload path calls getmain, so this and onError are where the pull-down
                // spinner stops.
                mPullToRefreshView.onHeaderRefreshComplete();
                // On success the retry panel and placeholder image are hidden. The copies into
                // UIUtils below are what the dialogs and click cases read.
                rlQuesheng.setVisibility(View.GONE);

                imQuesheng.setVisibility(View.GONE);
                MainBean.AppendDataBean style = response.getAppendData();

                String style2 = style.getStyle();
                String headimg = style.getHeadimg();
                UIUtils.headimg1 = headimg;
                ImageLoader.getInstance().displayImage(headimg, ib_head);
                String nick_name = style.getNick_name();
                UIUtils.nick_name1 = nick_name;
                tvName.setText(nick_name);
                String position = style.getPosition();
                UIUtils.position_name1 = position;
                String company = style.getCompany();
                // tvTitle gets a fixed text regardless of the response.
                tvTitle.setText("V网");
                UIUtils.company1 = company;
                tvCompany.setText(company);
                String industry_tag = style.getIndustry_tag();
                UIUtils.industry_tag1 = industry_tag;
                String mobile = style.getMobile();
                UIUtils.mobile1 = mobile;
                String address = style.getAddress();
                UIUtils.getAddress1 = address;
                // The auto-music value is stored in the field named is_email1.
                String email = style.getAuto_music();//初始化 V网语音的状态
                UIUtils.is_email1 = email;
                String phone = style.getIs_phone();
                UIUtils.is_phone1 = phone;
                is_wechat = style.getIs_wechat();
                UIUtils.is_wechat3 = is_wechat;
                String location = style.getSq_is_search();
                UIUtils.sq_is_search1 = location;
                String save_num = style.getIs_copy_cards();
                UIUtils.is_copy_cards1 = save_num;
                String wechat = style.getWx_ewm_url();
                wx_ewm_url = wechat;
                UIUtils.is_wechat1 = wechat;
                String add_time = style.getAdd_time();
                String vip_orver_time = style.getVip_orver_time();
                // vip_orver_time must be decimal digits. Long.valueOf throws NumberFormatException
                // on null or other text, which stops this callback before the fields below are
                // set.
                UIUtils.data_time1 = Long.valueOf(vip_orver_time);
                String map = style.getIs_map();
                UIUtils.Is_map1 = map;
                String introduct2 = style.getShare_my_introduct();
                UIUtils.share_my_introduct1 = introduct2;
                String sew = style.getSex();

                UIUtils.sew1 = sew;

                String age_id = style.getAge_id();
                UIUtils.age_id1 = age_id;
                String inte = style.getInte();
                String unionid = style.getUnionid();
                String completion = style.getCompletion();
                String show_list = style.getShow_list();
                String phone1 = style.getPhone();
                String user_no = style.getUser_no();
                String vip_group_name = style.getVip_group_name();
                UIUtils.vip_group1 = vip_group_name;
                String music_name = style.getMusic_name();
                List<MainBean.AppendDataBean.SqTypeIdBean> sq_type_id = style.getSq_type_id();
                ididid = style.getId();

                // Cleared before refilling, so a reload replaces the names rather than appending a
                // second copy.
                UIUtils.sq_type_id1.clear();
                for (int i = 0; i < sq_type_id.size(); i++) {
                    UIUtils.sq_type_id1.add(sq_type_id.get(i).getName());
                }
                // A null music name leaves the value from the previous profile in place.
                if (music_name != null) {
                    UIUtils.music_name1 = music_name;

                }
                music_url = style.getMusic_url();
                // player is null only between onPause and the next onResume, so a response that
                // arrives while paused does not start the music. Looping is set right after play
                // so the track repeats.
                if (player != null) {
                    if (music_url != null) {


                        play(music_url);
                        //设置监听函数
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                            }
                        });
                        player.setLooping(true);//单曲循环

                    }
                }

                // For example, unionidid "abc" gives vwangerweima + "unionid/abc". The QR dialog
                // uses this URL, and the product screen receives it.
                unionid_erweima = vwangerweima + "unionid/" + unionidid;


            }
        },key);
    }

    /**
     * Fetches the logged-in user's collection and marks the collect button when the shown
     * unionidid is among the results.
     */
    public void shoucsng() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionid);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.COLLECTION, new OkHttpClientManager.ResultCallback<ShoucangBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");


            }

            @Override
            public void onResponse(ShoucangBean response) {
                if (response.getAppendData().getData() != null) {

                    for (int i = 0; i < response.getAppendData().getData().size(); i++) {
                        String unionid = response.getAppendData().getData().get(i).getUnionid();
                        // list_id is static and is not cleared here, so each call appends again
                        // and entries from earlier calls also count in the scan below.
                        UIUtils.list_id.add(unionid);
                    }
                    for (int i = 0; i < UIUtils.list_id.size(); i++) {
                        String unionid = UIUtils.list_id.get(i);
                        // Null entries are skipped. This scan only ever switches the icon to the
                        // collected image, never back.
                        if (unionid != null) {
                            if (unionid.equals(unionidid)) {
                                ibScSy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_shoucangcopy));

                            }


                        }

                    }
                }

            }
        },key);
    }

    /**
     * Sends both the viewer's unionid and the shown profile's unionid, the latter as
     * object_unionid.
     */
    public void addmessage() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionid);
        key.put("object_unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADDTRADING, new OkHttpClientManager.ResultCallback<ModifyBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");

            }

            @Override
            public void onResponse(ModifyBean response) {
                // resultType "0" is treated as success; any other value shows a failure toast.
                if (response.getResultType().equals("0")) {
                    ibScSy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_shoucangcopy));

                } else {
                    ToastUtil.showShort(getApplicationContext(), "收藏失败，请联系管理员");
                }

            }
        },key);
    }

    /**
     * Failures are ignored, so the previous carousel, or none, stays in place.
     */
    public void get_banner() {


        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionidid);


        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BANNER_LIST, new OkHttpClientManager.ResultCallback<Banner_listBean>() {

            @Override
            public void onError(Request request, Exception e) {


            }

            @Override
            public void onResponse(Banner_listBean response) {
                // The three banner lists are emptied before the response is checked, so an empty
                // answer leaves them empty without rebuilding the carousel.
                mData1.clear();
                UIUtils.list1.clear();
                UIUtils.dataslunbo1.clear();
                if (response.getAppendData().size() != 0) {

                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String img_url = response.getAppendData().get(i).getImg_url();
                        mData1.add(img_url);
                        LunBoUploadFileBean upload = new LunBoUploadFileBean(img_url);
                        UIUtils.list1.add(upload);
                        UIUtils.dataslunbo1.add(img_url);
                    }
                    initViewPager();

                    // bringToFront keeps the message row drawn above the newly added carousel.
                    llMessage.bringToFront();


                }

            }

        }, key);


    }

    /**
     * Only the first link type is used: its id becomes linkid and starts link_list. A null or
     * empty list ends the chain here.
     */
    private void user_nav_type() {

        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionidid);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_NAV_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");


            }

            @Override
            public void onResponse(LinkBean response) {
                if (response.getAppendData() != null) {

                    if (response.getAppendData().size() != 0) {
                        linkid = response.getAppendData().get(0).getId();
                        link_list();
                    }
                }

            }
        }, key);


    }

    private void link_list() {

        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> key = new HashMap<String, String>();
        // linkid is the field user_nav_type sets just before calling this method.
        key.put("unionid", unionidid);
        key.put("type_id", linkid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LINK_LIST, new OkHttpClientManager.ResultCallback<Link_listBean>() {

            @Override
            public void onError(Request request, Exception e) {


            }

            @Override
            public void onResponse(Link_listBean response) {
                if (response.getAppendData().size() != 0) {
                    // The three static lists are filled in parallel, so index i in each belongs to
                    // the same link. The item click reads nametolist1 by that position.
                    UIUtils.link_list1.clear();
                    UIUtils.namelist1.clear();
                    UIUtils.nametolist1.clear();
                    // Removing the runnable before re-posting it keeps a single scroll chain.
                    mHandler.removeCallbacks(scrollRunnable);
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String icon_url = response.getAppendData().get(i).getIcon_url();
                        String name = response.getAppendData().get(i).getName();
                        String id = response.getAppendData().get(i).getId();
                        String jump_url = response.getAppendData().get(i).getJump_url();
                        String sort = response.getAppendData().get(i).getSort();
                        UIUtils.link_list1.add(icon_url);
                        UIUtils.namelist1.add(name);
                        UIUtils.nametolist1.add(jump_url);


                    }
                    recyAdapter = new RecyAdapter(OtherWwAcitivty.this, UIUtils.link_list1, UIUtils.namelist1);


                    // Assigned to the shared layoutManager field that scrollRunnable reads.
                    layoutManager = new LinearLayoutManager(OtherWwAcitivty.this);

                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    recyclerview.setLayoutManager(layoutManager);

                    recyclerview.setAdapter(recyAdapter);

                    mHandler.postDelayed(scrollRunnable, 50);
                    // position indexes the static lists, so it must match the adapter built from
                    // link_list1 and namelist1 in the same loop.
                    recyAdapter.setOnItemClickListener(new RecyAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(OtherWwAcitivty.this, LianjieinActivity.class);
                            intent.putExtra("lianjielist_lianjie_in", UIUtils.nametolist1.get(position));
                            startActivity(intent);

                        }
                    });
                }


            }
        }, key);


    }

    /**
     * Requests up to 999 products from offset 0 in one page, filtered by the type id from
     * user_nav_type1.
     */
    private void chanpin_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionidid);
        // id is the field set by user_nav_type1. The loop below declares a local id that hides the
        // field only inside the loop.
        key.put("new_type", id);
        key.put("start","0");
        key.put("length","999");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MY_PRODUCT_LIST, new OkHttpClientManager.ResultCallback<MyProductlistBean>() {
            @Override
            public void onError(Request request, Exception e) {


            }

            @Override
            public void onResponse(MyProductlistBean response) {
                if (response.getAppendData().size() != 0) {
                    UIUtils.dataschanpin1.clear();
                    UIUtils.namelist_chanpin1.clear();
                    UIUtils.idid1.clear();

                    // chanpinbiaoji records "0" when products arrived and "1" when the result type
                    // is not "0". Both checks run, so the second can override the first.
                    chanpinbiaoji = "0";
                    mHandler.removeCallbacks(scrollRunnable);
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String cover_img = response.getAppendData().get(i).getCover_img();
                        String channel_id = response.getAppendData().get(i).getTitle();
                        String id = response.getAppendData().get(i).getId();
                        UIUtils.dataschanpin1.add(cover_img);
                        UIUtils.namelist_chanpin1.add(channel_id);
                        UIUtils.idid1.add(id);


                    }
                    canpinadapter = new RecyChanpinAdapter(OtherWwAcitivty.this, UIUtils.dataschanpin1, UIUtils.namelist_chanpin1);


                    layoutManager = new LinearLayoutManager(OtherWwAcitivty.this);

                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    recyclerview1.setLayoutManager(layoutManager);

                    recyclerview1.setAdapter(canpinadapter);

                    mHandler.postDelayed(scrollRunnable, 50);
                    canpinadapter.setOnItemClickListener(new RecyChanpinAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Hands the product screen the same QR sources and is_wechat flag that
                            // this screen's QR dialog uses.
                            Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);

                            intent.putExtra("idid", UIUtils.idid1.get(position));
                            intent.putExtra("unionid_erweima", unionid_erweima);
                            intent.putExtra("wx_ewm_url", wx_ewm_url);
                            intent.putExtra("gongzhonghao", gongzhonghao);
                            intent.putExtra("is_wechat", is_wechat);

                            startActivity(intent);
                        }
                    });


                }

                // Any result type other than "0" hides the product section and list, even if items
                // were added above.
                if (!response.getResultType().equals("0")) {
                    chanpinbiaoji = "1";
                    rlChanpinzhongxin.setVisibility(View.GONE);

                    recyclerview1.setVisibility(View.GONE);
                }
            }
        }, key);


    }

    /**
     * Each pass of the loop stores the first element's id, so video_type_id ends as the first
     * type's id. show_list runs whenever appendData is non-null, even when it is empty, and then
     * uses the previous video_type_id.
     */
    private void show_list_type() {

        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_TYPE,new OkHttpClientManager.ResultCallback<UserVideoTypeBean>( ) {
            @Override
            public void onError(Request request, Exception e) {}

            @Override
            public void onResponse(UserVideoTypeBean response) {

                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() != 0) {
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            video_type_id = response.getAppendData().get(0).getId();
                        }

                    }
                    show_list();
                }


            }
        },key);


    }

    /**
     * Offset for show_list paging, in steps of nine to match the "length" sent; after two pull-ups
     * it is 18.
     */
    int start_show = 0;

    /**
     * Requests nine show items for video_type_id, starting at start_show.
     */
    private void show_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionidid);
        key.put("start",start_show + "");
        key.put("length","9");
        key.put("type_id",video_type_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST,new OkHttpClientManager.ResultCallback<ShowListBean>( ) {

            @Override
            public void onError(Request request, Exception e) {
                // Both outcomes hide the loading overlay, and ivShouyi appears only on failure.
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
                mPullToRefreshView.onFooterRefreshComplete();
                // Rolling the offset back lets the next pull-up retry the failed page: a failed
                // request at 9 returns the offset to 0, while at 0 nothing is subtracted.
                if (start_show > 0) {
                    start_show -= 9;
                }


            }

            @Override
            public void onResponse(ShowListBean response) {
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.GONE);
                String resultType = response.getResultType();
                // Result type "2" stops the footer spinner even when no items come back.
                if (resultType.equals("2")) {
                    mPullToRefreshView.onFooterRefreshComplete();

                }
                // An empty page leaves the grid as it is.
                if (response.getAppendData().size() != 0) {
                    mPullToRefreshView.onFooterRefreshComplete();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String thumb = response.getAppendData().get(i).getThumb();
                        String title = response.getAppendData().get(i).getTitle();
                        String content = response.getAppendData().get(i).getContent();
                        String id = response.getAppendData().get(i).getId();

                        // Appended, not replaced, so the grid shows every page loaded since the
                        // last header refresh. The four lists stay index-aligned for the click
                        // handler below.
                        UIUtils.dataszhanshi1.add(thumb);
                        UIUtils.namelist_zhanshi1.add(title);
                        UIUtils.content1.add(content);
                        UIUtils.cp_id1.add(id);


                    }


                    // A new adapter is built over the whole accumulated lists for each page.
                    recyZhanshiAdapter1 = new RecyZhanshiAdapter1(OtherWwAcitivty.this, UIUtils.dataszhanshi1, UIUtils.namelist_zhanshi1);

                    gridView.setAdapter(recyZhanshiAdapter1);
                    recyZhanshiAdapter1.notifyDataSetChanged();
                    // The listener is set again with each page and reads the lists by position at
                    // click time.
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), WebzhanshiActivity.class);
                            intent.putExtra("appendData", UIUtils.cp_id1.get(position));
                            intent.putExtra("him", UIUtils.dataszhanshi1.get(position));
                            intent.putExtra("title1", UIUtils.namelist_zhanshi1.get(position));
                            startActivity(intent);
                        }
                    });


                }

            }
        },key);

    }

    /**
     * Static, so one player is shared by all instances and by the static play. It is created at
     * class load and again in onResume after onPause has released it.
     */
    private static MediaPlayer player = new MediaPlayer();

    /**
     * Callers check player != null first, because this method reads the static field without a
     * check.
     */
    public static void play(String path) {
        try {

            // reset returns the player to the idle state from any state, and setDataSource
            // requires that state, so a playing or stopped player can be reused.
            player.reset();//重置为初始状态
            player.setDataSource(path);
            // prepareAsync returns at once, and playback begins in the prepared callback
            // registered below.
            player.prepareAsync();//异步缓冲
            //开始播放
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

        } catch (IOException e) {
            // An IOException from setDataSource is only printed, and nothing plays.
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // player is static and shared by every instance of this activity. It is released here and
        // created again in onResume, which also restarts the music when it is switched on.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new player is created only after onPause has released the previous one. On first
        // launch the static player still exists, so playback waits for getmain instead.
        if (player == null) {
            player = new MediaPlayer();
            // Restarts the music from the beginning unless the user switched it off. Looping is
            // set again because a new player does not loop by default.
            if (music_url != null && !isChanged) {
                play(music_url);
                player.setLooping(true);
            }
        }
    }


    @Override
    public void onFooterRefresh(PullToRefreshView view) {

        // Advances the offset by one page before reloading, for example from 0 to 9.
        // show_list_type fetches the type again and then calls show_list with the new offset.
        start_show += 9;
        Log.i("liu", start_show + "");
        show_list_type();

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Clears the accumulated show lists and resets paging so the grid restarts at offset 0.
        // The collection check is not repeated.
        UIUtils.dataszhanshi1.clear();
        UIUtils.namelist_zhanshi1.clear();
        UIUtils.content1.clear();
        UIUtils.cp_id1.clear();
        start_show = 0;
        getmain();
        get_banner();
        user_nav_type();
        user_nav_type1();
        show_list_type();

    }

    /**
     * Stores the first product type's id in the id field and starts chanpin_list. A null or empty
     * list ends the chain here.
     */
    private void user_nav_type1() {

        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");


            }

            @Override
            public void onResponse(LinkBean response) {
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() != 0) {

                        id = response.getAppendData().get(0).getId();


                        chanpin_list();
                    }
                }

            }
        }, key);


    }


    /**
     * Loads the shown profile's contact data and passes it to SystemIst.insert1. Request failures
     * are ignored.
     */
    private void import_phone() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> key = new HashMap<String, String>();
        key.put("unionid", unionidid);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.IMPORT_PHONE, new OkHttpClientManager.ResultCallback<Contacter>() {

            @Override
            public void onError(Request request, Exception e) {


            }

            @Override
            public void onResponse(Contacter response) {

                // The success dialog is shown only when insert1 succeeded.
                if (new SystemIst(OtherWwAcitivty.this).insert1(response)) {
                    showDialog1();
                } else {
                    Toast.makeText(OtherWwAcitivty.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, key);

    }

//6.0适配  动态申领权限
    public void applypermission() {
        // Runtime permissions exist from API 23; on older versions WRITE_CONTACTS is granted at
        // install. The request uses code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                Log.e("permission", "动态申请");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CONTACTS}, 1);
            }
        }
    }


    /**
     * Offers to open the contacts list after a successful import; "否" just closes the dialog.
     */
    private void showDialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示!");
        builder.setMessage("添加成功,是否查看?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Contacts.People.CONTENT_URI is the old contacts provider URI, and viewing it
                // opens a contacts app.
                intent.setData(Contacts.People.CONTENT_URI);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("否", null);
        builder.show();
    }

    //保存二维码
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "QRCode");
        // mkdir creates only the single QRCode folder, whose parent is the external storage root.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Named by the current milliseconds, so two saves get different names unless they happen
        // in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // A write error returns false, and the steps below are skipped.
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage adds a copy of the file to the media store. If it cannot find the file
            // it only logs, and the method still returns true.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } else {
            Intent intent = null;
            // The path names the JPEG just written, not a directory, so the else branch runs and
            // only that file is scanned.
            if (file.isDirectory()) {
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            } else {
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
            }
            context.sendBroadcast(intent);
        }
        // true means the JPEG was written; the media-store and scan steps do not affect the
        // result.
        return true;
    }
}
