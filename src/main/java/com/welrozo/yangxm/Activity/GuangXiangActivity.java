/*
 * Shows one feed post in full: the header comes from the launching intent, the type-specific
 * content comes from the server, and the praise and comment lists sit below. From here the viewer
 * can praise, comment or reply, delete their own comments or post, add or chat with the poster,
 * and share. onCreate reads the extras, starts praise_list and comment_list, and then dispatches
 * on the "type" extra ("0" to "5") to one detail method. Each detail method posts the same
 * parameters to the DETAIL endpoint but parses the reply into a different bean. All requests are
 * asynchronous, so callbacks arrive in no fixed order. The string is_praise holds the praise
 * state, and setdianzanBG keeps the icon beside tvDianzan matching it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Adapter.GuangxiangdzificationitemAdapter;
import com.welrozo.yangxm.Adapter.GuangxiangitemAdapter;
import com.welrozo.yangxm.Adapter.GuangxiangplificationitemAdapter;
import com.welrozo.yangxm.Adapter.Pengyouquan2Adapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.DelFriendCircleBean;
import com.welrozo.yangxm.Bean.GuangXiangCpBean;
import com.welrozo.yangxm.Bean.GuangXiangDzBean;
import com.welrozo.yangxm.Bean.GuangXiangPlBean;
import com.welrozo.yangxm.Bean.GuangXiangSpBean;
import com.welrozo.yangxm.Bean.GuangxiangBean;
import com.welrozo.yangxm.Bean.GuangxiangZsBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Bean.WenzhangXiangqingBean;
import com.welrozo.yangxm.CustomMedia.JZMediaExo;
import com.welrozo.yangxm.Dialog.FangDialog;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.Filter.EmojiFilter;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.DateUtil;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.MyScrollView;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.welrozo.yangxm.widget.MyimActivity;
import com.library.flowlayout.FlowLayoutManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request sends the logged-in unionid read from BaseApplication.splogin together with the
 * relation_id and type extras, so those two extras identify the post for the whole life of the
 * screen.
 */
public class GuangXiangActivity extends BaseStatusFragmentActivity {

    @BindView(R.id.my_scrollView)
    MyScrollView my_scrollView;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_fenxiangguangchang)
    RelativeLayout rlFenxiangguangchang;
    @BindView(R.id.iv_linkimg)
    RoundAngleImageView ivLinkimg;
    @BindView(R.id.tv_namename)
    TextView tvNamename;
    @BindView(R.id.tv_redu)
    TextView tvRedu;
    @BindView(R.id.ll_link_item)
    LinearLayout llLinkItem;
    @BindView(R.id.et_pinlun)
    EditText etPinlun;
    @BindView(R.id.rl_pinlun)
    RelativeLayout rlPinlun;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    @BindView(R.id.tv_timee)
    TextView tvTimee;
    @BindView(R.id.tv_pinnlun)
    TextView tvPinnlun;
    @BindView(R.id.tv_title_my)
    TextView tvTitleMy;
    @BindView(R.id.tv_tianjia)
    TextView tvTianjia;
    @BindView(R.id.iv_imagview)
    ImageView ivImagview;
    @BindView(R.id.tv_lianjietitle)
    TextView tvLianjietitle;
    @BindView(R.id.rl_dianzan)
    RelativeLayout rlDianzan;
    @BindView(R.id.hor_listview)
    RecyclerView horListview;
    @BindView(R.id.view_view)
    View viewView;
    @BindView(R.id.orlistview)
    MyListView orlistview;
    @BindView(R.id.hlv_horizontal)
    HorizontalListView hlvHorizontal;
    @BindView(R.id.ll_wenzhang_item)
    LinearLayout llWenzhangItem;
    @BindView(R.id.iv_zhanshi)
    RoundAngleImageView ivZhanshi;
    @BindView(R.id.ll_zhanshi_item)
    LinearLayout llZhanshiItem;
    @BindView(R.id.iv_wenzhang)
    RoundAngleImageView ivWenzhang;
    @BindView(R.id.rl_shipin)
    RelativeLayout rlShipin;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.rl_chakangengduo)
    RelativeLayout rlChakangengduo;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.rl_link_item)
    RelativeLayout rlLinkItem;
    @BindView(R.id.tv_lianjiename)
    TextView tvLianjiename;
    @BindView(R.id.dianzan_lsit_view)
    LinearLayout dianzan_lsit_view;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.tv_queding)
    TextView tvQueding;

    /**
     * Filled once from the intent in onCreate. is_praise is later replaced by detail responses and
     * by the praise toggle. Only exactly "1" means praised; any other value, including null, means
     * not praised.
     */
    private String guangxiang, guangxiangimg, guangxiangname, is_praise;
    /**
     * Used only to post the scroll in setfullScroll onto the main thread's message queue.
     */
    Handler mHandler = new Handler();
    /**
     * Both are copied from each detail response. friend_type equal to "1" is what lets the owner's
     * post show the delete button in every type except "0", which shows it without that check.
     */
    String square_type = "";
    String friend_type = "";
    private String name;
    /**
     * Empty until onCreate copies the extras. Every request sends both values, and type must be
     * non-null before the type.equals dispatch in onCreate.
     */
    String type = "", relation_id = "";
    private String addtime;
    /**
     * Backing list for the praise avatars. praise_list clears and refills it on each response, so
     * repeated refreshes never stack duplicate entries.
     */
    private List<GuangXiangDzBean.AppendDataBean> guangxiangdzlist = new ArrayList<>();
    private TextView tvDelte;
    private boolean Nodel = false;//没有删除按钮
    /**
     * Read from the intent. It, and not the server's is_friend, decides what tv_tianjia opens: 1
     * opens chat, and any other value opens the add-friend screen.
     */
    private int Is_friend = 0;//1等于已经是朋友了，0等于不是朋友
    private String unionidlist;
    /**
     * Built on the first qualifying long press and reused for all later ones; tvDelte is its
     * delete button.
     */
    private PopupWindow popupWindow;
    private int longClickPosition;
    /**
     * Id of the comment last long-pressed. del_comment sends it as comment_id, so the long-press
     * handler must set it before the popup's delete is tapped.
     */
    private String relation_idid;
    /**
     * Becomes true on the first send and never goes back. From then on, every comment_list reload,
     * including those after a delete, scrolls the page to the bottom.
     */
    private boolean iscomment = false;
    /**
     * jump_url is copied from the detail0 and detail responses. Every link tap and share dialog
     * reads jump_url1 instead, which is the intent's "Jump_url" extra.
     */
    private String jump_url;
    /**
     * Reply target. Both empty means a top-level comment. Tapping a comment fills them and tapping
     * rl_pinlun clears them. to_comment sends each one only when it is non-empty.
     */
    private String to_comment_id = "";
    private String to_user_id = "";
    private String jump_url1;
    /**
     * The poster's phone from the intent; it is used as the chat partner when Is_friend is 1.
     */
    private String phone;
    SensorManager sensorManager;

    JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guangxiang);
        ButterKnife.bind(this);
        //获取传感器管理服务
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        // Every character typed into the comment box passes through EmojiFilter before it reaches
        // the text.
        etPinlun.setFilters(new InputFilter[]{new EmojiFilter()});
        Intent intent = getIntent();
        if (intent != null) {
            guangxiang = intent.getStringExtra("guangxiang");
            guangxiangimg = intent.getStringExtra("guangxiangimg");//头像
            guangxiangname = intent.getStringExtra("guangxiangname");//昵称
            // The poster's unionid; it opens their profile and is passed to AddActivity.
            unionidlist = intent.getStringExtra("unionidlist");//unionid
            is_praise = intent.getStringExtra("is_praise");//是否点赞
            name = intent.getStringExtra("name");//名称
            relation_id = intent.getStringExtra("relation_id");//序号id
            type = intent.getStringExtra("type");//类型
            addtime = intent.getStringExtra("addtime");//添加时间
            jump_url1 = intent.getStringExtra("Jump_url");//跳转链接
            // A missing extra defaults to 0, which routes tv_tianjia to the add-friend screen.
            Is_friend = intent.getIntExtra("Is_friend", 0);//判断是否添加好友
            phone = intent.getStringExtra("phone");
            Nodel = intent.getBooleanExtra("Nodel", false);
            // The avatar is cropped into a circle by GlideCircleTransform. A thumbnail at 10% size
            // shows first, and the source image is cached on disk.
            Glide.with(GuangXiangActivity.this).load(guangxiangimg).centerCrop().bitmapTransform(new GlideCircleTransform(GuangXiangActivity.this)).crossFade().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivHand);
            // addtime is passed raw to DateUtil.getStandardDate for display.
            tvTimee.setText(DateUtil.getStandardDate(addtime));
            tvNamename.setText(guangxiangname);
            tvTitleMy.setText(name);
            // Sets the first praise icon from the intent's is_praise. The setdianzanBG call below
            // repeats this, and most detail responses call it again after replacing is_praise.
            if (is_praise != null && is_praise.equals("1")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDianzan.setCompoundDrawables(drawable, null, null, null);//只放左边
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection_default);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDianzan.setCompoundDrawables(drawable, null, null, null);//只放左边
            }
            // These two lists and the detail request below all run at once. Both comment_list and
            // the detail response write tvPinnlun, so whichever returns last decides the count
            // shown.
            praise_list();//点赞列表
            comment_list();//评论列表
            setdianzanBG();//点赞字符串前面图标改变
            // Each branch hides every content block except the one for its type, then fetches
            // details. Type "0" also hides the share button. A type outside "0"-"5" sends no
            // detail request and keeps the layout defaults.
            if (type.equals("0")) {//分享
                gridview.setVisibility(View.GONE);
                llLinkItem.setVisibility(View.GONE);
                llZhanshiItem.setVisibility(View.GONE);
                rlLinkItem.setVisibility(View.GONE);
                rlShipin.setVisibility(View.GONE);
                llWenzhangItem.setVisibility(View.GONE);
                rlFenxiangguangchang.setVisibility(View.GONE);
                // For shares, detail0 picks between the video player and the image grid once the
                // response arrives.
                detail0();
            } else if (type.equals("1")) {//链接
                gridview.setVisibility(View.GONE);
                llLinkItem.setVisibility(View.VISIBLE);
                llZhanshiItem.setVisibility(View.GONE);
                rlLinkItem.setVisibility(View.GONE);
                rlShipin.setVisibility(View.GONE);
                llWenzhangItem.setVisibility(View.GONE);
                rlFenxiangguangchang.setVisibility(View.VISIBLE);
                detail();
            } else if (type.equals("2")) {//轮播
                gridview.setVisibility(View.GONE);
                llLinkItem.setVisibility(View.GONE);
                llZhanshiItem.setVisibility(View.VISIBLE);
                rlLinkItem.setVisibility(View.GONE);
                rlShipin.setVisibility(View.GONE);
                llWenzhangItem.setVisibility(View.GONE);
                rlFenxiangguangchang.setVisibility(View.VISIBLE);
                detail2();
            } else if (type.equals("3")) {//产品
                gridview.setVisibility(View.GONE);
                llLinkItem.setVisibility(View.GONE);
                llZhanshiItem.setVisibility(View.GONE);
                rlLinkItem.setVisibility(View.VISIBLE);
                rlShipin.setVisibility(View.GONE);
                llWenzhangItem.setVisibility(View.GONE);
                rlFenxiangguangchang.setVisibility(View.VISIBLE);
                detail3();
            } else if (type.equals("4")) {//视频
                gridview.setVisibility(View.GONE);
                llLinkItem.setVisibility(View.GONE);
                llZhanshiItem.setVisibility(View.GONE);
                rlLinkItem.setVisibility(View.GONE);
                rlShipin.setVisibility(View.VISIBLE);//这个要显示
                llWenzhangItem.setVisibility(View.GONE);
                rlFenxiangguangchang.setVisibility(View.VISIBLE);
                detail4();
            } else if (type.equals("5")) {//文章
                gridview.setVisibility(View.GONE);
                llLinkItem.setVisibility(View.GONE);
                llZhanshiItem.setVisibility(View.GONE);
                rlLinkItem.setVisibility(View.GONE);
                rlShipin.setVisibility(View.GONE);
                llWenzhangItem.setVisibility(View.VISIBLE);
                rlFenxiangguangchang.setVisibility(View.VISIBLE);
                detail5();
            }
        }
    }

    /**
     * Picks the filled or default icon from is_praise. Only exactly "1" counts as praised, so
     * null, "0" or any other text gives the default icon.
     */
    private void setdianzanBG() {
        if (is_praise != null && is_praise.equals("1")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDianzan.setCompoundDrawables(drawable, null, null, null);//只放左边
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection_default);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvDianzan.setCompoundDrawables(drawable, null, null, null);//只放左边
        }
    }

    /**
     * These raw resource ids register the handler through ButterKnife, while the switch below
     * matches by R.id names. A view reacts only when its id is in this list and also has a case.
     */
    @OnClick({2131296597, 2131296689, 2131297104, 2131297031, 2131296705, 2131296743, 2131297583, 2131296490,
            2131297616, 2131296792, 2131296815, 2131297082, 2131297130, 2131296809, 2131297025})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Every link-style case (link item, link image, carousel image, article, video block)
            // sets the shared static NetworkUtils.Webviewlog to "0". It then opens the in-app web
            // screen with jump_url1 under "idid".
            case R.id.rl_link_item:
                NetworkUtils.Webviewlog = "0";
                Intent webViewWithTitleACT = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                webViewWithTitleACT.putExtra("idid", jump_url1);
                startActivity(webViewWithTitleACT);
                break;
            // Opens the poster's profile, identified by their unionid.
            case R.id.iv_hand:
                Intent intent = new Intent(getApplicationContext(), MyxinxiActivity.class);
                intent.putExtra("unionid", unionidlist);
                startActivity(intent);
                break;
            case R.id.ib_finish:
                finish();
                break;
            case R.id.iv_linkimg:
                NetworkUtils.Webviewlog = "0";
                Intent webViewWithTitleACT2 = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                webViewWithTitleACT2.putExtra("idid", jump_url1);
                startActivity(webViewWithTitleACT2);
                break;
            case R.id.iv_zhanshi:
                NetworkUtils.Webviewlog = "0";
                Intent webViewWithTitleACT3 = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                webViewWithTitleACT3.putExtra("idid", jump_url1);
                startActivity(webViewWithTitleACT3);
                break;
            case R.id.ll_wenzhang_item:
                NetworkUtils.Webviewlog = "0";
                Intent webViewWithTitleACT4 = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                webViewWithTitleACT4.putExtra("idid", jump_url1);
                startActivity(webViewWithTitleACT4);
                break;
            case R.id.ll_link_item:
                NetworkUtils.Webviewlog = "0";
                Intent webViewWithTitleACT5 = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                webViewWithTitleACT5.putExtra("idid", jump_url1);
                startActivity(webViewWithTitleACT5);
                break;
            case R.id.rl_shipin:
                NetworkUtils.Webviewlog = "0";
                Intent WebViewWithTitleACT = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                WebViewWithTitleACT.putExtra("idid", jump_url1);
                startActivity(WebViewWithTitleACT);
                break;
            // Routes on the intent's Is_friend. 1 opens the chat web screen with a login address
            // built from the stored phone preference and the poster's phone. Any other value opens
            // AddActivity with the poster's nickname, avatar and unionid.
            case R.id.tv_tianjia:
                if (Is_friend == 1) {
                    Intent intent1 = new Intent(this, MyimActivity.class);
                    intent1.putExtra("idid", "http://im-host.example:2001/webdemo/h5/login.html?uname=" + BaseApplication.splogin.getString("phone", "") + "&friend=" + phone);
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(this, AddActivity.class);
                    intent2.putExtra("nick_namelist", guangxiangname);
                    intent2.putExtra("headimglist", guangxiangimg);
                    intent2.putExtra("unionidid", unionidlist);
                    startActivity(intent2);
                }
                break;
            // Deletion needs confirmation. Only the dialog's OK button calls del_friend_circle
            // with this post's relation_id. The screen closes later, and only if the server
            // reports success.
            case R.id.rl_delete://删除好友圈
                final FangDialog fangDialog = new FangDialog(GuangXiangActivity.this, R.style.Dialog);
                fangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                fangDialog.show();
                TextView tvAddressBook = (TextView) fangDialog.getWindow().findViewById(R.id.tv_address_book);
                tvAddressBook.setText("确定删除该动态？");
                TextView tvOk = (TextView) fangDialog.getWindow().findViewById(R.id.tv_ok);
                TextView tvCancel = (TextView) fangDialog.getWindow().findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fangDialog.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del_friend_circle(relation_id);
                        fangDialog.dismiss();
                    }
                });
                break;
            // An optimistic toggle: the icon, the count and is_praise change before the request,
            // and to_praise's onError undoes them. Example: text "3" with is_praise "0" becomes
            // "4" and "1". If the request then fails, onError sees "1" and restores "3" and "0".
            case R.id.rl_dianzan:
                // An empty count text is read as zero. Any other text must be digits, or parseInt
                // throws.
                int count = 0;
                if (tvDianzan.getText().toString() != null && !tvDianzan.getText().toString().equals("")) {
                    count = Integer.parseInt(tvDianzan.getText().toString());//获取文本框的数据
                }
                if (is_praise != null && is_praise.equals("1")) {//点赞是否添加过颜色

                    Drawable drawable = getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection_default);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvDianzan.setCompoundDrawables(drawable, null, null, null);//只放左边
                    // The guard stops the count going below zero when the label already reads "0".
                    if (count >= 1) {
                        tvDianzan.setText((count - 1) + "");
                    }
                    is_praise = "0";
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvDianzan.setCompoundDrawables(drawable, null, null, null);//只放左边
                    tvDianzan.setText((count + 1) + "");
                    is_praise = "1";
                }
                to_praise();
                break;
            // Focuses the input and toggles the soft keyboard, then clears the reply target so the
            // next send is a top-level comment.
            case R.id.rl_pinlun:
                etPinlun.setFocusable(true);
                etPinlun.setFocusableInTouchMode(true);
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                etPinlun.setHint("评论:");
                to_comment_id = "";
                to_user_id = "";
                break;
            // toggleSoftInput hides the keyboard if it is shown, or shows it if hidden. An empty
            // box only shows a toast and sends nothing.
            case R.id.tv_send:
                InputMethodManager inputManager1 =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                if (etPinlun.getText() != null && etPinlun.getText().length() > 0) {
                    to_comment();
                } else {
                    ToastUtil.showShort(GuangXiangActivity.this, "评论内容不能为空");
                }
                break;
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView,
                                                                            final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int height = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                int diff = height - r.bottom;

                if (diff != 0) {
                    if (contentView.getPaddingBottom() != diff) {
                        contentView.setPadding(0, 0, 0, diff);
                    }
                } else {
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    /**
     * 类型是分享
     */
    public void detail0() {
        // Same parameters as every other detail request; the response is parsed into
        // GuangxiangBean.
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DETAIL, new OkHttpClientManager.ResultCallback<GuangxiangBean>() {
            // Failures are silent. The screen keeps the header from the intent and the layout
            // chosen in onCreate. The other detail methods behave the same way.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final GuangxiangBean guangxiangBean) {
                // Server values replace the intent's is_praise. getIs_praise is concatenated into
                // a string, so "1" still means praised for setdianzanBG and the toggle.
                square_type = guangxiangBean.getAppendData().getSquare_type();
                friend_type = guangxiangBean.getAppendData().getFriend_type();
                is_praise = guangxiangBean.getAppendData().getIs_praise() + "";
                jump_url = guangxiangBean.getAppendData().getJump_url();
                // Shares show no heat label, so tvRedu is hidden here. The other types fill it
                // with the visit count followed by "热度".
                tvRedu.setVisibility(View.GONE);
                // The count is written only when there are comments. With none, the label keeps
                // whatever comment_list set.
                if (guangxiangBean.getAppendData().getComment_user() != null && guangxiangBean.getAppendData().getComment_user().size() > 0) {
                    tvPinnlun.setText(guangxiangBean.getAppendData().getComment_user().size() + "");
                }
                // A non-empty name extra becomes the title; an empty or null one hides the title
                // view.
                if (name != null && name.length() >= 1) {
                    tvTitleMy.setVisibility(View.VISIBLE);
                    tvTitleMy.setText(name);
                } else {
                    tvTitleMy.setVisibility(View.GONE);
                }
                Glide.with(getApplicationContext()).load(guangxiangBean.getAppendData().getIcon_url()).into(ivLinkimg);
                // A null tab list hides the horizontal tag row, while an empty list still gets an
                // adapter.
                if (guangxiangBean.getAppendData().getTab() != null) {
                    GuangxiangitemAdapter adapter = new GuangxiangitemAdapter(getApplicationContext(), guangxiangBean.getAppendData().getTab());
                    hlvHorizontal.setAdapter(adapter);
                } else {
                    hlvHorizontal.setVisibility(View.GONE);
                }
                // A praise count of 0 hides the praise avatar block and leaves tvDianzan as it
                // was.
                if (guangxiangBean.getAppendData().getPraise() != 0) {
                    dianzan_lsit_view.setVisibility(View.VISIBLE);
                    tvDianzan.setText(guangxiangBean.getAppendData().getPraise() + "");

                } else {
                    dianzan_lsit_view.setVisibility(View.GONE);
                }
                // Is_my 0 means someone else's post: the add button shows, and in this type the
                // delete button is hidden. is_friend 0 shows a clickable "+ TA", 1 hides the
                // button, and 2 shows "+ TA" on the alternate background with clicks off. Other
                // values keep the earlier styling.
                if (guangxiangBean.getAppendData().getIs_my() == 0) {
                    tvTianjia.setVisibility(View.VISIBLE);
                    rl_delete.setVisibility(View.GONE);
                    if (guangxiangBean.getAppendData().getIs_friend() == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(true);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("聊天");
                        tvTianjia.setClickable(true);
                        tvTianjia.setVisibility(View.GONE);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang1);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(false);
                    }
                } else {
                    // Own post. Here delete is shown with no further check, while the later types
                    // also require friend_type "1". The LEFT_OF rule edits the existing params
                    // object and applies on the next layout pass, which the visibility change
                    // requests.
                    tvTianjia.setVisibility(View.GONE);
                    rl_delete.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFenxiangguangchang.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rl_pinlun);
                }
                //有视频显示视频，否则显示图片
                if (guangxiangBean.getAppendData().getVideo() != null && guangxiangBean.getAppendData().getVideo().length() >= 1) {
                    gridview.setVisibility(View.GONE);
                    rlShipin.setVisibility(View.VISIBLE);
                    videoplayer.setUp(guangxiangBean.getAppendData().getVideo(), "", 0, JZMediaExo.class);
                    videoplayer.startVideo();//自动播放
                    Glide.with(GuangXiangActivity.this.getApplicationContext()).load(guangxiangBean.getAppendData().getVideo_cover()).into(videoplayer.thumbImageView);
                } else {
                    gridview.setVisibility(View.VISIBLE);
                    rlShipin.setVisibility(View.GONE);
                    final List<String> get_thumbnails_img = guangxiangBean.getAppendData().getImg();//获取图片列表
                    final int chang = get_thumbnails_img.size();//图片个数
                    // Columns follow the image count: 0 or 1 gives 1, 2 or 4 gives 2, and 3 or 5
                    // and up gives 3. Example: four images give a 2x2 square, while five give 3
                    // columns, with three in the first row and two in the second.
                    if (chang <= 1) {//图片张数判断
                        gridview.setNumColumns(1);//几列
                    } else if (chang == 2 || chang == 4) {
                        gridview.setNumColumns(2);//几列
                    } else {
                        gridview.setNumColumns(3);//几列
                    }
                    Pengyouquan2Adapter adapter = new Pengyouquan2Adapter(GuangXiangActivity.this, get_thumbnails_img);
                    gridview.setAdapter(adapter);
                }
                // This listener is set even when the video is shown. A tap turns every image
                // address into a ResList with its index as id, then opens ShowActivity at the
                // tapped position with deletion off.
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        List<String> get_thumbnails_img = guangxiangBean.getAppendData().getImg();//获取图片列表
                        ArrayList<ResList> mResList = new ArrayList<ResList>();
                        for (int i = 0; i < get_thumbnails_img.size(); i++) {
                            ResList bean = new ResList();
                            bean.setData_url(get_thumbnails_img.get(i));
                            bean.setId("" + i);
                            bean.setUri(null);
                            mResList.add(bean);
                        }
                        Intent intent = new Intent(GuangXiangActivity.this, ShowActivity.class);
                        //将集合放入bundle中
                        intent.putParcelableArrayListExtra("data", mResList);
                        intent.putExtra("pos", position);
                        intent.putExtra("isDelete", false);
                        startActivity(intent);
                    }
                });
                // Reapplies the icon now that is_praise holds the server value.
                setdianzanBG();//点赞字符串前面图标改变
            }
        }, params);
    }

    /**
     * 类型是链接
     */
    public void detail() {
        // Link posts parse into GuangxiangBean like shares. Unlike shares, they show the heat
        // label, and rlFenxiangguangchang opens the share dialog.
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DETAIL, new OkHttpClientManager.ResultCallback<GuangxiangBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final GuangxiangBean guangxiangBean) {
                square_type = guangxiangBean.getAppendData().getSquare_type();
                friend_type = guangxiangBean.getAppendData().getFriend_type();
                is_praise = guangxiangBean.getAppendData().getIs_praise() + "";
                jump_url = guangxiangBean.getAppendData().getJump_url();
                // The heat label is the visit count followed by "热度"; for example, 42 gives
                // "42热度".
                tvRedu.setText(guangxiangBean.getAppendData().getVisit() + "热度");
                if (guangxiangBean.getAppendData().getComment_user() != null && guangxiangBean.getAppendData().getComment_user().size() > 0) {
                    tvPinnlun.setText(guangxiangBean.getAppendData().getComment_user().size() + "");
                }
                // The server name is set first. The name-extra check below then replaces it when
                // the extra is non-empty, or hides the view otherwise.
                tvTitleMy.setText(guangxiangBean.getAppendData().getName());
                // Kept as final so the share click below can pass it as the share image.
                final String Icon_url = guangxiangBean.getAppendData().getIcon_url();
                Glide.with(getApplicationContext()).load(Icon_url).into(ivLinkimg);
                if (guangxiangBean.getAppendData().getTab() != null) {
                    GuangxiangitemAdapter adapter = new GuangxiangitemAdapter(getApplicationContext(), guangxiangBean.getAppendData().getTab());
                    hlvHorizontal.setAdapter(adapter);
                } else {
                    hlvHorizontal.setVisibility(View.GONE);
                }
                if (name != null && name.length() >= 1) {
                    tvTitleMy.setVisibility(View.VISIBLE);
                    tvTitleMy.setText(name);
                } else {
                    tvTitleMy.setVisibility(View.GONE);
                }
                if (guangxiangBean.getAppendData().getPraise() != 0) {
                    dianzan_lsit_view.setVisibility(View.VISIBLE);
                    tvDianzan.setText(guangxiangBean.getAppendData().getPraise() + "");

                } else {
                    dianzan_lsit_view.setVisibility(View.GONE);
                }
                if (guangxiangBean.getAppendData().getIs_my() == 0) {
                    tvTianjia.setVisibility(View.VISIBLE);
                    if (guangxiangBean.getAppendData().getIs_friend() == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(true);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("聊天");
                        tvTianjia.setClickable(true);
                        tvTianjia.setVisibility(View.GONE);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang1);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(false);
                    }
                } else {
                    tvTianjia.setVisibility(View.GONE);
                    // friend_type "1" is the only value that shows delete to the owner, here and
                    // in the later types.
                    if ("1".equals(friend_type)) {
                        rl_delete.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFenxiangguangchang.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rl_pinlun);
                    }
                }
                setdianzanBG();//点赞字符串前面图标改变
                // The share dialog gets jump_url1 from the intent, the name extra and this icon.
                rlFenxiangguangchang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowDialog(jump_url1, name, Icon_url);
                    }
                });
            }
        }, params);
    }

    /**
     * 类型是轮播
     */
    public void detail2() {
        // Carousel posts parse into GuangxiangZsBean, and their thumb shows in ivZhanshi. The rest
        // matches detail(), with the thumb as the share image.
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DETAIL, new OkHttpClientManager.ResultCallback<GuangxiangZsBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GuangxiangZsBean guangxiangBean) {
                square_type = guangxiangBean.getAppendData().getSquare_type();
                friend_type = guangxiangBean.getAppendData().getFriend_type();
                is_praise = guangxiangBean.getAppendData().getIs_praise() + "";
                // Same heat label format as the link type: the visit count followed by "热度".
                tvRedu.setText(guangxiangBean.getAppendData().getVisit() + "热度");
                if (guangxiangBean.getAppendData().getComment_user() != null && guangxiangBean.getAppendData().getComment_user().size() > 0) {
                    tvPinnlun.setText(guangxiangBean.getAppendData().getComment_user().size() + "");
                }
                tvTitleMy.setText(guangxiangBean.getAppendData().getTitle());
                final String Thumb = guangxiangBean.getAppendData().getThumb();
                Glide.with(getApplicationContext()).load(Thumb).into(ivZhanshi);
                if (name != null && name.length() >= 1) {
                    tvTitleMy.setVisibility(View.VISIBLE);
                    tvTitleMy.setText(name);
                } else {
                    tvTitleMy.setVisibility(View.GONE);
                }
                if (guangxiangBean.getAppendData().getPraise() != 0) {
                    dianzan_lsit_view.setVisibility(View.VISIBLE);
                    tvDianzan.setText(guangxiangBean.getAppendData().getPraise() + "");

                } else {
                    dianzan_lsit_view.setVisibility(View.GONE);
                }
                if (guangxiangBean.getAppendData().getIs_my() == 0) {
                    tvTianjia.setVisibility(View.VISIBLE);

                    if (guangxiangBean.getAppendData().getIs_friend() == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(true);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("聊天");
                        tvTianjia.setClickable(true);
                        tvTianjia.setVisibility(View.GONE);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang1);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(false);
                    }
                } else {
                    tvTianjia.setVisibility(View.GONE);
                    if ("1".equals(friend_type)) {
                        rl_delete.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFenxiangguangchang.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rl_pinlun);
                    }
                }
                setdianzanBG();//点赞字符串前面图标改变
                rlFenxiangguangchang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowDialog(jump_url1, name, Thumb);
                    }
                });
            }
        }, params);
    }

    /**
     * 类型是产品
     */
    public void detail3() {
        // Product posts parse into GuangXiangCpBean. cover_img fills ivImagview and is the share
        // image, the title fills the link name, and the price fills the second line.
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DETAIL, new OkHttpClientManager.ResultCallback<GuangXiangCpBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GuangXiangCpBean guangxiangBean) {
                square_type = guangxiangBean.getAppendData().getSquare_type();
                friend_type = guangxiangBean.getAppendData().getFriend_type();
                is_praise = guangxiangBean.getAppendData().getIs_praise() + "";
                tvRedu.setText(guangxiangBean.getAppendData().getVisit() + "热度");
                if (guangxiangBean.getAppendData().getComment_user() != null && guangxiangBean.getAppendData().getComment_user().size() > 0) {
                    tvPinnlun.setText(guangxiangBean.getAppendData().getComment_user().size() + "");
                }
                tvTitleMy.setText(guangxiangBean.getAppendData().getTitle());
                ImageLoader.getInstance().displayImage(guangxiangBean.getAppendData().getCover_img(), ivImagview);
                if (name != null && name.length() >= 1) {
                    tvTitleMy.setVisibility(View.VISIBLE);
                    tvTitleMy.setText(name);
                } else {
                    tvTitleMy.setVisibility(View.GONE);
                }
                // Same praise-count rule as the other types: 0 hides the avatar block, and any
                // other value is written to tvDianzan.
                if (guangxiangBean.getAppendData().getPraise() != 0) {
                    dianzan_lsit_view.setVisibility(View.VISIBLE);
                    tvDianzan.setText(guangxiangBean.getAppendData().getPraise() + "");

                } else {
                    dianzan_lsit_view.setVisibility(View.GONE);
                }
                if (guangxiangBean.getAppendData().getIs_my() == 0) {
                    tvTianjia.setVisibility(View.VISIBLE);
                    if (guangxiangBean.getAppendData().getIs_friend() == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(true);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("聊天");
                        tvTianjia.setClickable(true);
                        tvTianjia.setVisibility(View.GONE);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang1);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(false);
                    }
                } else {
                    tvTianjia.setVisibility(View.GONE);
                    if ("1".equals(friend_type)) {
                        rl_delete.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFenxiangguangchang.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rl_pinlun);
                    }
                }
                final String Cover_img = guangxiangBean.getAppendData().getCover_img();
                Glide.with(getApplicationContext()).load(Cover_img).into(ivImagview);
                tvLianjiename.setText(guangxiangBean.getAppendData().getTitle());
                // The price is shown after a yuan sign; for example, 99 gives "￥99".
                tvLianjietitle.setText("￥" + guangxiangBean.getAppendData().getPrice());
                setdianzanBG();//点赞字符串前面图标改变
                rlFenxiangguangchang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowDialog(jump_url1, name, Cover_img);
                    }
                });
            }
        }, params);
    }

    /**
     * 类型视频
     */
    public void detail4() {
        // Video posts parse into GuangXiangSpBean, and the share image is the video cover.
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DETAIL, new OkHttpClientManager.ResultCallback<GuangXiangSpBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GuangXiangSpBean guangxiangBean) {
                square_type = guangxiangBean.getAppendData().getSquare_type();
                friend_type = guangxiangBean.getAppendData().getFriend_type();
                is_praise = guangxiangBean.getAppendData().getIs_praise() + "";
                tvRedu.setText(guangxiangBean.getAppendData().getVisit() + "热度");
                if (guangxiangBean.getAppendData().getComment_user() != null && guangxiangBean.getAppendData().getComment_user().size() > 0) {
                    tvPinnlun.setText(guangxiangBean.getAppendData().getComment_user().size() + "");
                }
                tvTitleMy.setText(guangxiangBean.getAppendData().getTitle());
                if (name != null && name.length() >= 1) {
                    tvTitleMy.setVisibility(View.VISIBLE);
                    tvTitleMy.setText(name);
                } else {
                    tvTitleMy.setVisibility(View.GONE);
                }
                if (guangxiangBean.getAppendData().getPraise() != 0) {
                    dianzan_lsit_view.setVisibility(View.VISIBLE);
                    tvDianzan.setText(guangxiangBean.getAppendData().getPraise() + "");

                } else {
                    dianzan_lsit_view.setVisibility(View.GONE);
                }
                if (guangxiangBean.getAppendData().getIs_my() == 0) {
                    tvTianjia.setVisibility(View.VISIBLE);

                    if (guangxiangBean.getAppendData().getIs_friend() == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(true);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("聊天");
                        tvTianjia.setClickable(true);
                        tvTianjia.setVisibility(View.GONE);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang1);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(false);
                    }
                } else {
                    tvTianjia.setVisibility(View.GONE);
                    if ("1".equals(friend_type)) {
                        rl_delete.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFenxiangguangchang.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rl_pinlun);
                    }
                }
                // Unlike detail0, the player is only set up here, not started, so the cover stays
                // on its thumbnail until the user plays it. onPause releases it either way.
                videoplayer.setUp(guangxiangBean.getAppendData().getVideo(), "", 0, JZMediaExo.class);
                final String Video_cover = guangxiangBean.getAppendData().getVideo_cover();
                Glide.with(GuangXiangActivity.this.getApplicationContext()).load(Video_cover).into(videoplayer.thumbImageView);
                setdianzanBG();//点赞字符串前面图标改变
                rlFenxiangguangchang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowDialog(jump_url1, name, Video_cover);
                    }
                });
            }
        }, params);
    }

    /**
     * 类型是文章
     */
    public void detail5() {
        // Article posts parse into WenzhangXiangqingBean, and the thumb shows in ivWenzhang.
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DETAIL, new OkHttpClientManager.ResultCallback<WenzhangXiangqingBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(WenzhangXiangqingBean guangxiangBean) {
                // This response changes neither is_praise nor the icon. The praise state stays as
                // it came from the intent, or from a later toggle.
                square_type = guangxiangBean.getAppendData().getSquare_type();
                friend_type = guangxiangBean.getAppendData().getFriend_type();
                tvRedu.setText(guangxiangBean.getAppendData().getVisit() + "热度");
                if (guangxiangBean.getAppendData().getComment_user() != null && guangxiangBean.getAppendData().getComment_user().size() > 0) {
                    tvPinnlun.setText(guangxiangBean.getAppendData().getComment_user().size() + "");
                }
                tvTitleMy.setText(guangxiangBean.getAppendData().getTitle());
                final String Thumb = guangxiangBean.getAppendData().getThumb();
                Glide.with(getApplicationContext()).load(Thumb).into(ivWenzhang);
                if (name != null && name.length() >= 1) {
                    tvTitleMy.setVisibility(View.VISIBLE);
                    tvTitleMy.setText(name);
                } else {
                    tvTitleMy.setVisibility(View.GONE);
                }
                if (guangxiangBean.getAppendData().getPraise() != 0) {
                    dianzan_lsit_view.setVisibility(View.VISIBLE);
                    tvDianzan.setText(guangxiangBean.getAppendData().getPraise() + "");

                } else {
                    dianzan_lsit_view.setVisibility(View.GONE);
                }
                if (guangxiangBean.getAppendData().getIs_my() == 0) {
                    tvTianjia.setVisibility(View.VISIBLE);

                    if (guangxiangBean.getAppendData().getIs_friend() == 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(true);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("聊天");
                        tvTianjia.setClickable(true);
                        tvTianjia.setVisibility(View.GONE);
                    } else if (guangxiangBean.getAppendData().getIs_friend() == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.activity_guangchang1);
                        tvTianjia.setBackgroundDrawable(drawable);
                        tvTianjia.setText("+ TA");
                        tvTianjia.setClickable(false);
                    }
                } else {
                    tvTianjia.setVisibility(View.GONE);
                    if ("1".equals(friend_type)) {
                        rl_delete.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFenxiangguangchang.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.rl_pinlun);
                    }
                }
                rlFenxiangguangchang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowDialog(jump_url1, name, Thumb);
                    }
                });
            }
        }, params);
    }

    /**
     * 点赞好友列表
     */
    public void praise_list() {
        // Runs on open and after each successful praise toggle, rebuilding the avatar list from
        // the server.
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRAISE_LIST, new OkHttpClientManager.ResultCallback<GuangXiangDzBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final GuangXiangDzBean guangXiangDzBean) {
                // Clearing before the copy keeps the list equal to the latest response.
                guangxiangdzlist.clear();
                for (int i = 0; i < guangXiangDzBean.getAppendData().size(); i++) {
                    guangxiangdzlist.add(guangXiangDzBean.getAppendData().get(i));
                }
                // A new adapter and FlowLayoutManager are set on every response, so the avatars
                // wrap onto new rows instead of scrolling sideways.
                GuangxiangdzificationitemAdapter adapter = new GuangxiangdzificationitemAdapter(getApplicationContext(), guangxiangdzlist);
                FlowLayoutManager heightLayoutManager = new FlowLayoutManager();
                horListview.setLayoutManager(heightLayoutManager);
                horListview.setAdapter(adapter);
            }
        }, params);
    }

    /**
     * 评论列表
     */
    public static List<GuangXiangPlBean.AppendDataBean> guangxiangplllist = new ArrayList<>();

    /**
     * Runs on open and after each successful comment or delete. Each run also rebinds the item
     * click and long-press handlers to the newest response.
     */
    public void comment_list() {
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.COMMENT_LIST, new OkHttpClientManager.ResultCallback<GuangXiangPlBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final GuangXiangPlBean guangXiangPlBean) {
                guangxiangplllist.clear();
                for (int i = 0; i < guangXiangPlBean.getAppendData().size(); i++) {
                    guangxiangplllist.add(guangXiangPlBean.getAppendData().get(i));
                }
                // An empty result blanks the count label instead of showing "0".
                if (guangxiangplllist.size() > 0) {
                    tvPinnlun.setText("" + guangxiangplllist.size());
                } else {
                    tvPinnlun.setText("");
                }
                GuangxiangplificationitemAdapter adapter = new GuangxiangplificationitemAdapter(getApplicationContext(), guangxiangplllist);
                orlistview.setAdapter(adapter);
                // Tapping a comment makes it the reply target. The hint becomes its nick name plus
                // ":", and its id and user_id are kept for to_comment.
                orlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        etPinlun.setFocusable(true);
                        etPinlun.setFocusableInTouchMode(true);
                        InputMethodManager inputManager =
                                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        etPinlun.setHint(guangXiangPlBean.getAppendData().get(position).getNick_name() + ":");
                        to_comment_id = guangXiangPlBean.getAppendData().get(position).getId() + "";
                        to_user_id = guangXiangPlBean.getAppendData().get(position).getUser_id() + "";
                    }
                });
                // Long press offers deletion only on comments whose unionid equals the stored
                // "uuid" preference. Returning true consumes the press even when no popup appears,
                // so the item click does not also fire.
                orlistview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        longClickPosition = position;
                        relation_idid = guangXiangPlBean.getAppendData().get(position).getId() + "";
                        String unionid = guangXiangPlBean.getAppendData().get(position).getUnionid();
                        if (unionid != null && unionid.equals(BaseApplication.splogin.getString("uuid", ""))) {
                            // The popup is built once with a background and outside touch enabled,
                            // so a touch outside closes it. One still showing from an earlier
                            // press is dismissed before it reappears at the new spot.
                            if (popupWindow == null) {
                                View root = getLayoutInflater().inflate(R.layout.layout_long_click_dialog, null);
                                tvDelte = (TextView) root.findViewById(R.id.tv_delete);
                                tvDelte.setOnClickListener(clickListener);
                                popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                popupWindow.setAnimationStyle(R.style.PopAnimStyle);
                                popupWindow.setOutsideTouchable(true);
                                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                            }
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                            int[] pos = calculatePopWindowPos(view, tvDelte);
                            // Moves the popup 150 px left of the right-edge x that
                            // calculatePopWindowPos returns.
                            pos[0] = pos[0] - 150;
                            popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, pos[0], pos[1]);
                        }
                        return true;
                    }
                });
                // After a send, iscomment makes this reload scroll the page to the bottom.
                if (iscomment) {
                    setfullScroll();
                }
            }
        }, params);
    }


    /**
     * Sends the typed text, adding to_comment_id and to_user_id only when a reply target is set.
     */
    public void to_comment() {
        // Set before the request, so it stays true even if the send fails.
        iscomment = true;
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        params.put("content", etPinlun.getText().toString());
        if (!to_comment_id.equals("")) {
            params.put("to_comment_id", to_comment_id);
        }
        if (!to_user_id.equals("")) {
            params.put("to_user_id", to_user_id);
        }
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_COMMENT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure only a toast shows; the typed text stays in the box.
                ToastUtil.showShort(GuangXiangActivity.this, "评论失败");
            }

            @Override
            public void onResponse(ModifyBean moDifyBean) {
                // Success resets the hint, clears the box, reloads comments and sets the result.
                // The reply target fields are left as they are, so only rl_pinlun or another
                // comment tap changes them.
                etPinlun.setHint("评论:");
                etPinlun.getText().clear();
                comment_list();//评论列表
                Intent intent = new Intent();
                intent.putExtra("relation_id", relation_id);
                intent.putExtra("type", type);
                setResult(resultCode, intent);
            }
        }, params);
    }

    /**
     * Sends only the user, post and type, not the new state; the request follows the optimistic
     * change already made in rl_dianzan.
     */
    public void to_praise() {
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("relation_id", relation_id);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_PRAISE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Undoes the optimistic toggle by flipping again, with the count re-read from the
                // label. Example: "4" with is_praise "1" becomes "3" and "0".
                int count = tvDianzan.getText().length() > 0 ? Integer.parseInt(tvDianzan.getText().toString()) : 0;
                if ("1".equals(is_praise)) {
                    is_praise = "0";
                    if (count >= 1) {
                        tvDianzan.setText((count - 1) + "");
                    }
                } else {
                    is_praise = "1";
                    tvDianzan.setText((count + 1) + "");
                }
                setdianzanBG();//点赞字符串前面图标改变
            }

            @Override
            public void onResponse(ModifyBean moDifyBean) {
                // Success refreshes the praise avatars and sets result 1005, while the count label
                // keeps its local value.
                praise_list();//点赞好友列表
                Intent intent = new Intent();
                intent.putExtra("relation_id", relation_id);
                intent.putExtra("type", type);
                setResult(resultCode, intent);
            }
        }, params);
    }


    /**
     * Result code for every setResult here, always paired with relation_id and type extras.
     */
    int resultCode = 1005;

    /**
     * Deletes the comment whose id the last long press stored in relation_idid. Errors are ignored
     * and the list stays as it was.
     */
    public void del_comment() {
        String id = BaseApplication.splogin.getString("unionid", "");
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("comment_id", relation_idid);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_COMMENT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ModifyBean moDifyBean) {
                comment_list();//评论列表
                Intent intent = new Intent();
                intent.putExtra("relation_id", relation_id);
                intent.putExtra("type", type);
                setResult(resultCode, intent);
            }
        }, params);
    }

    /**
     * 弹出框的回调点击事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        // Used by the popup's delete button. It starts the delete, then dismisses the popup at
        // once without waiting for the response.
        @Override
        public void onClick(View v) {
            del_comment();
            popupWindow.dismiss();
        }
    };


    /**
     * 记算pop弹出框的位置
     *
     * @param anchorView 点击的itemView
     * @param contentView 这里就是popupWindow的contentView
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = UIUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = UIUtils.getScreenWidth(anchorView.getContext());
        // measure(0, 0) passes unspecified specs, so the popup content reports its natural size
        // before it has ever been shown.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // The popup hugs the right screen edge and sits its own height above the anchor's top,
        // then 100 px lower. Example: a 1080 px wide screen, a 200x120 popup and an anchor top at
        // y 900 give (880, 880), and the caller then moves x to 730.
        windowPos[0] = screenWidth - windowWidth;
        windowPos[1] = anchorLoc[1] - windowHeight + 100;
        return windowPos;
    }

    /**
     * 友圈完美分享弹窗   二维码扫描   朋友圈        微信好友
     */
    private void ShowDialog(final String fenxiangid, final String share_name, final String share_headimg) {
        // Five rows, each guarded by Utils.isFastClick, call share with their own channel code
        // from 0 to 4. Each passes jump_url1 as the link, five spaces as the introduction text,
        // and the name and image given to this method.
        final StareDialog dialog = new StareDialog(this, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        LinearLayout im_code = (LinearLayout) dialog.getWindow().findViewById(R.id.im_code);
        LinearLayout ll_pengyouquan = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_pengyouquan);
        LinearLayout ll_qq = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_qq);
        LinearLayout ll_qqkongjian = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_qqkongjian);
        LinearLayout ll_xinla = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_xinlangweibo);
        ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    share(dialog, 1, fenxiangid, "     ", share_name, share_headimg);
                }
            }
        });
        im_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    share(dialog, 0, fenxiangid, "     ", share_name, share_headimg);
                }
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    share(dialog, 2, fenxiangid, "     ", share_name, share_headimg);
                }
            }
        });
        ll_qqkongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    share(dialog, 3, fenxiangid, "     ", share_name, share_headimg);
                }
            }
        });
        ll_xinla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    share(dialog, 4, fenxiangid, "     ", share_name, share_headimg);
                }
            }
        });
    }


    /**
     * Closes the dialog and stores the channel code in the static UIUtils.wxpengyouquanhaoyou and
     * as a string extra. It then opens WXEntryShareActivity with the link, name, introduction and
     * image.
     */
    private void share(StareDialog dialog, int wxpengyouquanhaoyou, String fenxiangid, String image, String share_mark, String share_my_headimg) {
        dialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = wxpengyouquanhaoyou;
        Intent goToShareIntent = new Intent(this, WXEntryShareActivity.class);
        goToShareIntent.putExtra("wxpengyouquanhaoyou", "" + wxpengyouquanhaoyou);
        goToShareIntent.putExtra("fenxiangid", "http" + fenxiangid.substring(4, fenxiangid.length()));
        goToShareIntent.putExtra("nick_name", share_mark);
        goToShareIntent.putExtra("share_my_introduct", image);
        goToShareIntent.putExtra("headimg", share_my_headimg);
        startActivity(goToShareIntent);
    }

    public void del_friend_circle(String deltype) {
        String id = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        // The post id goes out as f_id, together with the current type.
        params.put("f_id", deltype);
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_FRIEND_CIRCLE, new OkHttpClientManager.ResultCallback<DelFriendCircleBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(DelFriendCircleBean delFriendCircleBean) {
                // resultType "0" closes the screen. Any other value shows the server's message and
                // keeps the screen open, and network errors do nothing.
                if (delFriendCircleBean.getResultType().equals("0")) {
                    finish();
                } else {
                    ToastUtil.showShort(GuangXiangActivity.this, delFriendCircleBean.getMessage());
                }
            }
        }, params);
    }

    @Override
    public void onBackPressed() {
        // Lets the Jzvd player take Back first, for example to leave fullscreen. The activity
        // closes only when the player does not handle it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button also finishes the screen, and the default handling still runs
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setfullScroll() {
        // ScrollView滚动到底部
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                my_scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback, including detail0's autoplay, whenever
        // the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
