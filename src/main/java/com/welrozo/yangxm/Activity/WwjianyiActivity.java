/*
 * Shows the signed-in user's own card screen: a profile header, a banner carousel, a paged grid of
 * show items, and actions for sharing, dialing, map navigation, contact import and background
 * music. onCreate binds the views, clears the shared show lists and starts three requests: getmain
 * for the profile, get_banner for the carousel images and show_list for the first page. Their
 * callbacks write into static fields of UIUtils, and the click handlers read those fields later.
 * Pulling down repeats all three requests from offset zero; pulling up moves start_show forward by
 * 9 and appends the next page. One static MediaPlayer is shared by play, the music button and the
 * pause and destroy callbacks, which stop it.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Contacts;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrozo.yangxm.Adapter.RecyChanpinAdapter;
import com.welrozo.yangxm.Adapter.RecyZhanshiAdapter1;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Banner_listBean;
import com.welrozo.yangxm.Bean.Contacter;
import com.welrozo.yangxm.Bean.LunBoUploadFileBean;
import com.welrozo.yangxm.Bean.MainBean;
import com.welrozo.yangxm.Bean.ShowListBean;
import com.welrozo.yangxm.Dialog.ErrorDialog;
import com.welrozo.yangxm.Dialog.HeadDialog;
import com.welrozo.yangxm.Dialog.IncludeDialog;
import com.welrozo.yangxm.Dialog.MapDialog;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.Holder.HomeAutoSwitchPicHolder2;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.SystemIst;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.PullToRefreshView;
import com.welrozo.yangxm.View.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WwjianyiActivity extends BaseStatusActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so none of them may be used
     * before that call.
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ib_sc_sy)
    ImageButton ibScSy;
    @BindView(R.id.ib_ly_sy)
    ImageButton ibLySy;
    @BindView(R.id.ib_yy_sy)
    ImageButton ibYySy;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.auto_play_pic_container)
    RelativeLayout autoPlayPicContainer;
    @BindView(R.id.ib_head)
    RoundImageView ibHead;
    @BindView(R.id.rl_iphone)
    RelativeLayout rlIphone;
    @BindView(R.id.rl_leading)
    RelativeLayout rlLeading;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_navigation)
    RelativeLayout rlNavigation;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.main_pull_refresh_view)
    PullToRefreshView mainPullRefreshView;
    @BindView(R.id.tv_fuzhilianjie)
    TextView tvFuzhilianjie;

    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    public static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    public final static String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions";
    public final static String SYSTEM_DIALOG_REASON_ASSIST = "assist";
    /**
     * Toggle state of the music button. When it is true, the next press starts playback; when it
     * is false, the next press stops it. onPause stops the player and sets this to true, so the
     * next press after returning restarts the music.
     */
    boolean isChanged = false;
    private HomeAutoSwitchPicHolder2 mAutoSwitchPicHolder;
    private RecyZhanshiAdapter1 recyZhanshiAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * URLs of the banner images. get_banner replaces the whole list, and getData adds one fallback
     * URL when the list is empty.
     */
    private List<String> mData;
    /**
     * A single MediaPlayer for the whole process, shared by every instance of this screen. play
     * resets it before each new source, so a new track replaces the current one.
     */
    public static MediaPlayer player = new MediaPlayer();
    private RecyChanpinAdapter canpinadapter;
    private ImageView im_code;
    private String unionid_erweima;
    private Bitmap bmp;
    /**
     * The static instance is overwritten by each onCreate, so it refers to the most recently
     * created screen until that screen is destroyed.
     */
    public static WwjianyiActivity instance = null;
    /**
     * Image loaded into the code dialog when its third tab (tv_dialog_yxm) is selected.
     */
    String gongzhonghao = "https://wap.vcard-demo.example/Public/Home/images/8.jpg";
    private int oldItem = 0;
    /**
     * Base for the personal code image. getmain appends "unionid/" and the stored unionid to form
     * unionid_erweima.
     */
    String vwangerweima = NetworkUtils.getFORMAL() + "/Home/Nologin/myCode/";
    /**
     * Base for the import code. The rl_leading branch appends the stored unionid and then ".html".
     */
    String vwangdaoru = NetworkUtils.getFORMAL() + "/Home/Nologin/cardCode/unionid/";
    private String music_url;
    /**
     * Base for the share link. getmain appends the stored unionid and publishes the result as
     * UIUtils.fenxiangid.
     */
    String fenxiangid = NetworkUtils.getFORMAL() + "/Home/NewCard/myCard/unionid/";
    Bitmap bit;
    String myJpgPath = Environment.getExternalStorageDirectory() + "/pepper/" + "1" + ".png";
    /**
     * Intent extra read in onCreate. Only the exact value "fuzhilianjie" shows the promotion
     * button; fuzhilianjieid becomes the last path segment of that button's link.
     */
    private String fuzhilianjie;
    private String fuzhilianjieid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because bind looks the views up in the
        // layout inflated by this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_wwjianyi);
        ButterKnife.bind(this);

        tvFenxiang.setVisibility(View.VISIBLE);
        tvTitle.setText("我的V网");
        // Moves the round avatar above its overlapping siblings so it is drawn on top of the
        // header.
        ibHead.bringToFront();
        mData = new ArrayList<>();
        // The paging offset starts at 0, so the first show_list request asks for the first page.
        // The shared show lists are emptied first, as in onHeaderRefresh.
        UIUtils.dataszhanshi.clear();
        // These lists are static and outlive the activity, so without this clearing a reopened
        // screen would append new pages to the previous screen's items.
        UIUtils.namelist_zhanshi.clear();
        UIUtils.content.clear();
        UIUtils.cp_id.clear();
        start_show = 0;
        instance = this;


        // For one fixed stored unionid the navigation row is hidden, so that user never reaches
        // the map dialog.
        if (BaseApplication.splogin.getString("unionid", "").equals("4QJe5LQsLzm")) {
            rlNavigation.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // The empty assignment is replaced at once by getStringExtra, which returns null when
            // the extra is absent. That case falls into the outer else branch and hides the
            // button.
            fuzhilianjie = "";
            fuzhilianjie = intent.getStringExtra("fuzhilianjie");
            fuzhilianjieid = intent.getStringExtra("fuzhilianjieid");
            if (fuzhilianjie != null) {
                if (fuzhilianjie.equals("fuzhilianjie")) {
                    tvFuzhilianjie.setVisibility(View.VISIBLE);
                    tvFuzhilianjie.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The link is built when the button is tapped, from the fuzhilianjieid
                            // read at creation. It is passed to the next screen together with a
                            // fixed title and type "1".
                            Intent intent1 = new Intent(getApplicationContext(), PerfectinformationActivity.class);
                            intent1.putExtra("perfectinfor1", "V网推广展示");
                            intent1.putExtra("type", "1");
                            intent1.putExtra("tuiguang", NetworkUtils.getFORMAL() + "/Home/Share/myCard/user_id/" + fuzhilianjieid);
                            startActivity(intent1);

                        }
                    });
                } else {
                    tvFuzhilianjie.setVisibility(View.GONE);
                }
            } else {
                tvFuzhilianjie.setVisibility(View.GONE);
            }

        }

        // Each request's callback fills only its own part of the screen and its own UIUtils
        // fields. The profile, the carousel and the grid can therefore appear independently of
        // each other.
        getmain();
        get_banner();
        show_list();

        // Grid positions match UIUtils.cp_id index for index, because show_list appends thumb,
        // title, content and id in the same loop. For example, tapping position 3 opens the item
        // whose id was appended fourth.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), WebzhanshiActivity.class);
                intent.putExtra("appendData", UIUtils.cp_id.get(position));
                startActivity(intent);
            }
        });

        // 下拉刷新监听
        mainPullRefreshView.setOnHeaderRefreshListener(this);
        // 上拉加载监听
        mainPullRefreshView.setOnFooterRefreshListener(this);
        // 设置最近更新时间
        mainPullRefreshView.setLastUpdated(new Date().toLocaleString());

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static instance is cleared only when it still points at this screen, so destroying
        // an older screen does not wipe the reference to a newer one.
        if (instance == this) {
            instance = null;
        }
        // The player is static and outlives this screen, so it is stopped here to keep the music
        // from continuing after the screen closes.
        if (player != null) {
            player.stop();
        }
    }


    /**
     * Calling reset first returns the player to its idle state, which setDataSource requires even
     * when a track is already loaded or playing. prepareAsync returns at once and the prepared
     * listener starts playback. If setDataSource fails, the stack trace is printed and the player
     * stays reset and silent.
     */
    public static void play(String URL) {
        try {
            player.reset();
            player.setDataSource(URL);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();

                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call removes the previous carousel holder's root view before adding a new one, so
     * repeated banner loads on every pull-down do not stack carousels. setData receives getData's
     * list, which gets a fallback image when it is empty.
     */
    private void initViewPager() {
        if (mAutoSwitchPicHolder != null) {
            autoPlayPicContainer.removeView(mAutoSwitchPicHolder.getRootView());
        }
        mAutoSwitchPicHolder = new HomeAutoSwitchPicHolder2(this);
        View rootView = mAutoSwitchPicHolder.getRootView();
        autoPlayPicContainer.addView(rootView);
        if (getData().size() != 0) {
            mAutoSwitchPicHolder.setData(getData());
        }
    }

    //判断6.0系统
    public void applypermission() {
        // From API level 23 the WRITE_CONTACTS permission is requested at runtime with request
        // code 1, and only if it is not already granted. Below that level nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_CONTACTS},
                        1);
            }
        }
    }


    /**
     * Returns the live mData list, not a copy. When the list is empty it first adds one fixed
     * image URL, so the carousel always has at least one picture.
     */
    public List<String> getData() {
        if (mData.size() == 0) {
            String url1 = "https://gss2.bdstatic.com/-fo3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike272%2C5%2C5%2C272%2C90/sign=2bd2be555dda81cb5aeb8b9f330fbb73/4afbfbedab64034ffe4c94a7a3c379310b551d89.jpg";
            mData.add(url1);
        }
        return mData;
    }

    /**
     * Closes the share dialog and records the target index both in UIUtils.wxpengyouquanhaoyou and
     * as a string extra. The index is 0 for ll_im_code, 1 for ll_pengyouquan, 2 for ll_qq, 3 for
     * ll_qqkongjian and 4 for ll_xinlangweibo. The link, name, introduction and avatar are passed
     * along with it.
     */
    private void share(StareDialog stareDialog, int i, String fenxiangid, String share_info, String share_my_introduct, String headimg) {

        stareDialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = i;
        Intent intent = new Intent(WwjianyiActivity.this, WXEntryShareActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", i + "");
        intent.putExtra("fenxiangid", fenxiangid);
        intent.putExtra("nick_name", share_info);
        intent.putExtra("share_my_introduct", share_my_introduct);
        intent.putExtra("headimg", headimg);
        startActivity(intent);


    }

    @OnClick({R.id.tv_name, R.id.tv_title, R.id.tv_fenxiang, R.id.tv_company, R.id.ib_sc_sy, R.id.ib_ly_sy, R.id.ib_yy_sy, R.id.ib_finish, R.id.ib_head, R.id.rl_add, R.id.rl_iphone, R.id.rl_leading, R.id.rl_navigation})
    public void onViewClicked(View view) {
        // One handler serves all thirteen bound views and branches on the view id. tv_name,
        // tv_title and tv_company have no case here, so tapping them does nothing.
        switch (view.getId()) {
            case R.id.ib_sc_sy:
                startActivity(new Intent(WwjianyiActivity.this, CollectActivity.class));
                break;
            case R.id.ib_ly_sy:
                startActivity(new Intent(WwjianyiActivity.this, WordsActivity.class));
                break;
            case R.id.ib_yy_sy:
                // Example: after getmain starts the music, isChanged is false, so the first press
                // shows icon 1 and stops playback. The second press, with isChanged true, shows
                // icon 2 and plays music_url again from the start, because play resets the player.
                if (isChanged) {
                    ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_2));
                    if (player != null && music_url != null) {
                        play(music_url);
                    }

                } else {
                    ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_1));
                    if (player != null) {
                        player.stop();
                    }
                }
                isChanged = !isChanged;
                break;
            case R.id.ib_finish:
                finish();
                break;
            case R.id.ib_head:
                // The dialog is filled from UIUtils fields written by getmain's callback. Before a
                // profile response arrives, it shows whatever those static fields already hold.
                HeadDialog headDialog = new HeadDialog(WwjianyiActivity.this, R.style.Dialog);
                headDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                headDialog.show();
                RoundImageView iv_heand_mix = (RoundImageView) headDialog.getWindow().findViewById(R.id.iv_heand_mix);
                TextView tv_name_mix = (TextView) headDialog.getWindow().findViewById(R.id.tv_name_mix);
                TextView tv_gongsi = (TextView) headDialog.getWindow().findViewById(R.id.tv_gongsi);
                TextView tv_zhiwei = (TextView) headDialog.getWindow().findViewById(R.id.tv_zhiwei);
                TextView tv_aihao = (TextView) headDialog.getWindow().findViewById(R.id.tv_aihao);
                TextView tv_gongsiming = (TextView) headDialog.getWindow().findViewById(R.id.tv_gongsiming);
                TextView tv_jieshao = (TextView) headDialog.getWindow().findViewById(R.id.tv_jieshao);
                ImageLoader.getInstance().displayImage(UIUtils.headimg, iv_heand_mix);
                tv_name_mix.setText(UIUtils.nick_name);
                // The company and position are joined with a bar: company "A" and position "B"
                // give "A | B".
                tv_gongsi.setText(UIUtils.company + " | " + UIUtils.position_name);
                tv_zhiwei.setText(UIUtils.position_name);
                tv_aihao.setText(UIUtils.industry_tag);
                tv_gongsiming.setText(UIUtils.company);
                tv_jieshao.setText(UIUtils.share_my_introduct);
                break;
            case R.id.rl_add:
                // Opens a code dialog with three tabs. Each tab loads a different image into
                // im_code, styles itself with button_opt and white text, and styles the other two
                // with button_stroke and black text. The dialog opens on unionid_erweima, which
                // getmain sets only after a successful profile response.
                ErrorDialog errorDialog = new ErrorDialog(WwjianyiActivity.this, R.style.Dialog);
                errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                errorDialog.show();
                TextView tv_dialog_vw = (TextView) errorDialog.getWindow().findViewById(R.id.tv_dialog_vw);
                TextView tv_dialog_wx = (TextView) errorDialog.getWindow().findViewById(R.id.tv_dialog_wx);
                TextView tv_dialog_yxm = (TextView) errorDialog.getWindow().findViewById(R.id.tv_dialog_yxm);
                // Kept in a field so the tab listeners load into this dialog's image view.
                im_code = (ImageView) errorDialog.getWindow().findViewById(R.id.im_code);
                Glide.with(WwjianyiActivity.this)
                        .load(unionid_erweima)
                        .into(im_code);

                tv_dialog_vw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(WwjianyiActivity.this)
                                .load(unionid_erweima)
                                .into(im_code);
                        tv_dialog_vw.setBackgroundResource(R.drawable.button_opt);
                        tv_dialog_wx.setBackgroundResource(R.drawable.button_stroke);
                        tv_dialog_yxm.setBackgroundResource(R.drawable.button_stroke);
                        tv_dialog_vw.setTextColor(Color.parseColor("#ffffff"));
                        tv_dialog_wx.setTextColor(Color.parseColor("#000000"));
                        tv_dialog_yxm.setTextColor(Color.parseColor("#000000"));
                        //加载网络获取bitmap给bmp设置值
                        Glide.with(WwjianyiActivity.this)
                                .load(unionid_erweima)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // bmp is filled only when the first tab is tapped, not by
                                        // the load made when the dialog opens.
                                        bmp = resource;
                                    }
                                });
                    }
                });
                tv_dialog_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // is_wechat2 holds the flag from getIs_wechat, while UIUtils.is_wechat
                        // holds the image URL from getWx_ewm_url. A flag of "0" shows the bundled
                        // placeholder image; any other value loads that URL.
                        if (UIUtils.is_wechat2.equals("0")) {
                            Glide.with(WwjianyiActivity.this)
                                    .load(R.mipmap.quesheng)
                                    .into(im_code);
                            tv_dialog_wx.setBackgroundResource(R.drawable.button_opt);
                            tv_dialog_vw.setBackgroundResource(R.drawable.button_stroke);
                            tv_dialog_yxm.setBackgroundResource(R.drawable.button_stroke);
                            tv_dialog_wx.setTextColor(Color.parseColor("#ffffff"));
                            tv_dialog_vw.setTextColor(Color.parseColor("#000000"));
                            tv_dialog_yxm.setTextColor(Color.parseColor("#000000"));


                        } else {
                            Glide.with(WwjianyiActivity.this)
                                    .load(UIUtils.is_wechat)
                                    .into(im_code);
                            tv_dialog_wx.setBackgroundResource(R.drawable.button_opt);
                            tv_dialog_vw.setBackgroundResource(R.drawable.button_stroke);
                            tv_dialog_yxm.setBackgroundResource(R.drawable.button_stroke);
                            tv_dialog_wx.setTextColor(Color.parseColor("#ffffff"));
                            tv_dialog_vw.setTextColor(Color.parseColor("#000000"));
                            tv_dialog_yxm.setTextColor(Color.parseColor("#000000"));

                        }

                    }
                });
                tv_dialog_yxm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(WwjianyiActivity.this)
                                .load(gongzhonghao)
                                .into(im_code);
                        tv_dialog_yxm.setBackgroundResource(R.drawable.button_opt);
                        tv_dialog_vw.setBackgroundResource(R.drawable.button_stroke);
                        tv_dialog_wx.setBackgroundResource(R.drawable.button_stroke);
                        tv_dialog_yxm.setTextColor(Color.parseColor("#ffffff"));
                        tv_dialog_vw.setTextColor(Color.parseColor("#000000"));
                        tv_dialog_wx.setTextColor(Color.parseColor("#000000"));

                    }
                });


                break;
            case R.id.rl_iphone:
                // An is_phone value of "0" marks the number as private, so a notice is shown
                // instead of the dialer. ACTION_DIAL only opens the dialer with the number filled
                // in, so no call permission is needed.
                if (UIUtils.is_phone.equals("0")) {
                    new AlertDialog.Builder(WwjianyiActivity.this).setTitle("温馨提示")
                            .setMessage("该项已被设为隐私项")
                            .setPositiveButton("确定", null).show();

                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UIUtils.mobile)));
                }


                break;
            case R.id.rl_leading:
                // The permission request runs first and the code dialog opens right after it.
                // import_phone starts only when tv_shibie inside the dialog is tapped.
                applypermission();
                // Example: a stored unionid "abc" gives vwangdaoru followed by "abc.html".
                String weima = vwangdaoru + BaseApplication.splogin.getString("unionid", "") + ".html";
                IncludeDialog includeDialog = new IncludeDialog(WwjianyiActivity.this, R.style.Dialog);
                includeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                includeDialog.show();
                TextView tv_shibie = (TextView) includeDialog.getWindow().findViewById(R.id.tv_shibie);
                ImageView iv_code = (ImageView) includeDialog.getWindow().findViewById(R.id.im_code);
                Glide.with(WwjianyiActivity.this)
                        .load(weima)
                        .into(iv_code);
                tv_shibie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        import_phone();
                    }
                });

                break;
            case R.id.rl_navigation:
                // Both a non-null and a non-empty address are required before the map dialog
                // opens; otherwise only a short toast is shown.
                if (UIUtils.getAddress != null && !UIUtils.getAddress.equals("")) {
                    final MapDialog mapDialog = new MapDialog(WwjianyiActivity.this, R.style.MyDialog);
                    mapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mapDialog.show();
                    final TextView baidu_btn = (TextView) mapDialog.getWindow().findViewById(R.id.baidu_btn);
                    final TextView gaode_btn = (TextView) mapDialog.getWindow().findViewById(R.id.gaode_btn);
                    final TextView cancelBtn = (TextView) mapDialog.getWindow().findViewById(R.id.cancel_btn2);
                    baidu_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If the first checked map package is installed, the intent URI below
                            // launches its driving directions. Otherwise a toast is shown and
                            // baiduActivity opens inside this app with the raw address.
                            if (NetworkUtils.isAvilible(WwjianyiActivity.this, "com.baidu.BaiduMap")) {
                                try {
                                    // Intent.getIntent parses the intent: URI string. The address
                                    // is encoded into it, and a malformed URI only logs the
                                    // URISyntaxException.
                                    Intent intent = Intent.getIntent("intent://map/direction?" +
                                            "origin=我的位置" + "&" +
                                            "destination=" + Uri.encode(UIUtils.getAddress) +
                                            "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                    startActivity(intent);
                                } catch (URISyntaxException e) {
                                    Log.e("intent", e.getMessage());
                                }
                            } else {
                                Toast.makeText(WwjianyiActivity.this, "暂无地图显示", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(WwjianyiActivity.this, baiduActivity.class);
                                intent.putExtra("address", UIUtils.getAddress);
                                startActivity(intent);
                            }
                            // The dialog closes on every path, including after a logged
                            // URISyntaxException.
                            mapDialog.dismiss();
                        }
                    });
                    gaode_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // The second button follows the same pattern with another package. A
                            // view intent bound to that package is used, any exception is printed,
                            // and the fallback opens the same in-app activity but without a toast.
                            if (NetworkUtils.isAvilible(WwjianyiActivity.this, "com.autonavi.minimap")) {
                                try {
                                    // Uri.encode keeps spaces, ampersands and non-ASCII characters
                                    // in the address from breaking the query string.
                                    String uri = "androidamap://keywordNavi?sourceApplication=softname&" + "keyword=" + Uri.encode(UIUtils.getAddress) + " &style=2";
                                    Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
                                    intent.setPackage("com.autonavi.minimap");
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Intent intent = new Intent(WwjianyiActivity.this, baiduActivity.class);
                                intent.putExtra("address", UIUtils.getAddress);
                                startActivity(intent);
                            }
                            mapDialog.dismiss();
                        }

                    });

                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mapDialog.dismiss();
                        }
                    });
                } else {
                    Toast.makeText(WwjianyiActivity.this, "您的地址设置为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_fenxiang:
                final StareDialog stareDialog = new StareDialog(this, R.style.MyDialog);
                stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                stareDialog.show();
                LinearLayout ll_im_code = (LinearLayout) stareDialog.getWindow().findViewById(R.id.im_code);
                LinearLayout ll_pengyouquan = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_pengyouquan);
                LinearLayout ll_qq = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qq);
                LinearLayout ll_qqkongjian = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                LinearLayout ll_xinlangweibo = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_xinlangweibo);
                // These values are read from UIUtils once, when the dialog opens. A profile
                // refresh while the dialog is showing does not change what is shared.
                final String fenxiangid = UIUtils.fenxiangid;
                final String share_info = UIUtils.nick_name;
                final String share_my_introduct = UIUtils.share_my_introduct;
                final String headimg = UIUtils.headimg;
                ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Each share row calls share only when Utils.isFastClick returns true;
                        // otherwise the tap is ignored and the dialog stays open.
                        if (Utils.isFastClick()) {
                            share(stareDialog, 1, fenxiangid, share_info, share_my_introduct, headimg);

                        }
                    }
                });

                ll_im_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (Utils.isFastClick()) {
                            share(stareDialog, 0, fenxiangid, share_info, share_my_introduct, headimg);

                        }

                    }
                });
                ll_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 2, fenxiangid, share_info, share_my_introduct, headimg);

                        }
                    }
                });
                ll_qqkongjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 3, fenxiangid, share_info, share_my_introduct, headimg);

                        }
                    }
                });
                ll_xinlangweibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 4, fenxiangid, share_info, share_my_introduct, headimg);

                        }
                    }
                });
                break;
        }
    }


    /**
     * Fetches the user detail for the stored unionid. It publishes the fields to UIUtils and the
     * header views, and starts the card music when a URL is present. The error callback only
     * ends the header refresh indicator.
     */
    public void getmain() {
        String userId = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", userId);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<MainBean>() {
            private String music_name;

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                mainPullRefreshView.onHeaderRefreshComplete();
            }

            @Override
            public void onResponse(MainBean response) {
                UIUtils.user_id = response.getAppendData().getId();
                UIUtils.vip_group_id = response.getAppendData().getVip_group_id();
                // vip_orver_time is in seconds, and multiplying by 1000L gives the milliseconds
                // stampToDate takes: 1500000000 becomes 1500000000000. The current time is
                // formatted as "yyyy-MM-dd HH:mm:ss" for the comparison. A non-numeric value makes
                // Long.valueOf throw NumberFormatException inside this callback.
                UIUtils.getTimeCompareSize(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())),
                        UIUtils.stampToDate(Long.valueOf(response.getAppendData().getVip_orver_time()) * 1000L));

                // Example: a stored unionid "abc" gives vwangerweima followed by "unionid/abc".
                // The rl_add dialog reads this value from the field and from UIUtils.
                unionid_erweima = vwangerweima + "unionid/" + (BaseApplication.splogin.getString("unionid", ""));
                UIUtils.unionid_erweima = unionid_erweima;
                // The user-detail response, or its error, ends the header refresh indicator.
                mainPullRefreshView.onHeaderRefreshComplete();
                response.getAppendData().getStyle();
                String headimg = response.getAppendData().getHeadimg();
                UIUtils.headimg = headimg;
                ImageLoader.getInstance().displayImage(headimg, ibHead);

                String nick_name = response.getAppendData().getNick_name();
                UIUtils.nick_name = nick_name;
                tvName.setText(nick_name);

                String position = response.getAppendData().getPosition();
                UIUtils.position_name = position;
                String company = response.getAppendData().getCompany();
                UIUtils.company = company;
                tvCompany.setText(company);

                String industry_tag = response.getAppendData().getIndustry_tag();
                UIUtils.industry_tag = industry_tag;

                String mobile = response.getAppendData().getMobile();
                UIUtils.mobile = mobile;

                String address = response.getAppendData().getAddress();
                UIUtils.getAddress = address;

                String auto_music = response.getAppendData().getAuto_music();
                // The auto_music value is what UIUtils.is_email holds.
                UIUtils.is_email = auto_music;

                String is_phone = response.getAppendData().getIs_phone();
                UIUtils.is_phone = is_phone;

                String is_wechat = response.getAppendData().getIs_wechat();
                UIUtils.is_wechat2 = is_wechat;
                String sq_is_search = response.getAppendData().getSq_is_search();
                UIUtils.sq_is_search = sq_is_search;
                String is_copy_cards = response.getAppendData().getIs_copy_cards();
                UIUtils.is_copy_cards = is_copy_cards;

                String wx_ewm_url = response.getAppendData().getWx_ewm_url();
                UIUtils.is_wechat = wx_ewm_url;

                response.getAppendData().getAdd_time();

                String is_map = response.getAppendData().getIs_map();
                UIUtils.Is_map = is_map;

                String share_my_introduct = response.getAppendData().getShare_my_introduct();
                UIUtils.share_my_introduct = share_my_introduct;

                String sex = response.getAppendData().getSex();
                UIUtils.sew = sex;

                String age_id = response.getAppendData().getAge_id();
                UIUtils.age_id = age_id;

                String inte = response.getAppendData().getInte();
                UIUtils.inte = inte;


                response.getAppendData().getUnionid();

                response.getAppendData().getCompletion();
                response.getAppendData().getShow_list();

                response.getAppendData().getPhone();

                response.getAppendData().getUser_no();

                String vip_group_name = response.getAppendData().getVip_group_name();
                UIUtils.vip_group = vip_group_name;

                music_name = response.getAppendData().getMusic_name();

                // The share link is the fenxiangid base plus the stored unionid. The share dialog
                // reads it from UIUtils when it opens.
                UIUtils.fenxiangid = fenxiangid + BaseApplication.splogin.getString("unionid", "");
                List<MainBean.AppendDataBean.SqTypeIdBean> sq_type_id = response.getAppendData().getSq_type_id();
                // The list is cleared before it is refilled, so each pull-down replaces the
                // category names instead of adding duplicates.
                UIUtils.sq_type_id.clear();
                for (int i = 0; i < sq_type_id.size(); i++) {
                    String i1 = sq_type_id.get(i).getName();
                    UIUtils.sq_type_id.add(i1);
                }


                // music_name is written only when the response has one, so an earlier name
                // survives a response without it.
                if (music_name != null) {
                    UIUtils.music_name = music_name;
                }
                // When a music URL arrives, playback starts at once, the icon switches to the
                // playing image and the track loops. Every refresh that calls getmain restarts the
                // track from the beginning.
                music_url = response.getAppendData().getMusic_url();
                if (player != null && music_url != null) {
                    play(music_url);
                    ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_2));
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                        }
                    });
                    player.setLooping(true);
                }
            }
        }, params);

    }


    public void get_banner() {
        String userId = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", userId);
        // onError leaves the carousel and all three image lists as they were.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BANNER_LIST, new OkHttpClientManager.ResultCallback<Banner_listBean>() {
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {


            }

            @Override
            public void onResponse(Banner_listBean response) {
                // mData, UIUtils.list and UIUtils.dataslunbo are cleared together and filled in
                // the same loop, so they always hold the same URLs in the same order. An empty
                // response clears them but does not rebuild the carousel that is already on
                // screen.
                mData.clear();
                UIUtils.list.clear();
                UIUtils.dataslunbo.clear();
                if (response.getAppendData().size() != 0) {
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String img_url = response.getAppendData().get(i).getImg_url();
                        mData.add(img_url);
                        LunBoUploadFileBean lunBoUploadFileBean = new LunBoUploadFileBean(img_url);
                        UIUtils.list.add(lunBoUploadFileBean);
                        UIUtils.dataslunbo.add(img_url);
                    }
                    initViewPager();
                    // llMessage is brought forward after the new carousel view is added, which
                    // would otherwise draw above it.
                    llMessage.bringToFront();
                }
            }
        }, params);

    }

    /**
     * Offset of the next page, moved in steps of 9 to match the length parameter. Pulling up twice
     * from 0 gives 9 and then 18; a pull-down sets it back to 0.
     */
    int start_show = 0;

    private void show_list() {
        String userId = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", userId);
        params.put("start", start_show + "");
        params.put("length", "9");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                // A failed request ends the footer indicator and undoes the advance made by
                // onFooterRefresh, for example from 18 back to 9, but never goes below 0.
                mainPullRefreshView.onFooterRefreshComplete();
                if (start_show > 0) {
                    start_show -= 9;
                }
            }

            @Override
            public void onResponse(ShowListBean response) {
                String result = response.getResultType();
                // A resultType of "2" ends the footer indicator even when the page is empty.
                if (result.equals("2")) {
                    mainPullRefreshView.onFooterRefreshComplete();
                }


                // Each non-empty page is appended to the four shared lists. A new adapter is built
                // over the whole lists, so the grid shows every page loaded since the last reset.
                if (response.getAppendData().size() != 0) {
                    mainPullRefreshView.onFooterRefreshComplete();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String thumb = response.getAppendData().get(i).getThumb();
                        String title = response.getAppendData().get(i).getTitle();
                        String content = response.getAppendData().get(i).getContent();
                        String id = response.getAppendData().get(i).getId();

                        UIUtils.dataszhanshi.add(thumb);
                        UIUtils.namelist_zhanshi.add(title);
                        UIUtils.content.add(content);
                        UIUtils.cp_id.add(id);
                    }
                    recyZhanshiAdapter = new RecyZhanshiAdapter1(WwjianyiActivity.this, UIUtils.dataszhanshi, UIUtils.namelist_zhanshi);
                    gridview.setAdapter(recyZhanshiAdapter);
                    recyZhanshiAdapter.notifyDataSetChanged();

                }


            }
        }, params);

    }

    /**
     * Fetches the contact data for the stored unionid and passes the response to SystemIst.insert1.
     * The success prompt shows only when the insert succeeded. The error callback does nothing.
     */
    private void import_phone() {
        String userId = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", userId);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.IMPORT_PHONE, new OkHttpClientManager.ResultCallback<Contacter>() {
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {


            }

            @Override
            public void onResponse(Contacter response) {
                // The contact response goes straight to insert1, and its boolean result decides
                // between the follow-up dialog and the failure toast.
                SystemIst systemIst = new SystemIst(WwjianyiActivity.this);
                if (systemIst.insert1(response)) {
                    showDialog1();
                } else {
                    Toast.makeText(WwjianyiActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, params);

    }

    /**
     * Choosing "是" opens the contact list through the legacy Contacts.People.CONTENT_URI with
     * ACTION_VIEW; choosing "否" just closes the dialog.
     */
    private void showDialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示!").setMessage("添加成功,是否查看?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Contacts.People.CONTENT_URI);
                startActivity(intent);
            }
        }).setNegativeButton("否", null).show();
    }

    /**
     * 调用百度地图官方定义的意图
     */
    void setUpBaiduAPPByMine(String address) {
        // The direction intent is built from the address as passed in, and it starts only when
        // UIUtils.isInstallByread reports that the package is installed. Otherwise a notice dialog
        // is shown, and a URISyntaxException is printed.
        try {

            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin=我的位置" + "&" +
                    "destination=" + address +
                    "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            if (UIUtils.isInstallByread("com.baidu.BaiduMap")) {
                startActivity(intent); //启动调用
                Log.e("MainActivity", "百度地图客户端已经安装");
            } else {
                Log.e("MainActivity", "没有安装百度地图客户端");
                new AlertDialog.Builder(WwjianyiActivity.this).setTitle("温馨提示")
                        .setMessage("没有安装百度地图客户端！").setPositiveButton("确定", null).show();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The offset moves forward before the request is sent, so show_list asks for the next 9
        // items. show_list's error callback moves it back.
        start_show = start_show + 9;
        Log.i("liu", "" + start_show);
        show_list();
    }


    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // The four show lists and the offset are reset before reloading, so the grid is rebuilt
        // from the first page. getmain's callback ends the header indicator whether it succeeds or
        // fails.
        UIUtils.dataszhanshi.clear();
        UIUtils.namelist_zhanshi.clear();
        UIUtils.content.clear();
        UIUtils.cp_id.clear();
        start_show = 0;
        getmain();
        get_banner();
        show_list();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the shared player and shows the stopped icon. isChanged is set to true so
        // the next press of the music button starts playback again.
        ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_1));
        isChanged = true;
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
