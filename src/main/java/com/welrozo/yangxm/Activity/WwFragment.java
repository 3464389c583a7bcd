/*
 * Shows the profile tied to the stored unionid: a name and company header, a banner carousel, two
 * horizontally auto-scrolling strips for links and products, and a paged grid of show items inside
 * a pull-to-refresh view. onCreate and onHeaderRefresh start five independent asynchronous POST
 * requests. The link, product and show type requests each pass their first returned id into a
 * follow-up list request. Responses are copied into static UIUtils lists and fields, which
 * adapters, dialogs and other screens read, so that static state is cleared and refilled by every
 * refresh. Taps on the bound views all reach onViewClicked, which opens other activities or builds
 * dialogs from that state, and one static MediaPlayer plays the profile's music.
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
import com.welrozo.yangxm.Bean.MyProductlistBean;
import com.welrozo.yangxm.Bean.ShowListBean;
import com.welrozo.yangxm.Bean.UserVideoTypeBean;
import com.welrozo.yangxm.Dialog.HeadDialog;
import com.welrozo.yangxm.Dialog.IncludeDialog;
import com.welrozo.yangxm.Dialog.MapDialog;
import com.welrozo.yangxm.Dialog.QrcodeecallDialog;
import com.welrozo.yangxm.Dialog.SaveDialog;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.Holder.HomeAutoSwitchPicHolder2;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.SystemIst;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself with mainPullRefreshView in onCreate. A header pull reruns every request, and a
 * footer pull loads the next page of show items.
 */
public class WwFragment extends BaseStatusActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    public static final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions";
    public static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    public static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";
    /**
     * Created once when the class loads and shared by every instance. play, the music button,
     * getmain, onPause and onDestroy all act on this one player.
     */
    public static MediaPlayer player = new MediaPlayer();
    /**
     * 是否切换
     */
    boolean isChanged = false;
    /**
     * 轮播
     */
    private HomeAutoSwitchPicHolder2 mAutoSwitchPicHolder;
    private String fuzhilianjie;
    private String fuzhilianjieid;
    /**
     * Reassigned by both link_list and chanpin_list, so scrollRunnable reads the manager of
     * whichever strip was built last.
     */
    private LinearLayoutManager layoutManager;
    private RecyChanpinAdapter canpinadapter;
    /**
     * Written only by scrollRunnable, which records the first visible position when it has changed
     * and is above 0.
     */
    private int oldItem = 0;
    private ImageView im_code;
    /**
     * Personal QR image URL built by getmain. The QR dialog and product clicks read it, and it
     * stays null until that response arrives.
     */
    private String unionid_erweima;
    /**
     * This field and is_wechat both come from getmain and stay null until it answers. chanpin_list
     * forwards them to the product screen, and the QR dialog's tv_wechat tab reads them.
     */
    private String wx_ewm_url;
    private String is_wechat;
    private String wx_ewm_url1;
    /**
     * Fixed image shown by the QR dialog's tv_public tab and passed on to the product screen.
     */
    String gongzhonghao = "https://wap.cardsite.example/Public/Home/images/8.jpg";
    /**
     * Each of these prefixes gets the stored unionid appended. getmain builds the personal QR URL
     * as vwangerweima + "unionid/" + id, rl_leading builds vwangdaoru + id + ".html", and getmain
     * builds the share link as fenxiangid + id + ".html"; for an id of abc the share link ends in
     * /myCard/unionid/abc.html.
     */
    String vwangerweima = NetworkUtils.getFORMAL() + "/Home/Nologin/myCode/";
    String vwangdaoru = NetworkUtils.getFORMAL() + "/Home/Nologin/cardCode/unionid/";
    String fenxiangid = NetworkUtils.getFORMAL() + "/Home/NewCard/myCard/unionid/";
    String myJpgPath = Environment.getExternalStorageDirectory() + "/pepper/1.png";
    private Bitmap bmp;
    Bitmap bit;
    /**
     * Item offset sent as show_list's start. It moves in steps of 9 to match the page length of 9,
     * and onCreate and onHeaderRefresh reset it to 0.
     */
    int start_show = 0;
    /**
     * Titles and ids of the link types, kept index-aligned. Only the id at index 0 is used, as
     * link_list's type_id.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();
    /**
     * The same pairing for product types; chanpin_list sends the id at index 0 as new_type.
     */
    List<String> linktitlelist1 = new ArrayList<>();
    List<String> linkidid1 = new ArrayList<>();
    /**
     * Id of the first show type, set by show_list_type and sent by show_list as type_id. It is
     * null until a non-empty type list arrives.
     */
    private String video_type_id;
    /**
     * Replaced on every show page, so the grid always holds the newest adapter.
     */
    private RecyZhanshiAdapter1 recyZhanshiAdapter;
    private String music_url;
    /**
     * Created with the activity on the main thread, so runnables posted here, such as
     * scrollRunnable, run there and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Banner image URLs. onCreate creates the list, get_banner refills it, and getData hands it to
     * the carousel holder.
     */
    private List<String> mData;

    /**
     * Scroll loop for both strips. Each run moves each RecyclerView 3 px sideways and reposts
     * itself 50 ms later, which is about 60 px per second. link_list and chanpin_list remove the
     * pending run before they rebuild an adapter and post it again afterwards; onDestroy removes
     * it for good.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            recyclerView.scrollBy(3, 0);
            recyclerView1.scrollBy(3, 0);
            // Reads whichever layoutManager was assigned last, which may belong to either strip.
            int i = layoutManager.findFirstVisibleItemPosition();
            if (i != oldItem && i > 0) {
                oldItem = i;
            }

            // This repost keeps the loop going. removeCallbacks only cancels a run that is still
            // waiting, not one already in progress.
            mHandler.postDelayed(scrollRunnable, 50);
        }
    };
    /**
     * These fields are null until ButterKnife.bind in onCreate fills them through
     * WwFragment$$ViewBinder, which also gives the clickable ones their onViewClicked listeners.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ib_sc_sy)
    ImageButton ibScSy;
    @BindView(R.id.ib_ly_sy)
    ImageButton ibLySy;
    @BindView(R.id.ib_yy_sy)
    ImageButton ibYySy;
    @BindView(R.id.auto_play_pic_container)
    RelativeLayout autoPlayPicContainer;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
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
    @BindView(R.id.rl_lianjieyiqie)
    RelativeLayout rlLianjieyiqie;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_chanpinzhongxin)
    RelativeLayout rlChanpinzhongxin;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.rl_zhanshiyiqie)
    RelativeLayout rlZhanshiyiqie;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.main_pull_refresh_view)
    PullToRefreshView mainPullRefreshView;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    /**
     * Shown only when the show type request fails, and hidden when it answers.
     */
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    /**
     * Loading overlay. onCreate makes it visible, and either callback of show_list_type hides it,
     * so only that request ends it.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;

    /**
     * 播放音乐
     *
     * @param file
     */
    public static void play(String file) {
        // reset returns the player to idle from any state, so a new source can be set while a
        // track is playing. prepareAsync returns at once and start runs later in onPrepared, so
        // callers are not blocked.
        try {
            // 重置音乐播放器(重新调试数据源)
            player.reset();
            // 给音乐播放器设置要播放的音乐路径
            player.setDataSource(file);
            // 准备
            player.prepareAsync();
            //缓冲完毕回调
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //开始播放
                    player.start();
                }
            });
        } catch (IOException e) {
            // On this path nothing starts playing, but callers such as the music button have
            // already switched their icon.
            e.printStackTrace();
        }
    }

    /**
     * 轮播
     */
    private void initViewPager() {

        // Builds a new carousel holder and puts its root view in the container in place of the
        // previous one. get_banner calls this for each non-empty response.
        if (mAutoSwitchPicHolder != null) {
            autoPlayPicContainer.removeView(mAutoSwitchPicHolder.getRootView());
        }
        mAutoSwitchPicHolder = new HomeAutoSwitchPicHolder2(this);
        View view = mAutoSwitchPicHolder.getRootView();
        autoPlayPicContainer.addView(view);
        // getData adds one default image when mData is empty, so the holder always gets at least
        // one URL; normally this is the list get_banner just filled.
        if (getData().size() != 0) {
            mAutoSwitchPicHolder.setData(getData());
        }
    }

    /**
     * On API 23 and later, asks for WRITE_CONTACTS with request code 1 when it is not yet granted;
     * on older versions the permission is granted at install. The request is asynchronous, so this
     * returns before the user answers, and rl_leading shows its dialog in the meantime.
     */
    public void applypermission() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_CONTACTS},
                        1);
            }
        }
    }

    /**
     * Returns mData itself, not a copy. When mData is empty it first adds one fixed fallback URL,
     * so the list grows to one item as a side effect. mData must already exist, which onCreate
     * ensures.
     */
    public List<String> getData() {
        if (mData.size() == 0) {
            mData.add("https://gss2.bdstatic.com/-fo3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike272%2C5%2C5%2C272%2C90/sign=2bd2be555dda81cb5aeb8b9f330fbb73/4afbfbedab64034ffe4c94a7a3c379310b551d89.jpg");
        }
        return mData;
    }

    /**
     * Closes the share dialog, records where in the static UIUtils.wxpengyouquanhaoyou, and starts
     * WXEntryShareActivity with the link, intro, name and head image. The five options in the
     * tv_fenxiang dialog pass where as 0 to 4.
     */
    private void share(final StareDialog dialg, final int where, String link, String introduct, String name, String image) {
        dialg.dismiss();
        UIUtils.wxpengyouquanhaoyou = where;
        final String fenxiangid = link;
        final String share_my_introduct = introduct;
        final String nick_name = name;
        final String headimg = image;
        Intent intent = new Intent(WwFragment.this, WXEntryShareActivity.class);
        // Sent as a String: where 3 becomes the extra "3", while the static field keeps the int.
        intent.putExtra("wxpengyouquanhaoyou", "" + where);
        intent.putExtra("fenxiangid", fenxiangid);
        intent.putExtra("nick_name", nick_name);
        intent.putExtra("share_my_introduct", share_my_introduct);
        intent.putExtra("headimg", headimg);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The content view must exist before ButterKnife.bind searches it, and
        // every bound field must be filled before the lines below use it.
        setContentView(R.layout.tab_ww);
        // The Unbinder returned here is not stored, so the bindings last as long as the activity.
        ButterKnife.bind(this);
        // The share button and the loading overlay start visible; show_list_type hides the overlay
        // when it answers.
        tvFenxiang.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.VISIBLE);
        tvTitle.setText("我的V网");
        // Raises the head image above its siblings in the same parent, so overlapping views do not
        // cover it.
        ibHead.bringToFront();
        // Must exist before get_banner's response writes into it and before getData reads it.
        mData = new ArrayList<>();
        // The shared show lists are emptied first, as in onHeaderRefresh.
        UIUtils.dataszhanshi.clear();
        UIUtils.namelist_zhanshi.clear();
        UIUtils.content.clear();
        UIUtils.cp_id.clear();
        start_show = 0;
        // Static handle to the live screen. onDestroy clears it only while it still points to this
        // instance.
        instance = this;

        String unionid = BaseApplication.splogin.getString("unionid", "");
        // For this one stored unionid the navigation row is hidden.
        if (unionid.equals("4QJe5LQsLzm")) {
            rlNavigation.setVisibility(View.GONE);
        }

        // All five requests go out at once, with no ordering between their responses. Each
        // callback updates only its own part of the screen and of the UIUtils state.
        getmain();
        get_banner();
        user_nav_type();
        user_nav_type1();
        show_list_type();
        mainPullRefreshView.setOnHeaderRefreshListener(WwFragment.this);
        mainPullRefreshView.setOnFooterRefreshListener(WwFragment.this);

        // Stamps the pull header with the current time, formatted for the device locale.
        mainPullRefreshView.setLastUpdated(new Date().toLocaleString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scroll loop, which would otherwise keep reposting itself and touching this
        // activity's RecyclerViews after the activity is gone.
        mHandler.removeCallbacks(scrollRunnable);
        // A newer instance may have replaced the static since; this check leaves that newer value
        // alone.
        if (instance == this) {
            instance = null;
        }
        // The player is static and is only stopped, not released, so a later play call can reuse
        // it after its reset.
        if (player != null) {
            player.stop();
        }
    }

    @OnClick({R.id.tv_name, R.id.tv_title, R.id.tv_company, R.id.ib_sc_sy, R.id.ib_ly_sy, R.id.ib_yy_sy, R.id.rl_iphone, R.id.rl_leading, R.id.rl_add, R.id.rl_navigation, R.id.ib_head, R.id.rl_chanpinzhongxin, R.id.ib_finish, R.id.tv_fenxiang})
    public void onViewClicked(View view) {
        // tv_name, tv_title and tv_company are routed here but do nothing: tv_name has no case,
        // and the other two just break.
        switch (view.getId()) {
            case R.id.tv_title:
                break;
            case R.id.ib_finish:
                // Closes the screen; onPause and onDestroy then stop the music and the scroll
                // loop.
                this.finish();
                break;
            case R.id.rl_chanpinzhongxin://产品中心
                // Opens the product center screen with no extras.
                startActivity(new Intent(WwFragment.this, ChanpingouActivity.class));
                break;
            case R.id.tv_company:
                break;
            case R.id.ib_head://名片中心
                // Fills the card summary from UIUtils statics that getmain writes; before that
                // response they hold whatever an earlier load left there.
                final HeadDialog heandDialog = new HeadDialog(WwFragment.this, R.style.Dialog);
                heandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //这一句一定要在show()之前
                heandDialog.show();
                RoundImageView iv_heand_mix = (RoundImageView) heandDialog.getWindow().findViewById(R.id.iv_heand_mix);
                TextView tv_name_mix = (TextView) heandDialog.getWindow().findViewById(R.id.tv_name_mix);
                TextView tv_gongsi = (TextView) heandDialog.getWindow().findViewById(R.id.tv_gongsi);
                TextView tv_zhiwei = (TextView) heandDialog.getWindow().findViewById(R.id.tv_zhiwei);
                TextView tv_aihao = (TextView) heandDialog.getWindow().findViewById(R.id.tv_aihao);
                TextView tv_gongsiming = (TextView) heandDialog.getWindow().findViewById(R.id.tv_gongsiming);
                TextView tv_jieshao = (TextView) heandDialog.getWindow().findViewById(R.id.tv_jieshao);
                ImageLoader.getInstance().displayImage(UIUtils.headimg, iv_heand_mix);
                tv_name_mix.setText(UIUtils.nick_name);
                // Joined with a bar: company A and position B give "A | B".
                tv_gongsi.setText(UIUtils.company + " | " + UIUtils.position_name);
                tv_zhiwei.setText(UIUtils.position_name);
                tv_aihao.setText(UIUtils.industry_tag);
                tv_gongsiming.setText(UIUtils.company);
                tv_jieshao.setText(UIUtils.share_my_introduct);
                break;
            case R.id.ib_sc_sy:
                // The favourites and messages screens open without extras.
                Intent intent_shoucang = new Intent(WwFragment.this, CollectActivity.class);
                startActivity(intent_shoucang);
                break;
            case R.id.ib_ly_sy:
                Intent intent_liuyan = new Intent(WwFragment.this, WordsActivity.class);
                startActivity(intent_liuyan);
                break;
            case R.id.ib_yy_sy:
                // isChanged true starts the profile music and shows the playing icon; false stops
                // it and shows the idle icon. For example, with auto-play off getmain sets the
                // flag to true, so the first tap plays and flips it to false, and the second tap
                // stops.
                if (isChanged) {
                    ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_2));
                    // music_url is null until getmain answers, so an early tap only changes the
                    // icon and the flag.
                    if (player != null && music_url != null) {
                        play(music_url);
                    }
                } else {
                    ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_1));
                    if (player != null) {
                        player.stop();
                    }
                }
                // Flipped after either branch, so taps alternate between play and stop.
                isChanged = !isChanged;
                break;

            case R.id.rl_iphone://拨打电话
                // is_phone "0" marks the number as private and shows a notice; any other value
                // opens the dialer. ACTION_DIAL only fills in the number, so no call permission is
                // needed.
                if (UIUtils.is_phone.equals("0")) {
                    new AlertDialog.Builder(WwFragment.this)
                            .setTitle("温馨提示")
                            .setMessage("该项已被设为隐私项")

                            .setPositiveButton("确定", null).show();
                } else {
                    // The number is getmain's mobile field with tel: in front of it.
                    Intent intent_phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UIUtils.mobile));
                    startActivity(intent_phone);
                }
                break;
            case R.id.rl_add:
                // QR dialog with three tabs: the personal QR from unionid_erweima, the fixed
                // gongzhonghao image, and the wx_ewm_url image. Each tab loads its image, marks
                // itself with white text and a selected background, and replaces the long-press
                // handler so that saving uses that tab's URL.
                final QrcodeecallDialog HotelmsgDialog = new QrcodeecallDialog(WwFragment.this, R.style.Dialog);
                HotelmsgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //这一句一定要在show()之前
                HotelmsgDialog.show();
                //设置点击事件
                RelativeLayout rl_delete = (RelativeLayout) HotelmsgDialog.getWindow().findViewById(R.id.rl_delete);
                ImageView iv_hidden = (ImageView) HotelmsgDialog.getWindow().findViewById(R.id.iv_hidden);
                // Captured when the dialog opens, so the first two tabs can restore it after the
                // tv_wechat tab has made iv_hidden visible.
                int hiddenVisibility = iv_hidden.getVisibility();
                ImageView iv_qr_code = (ImageView) HotelmsgDialog.getWindow().findViewById(R.id.iv_qr_code);
                TextView tv_public = (TextView) HotelmsgDialog.getWindow().findViewById(R.id.tv_public);
                TextView tv_qr_code = (TextView) HotelmsgDialog.getWindow().findViewById(R.id.tv_qr_code);
                TextView tv_wechat = (TextView) HotelmsgDialog.getWindow().findViewById(R.id.tv_wechat);
                // The personal QR tab shows first. The application context keeps the load
                // independent of the dialog.
                Glide.with(getApplicationContext()).load(unionid_erweima).into(iv_qr_code);
                // With no wx_ewm_url the tv_wechat tab is hidden, so its handler below cannot be
                // reached.
                if (wx_ewm_url == null || wx_ewm_url.equals("")) {
                    tv_wechat.setVisibility(View.GONE);
                }
                // Returning true consumes the long press, so no click follows it.
                iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        final SaveDialog saveDialog = new SaveDialog(WwFragment.this, R.style.Dialog);
                        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //这一句一定要在show()之前
                        saveDialog.show();
                        TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                        TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                        save_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Fetches the same URL again as a Bitmap. Saving, closing the
                                // dialog and the result toast happen only once the bitmap is
                                // ready, so a failed load leaves the save dialog open.
                                Glide.with(getApplicationContext())
                                        .load(unionid_erweima)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                                boolean saved = saveImageToGallery(getApplicationContext(), bitmap);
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
                rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HotelmsgDialog.dismiss();
                    }
                });
                // Personal QR tab: restores the first image, the original iv_hidden state and this
                // tab's selected style.
                tv_qr_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(getApplicationContext()).load(unionid_erweima).into(iv_qr_code);
                        iv_hidden.setVisibility(hiddenVisibility);
                        tv_qr_code.setBackgroundResource(R.drawable.button_qrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        tv_public.setBackgroundResource(R.drawable.button_public);
                        tv_qr_code.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#32CEA0"));
                        // A view holds only one long-click listener, so this replaces whichever
                        // handler the previous tab set.
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final SaveDialog saveDialog = new SaveDialog(WwFragment.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //这一句一定要在show()之前
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Glide.with(getApplicationContext())
                                                .load(unionid_erweima)
                                                .asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                                        boolean saved = saveImageToGallery(getApplicationContext(), bitmap);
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
                // Tab for the fixed gongzhonghao image; the styling marks it as selected and the
                // other two as not.
                tv_public.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(getApplicationContext()).load(gongzhonghao).into(iv_qr_code);
                        iv_hidden.setVisibility(hiddenVisibility);
                        tv_qr_code.setBackgroundResource(R.drawable.button_noqrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        tv_public.setBackgroundResource(R.drawable.button_nopublic);
                        tv_qr_code.setTextColor(Color.parseColor("#32CEA0"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#FFFFFF"));
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final SaveDialog saveDialog = new SaveDialog(WwFragment.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //这一句一定要在show()之前
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Saves the gongzhonghao image, matching what this tab
                                        // displays.
                                        Glide.with(getApplicationContext())
                                                .load(gongzhonghao)
                                                .asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                                        boolean saved = saveImageToGallery(getApplicationContext(), bitmap);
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
                        // is_wechat "0" also reveals iv_hidden, and the image loads in both
                        // branches. The other tabs restore its initial visibility.
                        if (is_wechat.equals("0")) {
                            iv_hidden.setVisibility(View.VISIBLE);
                            Glide.with(getApplicationContext()).load(wx_ewm_url).into(iv_qr_code);
                        } else {
                            Glide.with(getApplicationContext()).load(wx_ewm_url).into(iv_qr_code);
                        }
                        // Whichever branch ran, the tv_wechat tab is now marked selected, and a
                        // long press saves wx_ewm_url.
                        tv_qr_code.setBackgroundResource(R.drawable.button_noqrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_nowechat);
                        tv_public.setBackgroundResource(R.drawable.button_public);
                        tv_qr_code.setTextColor(Color.parseColor("#32CEA0"));
                        tv_wechat.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_public.setTextColor(Color.parseColor("#32CEA0"));
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final SaveDialog saveDialog = new SaveDialog(WwFragment.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //这一句一定要在show()之前
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Saves the wx_ewm_url image that this tab displays.
                                        Glide.with(getApplicationContext())
                                                .load(wx_ewm_url)
                                                .asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                                        boolean saved = saveImageToGallery(getApplicationContext(), bitmap);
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
            case R.id.rl_leading:
                // Asks for contact write access first; the permission prompt and the dialog below
                // can be on screen at the same time.
                applypermission();
                // Import QR URL: vwangdaoru + the stored unionid + ".html", ending in
                // /cardCode/unionid/abc.html when the id is abc.
                String vwang_qrcode = vwangdaoru + BaseApplication.splogin.getString("unionid", "") + ".html";
                final IncludeDialog shibieihua = new IncludeDialog(WwFragment.this, R.style.Dialog);
                shibieihua.requestWindowFeature(Window.FEATURE_NO_TITLE); //这一句一定要在show()之前
                shibieihua.show();
                TextView tv_shibie = (TextView) shibieihua.getWindow().findViewById(R.id.tv_shibie);
                ImageView im_code = (ImageView) shibieihua.getWindow().findViewById(R.id.im_code);
                // Passes the activity to Glide, so this load follows the activity's lifecycle,
                // unlike the application-context loads in the QR dialog.
                Glide.with(WwFragment.this).load(vwang_qrcode).into(im_code);
                tv_shibie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the label fetches the contact from the server and inserts it;
                        // import_phone reports the result.
                        import_phone();
                    }
                });
                break;
            case R.id.rl_navigation:
                // Navigation needs a non-empty address from getmain; without one only a toast
                // appears.
                if (UIUtils.getAddress != null && !UIUtils.getAddress.equals("")) {
                    final MapDialog mapDialog = new MapDialog(WwFragment.this, R.style.MyDialog);

                    mapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //这一句一定要在show()之前

                    mapDialog.show();

                    TextView baidu_btn = (TextView) mapDialog.getWindow().findViewById(R.id.baidu_btn);

                    TextView gaode_btn = (TextView) mapDialog.getWindow().findViewById(R.id.gaode_btn);

                    TextView cancel_btn2 = (TextView) mapDialog.getWindow().findViewById(R.id.cancel_btn2);

                    baidu_btn.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {

                            // isAvilible checks for the first map app's package. When it is
                            // installed, the app is launched with driving directions to the
                            // address; otherwise a toast appears and baiduActivity opens in-app
                            // with the address.
                            if (NetworkUtils.isAvilible(WwFragment.this, "com.baidu.BaiduMap")) {

                                try {
                                    // Intent.getIntent parses an intent: URI. The part after
                                    // "#Intent;" sets the bdapp scheme and the target package. The
                                    // address is encoded into the URI.
                                    Intent intent2 = Intent.getIntent("intent://map/direction?" +
                                            "origin=我的位置" +   //起点
                                            "&destination=" + Uri.encode(UIUtils.getAddress) +
                                            "&mode=driving&src=yourCompanyName|yourAppName#Intent;" +
                                            "scheme=bdapp;package=com.baidu.BaiduMap;end");

                                    startActivity(intent2);//启动调用

                                } catch (URISyntaxException e) {

                                    // A URI that fails to parse is only logged, and the dialog
                                    // still closes below.
                                    Log.e("intent", e.getMessage());

                                }

                            } else {

                                Toast.makeText(WwFragment.this, "暂无地图显示", Toast.LENGTH_LONG).show();//内置地图

                                // The in-app screen gets the raw, unencoded address as its address
                                // extra.
                                Intent intext = new Intent(WwFragment.this, baiduActivity.class);

                                intext.putExtra("address", UIUtils.getAddress);

                                startActivity(intext);
                            }


                            // Dismissed after either path, including a parse failure.
                            mapDialog.dismiss();
                        }
                    });

                    gaode_btn.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {

                            // The second map app gets a custom-scheme URL with the encoded address
                            // as its search keyword, and setPackage sends the intent only to that
                            // app. When the app is missing, baiduActivity opens directly with no
                            // toast.
                            if (NetworkUtils.isAvilible(WwFragment.this, "com.autonavi.minimap")) {

                                try {
                                    String url = "androidamap://keywordNavi?" +
                                            "sourceApplication=softname" +
                                            "&keyword=" + Uri.encode(UIUtils.getAddress) + " &style=2";

                                    // The action string here is Intent.ACTION_VIEW written out.
                                    Intent intent = new Intent("android.intent.action.VIEW",
                                            android.net.Uri.parse(url));

                                    intent.setPackage("com.autonavi.minimap");

                                    startActivity(intent);

                                } catch (Exception e) {

                                    // Any failure to build or start the intent is printed, and the
                                    // dialog still closes.
                                    e.printStackTrace();
                                }
                            } else {
                                Intent intext_gaode = new Intent(WwFragment.this, baiduActivity.class);
                                intext_gaode.putExtra("address", UIUtils.getAddress);

                                startActivity(intext_gaode);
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
                } else {
                    Toast.makeText(this, "您的地址设置为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_fenxiang:
                // Share sheet with five targets. Each handler passes a different where code, 0 to
                // 4, to share, together with the same four values.
                final StareDialog msgDialog = new StareDialog(WwFragment.this, R.style.MyDialog);

                msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //这一句一定要在show()之前

                msgDialog.show();

                // The view under the im_code id is the first share option and sends where 0.
                LinearLayout ll_im_code = (LinearLayout) msgDialog.getWindow().findViewById(R.id.im_code);

                LinearLayout ll_pengyouquan = (LinearLayout) msgDialog.getWindow().findViewById(R.id.ll_pengyouquan);

                LinearLayout ll_qq = (LinearLayout) msgDialog.getWindow().findViewById(R.id.ll_qq);
                LinearLayout ll_qqkongjian = (LinearLayout) msgDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                LinearLayout ll_xinlangweibo = (LinearLayout) msgDialog.getWindow().findViewById(R.id.ll_xinlangweibo);


                // Copies the share values when the dialog opens, so a getmain refresh in the
                // meantime does not change what this dialog sends.
                final String fenxiangid = UIUtils.fenxiangid;
                final String share_my_introduct = UIUtils.share_my_introduct;
                final String nick_name = UIUtils.nick_name;
                final String headimg = UIUtils.headimg;

                ll_pengyouquan.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                    // share runs only when Utils.isFastClick returns true for this tap.
                    if (Utils.isFastClick()) {
                        share(msgDialog, 1, fenxiangid, share_my_introduct, nick_name, headimg);
                    }
                }
                });

                ll_im_code.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        share(msgDialog, 0, fenxiangid, share_my_introduct, nick_name, headimg);
                    }
                }
                });

                ll_qq.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        share(msgDialog, 2, fenxiangid, share_my_introduct, nick_name, headimg);
                    }
                }
                });
                ll_qqkongjian.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        share(msgDialog, 3, fenxiangid, share_my_introduct, nick_name, headimg);
                    }
                }
                });
                ll_xinlangweibo.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        share(msgDialog, 4, fenxiangid, share_my_introduct, nick_name, headimg);
                    }
                }
                });
                break;
        }
    }

    /**
     * Loads the profile and copies most fields into UIUtils statics that dialogs and other screens
     * read. Both callbacks call onHeaderRefreshComplete, and onError also shows a network toast.
     */
    public void getmain() {
        // Sends the stored unionid, or an empty string when none is saved.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        // The callbacks arrive after onCreate has bound the views, so the fields they touch are
        // already set.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<MainBean>() {
            @Override
            public void onError(Request request, Exception e) {
                mainPullRefreshView.onHeaderRefreshComplete();
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(MainBean response) {
                UIUtils.user_id = response.getAppendData().getId();
                UIUtils.vip_group_id = response.getAppendData().getVip_group_id();
                //时间的差距
                String f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date(System.currentTimeMillis()));
                // vip_orver_time is in seconds, so it is multiplied by 1000 before stampToDate;
                // 1234 becomes 1234000 ms. It must be a numeric string for Long.valueOf. It is
                // compared with f1, the current time formatted as yyyy-MM-dd HH:mm:ss.
                UIUtils.getTimeCompareSize(f1, UIUtils.stampToDate(Long.valueOf(response.getAppendData().getVip_orver_time()) * 1000));


                // Built from the stored unionid, not the one in the response: vwangerweima +
                // "unionid/" + id.
                unionid_erweima = vwangerweima + "unionid/" + BaseApplication.splogin.getString("unionid", "");
                UIUtils.unionid_erweima = unionid_erweima;

                // 已经加载完毕
                mainPullRefreshView.onHeaderRefreshComplete();

                String style = response.getAppendData().getStyle();
                String headimg = response.getAppendData().getHeadimg();
                UIUtils.headimg = headimg;

                // ImageLoader fetches the head image into ibHead asynchronously; the same URL is
                // kept in UIUtils for the head and share dialogs.
                ImageLoader.getInstance().displayImage(headimg, ibHead);

                String nick_name = response.getAppendData().getNick_name();

                // Besides the head image, only the name and company are written to this screen;
                // the other fields go to UIUtils for dialogs.
                tvName.setText(nick_name);
                UIUtils.nick_name = nick_name;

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
                // Stored for the navigation row, which only shows a toast when this is null or
                // empty.
                UIUtils.getAddress = address;


                String auto_music = response.getAppendData().getAuto_music();
                UIUtils.is_email = auto_music;
                String is_phone = response.getAppendData().getIs_phone();
                // Read by the phone row, where "0" hides the number behind a privacy notice.
                UIUtils.is_phone = is_phone;
                is_wechat = response.getAppendData().getIs_wechat();
                UIUtils.is_wechat2 = is_wechat;
                String sq_is_search = response.getAppendData().getSq_is_search();
                UIUtils.sq_is_search = sq_is_search;
                String is_copy_cards = response.getAppendData().getIs_copy_cards();
                UIUtils.is_copy_cards = is_copy_cards;
                wx_ewm_url = response.getAppendData().getWx_ewm_url();
                UIUtils.is_wechat = wx_ewm_url;

                String add_time = response.getAppendData().getAdd_time();
                String Is_map = response.getAppendData().getIs_map();
                UIUtils.Is_map = Is_map;
                String share_my_introduct = response.getAppendData().getShare_my_introduct();
                UIUtils.share_my_introduct = share_my_introduct;


                String sex = response.getAppendData().getSex();
                UIUtils.sew = sex;

                String age_id = response.getAppendData().getAge_id();
                UIUtils.age_id = age_id;

                String inte = response.getAppendData().getInte();
                UIUtils.inte = inte;

                String unionid = response.getAppendData().getUnionid();
                String completion = response.getAppendData().getCompletion();
                String show_list = response.getAppendData().getShow_list();
                String phone = response.getAppendData().getPhone();
                String user_no = response.getAppendData().getUser_no();
                String vip_group_name = response.getAppendData().getVip_group_name();
                UIUtils.vip_group = vip_group_name;
                String music_name = response.getAppendData().getMusic_name();


                // Share link for the share dialog, also built from the stored unionid: fenxiangid
                // + id + ".html".
                String vwang_fenxiang = fenxiangid + BaseApplication.splogin.getString("unionid", "") + ".html";
                UIUtils.fenxiangid = vwang_fenxiang;

                List<MainBean.AppendDataBean.SqTypeIdBean> sq_type_id = response.getAppendData().getSq_type_id();
                // Cleared before the refill, so repeated loads leave only this response's names,
                // in server order.
                UIUtils.sq_type_id.clear();
                for (int i = 0; i < sq_type_id.size(); i++) {
                    String h = sq_type_id.get(i).getName();
                    UIUtils.sq_type_id.add(h);
                }
                // A null name leaves the previous UIUtils.music_name in place.
                if (music_name != null) {
                    UIUtils.music_name = music_name;
                }


                // Kept for the music button, which plays it on demand.
                music_url = response.getAppendData().getMusic_url();


                // auto_music "1" starts playback at once, shows the playing icon and leaves
                // isChanged false, so the first tap stops the music. Any other value shows the
                // idle icon and sets isChanged, so the first tap plays.
                if (auto_music.equals("1")) {
                    if (player != null && music_url != null) {
                        play(music_url);
                        ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_2));
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                            }
                        });
                        // Looping is set on the player just handed to play, so the track repeats
                        // once it is prepared.
                        player.setLooping(true);
                    }
                } else {
                    ibYySy.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_1));
                    isChanged = true;
                }

            }
        }, params);

    }

    /**
     * Carousel request. A non-empty answer replaces the banner URLs and rebuilds the holder; an
     * error changes nothing.
     */
    public void get_banner() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BANNER_LIST, new OkHttpClientManager.ResultCallback<Banner_listBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Banner_listBean response) {

                // The three lists are emptied before the size check, so an empty answer clears
                // them while the carousel already shown stays as it was.
                mData.clear();
                UIUtils.list.clear();
                UIUtils.dataslunbo.clear();
                if (response.getAppendData().size() != 0) {
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String himg = response.getAppendData().get(i).getImg_url();
                        mData.add(himg);
                        // mData feeds the carousel, while UIUtils.list and UIUtils.dataslunbo
                        // receive the same URLs as static state, all three in the same order.
                        UIUtils.list.add(new LunBoUploadFileBean(himg));
                        UIUtils.dataslunbo.add(himg);
                    }
                    initViewPager();
                    // Raises llMessage above the carousel view that initViewPager just added to
                    // the container.
                    llMessage.bringToFront();
                }
            }
        }, params);

    }

    //产品的事
    private void user_nav_type1() {
        // Product type request. A null or empty list returns early and keeps the previous types;
        // otherwise both lists are replaced, and chanpin_list loads the products of the first
        // type.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {

                if (response.getAppendData() == null || response.getAppendData().size() == 0) {
                    return;
                } else {
                    linktitlelist1.clear();
                    linkidid1.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String title = response.getAppendData().get(i).getTitle();
                        linktitlelist1.add(title);
                        String id = response.getAppendData().get(i).getId();
                        linkidid1.add(id);
                    }
                    // linkidid1 was just filled with at least one id, so chanpin_list can safely
                    // read index 0.
                    chanpin_list();
                }
            }
        }, params);
    }

    //链接分类
    private void user_nav_type() {
        // Link type request, built the same way as user_nav_type1. On a non-empty list it stores
        // the titles and ids and starts link_list for the first type.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_NAV_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {

                if (response.getAppendData() == null || response.getAppendData().size() == 0) {
                    return;
                } else {
                    // Replaced only on a non-empty answer, which keeps titles and ids
                    // index-aligned.
                    linktitlelist.clear();
                    linkidid.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String title = response.getAppendData().get(i).getTitle();
                        linktitlelist.add(title);
                        String id = response.getAppendData().get(i).getId();
                        linkidid.add(id);
                    }
                    link_list();
                }
            }
        }, params);
    }

    /**
     * Loads the items of one link type into static lists and rebuilds the auto-scrolling link
     * strip from them.
     */
    private void link_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        // Only the first link type's items are loaded; linkidid is non-empty whenever
        // user_nav_type calls this.
        params.put("type_id", linkidid.get(0));
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LINK_LIST, new OkHttpClientManager.ResultCallback<Link_listBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final Link_listBean response) {

                // An empty answer keeps the current strip and scroll loop; a non-empty one
                // rebuilds both.
                if (response.getAppendData().size() != 0) {
                    UIUtils.link_list.clear();
                    UIUtils.namelist.clear();
                    UIUtils.nametolist.clear();
                    // Stops the loop while the adapter and manager are swapped, then posts it
                    // again once the new ones are set.
                    mHandler.removeCallbacks(scrollRunnable);
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String icon_url = response.getAppendData().get(i).getIcon_url();
                        String name = response.getAppendData().get(i).getName();
                        String id = response.getAppendData().get(i).getId();
                        String jump_url = response.getAppendData().get(i).getJump_url();
                        String sort = response.getAppendData().get(i).getSort();
                        // Icons, names and jump URLs are appended at the same index, so a position
                        // in the strip maps straight to its jump URL.
                        UIUtils.link_list.add(icon_url);
                        UIUtils.namelist.add(name);
                        UIUtils.nametolist.add(jump_url);
                    }
                    RecyAdapter adapter = new RecyAdapter(WwFragment.this, UIUtils.link_list, UIUtils.namelist);
                    layoutManager = new LinearLayoutManager(WwFragment.this);

                    // A horizontal layout lets scrollRunnable's sideways scrollBy move this strip.
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    mHandler.postDelayed(scrollRunnable, 50);

                    adapter.setOnItemClickListener(new RecyAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            Intent intent = new Intent(WwFragment.this, LianjieinActivity.class);
                            // The clicked position indexes nametolist, and that jump URL opens in
                            // LianjieinActivity.
                            intent.putExtra("lianjielist_lianjie_in", UIUtils.nametolist.get(position));
                            startActivity(intent);
                        }
                    });
                }
            }
        }, params);
    }

    //产品列表
    private void chanpin_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        // Loads only the products of the first product type; start 0 with length 999 fetches up to
        // 999 items in one page.
        params.put("new_type", linkidid1.get(0));
        params.put("start", "0");
        params.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST, new OkHttpClientManager.ResultCallback<MyProductlistBean>() {
            @Override
            public void onError(Request request, Exception e) {


            }

            @Override
            public void onResponse(final MyProductlistBean response) {
                // With items, the product header and strip are shown and rebuilt; with none, both
                // are hidden.
                if (response.getAppendData().size() != 0) {
                    rlChanpinzhongxin.setVisibility(View.VISIBLE);
                    recyclerView1.setVisibility(View.VISIBLE);
                    UIUtils.dataschanpin.clear();
                    UIUtils.namelist_chanpin.clear();
                    UIUtils.idid.clear();
                    mHandler.removeCallbacks(scrollRunnable);
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String cover_img = response.getAppendData().get(i).getCover_img();
                        String title = response.getAppendData().get(i).getTitle();
                        String id = response.getAppendData().get(i).getId();
                        UIUtils.dataschanpin.add(cover_img);
                        UIUtils.namelist_chanpin.add(title);
                        UIUtils.idid.add(id);
                    }
                    //将适配器装载到控件中
                    canpinadapter = new RecyChanpinAdapter(WwFragment.this, UIUtils.dataschanpin, UIUtils.namelist_chanpin);
                    // Overwrites layoutManager, so from now on scrollRunnable reads the product
                    // strip's manager.
                    layoutManager = new LinearLayoutManager(WwFragment.this);

                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView1.setLayoutManager(layoutManager);
                    recyclerView1.setAdapter(canpinadapter);
                    mHandler.postDelayed(scrollRunnable, 50);
                    //实现Recycler View的点击事件
                    canpinadapter.setOnItemClickListener(new RecyChanpinAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);
                            // Passes the product id at the clicked index plus the three QR sources
                            // and is_wechat, so the product screen can offer the same QR options.
                            intent.putExtra("idid", UIUtils.idid.get(position));
                            intent.putExtra("unionid_erweima", unionid_erweima);
                            intent.putExtra("wx_ewm_url", wx_ewm_url);
                            intent.putExtra("gongzhonghao", gongzhonghao);
                            intent.putExtra("is_wechat", is_wechat);
                            startActivity(intent);
                        }
                    });
                } else {
                    rlChanpinzhongxin.setVisibility(View.GONE);
                    recyclerView1.setVisibility(View.GONE);
                }


            }
        }, params);
    }


    //视频 类型
    private void show_list_type() {
        // Show type request; both callbacks hide the loading overlay. An error shows ivShouyi and
        // stops there, so no show page is requested; a success hides ivShouyi and calls show_list
        // when the type list is not null.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_TYPE,
                new OkHttpClientManager.ResultCallback<UserVideoTypeBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(UserVideoTypeBean response) {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.GONE);
                        if (response.getAppendData() != null) {
                            if (response.getAppendData().size() != 0) {
                                for (int i = 0; i < response.getAppendData().size(); i++) {
                                    String id = response.getAppendData().get(0).getId();
                                    video_type_id = id;

                                }
                            }
                            // Called even for an empty type list, in which case video_type_id
                            // keeps its earlier value, which is null on the first load.
                            show_list();
                        }
                    }
                }, params);
    }


    //展示列表
    private void show_list() {

        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type_id", video_type_id);
        // start_show is the item offset: after two footer pulls it is 18, so this asks for items
        // from 18 onward, nine at most.
        params.put("start", start_show + "");
        params.put("length", "9");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {
            @Override
            public void onError(Request request, Exception e) {
                mainPullRefreshView.onFooterRefreshComplete();
                // Undoes the step onFooterRefresh took, so the next pull asks for the same page
                // again: 18 drops back to 9, and 0 stays 0.
                if (start_show > 0) {
                    start_show -= 9;
                }
            }

            @Override
            public void onResponse(ShowListBean response) {
                // 分页
                if (response.getResultType().equals("2")) {
                    // ResultType "2" ends the footer spinner even when the page is empty; an empty
                    // answer with any other type leaves the spinner running.
                    mainPullRefreshView.onFooterRefreshComplete();

                }

                if (response.getAppendData().size() != 0) {
                    mainPullRefreshView.onFooterRefreshComplete();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String him = response.getAppendData().get(i).getThumb();
                        String title = response.getAppendData().get(i).getTitle();
                        String content = response.getAppendData().get(i).getContent();
                        String id = response.getAppendData().get(i).getId();
                        // Items are appended, not replaced. They build up across pages until
                        // onCreate or onHeaderRefresh clears these four lists, which always stay
                        // index-aligned.
                        UIUtils.dataszhanshi.add(him);
                        UIUtils.namelist_zhanshi.add(title);
                        UIUtils.content.add(content);
                        UIUtils.cp_id.add(id);

                    }

                    // Each page gets a new adapter over the whole shared lists, so the grid shows
                    // every page loaded so far, not just this one.
                    recyZhanshiAdapter = new RecyZhanshiAdapter1(WwFragment.this, UIUtils.dataszhanshi, UIUtils.namelist_zhanshi);

                    gridview.setAdapter(recyZhanshiAdapter);
                    recyZhanshiAdapter.notifyDataSetChanged();
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent = new Intent(getApplicationContext(), WebzhanshiActivity.class);

                            // The clicked grid position picks the id, thumbnail and title of that
                            // item for WebzhanshiActivity.
                            intent.putExtra("appendData", UIUtils.cp_id.get(i));
                            intent.putExtra("him", UIUtils.dataszhanshi.get(i));
                            intent.putExtra("title1", UIUtils.namelist_zhanshi.get(i));
                            startActivity(intent);

                        }
                    });

                }

            }
        }, params);

    }

    /**
     * On success, hands the response to SystemIst.insert1 and asks whether to view contacts only
     * when the insert succeeded. onError is empty, so a failure shows nothing.
     */
    private void import_phone() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.IMPORT_PHONE, new OkHttpClientManager.ResultCallback<Contacter>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Contacter response) {

                // A new SystemIst is built with this activity as its context for each response.
                SystemIst systemIst = new SystemIst(WwFragment.this);
                if (systemIst.insert1(response)) {
                    showDialog1();
                } else {
                    Toast.makeText(WwFragment.this, "添加失败", Toast.LENGTH_SHORT).show();
                }

            }
        }, params);
    }

    /**
     * Yes opens the contacts list through the legacy Contacts.People URI. No has a null listener,
     * so the dialog just closes.
     */
    private void showDialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示!");
        builder.setMessage("添加成功,是否查看?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Contacts.People.CONTENT_URI);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("否", null);
        builder.show();
    }

    /**
     * Builds a directions intent: URI with url placed as the destination. It launches only when
     * UIUtils.isInstallByread reports the package as installed, and shows an alert otherwise; a
     * parse failure is printed.
     */
    void setUpBaiduAPPByMine(String url) {

        Intent intent2 = null;
        try {

            intent2 = Intent.getIntent("intent://map/direction?"
                    + "origin=我的位置"
                    + "&destination=" + url + "&mode=driving&src=yourCompanyName|yourAppName#Intent;" +
                    "scheme=bdapp;package=com.baidu.BaiduMap;end");
            if (UIUtils.isInstallByread("com.baidu.BaiduMap")) {

                startActivity(intent2);

                Log.e("MainActivity", "百度地图客户端已经安装");
            } else {
                Log.e("MainActivity", "没有安装百度地图客户端");
                new AlertDialog.Builder(WwFragment.this)
                        .setTitle("温馨提示")
                        .setMessage("没有安装百度地图客户端！")
                        .setPositiveButton("确定", null).show();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    //上拉加载
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Moves to the next page of nine, from 0 to 9 on the first pull, then refetches the show
        // type before show_list runs with the new offset.
        start_show = start_show + 9;

        Log.i("ww", start_show + "");

        show_list_type();

    }

    //下拉刷新
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

        // Clears the show lists and the offset so the grid reloads from item 0, then reruns the
        // same five requests as onCreate.
        UIUtils.dataszhanshi.clear();
        UIUtils.namelist_zhanshi.clear();
        UIUtils.content.clear();
        UIUtils.cp_id.clear();
        start_show = 0;
        getmain();
        get_banner();
        user_nav_type();
        user_nav_type1();
        show_list_type();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the music, shows the idle icon and sets isChanged, so one tap after returning
        // starts it again; onResume does not restart it.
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

    /**
     * Static handle to the current screen, set in onCreate and cleared in onDestroy while it still
     * points to that instance.
     */
    public static WwFragment instance = null;

    /**
     * Saves the bitmap as a quality-100 JPEG in the QRCode folder on external storage, named by
     * the current millis (for example, 1500000000000.jpg). It then registers the file with the
     * gallery. A failed write returns false and skips those steps; a failed registration is
     * only logged.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "QRCode");
        // mkdir creates only the last folder level. If the folder still does not exist,
        // FileOutputStream fails and the method returns false.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Millisecond timestamps give each save a new name, so earlier saves are not overwritten.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The stream is flushed and closed before the file is registered, so the full file is
            // on disk by then. An IOException from flush or close also returns false.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage reads the file at this path and adds an entry for it to the media store,
            // titled fileName.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // API 19 and later scan the single file, and older versions use a broadcast. The file was
        // just written as a regular file, so the older path takes the
        // ACTION_MEDIA_SCANNER_SCAN_FILE branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context,
                    new String[]{file.getAbsolutePath()}, null, null);
        } else {
            final Intent intent;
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
        return true;
    }

}
