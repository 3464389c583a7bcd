/*
 * Builds the signed-in user's own card screen from a chain of asynchronous POST requests keyed by
 * the stored unionid, then handles every tap on it. onCreate and each pull-to-refresh start six
 * loaders, and four of them send a second request based on the first category they receive: links,
 * products, videos and picture-text. The callbacks write fields such as mobile, is_phone, address
 * and the QR image URLs, and the click handler reads them later. A static MediaPlayer plays
 * background music, driven by user_detail, the music button and the pause and destroy callbacks.
 */
package com.welrozo.yangxm.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Adapter.RecyZhanshiAdapter;
import com.welrozo.yangxm.Adapter.ShowAdapter2;
import com.welrozo.yangxm.Adapter.VideoListAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Banner_listBean;
import com.welrozo.yangxm.Bean.Contacter;
import com.welrozo.yangxm.Bean.LinkBean;
import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.Bean.MainproductBean;
import com.welrozo.yangxm.Bean.ProductBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Bean.ShowListBean;
import com.welrozo.yangxm.Bean.UserVideoTypeBean;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.Bean.VideolistBean;
import com.welrozo.yangxm.Dialog.AddressbookDialog;
import com.welrozo.yangxm.Dialog.MapDialog;
import com.welrozo.yangxm.Dialog.NoPhonecallDialog;
import com.welrozo.yangxm.Dialog.PhonecallDialog;
import com.welrozo.yangxm.Dialog.QrcodeecallDialog;
import com.welrozo.yangxm.Dialog.SaveDialog;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.Holder.HomeAutoSwitchPicHolder2;
import com.welrozo.yangxm.Info.AddressInfo;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.SystemIst;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的V网界面
 */

public class MyvwangActivity extends AppCompatActivity {

    /**
     * This screen shows the user's own card: profile, banner, links, products, videos and
     * picture-text. instance points to the last created activity; it is set in onCreate and
     * cleared in onDestroy.
     */
    public static MyvwangActivity instance;

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.auto_play_pic_container)
    RelativeLayout autoPlayPicContainer;
    @BindView(R.id.im_head)
    RoundImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_noopen)
    RelativeLayout tvNoopen;
    @BindView(R.id.tv_guan)
    TextView tvGuan;
    @BindView(R.id.rl_dial)
    RelativeLayout rlDial;
    @BindView(R.id.rl_add_buddy)
    RelativeLayout rlAddBuddy;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_address_book)
    RelativeLayout rlAddressBook;
    @BindView(R.id.rl_vgraphic)
    RelativeLayout rlVgraphic;
    @BindView(R.id.rl_video1)
    RelativeLayout rlVideo1;
    @BindView(R.id.tv_professional)
    TextView tvProfessional;

    /**
     * Holds the video rows from video_list and is visible only while the video tab is selected.
     * The rl_vgraphic and rl_video1 cases swap it with the grid listAllGraphic, so exactly one of
     * the two is shown after either tab is tapped.
     */
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * The pull-to-refresh container. Its spinner is ended only by the two callbacks of show_list,
     * which is reached through show_list_type. If that request chain never reaches show_list, the
     * spinner keeps running.
     */
    @BindView(R.id.refresh)
    MaterialRefreshLayout materialRefreshLayout;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_fuzhilianjie)
    TextView tvFuzhilianjie;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * A RecyclerView that banner_list gives a horizontal LinearLayoutManager, a PagerSnapHelper
     * subclass and a ShowAdapter2 on every load, so it pages through the banners one at a time.
     */
    @BindView(R.id.viewpager)
    RecyclerView viewpager;
    @BindView(R.id.tv_all_graphic)
    TextView tvAllGraphic;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.view_video)
    View viewVideo;
    @BindView(R.id.tv_graphic)
    TextView tvGraphic;
    @BindView(R.id.view_graphic1)
    View viewGraphic1;
    @BindView(R.id.tv_all_graphic1)
    TextView tvAllGraphic1;
    /**
     * Grid for the picture-text items. show_list fills it with a RecyZhanshiAdapter and an item
     * click listener, and it is visible only in the picture-text tab.
     */
    @BindView(R.id.list_all_graphic)
    MyGridView listAllGraphic;
    @BindView(R.id.tv_video1)
    TextView tvVideo1;
    @BindView(R.id.tv_graphic1)
    TextView tvGraphic1;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_qusheng1)
    TextView tvQusheng1;
    @BindView(R.id.rl_alllink)
    RelativeLayout rlAlllink;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_qusheng2)
    TextView tvQusheng2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_qusheng3)
    TextView tvQusheng3;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.tv_qusheng4)
    TextView tvQusheng4;
    /**
     * Loading overlay made visible at the start of onCreate. It is hidden together with loadView
     * only when show_list gets a response or an error, so until then it stays over the card.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rv_tv_classification)
    RoundAngleImageView rvTvClassification;
    @BindView(R.id.rv_tv_name)
    TextView rvTvName;
    @BindView(R.id.rv_tv_paper)
    TextView rvTvPaper;

    @BindView(R.id.rv_tv_classification1)
    RoundAngleImageView rvTvClassification1;
    @BindView(R.id.rv_tv_name1)
    TextView rvTvName1;
    @BindView(R.id.rv_tv_paper1)
    TextView rvTvPaper1;
    @BindView(R.id.rv_tv_classification2)
    RoundAngleImageView rvTvClassification2;
    @BindView(R.id.rv_tv_name2)
    TextView rvTvName2;
    @BindView(R.id.rv_tv_paper2)
    TextView rvTvPaper2;

    @BindView(R.id.rv_tv_classification3)
    RoundAngleImageView rvTvClassification3;
    @BindView(R.id.rv_tv_name3)
    TextView rvTvName3;
    @BindView(R.id.rv_tv_paper3)
    TextView rvTvPaper3;


    /**
     * 分享的类型：sq_type_id
     */
    private String sq_type_idstr;
    /**
     * Product category ids collected by product_type. Each response appends its ids to this list
     * without clearing it, and product_list sends only the element at index 0 as new_type.
     */
    List<String> linkidid = new ArrayList<>();

    /**
     * Set by user_nav_type to the id of the first link category in its response and sent by
     * link_list as type_id. The four link rows therefore come from that one category, and other
     * categories are reachable only through rl_alllink.
     */
    private String type_id; /*链接分类id*/
    /**
     * Banner image URLs. banner_list clears and refills this list, and each .mp4 entry gets the
     * snapshot query appended so an image loader gets a still frame in place of the video file.
     * getData returns this same list object.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Share type names from user_detail. The list is cleared at the start of each response so a
     * refresh does not add the names twice.
     */
    List<String> sq_type_idlist = new ArrayList<>();
    /**
     * Names of the links from the latest link_list response, in server order. Index i here labels
     * tvContent(i+1) for the first four items.
     */
    List<String> link_listlist = new ArrayList<>();
    private String address;
    private String nick_name;
    private String headimg;
    /**
     * Filled by user_detail and read only when the dial dialog's tv_ok is tapped, where it becomes
     * the tel: URI. Before the response arrives it is null.
     */
    private String mobile;
    private String is_phone;
    /**
     * URL of the address book QR image, built in user_detail as vwangdaoru + unionid + ".html" and
     * loaded into the rl_address_book dialog with Glide.
     */
    private String address_book;
    private String title_type_id;
    /**
     * Category id sent as type_id by both video_list and show_list. user_video_type and
     * show_list_type each store the first id of their own response here just before calling those
     * methods.
     */
    private String video_type_id;

    /**
     * Four lists filled in step by product_list, so index i of each holds the image, id, title and
     * description of the same product. They are cleared only when a non-empty response arrives.
     */
    List<String> listproductimg = new ArrayList<>();
    List<String> listproductid = new ArrayList<>();
    List<String> listproducttitle = new ArrayList<>();
    List<String> listproducdescribe = new ArrayList<>();
    /**
     * Kept as a field rather than a local so that import_phone can dismiss it when its response
     * arrives.
     */
    private AddressbookDialog addressbookDialog;

    VideoListAdapter adapterVideoList;
    /**
     * Image URL of the third QR tab. When it is null or "", the tv_wechat tab is hidden in the
     * rl_add_buddy dialog. It is also passed to VProductitemActivity by the first product row.
     */
    private String wx_ewm_url; //微信二维码
    private String share_my_introduct; //分享简介
    List<String> listvideotitle = new ArrayList<>();
    List<String> list_video = new ArrayList<>();
    List<String> listvideocover = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;     //RecyclerView
    /**
     * Compared with "0" in the rl_address case. "0" shows the notice dialog instead of the map
     * chooser. The literal is on the left, so a null value falls through to the address checks.
     */
    private String is_map; //是否添加地图
    /**
     * Read in the tv_wechat tab, where "0" also shows the iv_hidden view over the code. It is also
     * passed to VProductitemActivity. It stays null until user_detail has answered.
     */
    private String is_wechat; //是否显示微信二维码
    /**
     * Holds the whole ShowListBean response once per item it contains. Index p therefore reads
     * item p of that same response in the grid click listener.
     */
    List<ShowListBean> listgraphictitle = new ArrayList<>();
    /**
     * Field copy of the address book save dialog. import_phone dismisses it, so it must be set by
     * the rl_address_book long press before import_phone runs.
     */
    private SaveDialog saveDialog;
    /**
     * URL prefixes built once per instance from NetworkUtils.getFORMAL(). user_detail completes
     * this one: with base B and unionid U, unionid_erweima becomes B +
     * "/Home/Nologin/myCode/unionid/U".
     */
    String vwangerweima = NetworkUtils.getFORMAL() + "/Home/Nologin/myCode/"; //V网二维码拼接
    /**
     * Fixed image shown by the tv_public tab of the QR dialog and saved on long press there. It is
     * also passed to VProductitemActivity by the first product row.
     */
    String gongzhonghao = "https://wap.vcard-site.example/Public/Home/images/8.jpg"; //公中号
    String vwangdaoru = NetworkUtils.getFORMAL() + "/Home/Nologin/cardCode/unionid/";//V网导入拼接
    private String unionid_erweima;
    /**
     * Accumulator for the share type names. Each name is added followed by "、", and user_detail
     * trims the last character into sq_type_idstr.
     */
    private String ct = "";
    AddressInfo mInfo =  new AddressInfo();
    /**
     * Read from the login preferences once, when the instance is created, and sent with most
     * requests. onCreate, banner_list, user_nav_type and link_list read the preference again into
     * locals that shadow this field.
     */
    final String unionid = BaseApplication.splogin.getString("unionid", ""); //unionid
    private String fuzhilianjie;
    private String fuzhilianjieid;
    /**
     * Prefix of the card's share link. user_detail stores prefix + unionid + ".html" in the static
     * UIUtils.fenxiangid, which the tv_fenxiang case reads when the share dialog opens.
     */
    String fenxiangid = NetworkUtils.getFORMAL() + "/Home/NewCard/myCard/unionid/";
    /**
     * Music state flag: true means the music is off and the next tap on iv_yinyue starts it, and
     * false means it was started and the next tap stops it. user_detail sets it to true when
     * auto_music is not "1", and onPause always sets it to true.
     */
    boolean isChanged = false;
    private String auto_music;
    private String music_url;
    /**
     * One MediaPlayer shared by every instance of the activity and by the static play method. play
     * resets it before each new source, and onPause and onDestroy call stop on it.
     */
    public static MediaPlayer player = new MediaPlayer();
    /**
     * 重力感应检测类
     */
    SensorManager sensorManager;
    /**
     * 重力感应监听者
     */
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;
    /**
     * Banner entries handed to ShowAdapter2. Each holds an image URL or, for a .mp4 item, a
     * snapshot URL of the video. banner_list clears and rebuilds the list on every load.
     */
    private ArrayList<ResList> resList = new ArrayList<>();
    /**
     * Position of the current banner page. It is updated inside findTargetSnapPosition and kept
     * across reloads, so a refresh scrolls back to the page the user was on.
     */
    int mPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvwang);
        ButterKnife.bind(this);
        // This local shadows the unionid field. A single fixed unionid value hides the address row
        // for that account.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        if (unionid.equals("4QJe5LQsLzm")) {
            rlAddress.setVisibility(View.GONE);
        }
        // The overlay and the share button are shown before any request starts. The title text is
        // set in code instead of in the layout.
        rlLoading.setVisibility(View.VISIBLE);
        tvFenxiang.setVisibility(View.VISIBLE);
        tvTitle.setText("我的V网");
        // Set before the loaders start. onDestroy clears it only if it still points to this
        // instance, so a newer screen keeps its own reference.
        instance =this;
        // The two extras are read with getStringExtra, which returns null when an extra is absent.
        // A null fuzhilianjie is handled below exactly like any other value that is not
        // "fuzhilianjie".
        Intent intent_fuzhilianjie = getIntent();
        if (intent_fuzhilianjie != null) {
            fuzhilianjie = "";
            fuzhilianjie = intent_fuzhilianjie.getStringExtra("fuzhilianjie");
            fuzhilianjieid = intent_fuzhilianjie.getStringExtra("fuzhilianjieid");
        }

        /**
         *  从复制链接进入时显示推广入口
         */
        if (fuzhilianjie != null) {
            // Only the exact extra "fuzhilianjie" shows the promotion entry. Its click opens
            // PerfectinformationActivity with type "1" and a share URL ending in fuzhilianjieid.
            // With base B and id 42, that URL is B + "/Home/Share/myCard/user_id/42".
            if (fuzhilianjie.equals("fuzhilianjie")) {
                tvFuzhilianjie.setVisibility(View.VISIBLE);
                tvFuzhilianjie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), PerfectinformationActivity.class);
                        intent.putExtra("perfectinfor1", "V网推广展示");
                        intent.putExtra("type", "1");
                        intent.putExtra("tuiguang", NetworkUtils.getFORMAL() + "/Home/Share/myCard/user_id/" + fuzhilianjieid);
                        startActivity(intent);
                    }
                });
            } else {
                tvFuzhilianjie.setVisibility(View.GONE);
            }
        } else {
            tvFuzhilianjie.setVisibility(View.GONE);
        }

        // The six requests run asynchronously, so their callbacks can arrive in any order. Each
        // writes its own fields and views, except video_type_id, which the video chain and the
        // picture-text chain both set just before their second request reads it.
        user_detail();
        
        banner_list();
        user_nav_type();
        product_type();
        user_video_type();
        show_list_type();

        /** 重力感应全屏设置 */
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer listener from the video library is only created here. onResume
        // registers it and onPause removes it, so it reacts only while this screen is in front.
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();

        /**刷新和加载更多*/
        materialRefreshLayout.autoRefresh();
        // A pull runs the same six loaders again, and the load-more callback does nothing. Each
        // loader clears the lists it rebuilds, so a refresh replaces banners, links, videos and
        // picture-text instead of adding to them.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                user_detail();
                banner_list();
                user_nav_type();
                product_type();
                user_video_type();
                show_list_type();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the video player handled the press itself, for example by
        // leaving fullscreen. In that case the activity stays open, and only the next press
        // reaches super and closes the screen.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**重力感应*/
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registered with SENSOR_DELAY_NORMAL on each resume. The matching unregister in onPause
        // keeps the listener from piling up over several pause and resume cycles.
        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**重力感应*/
        sensorManager.unregisterListener(sensorEventListener);
        // All library videos are released and the music is stopped. isChanged becomes true
        // together with the btn_v_music_1 icon, so after returning, one tap on iv_yinyue calls
        // play(music_url) again.
        Jzvd.releaseAllVideos();
        ivYinyue.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_music_1));
        isChanged = true;
        if (player != null) {
            player.stop();
        }
    }

    /**
     * 左上角返回箭头返回上一层
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 轮播图
     */
    private HomeAutoSwitchPicHolder2 mAutoSwitchPicHolder;

    private void initViewPager() {
        mAutoSwitchPicHolder = new HomeAutoSwitchPicHolder2(getApplicationContext());
        View rootView = mAutoSwitchPicHolder.getRootView();
        autoPlayPicContainer.addView(rootView);

        List data = getData();
        if (data.size() != 0){
            mAutoSwitchPicHolder.setData(data);
        }
    }

    public List<String> getData() {
        return mData;
    }

    /** 1.user_detail 获取用户信息 */
    public void user_detail() {
        // Posts {unionid} to USER_DETAIL and ignores errors. A response without appendData leaves
        // every field and view as it was, so the dial, map and QR dialogs keep using the values
        // from the last successful load, or null before the first one.
        Map map = new HashMap();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }
            @Override
            public void onResponse(User_detailBean user_detailBean) {
                if (user_detailBean.getAppendData() != null){
                    sq_type_idlist.clear();
                    sq_type_idstr = "";
                    ct = "";
                    user_detailBean.getAppendData().getId();
                    headimg = user_detailBean.getAppendData().getHeadimg();
                    nick_name = user_detailBean.getAppendData().getNick_name();
                    String company = user_detailBean.getAppendData().getCompany();
                    mobile = user_detailBean.getAppendData().getMobile();
                    is_phone = user_detailBean.getAppendData().getIs_phone();
                    wx_ewm_url = user_detailBean.getAppendData().getWx_ewm_url();
                    is_wechat = user_detailBean.getAppendData().getIs_wechat();
                    is_map = user_detailBean.getAppendData().getIs_map();
                    auto_music = user_detailBean.getAppendData().getAuto_music();
                    address = user_detailBean.getAppendData().getAddress();
                    share_my_introduct = user_detailBean.getAppendData().getShare_my_introduct();

                    // Each name is added to ct with a trailing "、", and sq_type_idstr is ct minus
                    // its last character. Names A then B give "A、" → "A", then "A、B、" → "A、B". An
                    // empty list leaves sq_type_idstr as "", which is what the log and
                    // tvProfessional then show.
                    for (int i = 0; i < user_detailBean.getAppendData().getSq_type_id().size(); i++) {
                        String name = user_detailBean.getAppendData().getSq_type_id()
                                .get(i).getName(); /*分享的类型：sq_type_id*/
                        sq_type_idlist.add(name);
                        ct += name + "、";
                        sq_type_idstr = ct.substring(0, ct.length() - 1);
                    }
                    Log.i("liu", sq_type_idstr);
                    // These two URLs, built from the field unionid, are what the QR and address
                    // book dialogs load with Glide. Opening those dialogs before this response
                    // leaves the images unloaded, because the URLs are still null.
                    unionid_erweima = vwangerweima + "unionid/" + unionid; /* V网二维码*/
                    address_book = vwangdaoru + unionid + ".html"; /* V网导入*/

                    ImageLoader.getInstance().displayImage(headimg,imHead); /*用户头像*/
                    tvName.setText(nick_name); /*用户昵称*/
                    tvCompany.setText(company); /*公司名称*/
                    tvProfessional.setText(sq_type_idstr); /*分享的类型：sq_type_id*/
                    // A static field, so the value set here is also what other screens read from
                    // UIUtils. The share dialog copies it at the moment it opens.
                    UIUtils.fenxiangid = fenxiangid + BaseApplication.splogin.getString("unionid", "") + ".html"; /*分享链接拼接*/

                    music_url = user_detailBean.getAppendData().getMusic_url();
                    // auto_music "1" starts play(music_url) at once with the open icon and turns
                    // on looping. Any other value shows the shut icon and sets isChanged, so the
                    // first tap starts the music. A null auto_music makes equals throw, so the
                    // field must be present whenever appendData is.
                    if (auto_music.equals("1")) {
                        if (player != null && music_url != null) {
                            play(music_url);
                            ivYinyue.setImageDrawable(getResources().getDrawable(R.mipmap.music_open_icon1));
                            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                }
                            });
                            player.setLooping(true);//循环播放，如果不需要可以不设置
                        }
                    } else {
                        ivYinyue.setImageDrawable(getResources().getDrawable(R.mipmap.music_shut_icon1));
                        isChanged = true;
                    }
                }
            }
        }, map);
    }

    /** 2.banner_list 获取轮播图 */
    public void banner_list() {
        // This local shadows the unionid field with the same preference value. The request body is
        // {unionid}, and errors are ignored, leaving the current banners in place.
        final String unionid = BaseApplication.splogin.getString("unionid", "");
        Map map = new HashMap();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BANNER_LIST, new OkHttpClientManager.ResultCallback<Banner_listBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }
            @Override
            public void onResponse(Banner_listBean banner_listBean) {

                // Both lists are cleared before the size check, so a refresh replaces the banners.
                // With zero items nothing else runs: no new layout manager, snap helper or adapter
                // is set.
                mData.clear();
                resList.clear();
                if (banner_listBean.getAppendData().size() == 0) {

                } else {
                    for (int i = 0; i < banner_listBean.getAppendData().size(); i++) {
                        String img_url = banner_listBean.getAppendData().get(i).getImg_url();
                        // For a .mp4 item, mData gets the full URL plus the x-oss-process query,
                        // which asks the storage service for a JPEG frame of the video. Other URLs
                        // are stored unchanged.
                        if (img_url.contains(".mp4")){
                            mData.add(img_url+"?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,h_600,m_fast");
                         }else{
                            mData.add(img_url);
                         }
                        
                        // For a protected .mp4, resList gets the URL cut before "@!" plus the same
                        // query, while mData keeps the uncut URL. For example, "a/v.mp4@!x"
                        // becomes "a/v.mp4?x-oss-process=…". Such a URL must contain "@!",
                        // otherwise indexOf returns -1 and substring throws.
                        if (img_url.contains(".mp4")) {
                            if(img_url.contains("protected")){
                                String substring = img_url.substring(0, img_url.indexOf("@!"));
                                ResList resList1 = new ResList();
                                resList1.data_url = substring+"?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,h_600,m_fast";
                                resList.add(resList1);
                            }else{
                                ResList resList1 = new ResList();
                                resList1.data_url = img_url+"?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,h_600,m_fast";
                                resList.add(resList1);
                            }
                        } else {
                            ResList resList1 = new ResList();
                            resList1.data_url = img_url;
                            resList.add(resList1);
                        }
                    }
                    // A new horizontal, non-reversed layout manager is made on each load, and the
                    // field keeps the latest one.
                    linearLayoutManager = new LinearLayoutManager(MyvwangActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    viewpager.setLayoutManager( linearLayoutManager);
                    SnapHelper pagerSnapHelper = new PagerSnapHelper() {
                        @Override
                        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                            // Limits a fling to one page. The snapped view gives currPos. Flinging
                            // back moves currPos to the last visible item, and flinging forward
                            // moves it to the first, then the target becomes currPos∓1. With page
                            // 3 snapped, super returning 5 and first visible 3, the target is 4.
                            // With super returning 1 and last visible 3, it is 2.
                            int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                            View v = findSnapView(layoutManager);
                            if(targetPos != -1 && v!= null){
                                int currPos = layoutManager.getPosition(v);
                                int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                                int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                currPos = targetPos < currPos ? last : targetPos > currPos ? first : currPos;
                                targetPos = targetPos < currPos ? currPos-1 : targetPos > currPos ? currPos+1 : currPos;
                            }
                            // mPos follows the target only when it lies inside resList. A -1
                            // meaning no target, or a position past the end, is returned unchanged
                            // and leaves mPos as it was.
                            if (targetPos < resList.size()) {
                                if (mPos == targetPos) { return targetPos; }else{
                                    mPos = targetPos;
                                }
                            }
                            return targetPos;
                        }
                    };
                    // A reload (the refresh reruns banner_list) replaces the snap helper of the
                    // last load; a list takes one fling listener only.
                    viewpager.setOnFlingListener(null);
                    // Attaching sets the view's fling listener. That is why it was set to null
                    // just before, since a second snap helper cannot attach while one is present.
                    pagerSnapHelper.attachToRecyclerView(viewpager);
                    // The new adapter is stored in the field as well, because onStop and onDestroy
                    // call destoryPlayer on whichever adapter was set last.
                    viewpager.setAdapter(adapter = new ShowAdapter2(MyvwangActivity.this));
                    adapter.setData(resList);
                    // scrollToPosition is posted so it runs after the new adapter has laid out.
                    // This brings a reload back to mPos, and setCurrentPos tells the adapter which
                    // page counts as current.
                    viewpager.post(new Runnable() {
                        @Override
                        public void run() {
                            viewpager.scrollToPosition(mPos);
                        }
                    });
                    adapter.setCurrentPos(mPos);
                    // The previous scroll listener is removed first. Otherwise each reload would
                    // add another one and setCurrentPos would run several times per stop.
                    if (bannerScrollListener != null) {
                        viewpager.removeOnScrollListener(bannerScrollListener);
                    }
                    viewpager.addOnScrollListener(bannerScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // When scrolling settles, the adapter learns the page that
                            // findTargetSnapPosition last stored in mPos.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                adapter.setCurrentPos(mPos);;
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                        }
                    });
                }
            }
        }, map);
    }
    ShowAdapter2 adapter;
    private RecyclerView.OnScrollListener bannerScrollListener;

    @Override
    protected void onStop() {
        super.onStop();
        // A finishing activity releases the banner players here. onDestroy covers the other case,
        // a destroy without finishing, so each way of leaving calls destoryPlayer once.
        if (this.isFinishing() && adapter != null) {//if finishing, destory view
            adapter.destoryPlayer();
        }
    }

    /*3. user_nav_type 获取链接分类*/
    private void user_nav_type() {
        // Posts {unionid} to USER_NAV_TYPE. A failure shows the short toast "请检查网络" through
        // ToastUtil.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map map = new HashMap();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_NAV_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {

                // Only the first link category is used. A null or empty list skips link_list, so
                // the link rows keep whatever they showed before.
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() != 0) {
                        type_id = response.getAppendData().get(0).getId();
                        link_list();
                    }
                }
            }
        }, map);
    }

    /** 4. link_list 获取链接列表 */
    public void link_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map map = new HashMap();
        map.put("unionid", unionid);
        // type_id is the first category id stored by user_nav_type. link_list runs only from that
        // callback, so type_id is always set by the time this map is built.
        map.put("type_id", type_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LINK_LIST, new OkHttpClientManager.ResultCallback<Link_listBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final Link_listBean link_listBean) {
                // link_listlist is cleared first, and an empty response then changes no view. The
                // four rows keep their earlier text and tags.
                link_listlist.clear();
                if (link_listBean.getAppendData().size() == 0) {

                } else {
                    for (int i = 0; i < link_listBean.getAppendData().size(); i++) {
                        String name = link_listBean.getAppendData().get(i).getName();
                        link_listlist.add(name);
                    }
                    // The branches fill the first N of four rows for N = 1, 2, 3, and 4 or more,
                    // so a fifth item and beyond appears only through rl_alllink. Rows above N are
                    // neither cleared nor hidden here.
                    if (link_listBean.getAppendData().size() == 1) {
                        tvContent1.setText(link_listlist.get(0));
                        tvQusheng1.setVisibility(View.VISIBLE);

                        // Each tag uses the first entry of getTab(). Its background and color
                        // strings go through Color.parseColor, which throws
                        // IllegalArgumentException for text it cannot read, and an empty tab list
                        // makes get(0) throw. A null tab list leaves the tag with its layout
                        // defaults.
                        if (link_listBean.getAppendData().get(0).getTab() != null) {
                            tvQusheng1.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(0).getTab().get(0).getBackground()));
                            tvQusheng1.setText(link_listBean.getAppendData().get(0).getTab().get(0).getName());
                            tvQusheng1.setTextColor(Color.parseColor(link_listBean.getAppendData().get(0).getTab().get(0).getColor()));
                        }
                    } else if (link_listBean.getAppendData().size() == 2) {
                        tvContent1.setText(link_listlist.get(0));
                        tvContent2.setText(link_listlist.get(1));
                        tvQusheng1.setVisibility(View.VISIBLE);
                        tvQusheng2.setVisibility(View.VISIBLE);

                        if (link_listBean.getAppendData().get(0).getTab() != null) {
                            tvQusheng1.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(0).getTab().get(0).getBackground()));
                            tvQusheng1.setText(link_listBean.getAppendData().get(0).getTab().get(0).getName());
                            tvQusheng1.setTextColor(Color.parseColor(link_listBean.getAppendData().get(0).getTab().get(0).getColor()));
                        }

                        if (link_listBean.getAppendData().get(1).getTab() != null) {
                            tvQusheng2.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(1).getTab().get(0).getBackground()));
                            tvQusheng2.setText(link_listBean.getAppendData().get(1).getTab().get(0).getName());
                            tvQusheng2.setTextColor(Color.parseColor(link_listBean.getAppendData().get(1).getTab().get(0).getColor()));
                        }
                    } else if (link_listBean.getAppendData().size() == 3) {
                        tvContent1.setText(link_listlist.get(0));
                        tvContent2.setText(link_listlist.get(1));
                        tvContent3.setText(link_listlist.get(2));
                        tvQusheng1.setVisibility(View.VISIBLE);
                        tvQusheng2.setVisibility(View.VISIBLE);
                        tvQusheng3.setVisibility(View.VISIBLE);

                        if (link_listBean.getAppendData().get(0).getTab() != null) {
                            tvQusheng1.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(0).getTab().get(0).getBackground()));
                            tvQusheng1.setText(link_listBean.getAppendData().get(0).getTab().get(0).getName());
                            tvQusheng1.setTextColor(Color.parseColor(link_listBean.getAppendData().get(0).getTab().get(0).getColor()));
                        }
                        if (link_listBean.getAppendData().get(1).getTab() != null) {
                            tvQusheng2.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(1).getTab().get(0).getBackground()));
                            tvQusheng2.setText(link_listBean.getAppendData().get(1).getTab().get(0).getName());
                            tvQusheng2.setTextColor(Color.parseColor(link_listBean.getAppendData().get(1).getTab().get(0).getColor()));
                        }
                        if (link_listBean.getAppendData().get(2).getTab() != null) {
                            tvQusheng3.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(2).getTab().get(0).getBackground()));
                            tvQusheng3.setText(link_listBean.getAppendData().get(2).getTab().get(0).getName());
                            tvQusheng3.setTextColor(Color.parseColor(link_listBean.getAppendData().get(2).getTab().get(0).getColor()));
                        }
                    } else if (link_listBean.getAppendData().size() >= 4) {
                        tvContent1.setText(link_listlist.get(0));
                        tvContent2.setText(link_listlist.get(1));
                        tvContent3.setText(link_listlist.get(2));
                        tvContent4.setText(link_listlist.get(3));
                        tvQusheng1.setVisibility(View.VISIBLE);
                        tvQusheng2.setVisibility(View.VISIBLE);
                        tvQusheng3.setVisibility(View.VISIBLE);
                        tvQusheng4.setVisibility(View.VISIBLE);

                        if (link_listBean.getAppendData().get(0).getTab() != null) {
                            tvQusheng1.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(0).getTab().get(0).getBackground()));
                            tvQusheng1.setText(link_listBean.getAppendData().get(0).getTab().get(0).getName());
                            tvQusheng1.setTextColor(Color.parseColor(link_listBean.getAppendData().get(0).getTab().get(0).getColor()));
                        }
                        if (link_listBean.getAppendData().get(1).getTab() != null) {
                            tvQusheng2.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(1).getTab().get(0).getBackground()));
                            tvQusheng2.setText(link_listBean.getAppendData().get(1).getTab().get(0).getName());
                            tvQusheng2.setTextColor(Color.parseColor(link_listBean.getAppendData().get(1).getTab().get(0).getColor()));
                        }
                        if (link_listBean.getAppendData().get(2).getTab() != null) {
                            tvQusheng3.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(2).getTab().get(0).getBackground()));
                            tvQusheng3.setText(link_listBean.getAppendData().get(2).getTab().get(0).getName());
                            tvQusheng3.setTextColor(Color.parseColor(link_listBean.getAppendData().get(2).getTab().get(0).getColor()));
                        }
                        if (link_listBean.getAppendData().get(3).getTab() != null) {
                            tvQusheng4.setBackgroundColor(Color.parseColor(link_listBean.getAppendData().get(3).getTab().get(0).getBackground()));
                            tvQusheng4.setText(link_listBean.getAppendData().get(3).getTab().get(0).getName());
                            tvQusheng4.setTextColor(Color.parseColor(link_listBean.getAppendData().get(3).getTab().get(0).getColor()));
                        }
                    }
                    // Each listener captures this response and checks the item count again before
                    // reading its index, so tapping a row without an item does nothing. A click
                    // passes that item's jump_url to WebLinkActivity.
                    tvContent1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (link_listBean.getAppendData().size() >= 1) {
                                Intent intent = new Intent(getApplicationContext(), WebLinkActivity.class);
                                intent.putExtra("jump_url", link_listBean.getAppendData().get(0).getJump_url());
                                startActivity(intent);
                            }
                        }
                    });
                    tvContent2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (link_listBean.getAppendData().size() >= 2) {
                                Intent intent = new Intent(getApplicationContext(), WebLinkActivity.class);
                                intent.putExtra("jump_url", link_listBean.getAppendData().get(1).getJump_url());
                                startActivity(intent);
                            }
                        }
                    });
                    tvContent3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (link_listBean.getAppendData().size() >= 3) {
                                Intent intent = new Intent(getApplicationContext(), WebLinkActivity.class);
                                intent.putExtra("jump_url", link_listBean.getAppendData().get(2).getJump_url());
                                startActivity(intent);
                            }
                        }
                    });
                    tvContent4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (link_listBean.getAppendData().size() >= 4) {
                                Intent intent = new Intent(getApplicationContext(), WebLinkActivity.class);
                                intent.putExtra("jump_url", link_listBean.getAppendData().get(3).getJump_url());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }, map);
    }

    /**
     * Closes the dialog, then stores the target code both in the static
     * UIUtils.wxpengyouquanhaoyou and as a string extra. The link, introduction, nick name and
     * head image go along to WXEntryShareActivity. onViewClicked uses codes 0 for im_code, 1 for
     * ll_pengyouquan, 2 for ll_qq, 3 for ll_qqkongjian and 4 for ll_xinlangweibo.
     */
    private void share(StareDialog dialog, int wxpengyouquanhaoyou, String fenxiangid, String share_my_introduct, String nick_name, String headimg) {
        dialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = wxpengyouquanhaoyou;
        Intent intent = new Intent(MyvwangActivity.this, WXEntryShareActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", wxpengyouquanhaoyou + "");
        intent.putExtra("fenxiangid", fenxiangid);
        intent.putExtra("nick_name",nick_name );
        intent.putExtra("share_my_introduct", share_my_introduct);
        intent.putExtra("headimg", headimg);
        startActivity(intent);
    }

    /**
     * ButterKnife sends taps on these ids here. iv_manage and rl_chanpin1 to rl_chanpin4 have no
     * case and do nothing in this method. product_list later calls setOnClickListener on the four
     * product rows, which replaces this listener for them.
     */
    @OnClick({R.id.ib_finish, R.id.iv_yinyue, R.id.rl_dial, R.id.rl_add_buddy, R.id.rl_address,
            R.id.rl_address_book, R.id.tv_open, R.id.tv_guan, R.id.rl_vgraphic,R.id.rl_classification,
            R.id.rl_video1, R.id.tv_all_graphic, R.id.tv_all_graphic1, R.id.tv_fenxiang,R.id.rl_alllink,
            R.id.iv_manage,R.id.iv_shoucang,R.id.iv_paixu,R.id.iv_liuyan,R.id.rl_chanpin1,R.id.rl_chanpin2,R.id.rl_chanpin3,R.id.rl_chanpin4})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_dial: /*拨号*/
                // The call confirm dialog looks up its two buttons in its window after show().
                // tv_cancel only closes it, and tv_ok chooses between dialing and a notice.
                final PhonecallDialog phonecallDialog = new PhonecallDialog(MyvwangActivity.this, R.style.Dialog);
                phonecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                phonecallDialog.show();
                TextView tv_cancel = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_cancel);
                TextView tv_ok = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_ok);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        phonecallDialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // is_phone comes from user_detail and is null until it loads. "0" or null
                        // shows the notice dialog instead of dialing. ACTION_DIAL only opens the
                        // dialer with the number filled in and needs no call permission.
                        if (is_phone == null || is_phone.equals("0")) {
                            NoPhonecallDialog dialog = new NoPhonecallDialog(MyvwangActivity.this, R.style.Dialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.show();
                            phonecallDialog.dismiss();
                        } else {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                            startActivity(intent);
                            phonecallDialog.dismiss();
                        }
                    }
                });
                break;
            case R.id.rl_add_buddy: /*二维码*/
                // Three tabs switch the large image between the card QR (unionid_erweima), the
                // fixed gongzhonghao image and the wx_ewm_url image. The selected tab gets white
                // text and the other two get #32CEA0.
                final QrcodeecallDialog qrcodeecallDialog = new QrcodeecallDialog(this, R.style.Dialog);
                qrcodeecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                qrcodeecallDialog.show();
                RelativeLayout rl_delete = (RelativeLayout) qrcodeecallDialog.getWindow().findViewById(R.id.rl_delete);
                final ImageView iv_hidden = (ImageView) qrcodeecallDialog.getWindow().findViewById(R.id.iv_hidden);
                final ImageView iv_qr_code = (ImageView) qrcodeecallDialog.getWindow().findViewById(R.id.iv_qr_code);
                final TextView tv_public = (TextView) qrcodeecallDialog.getWindow().findViewById(R.id.tv_public);
                final TextView tv_qr_code = (TextView) qrcodeecallDialog.getWindow().findViewById(R.id.tv_qr_code);
                final TextView tv_wechat = (TextView) qrcodeecallDialog.getWindow().findViewById(R.id.tv_wechat);

                // The dialog opens on the card QR tab. This long-press listener saves
                // unionid_erweima until another tab replaces it.
                Glide.with(getApplicationContext()).load(unionid_erweima).into(iv_qr_code);
                if (wx_ewm_url == null || wx_ewm_url.equals("")) {
                    tv_wechat.setVisibility(View.GONE);
                }
                // Save works in two steps: a long press opens a SaveDialog, and its save_btn
                // downloads the same URL again as a Bitmap. Whatever saveImageToGallery returns
                // picks the toast, 保存成功 for true and 保存失败 for false, and the dialog closes either
                // way.
                iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        final SaveDialog saveDialog = new SaveDialog(MyvwangActivity.this, R.style.Dialog);
                        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        saveDialog.show();
                        TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                        TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                        save_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Glide.with(getApplicationContext()).load(unionid_erweima).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                        boolean saved = MyvwangActivity.saveImageToGallery(getApplicationContext(), resource);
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
                        qrcodeecallDialog.dismiss();
                    }
                });
                // Every tab sets its own long-press listener on iv_qr_code. Saving therefore
                // always fetches the URL of the tab last tapped, not an earlier one.
                tv_qr_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(getApplicationContext()).load(unionid_erweima).into(iv_qr_code);
                        tv_qr_code.setBackgroundResource(R.drawable.button_qrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        tv_public.setBackgroundResource(R.drawable.button_public);
                        tv_qr_code.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#32CEA0"));

                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                final SaveDialog saveDialog = new SaveDialog(MyvwangActivity.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Glide.with(getApplicationContext()).load(unionid_erweima).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                                boolean saved = MyvwangActivity.saveImageToGallery(getApplicationContext(), resource);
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
                        Glide.with(getApplicationContext()).load(gongzhonghao).into(iv_qr_code);
                        tv_qr_code.setBackgroundResource(R.drawable.button_noqrcode);
                        tv_wechat.setBackgroundResource(R.drawable.button_wechat);
                        tv_public.setBackgroundResource(R.drawable.button_nopublic);
                        tv_qr_code.setTextColor(Color.parseColor("#32CEA0"));
                        tv_wechat.setTextColor(Color.parseColor("#32CEA0"));
                        tv_public.setTextColor(Color.parseColor("#FFFFFF"));

                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                final SaveDialog saveDialog = new SaveDialog(MyvwangActivity.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Glide.with(getApplicationContext()).load(gongzhonghao).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                                boolean saved = MyvwangActivity.saveImageToGallery(getApplicationContext(), resource);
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
                // Selecting this tab loads wx_ewm_url, and when is_wechat is "0" it also makes
                // iv_hidden visible. is_wechat must already be loaded by user_detail here, because
                // equals is called on it directly.
                tv_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                            public boolean onLongClick(View view) {
                                final SaveDialog saveDialog = new SaveDialog(MyvwangActivity.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                TextView cancel_btn2 = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Glide.with(getApplicationContext()).load(wx_ewm_url).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                                boolean saved = MyvwangActivity.saveImageToGallery(getApplicationContext(), resource);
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
            case R.id.rl_address: /*地址*/
                // The checks run in this order. is_map "0" reuses NoPhonecallDialog with the
                // address icon and the text "地图显示未开启". A null or empty address only shows a toast.
                // Otherwise the map chooser opens.
                if ("0".equals(is_map)) {
                    NoPhonecallDialog noPhonecallDialog = new NoPhonecallDialog(MyvwangActivity.this, R.style.Dialog);
                    noPhonecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    noPhonecallDialog.show();
                    ImageView iv_img = (ImageView) noPhonecallDialog.getWindow().findViewById(R.id.iv_img);
                    TextView tv_cancel1 = (TextView) noPhonecallDialog.getWindow().findViewById(R.id.tv_cancel1);
                    iv_img.setBackgroundResource(R.mipmap.icon_address);
                    tv_cancel1.setText("地图显示未开启");
                } else if (address == null || address.equals("")) {
                    Toast.makeText(getApplicationContext(), "您的地址设置为空", Toast.LENGTH_SHORT).show();
                } else {
                    final MapDialog mapDialog = new MapDialog(MyvwangActivity.this, R.style.MyDialog);
                    mapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mapDialog.show();
                    TextView baidu_btn = (TextView) mapDialog.getWindow().findViewById(R.id.baidu_btn);
                    TextView gaode_btn = (TextView) mapDialog.getWindow().findViewById(R.id.gaode_btn);
                    TextView cancel_btn = (TextView) mapDialog.getWindow().findViewById(R.id.cancel_btn2);
                    baidu_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isAvilible is given the package name of the first map app. When it
                            // returns false, the store page for that package opens, but only if
                            // some app can handle the market: intent. On a device without one,
                            // only the toast appears.
                            boolean a = NetworkUtils.isAvilible(getApplicationContext(), "com.baidu.BaiduMap");//传入指定应用包名

                            if (a) {
                                Intent i1 = null;
                                try {
                                    // The address is encoded into the intent URI. A
                                    // URISyntaxException is logged, and the map dialog still
                                    // closes below.
                                    i1 = Intent.getIntent("intent://map/direction?origin=我的位置" +
                                            "&destination=" + Uri.encode(address) +
                                            "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                    startActivity(i1);
                                } catch (URISyntaxException e) {
                                    Log.e("intent", e.getMessage());
                                }
                            } else {//启动到应用商店下载地图
                                Toast.makeText(getApplicationContext(), "暂无地图显示", Toast.LENGTH_LONG).show();
                                Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(intent);
                                }
                            }
                            mapDialog.dismiss();
                        }
                    });
                    gaode_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean a = NetworkUtils.isAvilible(getApplicationContext(), "com.autonavi.minimap");
                            if (a) {
                                try {
                                    // The keyword is the address passed through Uri.encode, and
                                    // the intent is limited to the second map app's package. Any
                                    // exception is printed, and the chooser closes in both
                                    // branches.
                                    String dat = "androidamap://keywordNavi?sourceApplication=softname" + "&keyword=" + Uri.encode(address) + " &style=2";
                                    Intent intent = new Intent("android.intent.action.VIEW",
                                            android.net.Uri.parse(dat));
                                    intent.setPackage("com.autonavi.minimap");
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {//启动到应用商店下载地图
                                Toast.makeText(getApplicationContext(), "暂无地图显示", Toast.LENGTH_LONG).show();
                                Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(intent);
                                }
                            }
                            mapDialog.dismiss();
                        }
                    });
                    cancel_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mapDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.rl_address_book:/*通讯录*/
                // Both the dialog here and the SaveDialog from the long press are kept in fields
                // instead of locals, because import_phone dismisses them when its response
                // arrives.
                addressbookDialog = new AddressbookDialog(MyvwangActivity.this, R.style.Dialog);
                addressbookDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                addressbookDialog.show();
                RelativeLayout rl_delete1 = (RelativeLayout) addressbookDialog.getWindow().findViewById(R.id.rl_delete);
                ImageView iv_book_qr_code = (ImageView) addressbookDialog.getWindow().findViewById(R.id.iv_qr_code);
                Glide.with(getApplicationContext()).load(address_book).into(iv_book_qr_code);
                rl_delete1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addressbookDialog.dismiss();
                    }
                });
                // This save dialog is relabeled "识别图中二维码", and its button calls import_phone
                // instead of saving the image. cancel_btn2 gets no listener in this case.
                iv_book_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        saveDialog = new SaveDialog(MyvwangActivity.this, R.style.Dialog);
                        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        saveDialog.show();
                        TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                        save_btn.setText("识别图中二维码");
                        save_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                import_phone();
                            }
                        });
                        return true;
                    }
                });
                break;
            case R.id.rl_vgraphic: /*图文*/
                // Switches to the picture-text tab. The video header and list hide, the grid
                // shows, and the "all" entry becomes tvAllGraphic1, which opens VGraphicActivity.
                tvVideo.setVisibility(View.GONE);
                viewVideo.setVisibility(View.GONE);
                tvGraphic.setVisibility(View.GONE);
                tvVideo1.setVisibility(View.VISIBLE);
                tvGraphic1.setVisibility(View.VISIBLE);
                viewGraphic1.setVisibility(View.VISIBLE);
                listAllGraphic.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                tvAllGraphic1.setText("全部图文");
                tvAllGraphic.setVisibility(View.GONE);
                tvAllGraphic1.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_video1: /*视频*/
                // The reverse switch back to the video tab: the list shows, the grid hides, and
                // tvAllGraphic opens VVideoActivity.
                tvVideo.setVisibility(View.VISIBLE);
                viewVideo.setVisibility(View.VISIBLE);
                tvGraphic.setVisibility(View.VISIBLE);
                tvVideo1.setVisibility(View.GONE);
                tvGraphic1.setVisibility(View.GONE);
                viewGraphic1.setVisibility(View.GONE);
                listAllGraphic.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                tvAllGraphic.setText("全部视频");
                tvAllGraphic1.setVisibility(View.GONE);
                tvAllGraphic.setVisibility(View.VISIBLE);
                break;
            // tv_open and tv_guan only show and hide tvNoopen, which holds the extra card details.
            // No data is loaded by either tap.
            case R.id.tv_open: /*展开*/
                tvNoopen.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_guan: /*关闭*/
                tvNoopen.setVisibility(View.GONE);
                break;
            case R.id.tv_all_graphic: /*全部视频*/
                // The four "all" screens each receive the card owner's unionid under the extra key
                // "unionidid".
                Intent intent1 = new Intent(MyvwangActivity.this, VVideoActivity.class);
                intent1.putExtra("unionidid", unionid);
                startActivity(intent1);
                break;
            case R.id.tv_all_graphic1: /*全部图文*/
                Intent intent = new Intent(MyvwangActivity.this, VGraphicActivity.class);
                intent.putExtra("unionidid", unionid);
                startActivity(intent);
                break;
            case R.id.rl_alllink: /*全部链接*/
                Intent link = new Intent(MyvwangActivity.this,VlinkActivity.class);
                link.putExtra("unionidid", unionid);
                startActivity(link);
                break;
            case R.id.rl_classification: /*全部产品*/
                Intent productlist = new Intent(MyvwangActivity.this,
                        VproductActivity.class);
                productlist.putExtra("unionidid", unionid);
                startActivity(productlist);
                break;
            case R.id.tv_fenxiang: /*分享*/
                // The share dialog offers five targets, and each one leads to share with its own
                // code.
                final StareDialog stareDialog = new StareDialog(MyvwangActivity.this, R.style.MyDialog);
                stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                stareDialog.show();
                LinearLayout im_code = (LinearLayout) stareDialog.getWindow().findViewById(R.id.im_code);
                LinearLayout ll_pengyouquan = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_pengyouquan);
                LinearLayout ll_qq = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qq);
                LinearLayout ll_qqkongjian = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                LinearLayout ll_xinlangweibo = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_xinlangweibo);
                // The link, nick name, head image and introduction are copied into finals when the
                // dialog opens. A refresh that completes while the dialog is up does not change
                // what gets shared.
                final String fenxiangid = UIUtils.fenxiangid;
                final String nick_name = this.nick_name;
                final String share_headimg = this.headimg;
                final String share_my_introduct = this.share_my_introduct;

                ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // share runs only when Utils.isFastClick returns true, and the same check
                        // is applied to all five targets.
                        if (Utils.isFastClick()){
                            share(stareDialog, 1,fenxiangid,share_my_introduct, nick_name, share_headimg);
                        }
                    }
                });
                im_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()){
                            share(stareDialog, 0,fenxiangid,share_my_introduct, nick_name, share_headimg);
                        }
                    }
                });
                ll_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()){
                            share(stareDialog, 2,fenxiangid,share_my_introduct, nick_name, share_headimg);
                        }
                    }
                });
                ll_qqkongjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()){
                            share(stareDialog, 3,fenxiangid,share_my_introduct, nick_name, share_headimg);
                        }
                    }
                });
                ll_xinlangweibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClick()){
                            share(stareDialog, 4,fenxiangid,share_my_introduct, nick_name, share_headimg);
                        }
                    }
                });
                break;
            case R.id.iv_paixu:/*排序*/
                ToastUtil.showShort(getApplicationContext(),"暂未开通此功能");
                break;
            case R.id.iv_shoucang:/*收藏*/
                startActivity(new Intent(MyvwangActivity.this,CollectActivity.class));
                break;
            case R.id.iv_liuyan:/*留言*/
                startActivity(new Intent(MyvwangActivity.this,WordsActivity.class));
                break;
            case R.id.iv_yinyue:
                // Toggles the music. With isChanged true, the open icon is shown and play restarts
                // music_url from the beginning. With false, the shut icon is shown and the player
                // stops. isChanged then flips, so the icon and the flag always change together.
                if (isChanged) {
                    ivYinyue.setImageDrawable(getResources().getDrawable(R.mipmap.music_open_icon1));
                    if (player != null && music_url != null) {
                        play(music_url);
                    }
                } else {
                    ivYinyue.setImageDrawable(getResources().getDrawable(R.mipmap.music_shut_icon1));
                    if (player != null) {
                        player.stop();
                    }
                }
                isChanged = !isChanged;
                break;
        }
    }

    /**
     * Posts {unionid} to IMPORT_PHONE and ignores errors, so on failure both dialogs stay open. It
     * is reached only from the address book save button, after addressbookDialog and saveDialog
     * have been set.
     */
    private void import_phone() {
        Map map = new HashMap();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.IMPORT_PHONE, new OkHttpClientManager.ResultCallback<Contacter>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Contacter response) {
                // Both dialogs close as soon as a response arrives, before the contact is written.
                // The result is shown in a new dialog.
                addressbookDialog.dismiss();
                saveDialog.dismiss();
                /** 数据库*/
                SystemIst systemIst = new SystemIst(getApplicationContext());
                // The contact is written through SystemIst before the dialog offers to show it; a
                // failed write shows 添加失败 instead.
                if (!systemIst.insert1(response)) {
                    Toast.makeText(MyvwangActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                // On success, PhonecallDialog is reused with the text "添加成功,是否查看". tv_ok opens the
                // system contact list through the Contacts.People URI without closing this dialog.
                // Only tv_cancel closes it.
                final PhonecallDialog phonecallDialog = new PhonecallDialog(MyvwangActivity.this, R.style.Dialog);
                phonecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                phonecallDialog.show();
                TextView tv_cancel = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_cancel);
                TextView tv_address_book = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_address_book);
                TextView tv_ok = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_ok);

                tv_address_book.setText("添加成功,是否查看");
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    /* 调用系统的联系人界面*/
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Contacts.People.CONTENT_URI);
                        startActivity(intent);
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        phonecallDialog.dismiss();
                    }
                });
            }
        }, map);
    }
    /** 1.user_video_type 获取视频分类 */
    private void user_video_type() {
        Map map = new HashMap();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_TYPE, new OkHttpClientManager.ResultCallback<UserVideoTypeBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(UserVideoTypeBean model) {
                // Only the first category is kept, since the loop reads index 0 on every pass.
                // video_list runs whenever appendData is non-null, even for an empty list, and
                // then sends the video_type_id last stored.
                if (model.getAppendData() != null) {
                    if (model.getAppendData().size() != 0) {
                        for (int i = 0; i < model.getAppendData().size(); i++) {
                            video_type_id = model.getAppendData().get(0).getId();
                            title_type_id = model.getAppendData().get(0).getTitle();
                        }
                    }
                    video_list();
                }
            }
        }, map);
    }

    /** 2. video_list 获取视频列表 */
    private void video_list() {
        Map map = new HashMap();
        map.put("unionid", unionid);
        map.put("type_id", video_type_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.VIDEO_LIST, new OkHttpClientManager.ResultCallback<VideolistBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(VideolistBean videolistBean) {

                // The three parallel lists are rebuilt and a new VideoListAdapter is set only when
                // items arrive. An empty or missing list leaves the previous rows in listView.
                if (videolistBean.getAppendData() != null) {
                    if (videolistBean.getAppendData().size() != 0) {
                        listvideotitle.clear();
                        list_video.clear();
                        listvideocover.clear();
                        for (int i = 0; i < videolistBean.getAppendData().size(); i++) {
                            listvideotitle.add(videolistBean.getAppendData().get(i).getTitle());
                            list_video.add(videolistBean.getAppendData().get(i).getVideo());
                            listvideocover.add(videolistBean.getAppendData().get(i).getVideo_cover());
                        }
                        adapterVideoList = new VideoListAdapter(MyvwangActivity.this, list_video, listvideocover, listvideotitle);
                        listView.setAdapter(adapterVideoList);
                    }
                }

            }
        }, map);
    }

    /** 1.show_list_type() ：获取图文分类*/
    private void show_list_type() {
        Map map = new HashMap();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_TYPE, new OkHttpClientManager.ResultCallback<UserVideoTypeBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(UserVideoTypeBean model) {
                if (model.getAppendData() != null) {
                    // Stores the first picture-text category id in video_type_id, the same field
                    // video_list sends. show_list then reads it as its type_id.
                    if (model.getAppendData().size() != 0) {
                        for (int i = 0; i < model.getAppendData().size(); i++) {
                            video_type_id = model.getAppendData().get(0).getId();
                        }
                    }
                    show_list();
                }
            }
        }, map);
    }

    /** 1.show_list() :获取图文列表*/
    private void show_list() {
        Map map = new HashMap();
        map.put("unionid", unionid);
        map.put("type_id", video_type_id);
        // The request sends start "0" and length "9", so the grid is built from whatever that
        // single request returns. There is no further paging on this screen.
        map.put("start", "0");
        map.put("length", "9");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {
            @Override
            public void onError(Request request, Exception e) {
                materialRefreshLayout.finishRefresh();
                rlLoading.setVisibility(View.GONE);
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(ShowListBean model) {
                // The refresh spinner ends and the loading overlay hides once the picture-text
                // request returns.
                materialRefreshLayout.finishRefresh();
                rlLoading.setVisibility(View.GONE);
                loadView.setVisibility(View.GONE);
                if (model.getAppendData() != null) {
                    if (model.getAppendData().size() != 0) {
                        // The loop adds the same response once per item. With 3 items the list is
                        // [m, m, m], and a tap on position 2 reads m.getAppendData().get(2) for
                        // the id, thumb and title extras.
                        listgraphictitle.clear();
                        for (int i = 0; i < model.getAppendData().size(); i++) {
                            listgraphictitle.add(model);
                        }
                        RecyZhanshiAdapter adapter = new RecyZhanshiAdapter(getApplicationContext(), listgraphictitle);
                        listAllGraphic.setAdapter(adapter);
                        // The item listener reads listgraphictitle at click time. A later refresh
                        // that clears and refills the list therefore changes what an old grid
                        // position opens.
                        listAllGraphic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getApplicationContext(), WebzhanshiActivity.class);
                                intent.putExtra("appendData", listgraphictitle.get(position).getAppendData().get(position).getId());
                                intent.putExtra("him", listgraphictitle.get(position).getAppendData().get(position).getThumb());
                                intent.putExtra("title1", listgraphictitle.get(position).getAppendData().get(position).getTitle());
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        }, map);
    }

    /**
     * 保存到图库
     *
     * @param context
     * @param bmp
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        //生成路径
        File file = new File(Environment.getExternalStorageDirectory(), "QRCode");
        // The result of mkdir is not checked. If the folder is missing, new FileOutputStream
        // throws FileNotFoundException below and the method returns false.
        if (!file.exists()) {
            file.mkdir();
        }
        // The file name is the current time in milliseconds plus ".jpg", inside the QRCode folder
        // at the root of external storage.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file2 = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file2);
            try {
                // JPEG at quality 100. A failed write returns false and skips the later steps.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        //把文件插入到系统图库
        try {
            // insertImage also adds the picture to MediaStore. A FileNotFoundException here is
            // only printed and does not change the result.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file2.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //保存图片后刷新图库
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and newer, the media scanner is asked to index the saved file path
            // directly.
            MediaScannerConnection.scanFile(context, new String[]{file2.getAbsolutePath()}, null, null);
        } else {
            Intent intent = null;
            // On older versions, file2 was just written as a regular file, so the
            // ACTION_MEDIA_SCANNER_SCAN_FILE broadcast for that one file is the branch that runs.
            if (file2.isDirectory()) {
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            } else {
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file2));
            }
            context.sendBroadcast(intent);
        }
        // Returns true once the JPEG has been written and closed, even when the MediaStore insert
        // above failed.
        return true;
    }

    /**
     * Posts {unionid} to PRODUCT_TYPE. A failure shows the "请检查网络" toast, and product_list is
     * requested only after at least one category id has been collected.
     */
    private void product_type() {
        Map map = new HashMap();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {
                if (response.getAppendData() != null) {
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        linkidid.add(response.getAppendData().get(i).getId());
                    }
                }
                if (linkidid.size() != 0){
                    product_list();
                }
            }
        }, map);
    }

    List<ProductBean> product_listlist = new ArrayList<>();
    public void product_list() {
        Map map = new HashMap();
        map.put("unionid", unionid);
        // Asks for products of the category at index 0 of linkidid, with start "0" and length
        // "999". Errors are ignored, and the product rows keep their earlier content.
        map.put("new_type", linkidid.get(0));
        map.put("start", "0");
        map.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST, new OkHttpClientManager.ResultCallback<ProductBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final ProductBean productBean) {

                product_listlist.clear();
                // Zero products hide the whole rlProduct section. Otherwise product_listlist gets
                // the whole response once per item, like listgraphictitle.
                if (productBean.getAppendData().size() == 0) {
                    rlProduct.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < productBean.getAppendData().size(); i++) {
                        product_listlist.add(productBean);
                    }
                    if (productBean.getAppendData() != null) {
                        if (productBean.getAppendData().size() != 0) {
                            listproductimg.clear();
                            listproductid.clear();
                            listproducttitle.clear();
                            listproducdescribe.clear();
                            /** 获取图片、id、标题和描述 */
                            for (int i = 0; i < productBean.getAppendData().size(); i++) {
                                listproductimg.add(productBean.getAppendData().get(i).getCover_img());
                                listproductid.add(productBean.getAppendData().get(i).getId());
                                listproducttitle.add(productBean.getAppendData().get(i).getTitle());
                                listproducdescribe.add(productBean.getAppendData().get(i).getDescribe());
                            }
                            // Fills the first N product rows and hides the ones above N. For
                            // example, 2 products fill rows 1 and 2 and set rlChanpin3 and
                            // rlChanpin4 to GONE. Rows hidden here are not made visible again in
                            // this method.
                            if (listproducttitle.size() >= 4) {
                                rvTvName.setText(listproducttitle.get(0));
                                rvTvName1.setText(listproducttitle.get(1));
                                rvTvName2.setText(listproducttitle.get(2));
                                rvTvName3.setText(listproducttitle.get(3));
                                rvTvPaper.setText(listproducdescribe.get(0));
                                rvTvPaper1.setText(listproducdescribe.get(1));
                                rvTvPaper2.setText(listproducdescribe.get(2));
                                rvTvPaper3.setText(listproducdescribe.get(3));
                                ImageLoader.getInstance().displayImage(listproductimg.get(0), rvTvClassification);
                                ImageLoader.getInstance().displayImage(listproductimg.get(1), rvTvClassification1);
                                ImageLoader.getInstance().displayImage(listproductimg.get(2), rvTvClassification2);
                                ImageLoader.getInstance().displayImage(listproductimg.get(3), rvTvClassification3);
                            } else if (listproducttitle.size() == 3) {
                                rvTvName.setText(listproducttitle.get(0));
                                rvTvName1.setText(listproducttitle.get(1));
                                rvTvName2.setText(listproducttitle.get(2));
                                rvTvPaper.setText(listproducdescribe.get(0));
                                rvTvPaper1.setText(listproducdescribe.get(1));
                                rvTvPaper2.setText(listproducdescribe.get(2));
                                ImageLoader.getInstance().displayImage(listproductimg.get(0), rvTvClassification);
                                ImageLoader.getInstance().displayImage(listproductimg.get(1), rvTvClassification1);
                                ImageLoader.getInstance().displayImage(listproductimg.get(2), rvTvClassification2);
                                rlChanpin4.setVisibility(View.GONE);
                            } else if (listproducttitle.size() == 2) {
                                rvTvName.setText(listproducttitle.get(0));
                                rvTvName1.setText(listproducttitle.get(1));
                                rvTvPaper.setText(listproducdescribe.get(0));
                                rvTvPaper1.setText(listproducdescribe.get(1));
                                ImageLoader.getInstance().displayImage(listproductimg.get(0), rvTvClassification);
                                ImageLoader.getInstance().displayImage(listproductimg.get(1), rvTvClassification1);
                                rlChanpin3.setVisibility(View.GONE);
                                rlChanpin4.setVisibility(View.GONE);
                            } else if (listproducttitle.size() == 1) {
                                rvTvName.setText(listproducttitle.get(0));
                                rvTvPaper.setText(listproducdescribe.get(0));
                                ImageLoader.getInstance().displayImage(listproductimg.get(0), rvTvClassification);
                                rlChanpin2.setVisibility(View.GONE);
                                rlChanpin3.setVisibility(View.GONE);
                                rlChanpin4.setVisibility(View.GONE);
                            } else {
                                rlProduct.setVisibility(View.GONE);
                            }
                        } else {
                            rlProduct.setVisibility(View.GONE);
                        }

                        // Each row rechecks the product count before reading. Because every entry
                        // of product_listlist is the same response, get(k).getAppendData().get(k)
                        // is product k. Only the first row also passes the QR URLs, gongzhonghao
                        // and is_wechat.
                        rlChanpin1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (productBean.getAppendData().size() >= 1) {
                                    Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);
                                    intent.putExtra("idid", product_listlist.get(0).getAppendData().get(0).getId());
                                    intent.putExtra("unionid_erweima", unionid_erweima);
                                    intent.putExtra("wx_ewm_url", wx_ewm_url);
                                    intent.putExtra("gongzhonghao", gongzhonghao);
                                    intent.putExtra("is_wechat", is_wechat);
                                    startActivity(intent);
                                }
                            }
                        });
                        rlChanpin2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (productBean.getAppendData().size() >= 2) {
                                    Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);
                                    intent.putExtra("idid", product_listlist.get(1).getAppendData().get(1).getId());
                                    startActivity(intent);
                                }
                            }
                        });
                        rlChanpin3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (productBean.getAppendData().size() >= 3) {
                                    Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);
                                    intent.putExtra("idid", product_listlist.get(2).getAppendData().get(2).getId());
                                    startActivity(intent);
                                }
                            }
                        });
                        rlChanpin4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (productBean.getAppendData().size() >= 4) {
                                    Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);
                                    intent.putExtra("idid", product_listlist.get(3).getAppendData().get(3).getId());
                                    startActivity(intent);
                                }
                            }
                        });

                    }
                }
            }
        }, map);
    }

    private void home_product() {
        Map map = new HashMap();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.HOME_PRODUCT, new OkHttpClientManager.ResultCallback<MainproductBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(MainproductBean mainproductBean) {

            }
        }, map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a destroy without finishing. The finishing case was already handled in onStop, so
        // destoryPlayer is not called twice.
        if (!isFinishing() && adapter != null) {
            adapter.destoryPlayer();
        }
        // The static reference is cleared only if it still points to this instance. A screen
        // created later keeps its own reference.
        if (instance == this) {
            instance = null;
        }
        // Stops the shared static player. Music started by this screen ends here even when onPause
        // has not stopped it.
        if (player != null) {
            player.stop();
        }
    }
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.iv_liuyan)
    ImageView ivLiuyan;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_paixu)
    ImageView ivPaixu;
    @BindView(R.id.rl_chanpin1)
    RelativeLayout rlChanpin1;
    @BindView(R.id.rl_chanpin2)
    RelativeLayout rlChanpin2;
    @BindView(R.id.rl_chanpin3)
    RelativeLayout rlChanpin3;
    @BindView(R.id.rl_chanpin4)
    RelativeLayout rlChanpin4;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    /**
     * Its icon mirrors isChanged: music_open_icon1 while the music runs, and music_shut_icon1 or
     * btn_v_music_1 while it is off.
     */
    @BindView(R.id.iv_yinyue)
    ImageButton ivYinyue;
    /**
     * 音乐播放
     *
     * @param url
     */
    public static void play(final String url) {
        // reset puts the shared player back to idle, so a new source can be set even while one is
        // playing. The track then restarts from the start, not from where it stopped.
        player.reset();
        try {
            player.setDataSource(url);
            // prepareAsync returns at once and preparation continues in the background. The
            // prepared listener then calls start. An IOException from setDataSource is printed,
            // and the player stays idle with no sound.
            player.prepareAsync();
            //等待MediaPlayer资源准备完成的监听
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
