/*
 * Shows another user's card page for the unionid passed in the launching intent: profile header,
 * banner carousel, up to four links, up to four products, a video list, an image-and-text grid and
 * optional background music. onCreate reads the extras and fires independent asynchronous posts.
 * Four of them chain into a second request whose callback fills the views: user_nav_type into
 * link_list, user_video_type into video_list, show_list_type into show_list, and product_type into
 * product_list. user_detail stores the contact fields and two derived code-image URLs, which the
 * click handlers in onViewClicked read later. Music goes through one static MediaPlayer, and the
 * loading overlay stays up until show_list answers.
 */
package com.welrozo.yangxm.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.welrozo.yangxm.Adapter.VideoListAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Banner_listBean;
import com.welrozo.yangxm.Bean.Contacter;
import com.welrozo.yangxm.Bean.LinkBean;
import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ProductBean;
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
import com.welrozo.yangxm.Holder.HomeAutoSwitchPicHolder2;
import com.welrozo.yangxm.Info.AddressInfo;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.SystemIst;
import com.welrozo.yangxm.Utils.ToastUtil;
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
 * Every request is keyed by unionidid, so that field must be filled from the intent before the
 * first request in onCreate. The plain fields below the binding block are shared state: network
 * callbacks write them and click handlers read them. Each one is null or empty until its callback
 * has run.
 */
public class OthervwangActivity extends BaseStatusFragmentActivity {


    /**
     * Category ids from product_type, in response order; product_list sends only element 0.
     * Nothing in this class clears the list, so after a pull-to-refresh new ids are appended and
     * element 0 stays the first id stored since the activity was created.
     */
    List<String> linkidid = new ArrayList<>();
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rv_tv_classification)
    RoundAngleImageView rvTvClassification;
    @BindView(R.id.rv_tv_name)
    TextView rvTvName;
    @BindView(R.id.rv_tv_paper)
    TextView rvTvPaper;
    @BindView(R.id.rl_chanpin1)
    RelativeLayout rlChanpin1;
    @BindView(R.id.rv_tv_classification1)
    RoundAngleImageView rvTvClassification1;
    @BindView(R.id.rv_tv_name1)
    TextView rvTvName1;
    @BindView(R.id.rv_tv_paper1)
    TextView rvTvPaper1;
    @BindView(R.id.rl_chanpin2)
    RelativeLayout rlChanpin2;
    @BindView(R.id.rv_tv_classification2)
    RoundAngleImageView rvTvClassification2;
    @BindView(R.id.rv_tv_name2)
    TextView rvTvName2;
    @BindView(R.id.rv_tv_paper2)
    TextView rvTvPaper2;
    @BindView(R.id.rl_chanpin3)
    RelativeLayout rlChanpin3;
    @BindView(R.id.rv_tv_classification3)
    RoundAngleImageView rvTvClassification3;
    @BindView(R.id.rv_tv_name3)
    TextView rvTvName3;
    @BindView(R.id.rv_tv_paper3)
    TextView rvTvPaper3;
    @BindView(R.id.rl_chanpin4)
    RelativeLayout rlChanpin4;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.im_head)
    RoundImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_professional)
    TextView tvProfessional;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.auto_play_pic_container)
    RelativeLayout autoPlayPicContainer;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_paixu)
    ImageView ivPaixu;
    @BindView(R.id.iv_liuyan)
    ImageView ivLiuyan;
    @BindView(R.id.rl_add_buddy)
    RelativeLayout rlAddBuddy;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_all_graphic)
    TextView tvAllGraphic;
    @BindView(R.id.iv_yinyue)
    ImageButton ivYinyue;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.refresh)
    MaterialRefreshLayout materialRefreshLayout;
    @BindView(R.id.tv_noopen)
    RelativeLayout tvNoopen;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rl_vgraphic)
    RelativeLayout rlVgraphic;
    @BindView(R.id.tv_all_graphic1)
    TextView tvAllGraphic1;
    @BindView(R.id.tv_graphic)
    TextView tvGraphic;
    @BindView(R.id.tv_graphic1)
    TextView tvGraphic1;
    @BindView(R.id.view_video)
    View viewVideo;
    @BindView(R.id.view_graphic1)
    View viewGraphic1;
    @BindView(R.id.rl_video1)
    RelativeLayout rlVideo1;
    @BindView(R.id.tv_video1)
    TextView tvVideo1;
    @BindView(R.id.list_all_graphic)
    MyGridView listAllGraphic;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.tv_guan)
    TextView tvGuan;
    @BindView(R.id.tv_qusheng1)
    TextView tvQusheng1;
    @BindView(R.id.tv_qusheng2)
    TextView tvQusheng2;
    @BindView(R.id.tv_qusheng3)
    TextView tvQusheng3;
    @BindView(R.id.tv_qusheng4)
    TextView tvQusheng4;
    @BindView(R.id.rl_dial)
    RelativeLayout rlDial;
    @BindView(R.id.rl_address_book)
    RelativeLayout rlAddressBook;
    @BindView(R.id.rl_alllink)
    RelativeLayout rlAlllink;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Record id from the detail response, passed to LiuyanActivity; null until user_detail
     * succeeds.
     */
    private String id;
    /**
     * Number dialled from the rl_dial confirmation as "tel:" + mobile; read only when is_phone is
     * neither null nor "0".
     */
    private String mobile;
    /**
     * Phone switch from the detail response: null or "0" makes the dial confirmation show
     * NoPhonecallDialog instead of opening the dialer.
     */
    private String is_phone;
    /**
     * Image URL for the wx tab of the add-buddy dialog. When it is null or empty, that tab view is
     * hidden. It is also forwarded to VProductitemActivity.
     */
    private String wx_ewm_url;
    private String is_wechat;
    /**
     * Map switch: only the exact string "0" blocks the map dialog; a null value, unlike is_phone,
     * falls through to the address check.
     */
    private String is_map;
    private String address;
    AddressInfo mInfo = new AddressInfo();
    private String user_id;
    /**
     * Audio URL from the detail response. play is called with it only when it is non-null, both at
     * load time and when the music button turns playback back on.
     */
    private String music_url;
    /**
     * Rebuilt on every non-empty video_list response rather than updated, so the list view always
     * gets a fresh adapter over the three parallel lists.
     */
    VideoListAdapter adapterVideoList;
    /**
     * Sent as "unionid" in every request on this page except addmessage, where it goes out as
     * "object_unionid". It comes from the "unionidid" extra and stays null if that extra is
     * missing.
     */
    private String unionidid;
    /**
     * Id of the first link category, set by user_nav_type just before it calls link_list, which
     * reads it.
     */
    private String type_id;
    private String title_type_id;
    /**
     * Written by both user_video_type and show_list_type, each taking the first entry of its own
     * response. video_list and show_list each read whatever value the field holds when their
     * request is built.
     */
    private String video_type_id;

    /**
     * Binding has to follow setContentView so Butter Knife finds the views. The loading overlay is
     * shown before any request starts, and only the show_list callbacks hide it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_myvwang);

        //初始化黄油刀的使用
        ButterKnife.bind(this);
        /*******************显示加载布局*************************/
        rlLoading.setVisibility(View.VISIBLE);
        /******************************************界面跳转传值*****************************************/

        Intent intent = getIntent();
        // A missing "unionidid" extra leaves unionidid null, and every request below then carries
        // that null as its key.
        if (intent != null) {
            unionidid = intent.getStringExtra("unionidid");
            user_id = intent.getStringExtra("user_id");
        }

        /*********指定账号不显示地址*********/
        if (BaseApplication.splogin.getString("unionid", "").equals("4QJe5LQsLzm")) {
            // Compares the unionid stored in BaseApplication.splogin, which defaults to an empty
            // string, against one fixed literal. Only for that exact value is the address row
            // removed. It stays GONE for the life of the screen, because nothing here sets it
            // visible again.
            rlAddress.setVisibility(View.GONE);
        }

        tvTitle.setText("V网");

        /******************************************网络加载数据*****************************************/
        user_detail();
        // These requests are independent asynchronous posts, and their callbacks can arrive in any
        // order. No callback may rely on another having run, except inside the explicit chains
        // where one response triggers its follow-up request.
        banner_list();
        user_nav_type();
        product_type();
        user_video_type();
        show_list_type();


        // The accelerometer listener is created here, registered in onResume and removed in
        // onPause, so it only receives events while the screen is in the foreground.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();

        /******************************************下拉刷新，上拉加载*****************************************/
        materialRefreshLayout.autoRefresh();
        // autoRefresh shows the refresh spinner; the spinner is ended only by finishRefresh inside
        // show_list's callbacks.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull reissues the same six requests from scratch. Most callbacks clear their
                // own lists before refilling them; product_type instead appends to linkidid.
                user_detail();
                banner_list();
                user_nav_type();
                product_type();
                user_video_type();
                show_list_type();

            }

            // Load-more is left empty, so pulling up does nothing; show_list always asks for the
            // first nine items.
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            }


        });
    }

    /**************************************************视屏返回键*******************************************************/

    @Override
    public void onBackPressed() {
        // JCVideoPlayer.backPress reports whether the video player consumed the back press, for
        // example to leave fullscreen. Only when it did not does the activity handle back itself.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Registration here pairs with unregisterListener in onPause, so the listener is added and
     * removed once per foreground period.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // getDefaultSensor returns null on a device without an accelerometer; registerListener
        // then registers nothing and returns false.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Leaving the foreground stops sensor events, releases every video player created through Jzvd
     * and stops the shared music player. Nothing in onResume restarts the music.
     */
    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(sensorEventListener);
        Jzvd.releaseAllVideos();
        if (player != null) {
            player.stop();
        }
    }

    /******************************************系统上方返回键*****************************************/
    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home item is handled. It finishes the activity and still falls
        // through to the superclass, whose return value is passed back.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 初始化图片轮播
     */

    private HomeAutoSwitchPicHolder2 mAutoSwitchPicHolder;
    /**
     * Banner image URLs, cleared and refilled by each banner_list response before initViewPager
     * reads them through getData.
     */
    private List<String> mData = new ArrayList<>();

    /**
     * Builds a fresh carousel holder on every call and swaps its root view into the container
     * after removing the old one. Because of that swap, repeated refreshes never stack carousels.
     */
    private void initViewPager() {
        mAutoSwitchPicHolder = new HomeAutoSwitchPicHolder2(getApplicationContext());
        View mView = mAutoSwitchPicHolder.getRootView();
        autoPlayPicContainer.removeAllViews();
        autoPlayPicContainer.addView(mView);
        List<String> data = getData();
        // Only a non-empty list is handed to the holder. banner_list calls this only after seeing
        // a non-empty response, so on that path the check always passes.
        if (getData().size() != 0) {
            mAutoSwitchPicHolder.setData(data);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later clears and additions made by
     * banner_list.
     */
    public List<String> getData() {
        mData.size();
        return mData;
    }


    /**
     * Both fields are set in onCreate and used in onResume and onPause. onResume dereferences
     * sensorManager, so it depends on onCreate having run first, which the activity lifecycle
     * provides.
     */
    SensorManager sensorManager;
    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;


    /**
     * Base for the card's own code image; user_detail appends "unionid/" and the unionid. Example:
     * a unionidid of "abc" gives this base followed by "unionid/abc".
     */
    String vwangerweima = NetworkUtils.getFORMAL() + "/Home/Nologin/myCode/";
    /**
     * Accumulator for the category names, each followed by "、". It is reset to empty at the start
     * of every detail response, so refreshes do not repeat names.
     */
    private String ct = "";

    /**
     * Fixed image shown and saved by the public tab of the add-buddy dialog; it is also forwarded
     * to VProductitemActivity as "gongzhonghao".
     */
    String gongzhonghao = "https://wap.vcard-host.example/Public/Home/images/8.jpg";

    /**
     * Category names from the detail response, cleared before each refill.
     */
    List<String> sq_type_idlist = new ArrayList<>();
    /**
     * The joined category text shown in tvProfessional; it stays empty when the response has no
     * categories.
     */
    private String sq_type_idstr;
    /**
     * Card code-image URL, null until user_detail succeeds. The add-buddy dialog loads it and the
     * product clicks forward it, so a tap before the detail answer uses null.
     */
    private String unionid_erweima;
    //用户入驻详情
    public void user_detail() {

        // Asks for the card's details by unionid. The callback fills the header views and stores
        // the contact fields that the dial, map, add-buddy and address-book handlers read later.
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            // Failures are ignored: the header keeps its previous contents and every stored field
            // keeps its previous value.
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(User_detailBean User_detailBean) {

                // A null payload skips everything, including the music setup, so the stored fields
                // keep their earlier values.
                if (User_detailBean.getAppendData() != null) {
                    // Clearing first matters on refresh; without it, names from the previous
                    // response would be prefixed to the new ones.
                    sq_type_idlist.clear();
                    sq_type_idstr = "";
                    ct = "";
                    id = User_detailBean.getAppendData().getId();
                    String headimg = User_detailBean.getAppendData().getHeadimg();
                    String nick_name = User_detailBean.getAppendData().getNick_name();
                    String company = User_detailBean.getAppendData().getCompany();
                    mobile = User_detailBean.getAppendData().getMobile();
                    is_phone = User_detailBean.getAppendData().getIs_phone();
                    wx_ewm_url = User_detailBean.getAppendData().getWx_ewm_url();
                    is_wechat = User_detailBean.getAppendData().getIs_wechat();
                    is_map = User_detailBean.getAppendData().getIs_map();
                    address = User_detailBean.getAppendData().getAddress();
                    // Each pass appends "name、" to ct and recomputes sq_type_idstr without the
                    // final separator. Example: names A then B give ct "A、" then "A、B、", and
                    // sq_type_idstr becomes "A" then "A、B".
                    for (int i = 0; i < User_detailBean.getAppendData().getSq_type_id().size(); i++) {
                        String name = User_detailBean.getAppendData().getSq_type_id().get(i).getName();
                        sq_type_idlist.add(name);
                        ct += name + "、";
                        sq_type_idstr = ct.substring(0, ct.length() - 1);
                    }


                    // Logs the joined categories under the tag "liu"; with no categories this is
                    // the empty string reset above.
                    Log.i("liu", sq_type_idstr);
                    // Both code-image URLs are derived here from unionidid, so they exist only
                    // after a successful detail response.
                    unionid_erweima = vwangerweima + "unionid/" + unionidid;
                    // vwangdaoru is an instance field, initialised before any method runs, so its
                    // value is ready here even though it is declared further down. The result is
                    // that base, then the unionid, then ".html".
                    address_book = vwangdaoru + (unionidid + ".html");
                    ImageLoader.getInstance().displayImage(headimg, imHead);
                    tvName.setText(nick_name);
                    tvCompany.setText(company);
                    tvProfessional.setText(sq_type_idstr);
                    /********初始化背景音乐******/
                    music_url = User_detailBean.getAppendData().getMusic_url();
                    // play resets the player before loading the URL, so each detail response
                    // restarts the track from the start, including on pull-to-refresh.
                    if (player != null && music_url != null) {
                        play(music_url);

                        // The icon switches to the open state to match playback, while isChanged
                        // keeps its current value. With the initial false, the next tap on the
                        // music button stops playback.
                        ivYinyue.setImageDrawable(getResources().getDrawable(R.mipmap.music_open_icon1));

                        // Looping is enabled right after play is called, so the track repeats once
                        // it has started.
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                            }
                        });
                        //设置循环
                        player.setLooping(true);
                    }
                }

            }
        }, params);
    }


    //首页图片切换接口
    public void banner_list() {

        // Requests the banner images. The carousel is rebuilt only when the response has at least
        // one image, so an empty answer leaves the old carousel on screen while mData is already
        // cleared.
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BANNER_LIST, new OkHttpClientManager.ResultCallback<Banner_listBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Banner_listBean Banner_listBean) {
                mData.clear();
                if (Banner_listBean.getAppendData().size() != 0) {
                    for (int i = 0; i < Banner_listBean.getAppendData().size(); i++) {
                        String img_url = Banner_listBean.getAppendData().get(i).getImg_url();
                        mData.add(img_url);
                    }
                    // initViewPager reads mData through getData, so it has to run after the loop
                    // has refilled it.
                    initViewPager();
                }

            }
        }, params);
    }

    //链接菜单分类
    private void user_nav_type() {

        // Fetches the link categories; only the first category's links are loaded on this page.
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_NAV_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Unlike most requests here, a failure shows a check-network toast.
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean LinkBean) {

                if (LinkBean.getAppendData() != null) {
                    if (LinkBean.getAppendData().size() != 0) {
                        // Only element 0 is used: its id becomes type_id, which link_list sends,
                        // so the order of categories in the response decides which links appear.
                        type_id = LinkBean.getAppendData().get(0).getId();
                        link_list();
                    }
                }
            }
        }, params);
    }

    /**
     * Link names in response order; indexes 0 to 3 feed tvContent1 to tvContent4.
     */
    List<String> link_listlist = new ArrayList<>();

    /**
     * Loads the links of category type_id and fills up to four name slots with their tab badges.
     * It has to run after type_id is set, which user_nav_type ensures by calling it.
     */
    public void link_list() {

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        // the category that user_nav_type picked, as MyvwangActivity sends it
        params.put("type_id", type_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LINK_LIST, new OkHttpClientManager.ResultCallback<Link_listBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(final Link_listBean Link_listBean) {

                // Cleared before the refill so a refresh replaces the names. An empty response
                // then skips the whole block below, leaving earlier view contents and listeners in
                // place.
                link_listlist.clear();
                if (Link_listBean.getAppendData().size() != 0) {
                    for (int i = 0; i < Link_listBean.getAppendData().size(); i++) {
                        String name = Link_listBean.getAppendData().get(i).getName();
                        link_listlist.add(name);
                    }

                    // The branches differ only in how many slots they fill: n entries fill slots 1
                    // to n, and four or more fill all four. Badges are made visible per slot and
                    // are not hidden again by this method.
                    if (Link_listBean.getAppendData().size() == 1) {
                        tvContent1.setText(link_listlist.get(0));
                        tvQusheng1.setVisibility(View.VISIBLE);
                        // A badge is styled only when the entry has a tab, and only the tab's
                        // first element is read. Its background and color strings go through
                        // Color.parseColor, which accepts forms such as "#RRGGBB" and throws
                        // IllegalArgumentException for anything it cannot parse.
                        if (Link_listBean.getAppendData().get(0).getTab() != null) {
                            tvQusheng1.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(0).getTab().get(0).getBackground()));
                            tvQusheng1.setText(Link_listBean.getAppendData().get(0).getTab().get(0).getName());
                            tvQusheng1.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(0).getTab().get(0).getColor()));
                        }
                    } else if (Link_listBean.getAppendData().size() == 2) {
                        tvContent1.setText(link_listlist.get(0));
                        tvContent2.setText(link_listlist.get(1));
                        tvQusheng1.setVisibility(View.VISIBLE);
                        tvQusheng2.setVisibility(View.VISIBLE);
                        if (Link_listBean.getAppendData().get(0).getTab() != null) {
                            tvQusheng1.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(0).getTab().get(0).getBackground()));
                            tvQusheng1.setText(Link_listBean.getAppendData().get(0).getTab().get(0).getName());
                            tvQusheng1.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(0).getTab().get(0).getColor()));
                        }
                        if (Link_listBean.getAppendData().get(1).getTab() != null) {
                            tvQusheng2.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(1).getTab().get(0).getBackground()));
                            tvQusheng2.setText(Link_listBean.getAppendData().get(1).getTab().get(0).getName());
                            tvQusheng2.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(1).getTab().get(0).getColor()));
                        }
                    } else if (Link_listBean.getAppendData().size() == 3) {
                        tvContent1.setText(link_listlist.get(0));
                        tvContent2.setText(link_listlist.get(1));
                        tvContent3.setText(link_listlist.get(2));
                        tvQusheng1.setVisibility(View.VISIBLE);
                        tvQusheng2.setVisibility(View.VISIBLE);
                        tvQusheng3.setVisibility(View.VISIBLE);
                        if (Link_listBean.getAppendData().get(0).getTab() != null) {
                            tvQusheng1.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(0).getTab().get(0).getBackground()));
                            tvQusheng1.setText(Link_listBean.getAppendData().get(0).getTab().get(0).getName());
                            tvQusheng1.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(0).getTab().get(0).getColor()));
                        }
                        if (Link_listBean.getAppendData().get(1).getTab() != null) {
                            tvQusheng2.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(1).getTab().get(0).getBackground()));
                            tvQusheng2.setText(Link_listBean.getAppendData().get(1).getTab().get(0).getName());
                            tvQusheng2.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(1).getTab().get(0).getColor()));
                        }
                        if (Link_listBean.getAppendData().get(2).getTab() != null) {
                            tvQusheng3.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(2).getTab().get(0).getBackground()));
                            tvQusheng3.setText(Link_listBean.getAppendData().get(2).getTab().get(0).getName());
                            tvQusheng3.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(2).getTab().get(0).getColor()));
                        }
                    } else if (Link_listBean.getAppendData().size() >= 4) {
                        // With five or more entries, only the first four are shown.
                        tvContent1.setText(link_listlist.get(0));
                        tvContent2.setText(link_listlist.get(1));
                        tvContent3.setText(link_listlist.get(2));
                        tvContent4.setText(link_listlist.get(3));
                        tvQusheng1.setVisibility(View.VISIBLE);
                        tvQusheng2.setVisibility(View.VISIBLE);
                        tvQusheng3.setVisibility(View.VISIBLE);
                        tvQusheng4.setVisibility(View.VISIBLE);
                        if (Link_listBean.getAppendData().get(0).getTab() != null) {
                            tvQusheng1.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(0).getTab().get(0).getBackground()));
                            tvQusheng1.setText(Link_listBean.getAppendData().get(0).getTab().get(0).getName());
                            tvQusheng1.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(0).getTab().get(0).getColor()));
                        }
                        if (Link_listBean.getAppendData().get(1).getTab() != null) {
                            tvQusheng2.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(1).getTab().get(0).getBackground()));
                            tvQusheng2.setText(Link_listBean.getAppendData().get(1).getTab().get(0).getName());
                            tvQusheng2.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(1).getTab().get(0).getColor()));
                        }
                        if (Link_listBean.getAppendData().get(2).getTab() != null) {
                            tvQusheng3.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(2).getTab().get(0).getBackground()));
                            tvQusheng3.setText(Link_listBean.getAppendData().get(2).getTab().get(0).getName());
                            tvQusheng3.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(2).getTab().get(0).getColor()));
                        }
                        if (Link_listBean.getAppendData().get(3).getTab() != null) {
                            tvQusheng4.setBackgroundColor(Color.parseColor(Link_listBean.getAppendData().get(3).getTab().get(0).getBackground()));
                            tvQusheng4.setText(Link_listBean.getAppendData().get(3).getTab().get(0).getName());
                            tvQusheng4.setTextColor(Color.parseColor(Link_listBean.getAppendData().get(3).getTab().get(0).getColor()));
                        }
                    }
                    // The listeners capture this response, so a tap opens WebLinkActivity with the
                    // jump_url of the latest response that reached this point, not with anything
                    // from the name list.
                    tvContent1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The size guard keeps a slot without a matching entry from indexing
                            // past the end; with two entries, taps on slots 3 and 4 do nothing.
                            if (Link_listBean.getAppendData().size() >= 1) {
                                Intent intent = new Intent(getApplicationContext(), WebLinkActivity.class);
                                intent.putExtra("jump_url", Link_listBean.getAppendData().get(0).getJump_url());
                                startActivity(intent);
                            }
                        }
                    });
                    tvContent2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Link_listBean.getAppendData().size() >= 2) {
                                Intent intent = new Intent(getApplicationContext(), WebLinkActivity.class);
                                intent.putExtra("jump_url", Link_listBean.getAppendData().get(1).getJump_url());
                                startActivity(intent);
                            }
                        }
                    });
                    tvContent3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Link_listBean.getAppendData().size() >= 3) {
                                Intent intent = new Intent(getApplicationContext(), WebLinkActivity.class);
                                intent.putExtra("jump_url", Link_listBean.getAppendData().get(2).getJump_url());
                                startActivity(intent);
                            }
                        }
                    });
                    tvContent4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Link_listBean.getAppendData().size() >= 4) {
                                Intent intent = new Intent(getApplicationContext(), WebLinkActivity.class);
                                intent.putExtra("jump_url", Link_listBean.getAppendData().get(3).getJump_url());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }, params);
    }

    /**
     * Butter Knife attaches a click listener to each listed view at bind time. The rl_chanpin
     * views have no case below, so their taps do nothing until product_list installs its own
     * listeners. Those replace these, because a view keeps only one OnClickListener.
     */
    @OnClick({2131297539, R.id.tv_guan, R.id.iv_yinyue, R.id.iv_liuyan, R.id.iv_shoucang, R.id.iv_paixu, R.id.tv_open, R.id.ib_finish, R.id.rl_dial, R.id.rl_add_buddy, R.id.rl_address_book, R.id.rl_address, R.id.rl_chanpin1, R.id.rl_chanpin2, R.id.rl_chanpin3, R.id.rl_chanpin4, R.id.rl_vgraphic, R.id.rl_video1, R.id.rl_alllink, R.id.rl_classification, R.id.tv_all_graphic, R.id.tv_all_graphic1})
    public void onViewClicked(View view) {
        // Each case reads the fields stored by user_detail at tap time. A tap before the detail
        // response arrives therefore sees nulls: no phone switch, no wx image and null code-image
        // URLs.
        switch (view.getId()) {
            case R.id.tv_all_graphic1:
                //全部图文（图文跳转）
                Intent intent = new Intent(this, VGraphicActivity.class);
                intent.putExtra("unionidid", unionidid);
                startActivity(intent);

                break;
            // Adds this card to the collection of the account stored in splogin, through
            // addmessage. The icon changes only when the server answers with result type "0".
            case R.id.iv_shoucang:
                addmessage();
                break;
            case R.id.ib_finish:
                finish();
                break;
            case R.id.iv_liuyan:
                Intent intent1 = new Intent(getApplicationContext(), LiuyanActivity.class);
                // LiuyanActivity reads the card's id (the record id from the detail response) as
                // "user_id", as OtherWwAcitivty sends it.
                intent1.putExtra("user_id", id);
                startActivity(intent1);
                break;
            // Sorting is not offered; the tap only shows a not-available toast.
            case R.id.iv_paixu:
                ToastUtil.showShort(getApplicationContext(), "暂未开通此功能");
                break;
            // Builds the add-buddy dialog: three tabs share one image view, showing the card code
            // (selected at first), the fixed public image and the wx image. Each tab click reloads
            // the image, restyles the three tabs and installs a new long-click listener. A long
            // press therefore saves the image of the tab currently selected.
            case R.id.rl_add_buddy:

                final QrcodeecallDialog qrcodeecallDialog = new QrcodeecallDialog(this, R.style.Dialog);
                qrcodeecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                qrcodeecallDialog.show();
                //关闭
                RelativeLayout rl_delete = (RelativeLayout) qrcodeecallDialog.getWindow().findViewById(R.id.rl_delete);
                // Overlay shown by the wx tab when is_wechat is off; no other tab hides it again
                // once shown.
                final ImageView iv_hidden = (ImageView) qrcodeecallDialog.getWindow().findViewById(R.id.iv_hidden);
                final ImageView iv_qr_code = (ImageView) qrcodeecallDialog.getWindow().findViewById(R.id.iv_qr_code);
                final TextView tv_public = (TextView) qrcodeecallDialog.getWindow().findViewById(R.id.tv_public);
                final TextView tv_qr_code = (TextView) qrcodeecallDialog.getWindow().findViewById(R.id.tv_qr_code);
                final TextView tv_wechat = (TextView) qrcodeecallDialog.getWindow().findViewById(R.id.tv_wechat);

                /**********设置默认的二维码**************/
                Glide.with(getApplicationContext()).load(unionid_erweima).into(iv_qr_code);
                //是否开启
                if (wx_ewm_url == null || wx_ewm_url.equals("")) {
                    // The wx tab disappears when there is no wx_ewm_url to load; is_wechat itself
                    // is checked only when that tab is clicked.
                    tv_wechat.setVisibility(View.GONE);
                }

                //当是设置模式时长按保存二维码
                iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                    // Initial long-press handler for the default code tab; returning true consumes
                    // the long press so no click follows it.
                    @Override
                    public boolean onLongClick(View v) {
                        //保存二维码
                        final SaveDialog saveDialog = new SaveDialog(OthervwangActivity.this, R.style.Dialog);
                        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        saveDialog.show();
                        //设置txt内容
                        TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                        //设置取消
                        TextView cancel_btn = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                        //保存，设置txt显示
                        save_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The save reloads unionid_erweima as a Bitmap instead of reading
                                // the image view; onResourceReady, which writes the file and
                                // closes the dialog, runs only once that bitmap has loaded.
                                Glide.with(getApplicationContext())
                                        .load(unionid_erweima)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                                  @Override
                                                  public void onResourceReady(Bitmap
                                                                                      bitmap, GlideAnimation<? super Bitmap> animation) {
                                                      // saveImageToGallery returns false only when writing
                                                      // the JPEG fails, and the toast picks its success or
                                                      // failure text from that result.
                                                      boolean saved = saveImageToGallery(getApplicationContext(), bitmap);
                                                      saveDialog.dismiss();
                                                      Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                                  }
                                              }
                                        );
                            }
                        });
                        //取消
                        cancel_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveDialog.dismiss();
                            }
                        });
                        return true;
                    }
                });

                //关闭
                rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qrcodeecallDialog.dismiss();

                    }
                });

                // Selecting the code tab restores the default image and styling: the selected tab
                // gets its highlighted background and white text, the other two the plain
                // background and green text.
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
                        // Replacing the long-click listener ties saving to the image now shown;
                        // otherwise a long press would keep saving whatever image the previously
                        // chosen tab had set up.
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                //保存二维码
                                final SaveDialog saveDialog = new SaveDialog(OthervwangActivity.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                //设置txt内容
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                //设置取消
                                TextView cancel_btn = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                //保存，设置txt显示
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Glide.with(getApplicationContext())
                                                .load(unionid_erweima)
                                                .asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                                          @Override
                                                          public void onResourceReady(Bitmap
                                                                                              bitmap, GlideAnimation<? super Bitmap> animation) {
                                                              boolean saved = saveImageToGallery(getApplicationContext(), bitmap);
                                                              saveDialog.dismiss();
                                                              Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                                          }
                                                      }
                                                );
                                    }
                                });
                                //取消
                                cancel_btn.setOnClickListener(new View.OnClickListener() {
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


                // The public tab loads the fixed gongzhonghao image and installs a long-click
                // listener that saves that same URL.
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

                        //公众号
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                //保存二维码
                                final SaveDialog saveDialog = new SaveDialog(OthervwangActivity.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                //设置txt内容
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                //设置取消
                                TextView cancel_btn = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                //保存，设置txt显示
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Glide.with(getApplicationContext())
                                                .load(gongzhonghao)
                                                .asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                                          @Override
                                                          public void onResourceReady(Bitmap
                                                                                              bitmap, GlideAnimation<? super Bitmap> animation) {
                                                              boolean saved = saveImageToGallery(getApplicationContext(), bitmap);
                                                              saveDialog.dismiss();
                                                              Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                                          }
                                                      }
                                                );
                                    }
                                });
                                //取消
                                cancel_btn.setOnClickListener(new View.OnClickListener() {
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

                // Selecting the wx tab loads wx_ewm_url, restyles the tabs with itself selected
                // and installs a long-click listener that saves that same URL.
                tv_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // is_wechat, like is_map and is_phone, is null until user_detail succeeds,
                        // and null counts as hidden, like is_phone. "0" shows the iv_hidden overlay
                        // on top of the same WeChat image loaded in both branches.
                        if (is_wechat == null || is_wechat.equals("0")) {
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

                        //微信二维码
                        iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                            // A long press on the wx tab saves wx_ewm_url. When that URL is null
                            // or empty the tab itself was hidden, so this listener is never
                            // installed.
                            @Override
                            public boolean onLongClick(View v) {
                                //保存二维码
                                final SaveDialog saveDialog = new SaveDialog(OthervwangActivity.this, R.style.Dialog);
                                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                saveDialog.show();
                                //设置txt内容
                                TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                                //设置取消
                                TextView cancel_btn = (TextView) saveDialog.getWindow().findViewById(R.id.cancel_btn2);
                                //保存，设置txt显示
                                save_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Glide.with(getApplicationContext())
                                                .load(wx_ewm_url)
                                                .asBitmap()
                                                .into(new SimpleTarget<Bitmap>() {
                                                          @Override
                                                          public void onResourceReady(Bitmap
                                                                                              bitmap, GlideAnimation<? super Bitmap> animation) {
                                                              boolean saved = saveImageToGallery(getApplicationContext(), bitmap);
                                                              saveDialog.dismiss();
                                                              Toast.makeText(getApplicationContext(), saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                                          }
                                                      }
                                                );
                                    }
                                });
                                //取消
                                cancel_btn.setOnClickListener(new View.OnClickListener() {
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

            // The map row checks, in order, the is_map switch, then an empty address, then offers
            // two navigation apps; is_map and address both come from user_detail.
            case R.id.rl_address://点击跳转地图



                // "0".equals(is_map) lets a null is_map pass, so a tap before the detail response
                // reaches the address check, where the null address shows the empty-address toast.
                if ("0".equals(is_map)) {
                    NoPhonecallDialog noPhonecallDialog = new NoPhonecallDialog(this, R.style.Dialog);
                    noPhonecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    noPhonecallDialog.show();

                    // NoPhonecallDialog is reused as a general notice here: its image becomes the
                    // address icon and its text the map-disabled message.
                    ImageView iv_img = (ImageView) noPhonecallDialog.getWindow().findViewById(R.id.iv_img);
                    TextView tv_cancel1 = (TextView) noPhonecallDialog.getWindow().findViewById(R.id.tv_cancel1);
                    //图片转换
                    iv_img.setBackgroundResource(R.mipmap.icon_address);

                    //设置文字提示
                    tv_cancel1.setText("地图显示未开启");
                } else if (address == null || address.equals("")) {
                    Toast.makeText(getApplicationContext(), "您的地址设置为空", Toast.LENGTH_SHORT).show();
                } else {
                    // MapDialog uses the MyDialog style, unlike the other dialogs here, and offers
                    // one button per navigation app plus a cancel button.
                    final MapDialog mapDialog = new MapDialog(this, R.style.MyDialog);
                    mapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mapDialog.show();
                    TextView baidu_btn = (TextView) mapDialog.getWindow().findViewById(R.id.baidu_btn);
                    TextView gaode_btn = (TextView) mapDialog.getWindow().findViewById(R.id.gaode_btn);
                    TextView cancel_btn2 = (TextView) mapDialog.getWindow().findViewById(R.id.cancel_btn2);

                    // When the first navigation app's package is installed, it opens with driving
                    // directions from the current position to the encoded address. Otherwise a
                    // toast appears, followed by the market page for that package if any app can
                    // handle market links.
                    baidu_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Context context1 = getApplicationContext();
                            String packageName = "com.baidu.BaiduMap";
                            // NetworkUtils.isAvilible decides installation by package name; the
                            // same test guards both app buttons.
                            if (NetworkUtils.isAvilible(context1, packageName)) {
                                try {
                                    Intent intent = Intent.getIntent("intent://map/direction?" +
                                            "origin=我的位置&"
                                            + "destination=" + Uri.encode(address)
                                            + "&mode=driving&src=yourCompanyName|yourAppName#Intent;" +
                                            "scheme=bdapp;package=com.baidu.BaiduMap;end");

                                    startActivity(intent);
                                } catch (URISyntaxException e) {
                                    Log.e("intent", e.getMessage());
                                }
                            } else {//未安装
                                Toast.makeText(getApplicationContext(), "暂无地图显示", Toast.LENGTH_LONG).show();
                                //market为路径，id为包名
                                //显示手机上所有的market商店
                                Uri uri = Uri.parse("market://details?id=" + packageName);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // resolveActivity returns null when no installed app handles
                                // market links; starting the intent then would throw
                                // ActivityNotFoundException, so the check skips it.
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    //有应用市场
                                    startActivity(intent);
                                }
                            }

                            // The dialog is dismissed after either path, so it closes even when
                            // nothing was launched.
                            mapDialog.dismiss();

                        }
                    });
                    gaode_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context1 = getApplicationContext();
                            String packageName = "com.autonavi.minimap";
                            if (NetworkUtils.isAvilible(context1, packageName)) {
                                try {
                                    // Builds the second app's keyword-navigation URI with the
                                    // encoded address as the keyword. The intent is then pinned to
                                    // that package with setPackage, so only that app can receive
                                    // it.
                                    String data =
                                            "androidamap://keywordNavi?sourceApplication=softname" + "&keyword=" + Uri.encode(address) + " &style=2";

                                    Intent i = new Intent("android.intent.action.VIEW", android.net.Uri.parse(data));

                                    i.setPackage("com.autonavi.minimap");

                                    startActivity(i);
                                } catch (Exception e) {
                                    // Any failure, including no activity to handle the intent, is
                                    // only printed; the dialog still closes below.
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "暂无地图显示", Toast.LENGTH_LONG).show();
                                //market为路径，id为包名
                                //显示手机上所有的market商店
                                Uri uri = Uri.parse("market://details?id=" + packageName);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    //有应用市场
                                    startActivity(intent);
                                }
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

            // isChanged starts false while user_detail may already have started the music. Trace:
            // the first tap (false) shows the shut icon, stops playback and sets the flag to true.
            // The second tap (true) shows the open icon, restarts the track through play and sets
            // the flag back to false.
            case R.id.iv_yinyue:
                //点击设置音乐开关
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
                // Flipped after the branch so the next tap takes the other branch.
                isChanged = !isChanged;

                break;
            // Switches the lower section to videos: the video headers and listView are shown, the
            // grid is hidden, and tvAllGraphic, which opens VVideoActivity, becomes the visible
            // "all" link.
            case R.id.rl_video1:
                tvVideo.setVisibility(View.VISIBLE);
                viewVideo.setVisibility(View.VISIBLE);
                tvGraphic.setVisibility(View.VISIBLE);
                tvVideo1.setVisibility(View.GONE);
                tvGraphic1.setVisibility(View.GONE);
                viewGraphic1.setVisibility(View.GONE);
                //list切换
                listAllGraphic.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);

                tvAllGraphic.setText("全部视频");
                tvAllGraphic1.setVisibility(View.GONE);
                tvAllGraphic.setVisibility(View.VISIBLE);


                break;
            // Mirror of rl_video1 for the image-and-text grid: the grid and tvAllGraphic1, which
            // opens VGraphicActivity, become visible instead.
            case R.id.rl_vgraphic:
                tvVideo.setVisibility(View.GONE);
                viewVideo.setVisibility(View.GONE);
                tvGraphic.setVisibility(View.GONE);
                tvVideo1.setVisibility(View.VISIBLE);
                tvGraphic1.setVisibility(View.VISIBLE);
                viewGraphic1.setVisibility(View.VISIBLE);
                //list切换
                listAllGraphic.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

                tvAllGraphic1.setText("全部图文");
                tvAllGraphic.setVisibility(View.GONE);
                tvAllGraphic1.setVisibility(View.VISIBLE);


                break;
            // tv_open shows the tvNoopen layout and tv_guan hides it again.
            case R.id.tv_open:
                tvNoopen.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_guan:
                tvNoopen.setVisibility(View.GONE);
                break;
            // Shows the address-book dialog with the image at address_book; a long press offers to
            // import the contact through import_phone. The dialog is kept in a field because
            // import_phone's callback dismisses it.
            case R.id.rl_address_book:
                //添加通信录
                addressbookDialog = new AddressbookDialog(this, R.style.Dialog);
                addressbookDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                addressbookDialog.show();
                //关闭
                RelativeLayout rl_delete2 = (RelativeLayout) addressbookDialog.getWindow().findViewById(R.id.rl_delete);
                ImageView iv_qr_code2 = (ImageView) addressbookDialog.getWindow().findViewById(R.id.iv_qr_code);
                Glide.with(getApplicationContext()).load(address_book).into(iv_qr_code2);

                //关闭
                rl_delete2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addressbookDialog.dismiss();
                    }
                });
                //长按识别保存图中二维码，
                iv_qr_code2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Stored in the field rather than a local, so import_phone's callback can
                        // dismiss it; each long press replaces the previous instance.
                        saveDialog = new SaveDialog(OthervwangActivity.this, R.style.Dialog);
                        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        saveDialog.show();

                        //设置txt内容
                        TextView save_btn = (TextView) saveDialog.getWindow().findViewById(R.id.save_btn);
                        // The shared save dialog is relabelled here, and its button imports the
                        // contact instead of saving a picture.
                        save_btn.setText("识别图中二维码");
                        //保存，设置txt显示
                        save_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // import_phone posts the unionid and, when the response arrives,
                                // dismisses both dialogs and inserts the returned contact.
                                import_phone();
                            }
                        });

                        return true;
                    }
                });

                break;
            // The dial dialog asks for confirmation first; is_phone is checked only on confirm, so
            // the value in effect at that moment decides.
            case R.id.rl_dial:

                final PhonecallDialog phonecallDialog = new PhonecallDialog(this, R.style.Dialog);
                phonecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                phonecallDialog.show();
                //关闭
                TextView tv_cancel = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_cancel);
                //确定
                TextView tv_ok = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_ok);
                //关闭
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        phonecallDialog.dismiss();
                    }
                });
                //确定
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否打电话
                        if (is_phone == null || is_phone.equals("0")) {
                            // Phone disabled or not yet known: shows the notice dialog and closes
                            // the confirmation.
                            final NoPhonecallDialog noPhonecallDialog = new NoPhonecallDialog(OthervwangActivity.this, R.style.Dialog);
                            noPhonecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            noPhonecallDialog.show();
                            phonecallDialog.dismiss();
                        } else {
                            //跳转到拨打电话
                            Intent intent2 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mobile));
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so no call permission is involved.
                            startActivity(intent2);
                            phonecallDialog.dismiss();
                        }
                    }
                });
                break;
            // rl_alllink, rl_classification and tv_all_graphic each open a list screen for this
            // card, passing unionidid under the "unionidid" key.
            case R.id.rl_alllink:
                Intent intent2 = new Intent(this, VlinkActivity.class);
                intent2.putExtra("unionidid", unionidid);
                startActivity(intent2);
                break;
            case R.id.rl_classification:
                Intent intent3 = new Intent(this, VproductActivity.class);
                intent3.putExtra("unionidid", unionidid);
                startActivity(intent3);
                break;
            case R.id.tv_all_graphic:
                //全部视频（直接跳转接口）
                Intent intent4 = new Intent(this, VVideoActivity.class);
                intent4.putExtra("unionidid", unionidid);
                startActivity(intent4);
                break;
        }
    }


    /**
     * Set in the rl_address_book case and dismissed by import_phone. The only path that calls
     * import_phone is the address-book long press, which has already created this dialog.
     */
    private AddressbookDialog addressbookDialog;
    /**
     * Set by the address-book long press and dismissed by import_phone's callback; the save
     * dialogs in the add-buddy flow are locals and never touch this field.
     */
    private SaveDialog saveDialog;

    //获取通信录的数据
    private void import_phone() {
        // Fetches the card's contact record. Errors are ignored, leaving both dialogs open; only a
        // response continues.
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.IMPORT_PHONE, new OkHttpClientManager.ResultCallback<Contacter>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(Contacter contacter) {

                // Both dialogs close before insertion, so the result toast or dialog appears over
                // the card page.
                addressbookDialog.dismiss();
                saveDialog.dismiss();
                // Insertion happens before the success dialog, which shows only when insert1
                // succeeded.
                if (!new SystemIst(getApplicationContext()).insert1(contacter)) {//插入联系人
                    Toast.makeText(OthervwangActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // PhonecallDialog is reused as a success prompt: its text is replaced, and its ok
                // button opens the contact list.
                final PhonecallDialog phonecallDialog = new PhonecallDialog(OthervwangActivity.this, R.style.Dialog);
                phonecallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                phonecallDialog.show();
                //关闭
                TextView tv_cancel = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_cancel);
                //添加通信录成功
                TextView tv_address_book = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_address_book);
                //确定
                TextView tv_ok = (TextView) phonecallDialog.getWindow().findViewById(R.id.tv_ok);
                //设置文字内容
                tv_address_book.setText("添加成功,是否查看");
                //确定
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // An ACTION_VIEW on the Contacts.People directory URI of the old contacts
                        // provider asks the system to show the stored contacts.
                        Uri uri = Contacts.People.CONTENT_URI;
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
                //关闭
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        phonecallDialog.dismiss();
                    }
                });
            }
        }, params);
    }

    /**
     * Base for the address-book image URL; user_detail appends the unionid and ".html".
     */
    String vwangdaoru = NetworkUtils.getFORMAL() + "/Home/Nologin/cardCode/unionid/";
    private String address_book;

    /**
     * Fetches the video categories. Whenever the payload is non-null, even with an empty list, it
     * then calls video_list with whatever video_type_id holds.
     */
    private void user_video_type() {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_TYPE, new OkHttpClientManager.ResultCallback<UserVideoTypeBean>() {

            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(UserVideoTypeBean UserVideoTypeBean) {

                if (UserVideoTypeBean.getAppendData() != null) {
                    if (UserVideoTypeBean.getAppendData().size() != 0) {
                        for (int i = 0; i < UserVideoTypeBean.getAppendData().size(); i++) {
                            // Every pass reads index 0, so the loop ends with the first category's
                            // id and title whatever the count; with zero entries both fields keep
                            // their earlier values.
                            video_type_id = UserVideoTypeBean.getAppendData().get(0).getId();
                            title_type_id = UserVideoTypeBean.getAppendData().get(0).getTitle();
                        }
                    }
                    video_list();
                }
            }


        }, params);
    }

    /**
     * Parallel lists: index i in each holds the title, video URL and cover of the same video, in
     * response order. VideoListAdapter receives them in the order video, cover, title.
     */
    List<String> listvideotitle = new ArrayList<>();
    List<String> list_video = new ArrayList<>();
    List<String> listvideocover = new ArrayList<>();

    private void video_list() {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        // video_type_id may already hold show_list_type's value by the time this request is built,
        // because both callbacks write it.
        params.put("type_id", video_type_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.VIDEO_LIST, new OkHttpClientManager.ResultCallback<VideolistBean>() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(VideolistBean VideolistBean) {
                if (VideolistBean.getAppendData() != null) {

                    // The lists are cleared only for a non-empty answer, so an empty answer leaves
                    // the previous videos and adapter in place.
                    if (VideolistBean.getAppendData().size() != 0) {
                        listvideotitle.clear();
                        list_video.clear();
                        listvideocover.clear();

                        for (int i = 0; i < VideolistBean.getAppendData().size(); i++) {
                            String title = VideolistBean.getAppendData().get(i).getTitle();
                            listvideotitle.add(title);
                            String video = VideolistBean.getAppendData().get(i).getVideo();
                            list_video.add(video);
                            String video_cover = VideolistBean.getAppendData().get(i).getVideo_cover();
                            listvideocover.add(video_cover);
                        }
                        //拿到列表数据，加载列表
                        adapterVideoList = new VideoListAdapter(OthervwangActivity.this, list_video, listvideocover, listvideotitle);
                        listView.setAdapter(adapterVideoList);
                    }
                }

            }
        }, params);
    }

    /**
     * Same shape as user_video_type, for the image-and-text categories: keeps the first entry's id
     * in video_type_id and then calls show_list.
     */
    private void show_list_type() {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_TYPE, new OkHttpClientManager.ResultCallback<UserVideoTypeBean>() {

            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(UserVideoTypeBean UserVideoTypeBean) {
                if (UserVideoTypeBean.getAppendData() != null) {
                    if (UserVideoTypeBean.getAppendData().size() != 0) {
                        for (int i = 0; i < UserVideoTypeBean.getAppendData().size(); i++) {
                            video_type_id = UserVideoTypeBean.getAppendData().get(0).getId();
                        }
                    }
                    // Called whenever the payload is non-null; show_list's callbacks are what end
                    // the refresh spinner and the loading overlay.
                    show_list();
                }
            }

        }, params);
    }

    /**
     * Holds the same response object once per item, so for entry p, getAppendData().get(p) is item
     * p of that one response.
     */
    List<ShowListBean> listgraphictitle = new ArrayList<>();

    /**
     * Loads the first page of image-and-text items: start 0, length 9.
     */
    private void show_list() {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        params.put("type_id", video_type_id);
        params.put("start", "0");
        params.put("length", "9");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {

            @Override
            public void onError(Request request, Exception e) {
                // On failure the spinner and both loading views are still ended, so the page is
                // not left covered once show_list has run.
                materialRefreshLayout.finishRefresh();
                rlLoading.setVisibility(View.GONE);
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(ShowListBean ShowListBean) {
                // The pull-to-refresh spinner and the loading overlay shown in onCreate
                // are ended whenever show_list answers, with or without items.
                materialRefreshLayout.finishRefresh();
                rlLoading.setVisibility(View.GONE);
                loadView.setVisibility(View.GONE);
                if (ShowListBean.getAppendData() != null) {
                    if (ShowListBean.getAppendData().size() != 0) {
                        listgraphictitle.clear();
                        for (int i = 0; i < ShowListBean.getAppendData().size(); i++) {
                            // The whole response is added once per item rather than each item
                            // separately. With three items, the list holds the same object three
                            // times, so the adapter's count equals the item count.
                            listgraphictitle.add(ShowListBean);
                        }
                        RecyZhanshiAdapter adapter = new RecyZhanshiAdapter(getApplicationContext(), listgraphictitle);
                        listAllGraphic.setAdapter(adapter);

                        // A transparent selector (color 0 has zero alpha) removes the grid's
                        // pressed highlight.
                        listAllGraphic.setSelector(new ColorDrawable(0));
                        listAllGraphic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                Intent intent = new Intent(getApplicationContext(), WebzhanshiActivity.class);
                                // Example: tapping position 2 reads item 2 of the stored response
                                // and passes its id, thumbnail and title to WebzhanshiActivity.
                                intent.putExtra("appendData", listgraphictitle.get(position).getAppendData().get(position).getId());
                                intent.putExtra("him", listgraphictitle.get(position).getAppendData().get(position).getThumb());
                                intent.putExtra("title1", listgraphictitle.get(position).getAppendData().get(position).getTitle());
                                startActivity(intent);
                            }
                        });
                    }
                }

            }


        }, params);
    }


    /**
     * 保存图片到相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "QRCode");
        // mkdir creates only the last directory level. Its result is not checked; if creation
        // fails, the FileOutputStream below throws FileNotFoundException and the method returns
        // false.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names the file after the current millisecond count so successive saves get distinct
        // names; a count of 1234 would give "1234.jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // The bitmap is written as JPEG at quality 100. A failure to open or write the file
        // returns false, which the callers turn into the failure toast.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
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

        //保存图片后发送广播通知更新数据库
        try {
            // Registers the image with the media provider under fileName. A FileNotFoundException
            // here is only logged.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // From KitKat on, the file is handed to MediaScannerConnection.scanFile. Older versions
        // send a broadcast instead: a directory gets a mount broadcast aimed at the media scanner
        // receiver, and a single file gets a scan-file request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 最后通知图库更新

            //数组里传入文件的路径
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } else {
            Intent intent;
            if (file.isDirectory()) {
                //集合
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            } else {
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
            }
            //发广播通知更新在这个文件夹可以看到这个文件了
            context.sendBroadcast(intent);
        }
        // Returns true once the file is written, whatever happened in the media-provider and
        // scanner steps.
        return true;
    }

    /**
     * 产品类型接口
     */
    private void product_type() {
        // Fetches the product categories and appends their ids to linkidid. product_list then runs
        // whenever that list is non-empty, including when it holds only ids kept from earlier
        // responses.
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean LinkBean) {


                if (LinkBean.getAppendData() != null) {
                    for (int i = 0; i < LinkBean.getAppendData().size(); i++) {
                        String id = LinkBean.getAppendData().get(i).getId();
                        linkidid.add(id);
                    }
                }
                if (linkidid.size() != 0) {
                    product_list();
                }
            }
        }, params);
    }

    /***************
     * 产品列表
     ******************/

    List<String> listproductimg = new ArrayList<>();
    /**
     * Parallel product lists, where index i in each describes item i: cover image, id, title and
     * description. The click handlers take product ids from product_listlist instead.
     */
    List<String> listproductid = new ArrayList<>();
    List<String> listproducttitle = new ArrayList<>();
    List<String> listproducdescribe = new ArrayList<>();

    /**
     * Loads up to 999 products of the first category and fills the four product slots. Each slot's
     * click opens VProductitemActivity with that product's id and the sharing data from
     * user_detail.
     */
    public void product_list() {

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionidid);
        // Only linkidid.get(0) is sent; product_type calls this only when linkidid is non-empty,
        // so the get cannot fail on that path.
        params.put("new_type", linkidid.get(0));
        params.put("start", "0");
        params.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST, new OkHttpClientManager.ResultCallback<ProductBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(ProductBean ProductBean) {
                // Cleared and refilled with the same response once per item, as listgraphictitle
                // is, so product_listlist.get(n).getAppendData().get(n) is item n of this
                // response.
                product_listlist.clear();
                if (ProductBean.getAppendData().size() != 0) {
                    for (int i = 0; i < ProductBean.getAppendData().size(); i++) {
                        product_listlist.add(ProductBean);
                    }

                    if (ProductBean.getAppendData() != null) {
                        if (ProductBean.getAppendData().size() != 0) {
                            listproductimg.clear();
                            listproductid.clear();
                            listproducttitle.clear();
                            listproducdescribe.clear();
                            for (int i = 0; i < ProductBean.getAppendData().size(); i++) {
                                String cover_img = ProductBean.getAppendData().get(i).getCover_img();
                                listproductimg.add(cover_img);
                                String id = ProductBean.getAppendData().get(i).getId();
                                listproductid.add(id);
                                String title = ProductBean.getAppendData().get(i).getTitle();
                                listproducttitle.add(title);
                                String describe = ProductBean.getAppendData().get(i).getDescribe();
                                listproducdescribe.add(describe);
                            }
                            //加载图片
                            if (listproducttitle.size() >= 4) {
                                // Slots 1 to 4 show items 0 to 3, and further items are not shown.
                                // Fewer items hide the unused trailing slots: three items hide
                                // slot 4, two hide slots 3 and 4, one hides slots 2 to 4. A later
                                // response does not make hidden slots visible again.
                                rvTvName.setText(listproducttitle.get(0));
                                rvTvName1.setText(listproducttitle.get(1));
                                rvTvName2.setText(listproducttitle.get(2));
                                rvTvName3.setText(listproducttitle.get(3));
                                //简介
                                rvTvPaper.setText(listproducdescribe.get(0));
                                rvTvPaper1.setText(listproducdescribe.get(1));
                                rvTvPaper2.setText(listproducdescribe.get(2));
                                rvTvPaper3.setText(listproducdescribe.get(3));

                                //加载图片
                                ImageLoader.getInstance().displayImage(listproductimg.get(0), rvTvClassification);
                                ImageLoader.getInstance().displayImage(listproductimg.get(1), rvTvClassification1);
                                ImageLoader.getInstance().displayImage(listproductimg.get(2), rvTvClassification2);
                                ImageLoader.getInstance().displayImage(listproductimg.get(3), rvTvClassification3);

                            } else if (listproducttitle.size() == 3) {
                                rvTvName.setText(listproducttitle.get(0));
                                rvTvName1.setText(listproducttitle.get(1));
                                rvTvName2.setText(listproducttitle.get(2));
                                //简介
                                rvTvPaper.setText(listproducdescribe.get(0));
                                rvTvPaper1.setText(listproducdescribe.get(1));
                                rvTvPaper2.setText(listproducdescribe.get(2));
                                //加载图片
                                ImageLoader.getInstance().displayImage(listproductimg.get(0), rvTvClassification);
                                ImageLoader.getInstance().displayImage(listproductimg.get(1), rvTvClassification1);
                                ImageLoader.getInstance().displayImage(listproductimg.get(2), rvTvClassification2);
                                rlChanpin4.setVisibility(View.GONE);
                            } else if (listproducttitle.size() == 2) {
                                rvTvName.setText(listproducttitle.get(0));
                                rvTvName1.setText(listproducttitle.get(1));
                                //简介
                                rvTvPaper.setText(listproducdescribe.get(0));
                                rvTvPaper1.setText(listproducdescribe.get(1));
                                //加载图片
                                ImageLoader.getInstance().displayImage(listproductimg.get(0), rvTvClassification);
                                ImageLoader.getInstance().displayImage(listproductimg.get(1), rvTvClassification1);
                                rlChanpin3.setVisibility(View.GONE);
                                rlChanpin4.setVisibility(View.GONE);
                            } else if (listproducttitle.size() == 1) {
                                rvTvName.setText(listproducttitle.get(0));
                                //简介
                                rvTvPaper.setText(listproducdescribe.get(0));
                                //加载图片
                                ImageLoader.getInstance().displayImage(listproductimg.get(0), rvTvClassification);
                                rlChanpin2.setVisibility(View.GONE);
                                rlChanpin3.setVisibility(View.GONE);
                                rlChanpin4.setVisibility(View.GONE);
                            } else {
                                //不显示
                                rlProduct.setVisibility(View.GONE);
                            }
                        } else {
                            //不显示
                            rlProduct.setVisibility(View.GONE);
                        }


                        //推到详情中
                        rlChanpin1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The size guards mirror the slot count, so a slot without an item
                                // never indexes past the end of the list.
                                if (ProductBean.getAppendData().size() >= 1) {
                                    Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);
                                    // Sends the product id plus the card's code URL, the wx image
                                    // URL, the fixed public image and is_wechat. All are read at
                                    // tap time, so they come from the latest detail response.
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
                                if (ProductBean.getAppendData().size() >= 2) {

                                    Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);

                                    intent.putExtra("idid", product_listlist.get(1).getAppendData().get(1).getId());
                                    intent.putExtra("unionid_erweima", unionid_erweima);
                                    intent.putExtra("wx_ewm_url", wx_ewm_url);
                                    intent.putExtra("gongzhonghao", gongzhonghao);
                                    intent.putExtra("is_wechat", is_wechat);
                                    startActivity(intent);

                                }
                            }
                        });
                        rlChanpin3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ProductBean.getAppendData().size() >= 3) {
                                    Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);

                                    intent.putExtra("idid", product_listlist.get(2).getAppendData().get(2).getId());
                                    intent.putExtra("unionid_erweima", unionid_erweima);
                                    intent.putExtra("wx_ewm_url", wx_ewm_url);
                                    intent.putExtra("gongzhonghao", gongzhonghao);
                                    intent.putExtra("is_wechat", is_wechat);
                                    startActivity(intent);
                                }
                            }
                        });
                        rlChanpin4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ProductBean.getAppendData().size() >= 4) {
                                    Intent intent = new Intent(getApplicationContext(), VProductitemActivity.class);
                                    intent.putExtra("idid", product_listlist.get(3).getAppendData().get(3).getId());
                                    intent.putExtra("unionid_erweima", unionid_erweima);
                                    intent.putExtra("wx_ewm_url", wx_ewm_url);
                                    intent.putExtra("gongzhonghao", gongzhonghao);
                                    intent.putExtra("is_wechat", is_wechat);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                }
            }
        }, params);
    }

    List<ProductBean> product_listlist = new ArrayList<>();

    /**
     * One static player shared by every instance of this class and by any caller of play; stopping
     * it in one screen's onPause or onDestroy stops the music for all of them.
     */
    public static MediaPlayer player = new MediaPlayer();


    /**
     * 播放音乐
     *
     * @param videoUrl 音频地址
     */
    public static void play(String videoUrl) {
        // reset returns the player to its idle state, so setDataSource is accepted whatever state
        // the player was in. prepareAsync loads the audio in the background, and the prepared
        // listener starts playback. Only an IOException from setDataSource is caught.
        try {
            player.reset();
            player.setDataSource(videoUrl);
            player.prepareAsync();

            //监听音频是否准备好
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                //当音频准备好时开始播放
                @Override
                public void onPrepared(MediaPlayer pPlayer) {
                    // Starts the player passed to the callback, which is the shared static player.
                    pPlayer.start();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The shared player is stopped but not released, so the same instance stays usable when this
     * screen opens again; play's reset brings it back from the stopped state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
        }
    }

    /**
     * false means the music button's next tap stops playback; true means it restarts the track.
     */
    boolean isChanged = false;//标识背景音乐

    // 用户收藏接口
    public void addmessage() {
       /*******************************************缓存登录信息*****************************************/
        String string = BaseApplication.splogin.getString("unionid", "");
        // The unionid stored in splogin identifies who collects, and unionidid is the card being
        // collected; an empty stored value is sent as it is.
        Map<String, String> params = new HashMap<>();
        params.put("unionid", string);
        params.put("object_unionid", unionidid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADDTRADING, new OkHttpClientManager.ResultCallback<ModifyBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(ModifyBean ModifyBean) {
                // Only a result type of exactly "0" counts as success and switches the icon; any
                // other value shows a failure toast. Nothing in this class switches the icon back.
                if (ModifyBean.getResultType().equals("0")) {
                    ivShoucang.setImageDrawable(getResources().getDrawable(R.mipmap.btn_v_shoucangcopy));
                } else {
                    ToastUtil.showShort(getApplicationContext(), "收藏失败，请联系管理员");
                }
            }
        }, params);
    }
}
