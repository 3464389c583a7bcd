/*
 * Hosts the app's main screen, a bottom tab bar whose clicks, voice commands and local broadcasts
 * all switch among fragments shown in one container. onCreate binds the views, asks for missing
 * permissions, starts and binds a speech service and registers a local voice receiver. It then
 * fires asynchronous requests: the user-detail reply either keeps the user here and picks the tab,
 * or ends this screen in favour of a members or login screen, while the update check may offer a
 * download. Each path writes the shared TabPosition field and then calls setSelect, which hides
 * every fragment created so far and shows, or first adds, the chosen one. Wake-word events start a
 * recognizer whose status messages reach handleMsg, which maps recognized phrases to tabs and then
 * restarts wake-up.
 */
package com.welrozo.yangxm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.amap.api.location.AMapLocation;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.gson.Gson;
import com.welrozo.yangxm.Activity.BaseStatusFragmentActivity;
import com.welrozo.yangxm.Activity.MembersActivity;
import com.welrozo.yangxm.Activity.TheloginActivity;
import com.welrozo.yangxm.Activity.VmakingActivity;
import com.welrozo.yangxm.Bean.UndatBean;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.Dialog.SpeechDialog;
import com.welrozo.yangxm.Dialog.UpdaloadDialog;
import com.welrozo.yangxm.Fragment.FoundFragment;
import com.welrozo.yangxm.Fragment.MeFragment;
import com.welrozo.yangxm.Fragment.MsgFragment;
import com.welrozo.yangxm.Fragment.SqFragment;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.Service.DownloadService;
import com.welrozo.yangxm.Service.SpeechService;
import com.welrozo.yangxm.Utils.AMapLocationUtil;
import com.welrozo.yangxm.Utils.ActivityCollector;
import com.welrozo.yangxm.Utils.BadgerUtil;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.recog.AutoCheck;
import com.welrozo.yangxm.recog.IStatus;
import com.welrozo.yangxm.recog.MyLogger;
import com.welrozo.yangxm.recog.MyRecognizer;
import com.welrozo.yangxm.recog.Params.CommonRecogParams;
import com.welrozo.yangxm.recog.Params.OfflineRecogParams;
import com.welrozo.yangxm.recog.listener.MessageStatusRecogListener;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IStatus supplies the status codes compared in handleMsg, and EventListener lets the wake-up
 * engine deliver its events to onEvent.
 */
public class MainActivity extends BaseStatusFragmentActivity implements IStatus, EventListener {
    private final static String TAG = "MainActivity";
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.view)
    View view;
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult;
     * setPermissions sends code 2.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private static final int MY_PERMISSIONS_REQUEST_CALL_CAMERA = 2;

    /**
     * Static and looked up by hand in onCreate rather than by the binder, so other classes can
     * reach the square tab icon; onDestroy clears it only when this object is the current
     * instance.
     */
    public static ImageButton tabWeixinImg;   //广场
    @BindView(R.id.tab_tongxunlu_img)  //商圈
    ImageButton tabTongxunluImg;
    @BindView(R.id.tab_vwang_img)  //v网
    ImageButton tabVwangImg;
    private ImageButton tabWeixinImg1;
    @BindView(R.id.tab_set_img1)
    ImageButton tabSetImg1;
    @BindView(R.id.tab_friend_img1)
    ImageButton tabFriendImg1;
    @BindView(R.id.tab_set_img)
    ImageButton tabSetImg;
    @BindView(R.id.tab_set_me)
    ImageButton tabSetMe;
    @BindView(R.id.tab_set_me1)
    ImageButton tabSetMe1;

    private TextView tvSquare1;
    public static TextView tvSquare;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.tv_me1)
    TextView tvMe1;
    @BindView(R.id.tv_vwang)
    TextView tvVwang;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_vwang1)
    TextView tvVwang1;
    @BindView(R.id.tv_fivevwang)
    TextView tvFivevwang;
    @BindView(R.id.tv_friend_vwang1)
    TextView tvFriendVwang1;
    @BindView(R.id.tab_me1)
    LinearLayout tabMe1;

    @BindView(R.id.tab_weixin)
    LinearLayout tabWeixin;

    @BindView(R.id.tab_tongxunlu)
    LinearLayout tabTongxunlu;
    @BindView(R.id.tab_set)
    LinearLayout tabSet;
    @BindView(R.id.tab_friend1)
    LinearLayout tabFriend1;
    @BindView(R.id.tab_set1)
    LinearLayout tabSet1;
    @BindView(R.id.tab_friend)
    LinearLayout tabFriend;

    @BindView(R.id.tab_me)
    LinearLayout tabMe;


    /**
     * Tab fragments are created lazily and indexed by TabPosition 0 to 4; each is added to the
     * container once and afterwards only hidden or shown. No code in this class assigns tab03, so
     * position 2 never has a fragment.
     */
    private Fragment tab01;
    private Fragment tab02;
    private Fragment tab03;
    private Fragment tab04;
    private Fragment tab05;
    public static List<Activity> activityList = new LinkedList<Activity>();
    /**
     * Points at the most recently created MainActivity so other code can reach it through the
     * class.
     */
    public static MainActivity instance;
    public static LinearLayout llZhuanyeban,llJianyiban;
    //检测更新
    private ProgressBar mProgressBar;
    private Dialog mDownloadDialog;
    private ProgressDialog progressDialog;
    private static final String SAVED_CURRENT_ID = "currentId";
    /* 下载保存路径 */
    private String mSavePath;
    /* 记录进度条数量 */
    private int mProgress;
    /* 是否取消更新 */
    private boolean mIsCancel = false;
    /**
     * Server version parsed in myPosterji; if the server string does not parse, it keeps its
     * previous value, which starts at 0.
     */
    private double d;
    private String upgradeinfo,mVersion_name = "1.0";//版本名称
    private SpeechDialog speechDialog;
    /**
     * Passed unchanged to VmakingActivity as its url extra when the tab_friend1 tab is clicked.
     */
    private String url = "https://download.dgstaticresources.net/fusion/android/app-c6-release.apk";

    //语音识别初始化
    private MyRecognizer myRecognizer;
    /**
     * When true, infoVoice loads the offline engine and WakeUpstart runs AutoCheck in offline
     * mode.
     */
    private boolean enableOffline = true;
    private CommonRecogParams apiParams;
    private EventManager wakeup;
    private VoiceRegister voiceRegister;
    private IntentFilter intentFilter;
    LocalBroadcastManager localBroadcastManager;
    //录音初始化
    private Handler handler;
    private ImageView jiazai_img;
    private TextView recognition_fail;
    private RelativeLayout recognition;
    private RelativeLayout recognition_open;
    private ImageView destruction_img;
    private ImageView yuyin_img;
    /**
     * Index of the tab last requested: 0 square, 1 business circle, 3 find, 4 me. Launch intents,
     * clicks, voice results and broadcasts set it before calling setSelect.
     */
    private int TabPosition=0;
    private Intent intentService;
    private SpeechService.SpeechServiceBinder binder;

    private SpeechService MyspeechService;

    /**
     * setPermissions checks these one by one and requests every permission not yet granted in a
     * single batch.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.RECORD_AUDIO,
    };
    /**
     * Filled by setPermissions and cleared in onCreate once the request array has been built from
     * it.
     */
    List<String> mPermissionList = new ArrayList<>();
    public SharedPreferences sp;

    public static ImageView iv_vwangzhanshi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks up views in it
        // and throws if a required one is missing.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setPermissions();



        // 启动并绑定语音服务
         intentService = new Intent(this, SpeechService.class); // 绑定服务意图
        startService(intentService);
        bindService(intentService, serviceConnection, BIND_AUTO_CREATE); // 绑定操作


        // Registered before any tab switch, so a broadcast can select a tab as soon as the
        // activity exists.
        infoRegister();
        // speech_type carries a tab index as text and Integer.parseInt throws on non-numeric
        // input; the value takes effect only when the user_detail reply calls setSelect, or when
        // onResume does.
        String speech_type = getIntent().getStringExtra("speech_type");
        if (speech_type != null) {
            //获取展示类型
            TabPosition = Integer.parseInt(speech_type);
        }
        llZhuanyeban = (LinearLayout) findViewById(R.id.ll_zhuanyeban);
        llJianyiban = (LinearLayout) findViewById(R.id.ll_jianyiban);
        iv_vwangzhanshi = (ImageView) findViewById(R.id.iv_vwangzhanshi);

        instance = this;

        tabWeixinImg = (ImageButton) findViewById(R.id.tab_weixin_img);

        tvSquare = (TextView) findViewById(R.id.tv_square);

        // Private preference store for this activity; the profile fields from the server are
        // written to BaseApplication.splogin instead.
        sp = getSharedPreferences("info", MODE_PRIVATE);
        // Both requests run asynchronously with the same unionid, so their replies can arrive in
        // either order and nothing later in onCreate waits for them.
        user_detail();
        user_detail1();
        // Clearing the list here does not affect the pending request, because requestPermissions
        // was given a separate array built by toArray.
        mPermissionList.clear();

        myPosterji();
        AMapLocationUtil.init(this);


    }
    /**
     * 初始化广播
     */
    private void infoRegister() {
        // Listens only for the voice action on the app-local broadcast bus; onDestroy unregisters
        // it.
        voiceRegister = new VoiceRegister();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.welrozo.yangxm.voice");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(voiceRegister, intentFilter);
    }


    /**
     * Asks the server for the user's details by unionid, which is an empty string if none was
     * stored. A result type of 0 with data either sends a non-VIP user to MembersActivity and
     * finishes this screen, or shows the pending tab and caches the profile; a result type of 1
     * sends the user to the login screen. Errors and other result types are ignored.
     */
    public void user_detail() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(final User_detailBean response) {
                if ("0".equals(response.getResultType())) {
                    if (response.getAppendData() != null) {
                        // A missing group id, or one that parses to 0 or less, counts as non-VIP:
                        // "3" keeps the user here and "0" does not. A non-numeric id makes
                        // parseInt throw inside the callback.
                        if (response.getAppendData().getVip_group_id() == null  ||Integer.parseInt(response.getAppendData().getVip_group_id())<=0) {
                            //此人不是大V  开通大V服务
                            ToastUtil.showShort(getApplicationContext(), "您的账号尚未开通创客服务!");
                            // finish only schedules the close, so the startActivity call that
                            // follows still runs from this activity, even though the intent is
                            // built with the application context.
                            MainActivity.this.finish();
                            Context ctx;
                            Intent intent;
                            ctx = getApplicationContext();
                            intent = new Intent(ctx, MembersActivity.class);
                            intent.putExtra("getVip_group_name", "getVip_group_name");
                            intent.putExtra("unionid", response.getAppendData().getUnionid());
                            intent.putExtra("phone", response.getAppendData().getPhone());
                            intent.putExtra("idid", response.getAppendData().getId());
                            MainActivity.this.startActivity(intent);

                        } else {
                            // Shows the tab chosen by the launch intent, 0 by default, before the
                            // expiry check below may replace it.
                            setSelect(TabPosition);
                            //判断是否过期
                            int orver_days = response.getAppendData().getOrver_day();
                            SharedPreferences.Editor editor = BaseApplication.splogin.edit();
                            editor.putString("phone", response.getAppendData().getPhone());
                            editor.putString("id", response.getAppendData().getId());
                            editor.putString("vipid", response.getAppendData().getVip_group_id());
                            editor.putString("wx_ewm_url", response.getAppendData().getWx_ewm_url());
                            editor.putString("nick_name", response.getAppendData().getNick_name());
                            editor.putString("headimg", response.getAppendData().getHeadimg());
                            editor.putString("inte", response.getAppendData().getInte());
                            editor.putString("vip_group_name", response.getAppendData().getVip_group_name());
                            editor.putString("share_my_introduct", response.getAppendData().getShare_my_introduct());
                            editor.putString("uuid", response.getAppendData().getUuid());
                            editor.putString("friend_img", response.getAppendData().getFriend_img());

                            // Stored as text, so 12 days becomes "12".
                            editor.putString("orver_day", orver_days + "");
                            // commit writes synchronously, so the profile is saved before the
                            // expiry branch switches tabs.
                            editor.commit();
                            // With 1 day or fewer left, the me tab replaces the tab just shown: an
                            // orver_day of 1 moves to position 4, while 2 keeps TabPosition as it
                            // was.
                            if (orver_days <= 1) {
                                //已经过期
                                resetImg();
                                TabPosition = 4;//跳转我页面
                                setSelect(TabPosition);
                            }

                        }
                    }
                } else if ("1".equals(response.getResultType())) {
                    Intent intent = new Intent(MainActivity.this, TheloginActivity.class);
                    intent.putExtra("MeFragment", "MeFragment");
                    startActivity(intent);
                    MainActivity.this.finish();
                }
            }
        }, params);
    }

    /**
     * Collects each listed permission that is not yet granted and requests all of them together
     * under code 2; when every permission is already granted, no dialog appears.
     */
    private void setPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            ActivityCompat.requestPermissions(this,mPermissionList.toArray(new String[mPermissionList.size()]), MY_PERMISSIONS_REQUEST_CALL_CAMERA);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        if (item.getItemId() == R.id.action_settings) {
            // The settings item is consumed without any further action.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The generated binder forwards clicks on all eight tab layouts here; the view id decides
     * whether a fragment tab is selected or another screen is opened.
     */
    @OnClick({R.id.tab_me1, R.id.tab_weixin, R.id.tab_tongxunlu, R.id.tab_set, R.id.tab_friend1, R.id.tab_set1, R.id.tab_friend, R.id.tab_me})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // tab_me1 and tab_me both select position 4, and setSelect highlights both "me" icons
            // and labels.
            case R.id.tab_me1:  //我的
                //進入我頁面
                resetImg();
                TabPosition = 4;
                setSelect(TabPosition);
                break;
            case R.id.tab_weixin:  //0广场
                //進入消息頁面
                resetImg();
                TabPosition = 0;
                setSelect(TabPosition);
                break;
            case R.id.tab_tongxunlu:  //1商圈
                resetImg();
                TabPosition = 1;
                setSelect(TabPosition);
                break;
            case R.id.tab_set:  //发现
                resetImg();
                TabPosition = 3;
                setSelect(TabPosition);
                break;
            // Opens a separate screen, so TabPosition and the tab highlighting stay as they were.
            case R.id.tab_friend1: //vmaking页面
                Intent intent = new Intent(this, VmakingActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.tab_set1:
                //V名片页面
                NetworkUtils.Webviewlog="3";
                Intent intente = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                // The URL is built from the base address plus the user's unionid from the login
                // preferences.
                intente.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Card/card_jump&unionid=" + BaseApplication.splogin.getString("unionid", ""));
                startActivity(intente);
                break;
            case R.id.tab_me:  //我
                resetImg();
                TabPosition = 4;
                setSelect(TabPosition);
                break;
            case R.id.tab_friend:  //V网
                Intent intent1 = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                NetworkUtils.Webviewlog="3";
                intent1.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Card/card_jump&unionid=" + BaseApplication.splogin.getString("unionid", ""));
                startActivity(intent1);
                break;
        }
    }

    /**
     * Builds one transaction that first hides every existing fragment, then adds the selected one
     * on first use or shows it, and highlights that tab's icon and label. Position 2 and any value
     * outside 0 to 4 leave every fragment hidden. Every position except 0 pauses video playback.
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // 先将所有的Fragment隐藏，防止重叠
        hideFragment(transaction);
        switch (i) {
            case 0:  //广场
                if (tab01 == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    tab01 = new MsgFragment();

                    transaction.add(R.id.id_content, tab01);
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(tab01);
                }
                tabWeixinImg.setImageResource(R.mipmap.tabbar_square_press);
                tvSquare.setTextColor(Color.parseColor("#44D1DB"));
                break;
            case 1:  //商圈
                Jzvd.goOnPlayOnPause();
                if (tab02 == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    tab02 = new SqFragment();
                    transaction.add(R.id.id_content, tab02);
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(tab02);
                }
                tabTongxunluImg.setImageResource(R.mipmap.tabbar_circle_press);
                tvBusiness.setTextColor(Color.parseColor("#44D1DB"));
                break;
            case 2:
                Jzvd.goOnPlayOnPause();
                break;
            case 3:  //发现
                Jzvd.goOnPlayOnPause();
                if (tab04 == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    tab04 = new FoundFragment();
                    transaction.add(R.id.id_content, tab04);
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(tab04);
                }
                tabSetImg.setImageResource(R.mipmap.table_find_press);
                tvVwang.setTextColor(Color.parseColor("#44D1DB"));
                break;
            case 4:  //我
                Jzvd.goOnPlayOnPause();
                if (tab05 == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    tab05 = new MeFragment();
                    transaction.add(R.id.id_content, tab05);
                } else {
                    // 如果Fragment不为空，则直接将它显示出来
                    transaction.show(tab05);
                }
                tabSetMe.setImageResource(R.mipmap.table_my_press);
                tabSetMe1.setImageResource(R.mipmap.table_my_press1);
                tvMe.setTextColor(Color.parseColor("#44D1DB"));
                tvMe1.setTextColor(Color.parseColor("#44D1DB"));
                break;
        }
        // commitAllowingStateLoss lets network callbacks and broadcasts switch tabs even after the
        // state has been saved; the cost is that such a change is lost if the activity is later
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragment(FragmentTransaction transaction) {
        // The null checks skip tabs that have never been opened.
        if (tab01 != null) {
            transaction.hide(tab01);
        }
        if (tab02 != null) {
            transaction.hide(tab02);
        }
        if (tab03 != null) {
            transaction.hide(tab03);
        }
        if (tab04 != null) {
            transaction.hide(tab04);
        }
        if (tab05 != null) {
            transaction.hide(tab05);
        }
    }

    /**
     * Puts every tab icon and label back to its unselected look; most paths call this before
     * setSelect so that only the new tab stays highlighted.
     */
    private void resetImg() {
        tabWeixinImg.setImageResource(R.mipmap.tabbar_square_normal);
        tabTongxunluImg.setImageResource(R.mipmap.tabbar_circle_normal);
        tabSetImg.setImageResource(R.mipmap.table_find_normal);
        tabSetMe.setImageResource(R.mipmap.table_my_normal);
        tabSetMe1.setImageResource(R.mipmap.table_my_normal11);

        tvSquare.setTextColor(Color.parseColor("#777777"));
        tvBusiness.setTextColor(Color.parseColor("#777777"));
        tvMe.setTextColor(Color.parseColor("#777777"));
        tvMe1.setTextColor(Color.parseColor("#777777"));
        tvVwang.setTextColor(Color.parseColor("#777777"));
    }

    /**
     * Static, so the two-second window is shared by all instances; a Timer thread resets it.
     */
    private static boolean mBackKeyPressed;
    private long firstPressedTime; //记录第一次推出的时间

    @Override
    public void onBackPressed() {
        // A video playing full screen consumes the back press first.
        if (Jzvd.backPress()) {
            return;
        }
//再按一次推出程序
        if (!mBackKeyPressed) {
            Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mBackKeyPressed = true;
            // The Timer thread clears the flag after 2000 ms; a second press within that window
            // calls ActivityCollector.finishAll instead of showing the toast.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);
        } else {//退出程序
            ActivityCollector.finishAll();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showToast("权限已申请");

                } else {
                    showToast("权限已拒绝");
                }
                break;
            case MY_PERMISSIONS_REQUEST_CALL_CAMERA:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) { //判断是否有权限没打开
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            showToast("权限未申请");
                        }
                    }

                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    //升级版本
    private void myPosterji() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ANDROID_UPDATE, new OkHttpClientManager.ResultCallback<UndatBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final UndatBean response) {
                upgradeinfo = response.getUpgradeinfo();
                String appVersion = Utils.getVersionCode(getApplicationContext())+"";
                String serverVoinfo = response.getServerVersion();
                upgradeinfo = response.getUpgradeinfo();
                try {
                    // A missing or non-numeric server value leaves d unchanged, which is 0 on the
                    // first call, so no dialog appears.
                    d= Double.parseDouble(serverVoinfo);
                } catch (Exception e) {

                }
                if (d <=Double.parseDouble(appVersion)) { //&& 不执行

                } else {
                    final UpdaloadDialog updaloadDialog = new UpdaloadDialog(MainActivity.this, R.style.Dialog);
                    updaloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题
                    updaloadDialog.show();
                    TextView tv_xinban = (TextView) updaloadDialog.getWindow().findViewById(R.id.tv_xinban);
                    Button bt_noshengji = (Button) updaloadDialog.getWindow().findViewById(R.id.bt_noshengji);
                    Button bt_shengji = (Button) updaloadDialog.getWindow().findViewById(R.id.bt_shengji);
                    // Scrolling lets long release notes fit inside the dialog's fixed text area.
                    tv_xinban.setMovementMethod(ScrollingMovementMethod.getInstance());
                    tv_xinban.setText(response.getUpgradeinfo());
                    bt_noshengji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updaloadDialog.dismiss();
                        }
                    });

                    bt_shengji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updaloadDialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), DownloadService.class);
                            intent.putExtra("url", response.getUpdateurl());
                            startService(intent);

                        }
                    });
                }

            }
        }, params);
    }

    //上传用户位置信息
    public void uptlocation(double longitude, double latitude) {
        // Posts the coordinates as decimal strings together with the unionid; both the reply and
        // any error are only logged.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        Log.d("uptlocation", longitude + "" + "   " + latitude + "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPTLOCATION, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("uptlocation", 'E' + "" + "xception" + e.toString());
            }

            @Override
            public void onResponse(final String response) {
                Log.d("uptlocation", response);

            }
        }, params);
    }

    //查询用户详情
    public void user_detail1() {
        // Repeats the user-detail request only to store the mode value in UIUtils.jiyiurl; the
        // result type is not checked.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL, new OkHttpClientManager.ResultCallback<User_detailBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(final User_detailBean response) {

                if (response.getAppendData() != null) {
                    UIUtils.jiyiurl = response.getAppendData().getMode();
                }
            }
        }, params);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Overwriting the fragments key drops their saved state, so the system does not recreate
        // old fragments on restore; this class would not know about them, because tab01 to tab05
        // start out null.
        String FRAGMENTS_TAG = "android:support:fragments";// 系统源码中写死的key
        outState.putParcelable(FRAGMENTS_TAG, null);
    }

    public void VideoPause() {
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Creates the wake-up engine and a handler that routes recognizer status messages to
     * handleMsg, creates the recognizer at most once, loads the offline engine when enabled, and
     * finally starts listening for the wake word.
     */
    private void infoVoice() {

        wakeup = EventManagerFactory.create(this, "wp");
        wakeup.registerListener(this);
        apiParams = new OfflineRecogParams();
        //离线唤醒
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };
        MyLogger.setHandler(handler);
        MessageStatusRecogListener listener = new MessageStatusRecogListener(handler);
        if (myRecognizer == null) {
            myRecognizer = new MyRecognizer(this, listener);
        }
        if (enableOffline) {
            Map<String, Object> params = OfflineRecogParams.fetchOfflineParams();
            myRecognizer.loadOfflineEngine(params); // 加载离线引擎
        }
        WakeUpstart();
    }

    /**
     * Reads the recognition parameters from the default preferences through apiParams, which
     * infoVoice must have set first.
     */
    private Map<String, Object> fetchParams() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        return apiParams.fetch(sp);

    }

    /**
     * 开始识别，唤醒成功后调用。
     */
    private void start() {

        Map<String, Object> params = fetchParams();

        myRecognizer.start(params);
    }


    /**
     * 停止录音，提交开始录音之后的音频数据
     */
    private void stop() {
        myRecognizer.stop();

    }

    /**
     * 取消本次识别，取消后将立即停止不会返回识别结果。
     * cancel 与stop的区别是 cancel在stop的基础上，完全停止整个识别流程，
     */
    private void cancel() {
        myRecognizer.cancel();
    }


    /**
     * Drives the speech dialog from recognizer messages: a ready message shows it in listening
     * mode, an error message closes it, the speaking status switches it to the busy view, and a
     * finished status carrying raw JSON is parsed for a command. Text matches are checked before
     * status codes, so a ready or error text takes precedence over the code.
     */
    private void handleMsg(Message msg) {
        Gson gson = new Gson();
        // msg.obj must be non-null, because every branch works on its string form.
        String buffer = msg.obj.toString();
        Log.i(TAG, "what:   " + msg.what);
        Log.i(TAG, "msg:   " + buffer);
        if (buffer.contains("引擎就绪，可以开始说话")) {
            // The dialog is created once and reused, but its views are looked up again each time
            // it is shown.
            if (speechDialog == null) {
                speechDialog = new SpeechDialog(this, R.style.Dialog);
                speechDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题
            }

            speechDialog.show();
            destruction_img = (ImageView) speechDialog.getWindow().findViewById(R.id.destruction_img);
            recognition_open = (RelativeLayout) speechDialog.getWindow().findViewById(R.id.recognition_open);
            recognition = (RelativeLayout) speechDialog.getWindow().findViewById(R.id.recognition);
            recognition_fail = (TextView) speechDialog.getWindow().findViewById(R.id.recognition_fail);
            jiazai_img = (ImageView) speechDialog.getWindow().findViewById(R.id.jiazai_img);
            yuyin_img = (ImageView) speechDialog.getWindow().findViewById(R.id.yuyin_img);
            //设置语音动画资源图片
            AnimationDrawable animationDrawable = (AnimationDrawable) yuyin_img.getBackground();
            //开始播放动画
            animationDrawable.start();
            destruction_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (speechDialog!=null) {
                        speechDialog.dismiss();

                    }
                }

            });
            recognition_open.setVisibility(View.VISIBLE);
            recognition.setVisibility(View.GONE);
            recognition_fail.setVisibility(View.GONE);
        } else if (buffer.contains("识别错误")) {
            if (speechDialog !=null) {
                speechDialog.dismiss();

            }
        } else if (msg.what == STATUS_SPEAKING) {//录音开始
            // Uses views found in the ready branch, so this status relies on the dialog having
            // been shown at least once.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dialog_progress_anim);
            jiazai_img.startAnimation(animation);
            recognition_open.setVisibility(View.GONE);
            recognition.setVisibility(View.VISIBLE);
            recognition_fail.setVisibility(View.GONE);
        } else if (msg.what == STATUS_NONE) {//语音结束


        } else if (msg.what == STATUS_FINISHED) {//接收到结果
            if (buffer.contains("原始json：")) {
                // The JSON starts at the first brace; text ending in {"results_recognition":[...]}
                // yields that object.
                String json = buffer.substring(buffer.indexOf("{"));
                Log.i(TAG, "json:   " + json);
                recognition_open.setVisibility(View.VISIBLE);
                recognition.setVisibility(View.GONE);
                recognition_fail.setVisibility(View.GONE);
                try {
                    JSONObject json_result = new JSONObject(json);
                    // getString turns an array value into its JSON text, so the keyword checks
                    // below search that whole text.
                    String json_recognition = json_result.getString("results_recognition");
                    // Negative phrases return early, which also skips the delayed wake-up restart
                    // at the end.
                    if (json_recognition.contains("不去") || json_recognition.contains("不看") || json_recognition.contains("不逛") || json_recognition.contains("不打") || json_recognition.contains("不制作")) {
                        // 否定说法不处理，也不重新开始唤醒
                        return;
                    } else if (json_recognition.contains("查看") || json_recognition.contains("跳转") || json_recognition.contains("打开") || json_recognition.contains("浏览")) {
                        if (json_recognition.contains("广场")) {
                            TabPosition = 0;
                            resetImg();
                            setSelect(TabPosition);
                            speechDialog.dismiss();
                        } else if (json_recognition.contains("商圈") || json_recognition.contains("双圈") || json_recognition.contains("乡村") || json_recognition.contains("上传") || json_recognition.contains("长春")) {
                            TabPosition = 1;
                            resetImg();
                            setSelect(TabPosition);
                            speechDialog.dismiss();
                        } else if (json_recognition.contains("发现")) {
                            TabPosition = 3;
                            resetImg();
                            setSelect(TabPosition);
                            speechDialog.dismiss();
                        } else if (json_recognition.contains("v网") || json_recognition.contains("微博") || json_recognition.contains("vivo") || json_recognition.contains("网")) {
                            Intent intent1 = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                            NetworkUtils.Webviewlog="3";
                            intent1.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Card/card_jump&unionid=" + BaseApplication.splogin.getString("unionid", ""));
                            startActivity(intent1);
                            speechDialog.dismiss();
                        } else if (json_recognition.contains("我的")) {//我的
                            TabPosition = 4;
                            resetImg();
                            setSelect(TabPosition);
                            speechDialog.dismiss();
                        } else {
                            // An unmatched command shows the failure view and leaves the dialog
                            // open.
                            recognition_open.setVisibility(View.GONE);
                            recognition.setVisibility(View.GONE);
                            recognition_fail.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recognition_open.setVisibility(View.GONE);
                        recognition.setVisibility(View.GONE);
                        recognition_fail.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Restarts listening for the wake word one second later; this also happens after a
                // JSON error.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WakeUpstart();//开始唤醒

                    }
                }, 1000);
            }
        }
    }

    /**
     * Returns early until infoVoice has created the engine. It runs an asynchronous self-check
     * that only logs its error message, then starts wake-up with the keyword file from assets and
     * volume callbacks turned off.
     */
    private void WakeUpstart() {
        if (wakeup == null) {
            return;
        }
        // A TreeMap iterates its keys in sorted order, so the JSON text is built the same way each
        // time.
        final Map<String, Object> params = new TreeMap<String, Object>();
        params.put("accept-audio-volume", false);
        params.put("kws-file", "assets:///WakeUp.bin");
        //唤醒配置文件
        new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AutoCheck.WHAT_CHECK_DONE) {
                    final AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                        Log.i(TAG, "错误: " + message);
                    }
                }
            }
        }, enableOffline).checkAsr(params);

        String json = null; //  唤醒参数
        json = new JSONObject(params).toString();
        wakeup.send("wp.start", json, null, 0, 0);

    }

    private void WakeUpstop() {
        if (wakeup == null) {
            return;
        }
        // Sends the stop command to the wake-up engine with no parameters.
        wakeup.send("wp.stop", null, null, 0, 0);

    }

    /**
     * Last known location; the location callback writes it and passes it straight to uptlocation.
     */
    double Longitude=0.0, Latitude=0.0;
    /**
     * Requests the current location on each resume and uploads each result it receives.
     */
    private void setLocation() {

        // 获取当前位置并上传
        AMapLocationUtil.getCurrentLocation(new AMapLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation amapLocation) {
                Longitude = amapLocation.getLongitude();
                Latitude = amapLocation.getLatitude();
                uptlocation(Longitude, Latitude);
            }
        });


    }

    /**
     * Maps the type extra to actions: "0", "1" and "4" select those positions, "2" selects
     * position 3, "3" opens the card screen, and two command strings start or stop wake-up. Any
     * other value, including null, is ignored.
     */
    public class VoiceRegister extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String voiceTalk = intent.getStringExtra("type");
            if ("4".equals(voiceTalk)) {//我的
                TabPosition = 4;
                resetImg();
                setSelect(TabPosition);
            } else if ("0".equals(voiceTalk)) {//广场
                TabPosition = 0;
                resetImg();
                setSelect(TabPosition);

            } else if ("1".equals(voiceTalk)) {//商圈
                TabPosition = 1;
                resetImg();
                setSelect(TabPosition);

            } else if ("2".equals(voiceTalk)) {//发现
                // Type 2 selects position 3, the find fragment; position 2 would leave every
                // fragment hidden.
                TabPosition = 3;
                resetImg();
                setSelect(TabPosition);

            } else if ("3".equals(voiceTalk)) {//v网
                Intent intent1 = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                NetworkUtils.Webviewlog="3";
                intent1.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Card/card_jump&unionid=" + BaseApplication.splogin.getString("unionid", ""));
                startActivity(intent1);
            } else if ("WakeUpstart".equals(voiceTalk)) {//开始唤醒
                WakeUpstart();
            } else if ("WakeUpstop".equals(voiceTalk)) {//停止唤醒
                WakeUpstop();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // getIntent still returns the launch intent on later resumes, so a launch with speech_type
        // reselects that tab each time the screen resumes.
        String speech_type = getIntent().getStringExtra("speech_type");
        if (speech_type != null) {
            TabPosition = Integer.parseInt(speech_type);
            resetImg();
            setSelect(TabPosition);
        }
        BadgerUtil.setBadger(this);//清除角标

        setLocation();
        // Paired with MobclickAgent.onPause in onPause, so each visible session is reported.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any playing video when the screen leaves the foreground.
        Jzvd.goOnPlayOnPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // voiceRegister is set in onCreate, so this removes the receiver registered there.
        if (voiceRegister != null) {
            localBroadcastManager.unregisterReceiver(voiceRegister);
        }
        // serviceConnection is set by a field initializer and is never null; unbinding matches
        // bindService in onCreate, and stopService then ends the service started there.
        if (serviceConnection != null) {
            unbindService(serviceConnection); // 解绑服务

        }
        stopService(intentService);

        AMapLocationUtil.destroy();
        // Only the current instance clears the static fields, so destroying an older MainActivity
        // does not null the views of a newer one.
        if (instance == this) {
            instance = null;
            tabWeixinImg = null;
            tvSquare = null;
            llZhuanyeban = null;
            llJianyiban = null;
            iv_vwangzhanshi = null;
        }
    }

    /**
     * The wake-up engine calls this for each event: a wp.data event with errorCode 0 starts
     * recognition, and every event is logged along with its params or its data length.
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String logTxt = "name: " + name;
        if ("wp.data".equals(name)) { // 每次唤醒成功, 将会回调name=wp.data的时间, 被激活的唤醒词在params的word字段
            try {
                JSONObject json = new JSONObject(params);
                // getInt throws JSONException when errorCode is missing, and the catch below only
                // prints it.
                if (json.getInt("errorCode") == 0) {
                    //识别开始
                    start();

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }


        if (params != null && !params.isEmpty()) {
            logTxt += " ;params :" + params;
        } else if (data != null) {
            logTxt += " ;data length=" + data.length;
        }

        Log.i(TAG, "logTxtmsg:   " + logTxt);
    }

    // 语音服务连接
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("SpeechService", "服务与活动成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("SpeechService", "服务与活动成功断开");
        }
    };



}
