/*
 * Static helper that holds shared app state, server endpoint paths and small utilities used across
 * the app. The endpoint fields are relative paths built by putting API in front and contain no
 * host; the bases live in FORMAL, which setFORMAL can replace, and FORMAL_SENDMSG. Many other
 * public static fields are mutable values that any class can read or overwrite, starting at -1,
 * -2, 0 or empty. The thread helpers send work to the main thread through the Handler and thread
 * id from BaseApplication, and getResources, dip2px and px2dip use its context, so BaseApplication
 * must be set up before they are called. The remaining methods stand alone: timestamp formatting,
 * IP lookup, contact insertion, JSON parsing, input filters and checks.
 */
package com.welrozo.yangxm.Utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.view.ViewCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.IndustryBean;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Has only static members and no declared constructor, so all state here is shared by the whole
 * process rather than kept per instance.
 */
public class NetworkUtils {
    /**
     * Mutable and shared by every caller; it starts empty and no method in this class writes to
     * it.
     */
    public static String headimg = "";
    //时间戳转时间
    private static final String DATEFORMAT_default = "yyyy-MM-dd HH:mm:ss";
    /**
     * One list instance is created when the class loads and shared by all callers; no method here
     * clears it, so entries stay until some caller removes them.
     */
    public static List<String> quotientname = new ArrayList<>();
    /**
     * Starts empty and is only ever set by outside code.
     */
    public static String unionid_erweima = "";
    /**
     * The only endpoint held as a full address with its own scheme and port, so it is used as is
     * and is not joined to FORMAL.
     */
    public static final String WS_URL = "ws://pay.cardapp.example:7272";
    //favorite、设置传递图片的Id  为确认传递的图片  全局变量
    public static int musicsss = 0;
    //favorite、设置传递listid值     设置传递shopid的值  并赋初始值
    public static String listidstr = "-1";
    //favorite、设置传递Id的值
    public static String Id = "-1";
    //favorite、设置传递list值
    public static String liststr = "-1";
    //favorite、设置传递音乐的值
    public static String music_idid = "";
    /**
     * Shared integer starting at 0; nothing in this class reads or writes it.
     */
    public static int tagint = 0;
    public static int position_zhuanpan = 0;
    public static String music_mes = "";
    public static String imgListid_biaoji = "";
    public static int position_haibao = 0;
    public static String inte = "";
    public static String fenxiang = "";
    public static String fenxiang1 = "";
    /**
     * Nested list of TwoListBean items with one inner list per entry; like quotientname, it is a
     * single shared instance created when the class loads.
     */
    public static List<List<IndustryBean.AppendDataBean.TwoListBean>> quotientitem = new ArrayList<List<IndustryBean.AppendDataBean.TwoListBean>>();
    /**
     * Starts at -1 rather than 0, so 0 can be told apart from the unset state.
     */
    public static int integer = -1;
    public static String tag = "-1";
    public static String type_id = "";
    public static String yinhangka = "";
    public static String phone = "";
    public static String nick_name = "";
    public static String lljiaoji = "";
    /**
     * Also starts at -1, like integer.
     */
    public static int poss = -1;
    public static String quyu2 = "";
    public static String quyu3 = "";
    /**
     * fuzhi2 and fuzhi3 start at -2, unlike the -1 defaults of the other index fields, so a check
     * against -1 will not treat them as unset.
     */
    public static int fuzhi2 = -2;
    public static int fuzhi3 = -2;
    public static String str4 = "";
    public static String style = "";
    public static String str3 = "";
    public static String video_pos = "";
    public static String fenxiangid = "";
    /**
     * Shared tab index that starts at 0; outside code reads and writes it.
     */
    public static int actvity_tab = 0;
    //刪除名片的id
    public static ArrayList<String> iddle = new ArrayList<String>();
    //集合iddle的id
    public static ArrayList<String> iddleid = new ArrayList<String>();
    //将视频综合在一起的集合
    public static ArrayList<String> video_guangchuang = new ArrayList<String>();

    //获取主线程
    public static Handler getMainHandler() {
        // Gives back the Handler kept by BaseApplication; post, removeCallbacks and postDelayed
        // all go through it, so they all share one queue.
        return BaseApplication.getMainHander();
    }

    //获取上下文
    public static Context getContext() {
        // Gives back the application-wide context from BaseApplication, not an activity, so it
        // fits lookups such as resources but not UI that needs an activity.
        return BaseApplication.getContext();
    }

    //域名
    public static String FORMAL = "http://www.cardapp.example/index.php?s=/";
    /**
     * Separate base for message sending; it starts with the same value as FORMAL, but setFORMAL
     * does not change it, so the two can drift apart.
     */
    public static String FORMAL_SENDMSG = "http://www.cardapp.example/index.php?s=/";//发送消息的地址
    /**
     * Put in front of almost every path below. Static fields are set up top to bottom and each
     * path is built once, so API must stay declared above them, and reassigning API later would
     * not change paths that were already built.
     */
    public static String API = "Api/";
    //正式版
    //账号,钱包,全部删除
    public static String ALL_DEL = API + "AppApi/all_del";
    //用户详情
    public static String USER_DETAIL = API + "AppApi/user_detail";
    //Banner图
    public static String BANNER_LIST = API + "AppApi/banner_list";
    //合作伙伴链接
    public static String LINK_LIST = API + "AppApi/link_list";
    //导入通讯录
    public static String IMPORT_PHONE = API + "AppApi/import_phone";
    //对接服务
    public static String HOME_PRODUCT = API + "IndexApi/home_product";
    //视频分类
    public static String USER_VIDEO_TYPE = API + "UserVideoApi/user_video_type";
    //活动 - 文章列表
    public static String SHOW_LIST = API + "AppApi/show_list";
    //视频列表
    public static String VIDEO_LIST = API + "AppApi/video_list";
    //活动分类
    public static String SHOW_LIST_TYPE = API + "NewShowListApi/show_list_type";
    //行业小类
    public static String INDUSTRY_LIST = API + "IndexApi/industry_list";
    //搜索图片
    public static String SEARCH_IMG = API + "IndexApi/search_img";
    //年龄段
    public static String AGE_GROUP = API + "IndexApi/age_group";
    //交易类型
    public static String TRADE_SEARCH = API + "IndexApi/trade_search";
    //添加交易类型
    public static String ADDTRADING = API + "User/AddTrading";
    //地区列表
    public static String REGION_LIST = API + "IndexApi/region_list";
    //名片分类
    public static String USER_NAV_TYPE = API + "NewCardApi/user_nav_type";
    //名片分类排序
    public static String USER_NAV_TYPE_SORT = API + "NewCardApi/user_nav_type_sort";
    //删除名片分类
    public static String USER_NAV_DEL_TYPE = API + "NewCardApi/user_nav_del_type";
    //添加名片分类
    public static String ADD_USER_NAV_TYPE = API + "NewCardApi/add_user_nav_type";
    //添加 名片单张图片
    public static String UPLOADS_IMG = API + "IndexApi/uploads_img";
    //添加 名片单个视频
    public static String UPLOAD_VIDEO = API + "IndexApi/upload_video";
    //班级，企业，结束 发布活动
    public static String EDIT_NAV = API + "AppApi/edit_nav";
    //名片模块分类移动
    public static String MOVE_TYPE = API + "NewCardApi/move_type";
    //产品分类
    public static String PRODUCT_TYPE = API + "NewProductApi/product_type";
    //产品分类排序
    public static String PRODUCT_TYPE_SORT = API + "NewProductApi/product_type_sort";
    //添加产品分类
    public static String ADD_PRODUCT_TYPE = API + "NewProductApi/add_product_type";
    //删除产品分类
    public static String PRODUCT_DEL_TYPE = API + "NewProductApi/product_del_type";
    //产品列表
    public static String PRODUCT_LIST = API + "IndexApi/product_list";
    //刪除单个產品
    public static String DEL_PRODUCT = API + "IndexApi/del_product";
    //單獨產品详情
    public static String PRODUCT_DETAIL = API + "IndexApi/product_detail";
    //遍歷添加單獨產品的擴展
    public static String ADD_EDIT_PRODUCT_PARA = API + "IndexApi/add_edit_product_para";
    //单个产品添加列表图片和下标
    public static String ADD_EDIT_PRODUCT_INDEX = API + "IndexApi/add_edit_product_index";
    //单个产品添加列表图片/视频和下标
    public static String ADD_EDIT_PRODUCT = API + "IndexApi/add_edit_product";
    //添加视频分类
    public static String ADD_USER_VIDEO_TYPE = API + "UserVideoApi/add_user_video_type";
    //视频删除分类
    public static String USER_VIDEO_DEL_TYPE = API + "UserVideoApi/user_video_del_type";
    //名片视频分类排序
    public static String USER_VIDEO_TYPE_SORT = API + "UserVideoApi/user_video_type_sort";
    //视频删除
    public static String USER_VIDEO_DEL = API + "UserVideoApi/user_video_del";
    //视频名片排序
    public static String USER_VIDEO_SORT = API + "UserVideoApi/user_video_sort";
    //添加视频名片
    public static String ADD_USER_VIDEO = API + "UserVideoApi/add_user_video";
    //名片 快捷联系 列表
    public static String QUICK_LIST = API + "NewCardApi/quick_list";
    //名片 快捷联系 添加
    public static String ADD_QUICK = API + "NewCardApi/add_quick";
    //名片快捷联系图片网址
    public static String QUICK_IMG = API + "NewCardApi/quick_img";
    //名片快捷联系删除
    public static String DEL_QUICK = API + "NewCardApi/del_quick";
    //名片 修改
    public static String EDIT_MY_CARD = API + "AppApi/edit_my_card";
    //保存banner图片
    public static String SAVE_BANNER = API + "AppApi/save_banner";
    //音乐分类列表
    public static String MUSIC_TYPE = API + "IndexApi/music_type";
    //音乐列表
    public static String MUSIC_LIST = API + "IndexApi/music_list";
    //广场 - banner
    public static String BANNER_IMG = API + "SquareApi/banner_img";
    //广场 - 文章列表
    public static String ARTICLE_LIST = API + "SquareApi/article_list";
    //广场 - 视频列表列表
    public static String VIDEO_LIST_LIST = API + "SquareApi/video_list";
    //广场 - 产品列表
    public static String PRODUCT_LIST_LIST = API + "NewSquareApi/product_lists";
    //钱包
    public static String GET_CARD_WALLET = API + "Card/get_card_wallet";
    //关闭或者显示联系人
    public static String DEL_CARD_LINKMAN = API + "Card/del_card_linkman";
    //海报模板分类
    public static String POSTER_TYPE = API + "IndexApi/poster_type";
    //海报信息
    public static String POSTER_IMG = API + "IndexApi/poster_img";
    //合成海报地址
    public static String SYNTHESIS_POSTER = API + "IndexApi/synthesis_poster";
    //企业门店名片分类列表
    public static String GCARD_TYPE = API + "IndexApi/gcard_type";
    //企业门店二维码
    public static String GCARD = API + "IndexApi/gcard";
    //上传企业门店信息
    public static String MODE_ADD_GCARD = API + "IndexApi/mode_add_gcard";
    //相册分类列表
    public static String GET_ALBUM_TYPE = API + "IndexApi/get_album_type";
    //相册列表
    public static String GET_ALBUM_LIST = API + "IndexApi/get_album_list";
    //相册添加
    public static String ADD_ALBUM = API + "IndexApi/add_album";
    //壁纸列表
    public static String WALLPAPER_LIST = API + "IndexApi/wallpaper_list";
    //推广码
    public static String EXTENSION_CODE = API + "IndexApi/extension_code";
    //海报删除
    public static String POSTER_DEL = API + "IndexApi/poster_del";
    //壁纸删除
    public static String WALLPAPER_DEL = API + "IndexApi/wallpaper_del";
    //相册删除
    public static String DEL_USER_ALBUM = API + "IndexApi/del_user_album";
    //获取自己名片的企业门店海报
    public static String GET_GCARD = API + "IndexApi/get_gcard";
    //名片企业门店显示隐藏
    public static String DEL_GCARD = API + "IndexApi/del_gcard";
    //今天获取积分获取
    public static String GET_TODAYINTE = API + "IntegralApi/get_todayinte";
    //跳转签到
    public static String IS_SIGN = API + "IntegralApi/is_sign";
    //获取资料完整度
    public static String GET_INFODEGREE = API + "IntegralApi/get_infodegree";


    //登录
    public static String APP_LOGIN = API + "AppApi/app_login";
    //发送验证码
    public static String SEND_PHONE_CODE = API + "IndexApi/send_phone_code";
    //重置密码
    public static String RESET_PASSWORD = API + "AppApi/reset_password";
    //判断是否注册了
    public static String IS_REGISTER = API + "AppApi/is_register";
    //更新个人信息
    public static String RES_USER = API + "AppApi/res_user";
    //注册
    public static String APP_REGISTER = API + "AppApi/app_register";
    //推荐人接口  充值地球币
    public static String APP_PAY = API + "AppApi/app_pay";
    //购买vip地球币的列表
    public static String BUY_VIP_LIST = API + "AppApi/buy_vip_list";
    //串联支付宝接口
    public static String ADDORDER = API + "AliPay/addorder";
    //串联支付宝接口2
    public static String GETORDERPARAMS = API + "AliPay/getOrderParams";
    //获取流水
    public static String GETLIUSHUI = API + "Profit/GetLiuShui";
    //流水详情
    public static String GETDETAIL = API + "Profit/GetDetail";
    //收益
    public static String YXM_FX_GX = API + "AppApi/yxm_fx_gx";
    //转账
    public static String SEND_MONEY = API + "Profit/send_money";
    //转账记录
    public static String SEND_MONEY_LOG = API + "Profit/send_money_log";
    //删除银行卡
    public static String DEL_BANK = API + "Profit/del_bank";
    //获取用户绑定的银行卡
    public static String GETUSERBANK = API + "Profit/GetUserBank";
    //添加收款方式
    public static String CREATEUSERBANK = API + "Profit/CreateUserBank";
    //提现
    public static String CAPITAL_OUT = API + "Wechat/capital_out";
    //获取提现设置
    public static String GETTIXIAN = API + "Profit/GetTiXian";
    //添加活动分类
    public static String ADD_SHOW_LIST_TYPE = API + "NewShowListApi/add_show_list_type";
    //删除活动分类
    public static String SHOW_LIST_DEL_TYPE = API + "NewShowListApi/show_list_del_type";
    //活动分类排序
    public static String SHOW_LIST_TYPE_SORT = API + "NewShowListApi/show_list_type_sort";
    //添加新闻资讯
    public static String ADD_SHOW_LIST = API + "NewShowListApi/add_show_list";
    //活动排序
    public static String SHOW_LIST_SORT = API + "NewShowListApi/show_list_sort";
    //新闻删除
    public static String SHOW_LIST_DEL = API + "NewShowListApi/show_list_del";
    //查询剩余抽奖次数
    public static String GET_PARAMETER = API + "LuckApi/get_parameter";
    //大转盘奖品列表
    public static String GET_LUCKLIST = API + "LuckApi/get_lucklist";
    //抽奖处理
    public static String LUCK_FONT = API + "LuckApi/luck_font";
    //从今日头条进行同步抓取积分  到    地球币余额中去 ()
    public static String GET_INTEGRAL = API + "LuckApi/get_integral";
    //查询奖品列表
    public static String LUCK_LIST = API + "LuckApi/luck_list";
    //查询收货信息
    public static String GET_ADDRESS = API + "LuckApi/get_address";
    //领取奖品后地址
    public static String LUCK_EDIT = API + "LuckApi/luck_edit";
    //添加收货信息
    public static String ADD_ADDRESS = API + "LuckApi/add_address";
    //删除收货信息
    public static String DEL_ADDRESS = API + "LuckApi/del_address";
    //签到接口
    public static String SIGN_INTE = API + "IndexApi/sign_inte";
    //查询签到的用户列表
    public static String GET_SIGN_DAY = API + "IndexApi/get_sign_day";
    //我推荐的粉丝
    public static String GETMYFANS = API + "Profit/GetMyFans";
    //用户账号通知消息接口
    public static String FRIMESSAGE = API + "Code/frimessage";
    //默认产品查询
    public static String MY_PRODUCT_TYPE = API + "IndexApi/my_product_type";
    //用户添加收藏
    public static String COLLECTION = API + "User/collection";
    //用户删除收藏
    public static String DEL_COLLECTION = API + "User/del_collection";
    //用户被收藏夹
    public static String BEI_COLLECTION = API + "User/bei_collection";
    //通过后，删除此条信息
    public static String MSGDELETE = API + "User/msgDelete";
    //获取所有的通讯消息
    public static String MYMESSAGE = API + "User/myMessage";
    //获取通知的消息数量
    public static String MSGNUM = API + "User/getMsgNum";
    //点击消息
    public static String MSGREAD = API + "User/msgRead";

    //验证交换名片
    public static String VALIDATEEXCHANGE = API + "Friend/ValidateExchange";
    //名片结果
    public static String GETCARDEXCHANGELIST = API + "Friend/GetCardExchangeList";
    //获取内容列表
    public static String GETMSGLIST = API + "Content/GetMsgList";
    /**
     * FEEDBACK, STYLE_LIST and EDIT_STYLE follow the same rule as the other paths: only the part
     * after the base, with the API prefix already in place.
     */
    public static String FEEDBACK = API + "Common/Feedback";
    public static String STYLE_LIST = API + "NewCardApi/style_list";
    public static String EDIT_STYLE = API + "NewCardApi/edit_style";
    //设置提现密码
    public static String SET_PAY_PASSWORD = API + "Wechat/set_pay_password";
    //官方活动小程序扫码
    public static String PRIVACY_PROTECTION = API + "AppApi/privacy_protection";
    //产品粉碎接口
    public static String MY_PRODUCT_LIST = API + "IndexApi/my_product_list";
    //消息通知
    public static String ADDMESSAGE = API + "User/addMessage";
    //获取人物的积分
    public static String INTE_USER_LIST = API + "IntegralApi/inte_user_list";
    //通讯积分赠送
    public static String GIVE_INTE = API + "IntegralApi/give_inte";
    //宜耀米记录
    public static String PAY_CODE_LIST = API + "PayCodeApi/pay_code_list";
    //安卓升级规则
    public static String ANDROID_UPDATE = API + "AppApi/android_update";
    //五星成功案例
    public static String HOT_USER_LIST = API + "IndexApi/hot_user_lists";
    //微信绑定
    public static String APP_BIND_WECHAT = API + "Wechat/app_bind_wechat";
    //从微信获取资料
    public static String IS_WECHAT = API + "Wechat/is_wechat";
    //微信解绑
    public static String UNTIE_WECHAT = API + "Wechat/untie_wechat";
    //微信获取信息
    public static String GETWXUSERINFO = API + "wechat/getWxUserInfo";
    //分类列表
    public static String SHARE_LIST = API + "Share/share_list";
    //分享文章列表页
    public static String GET_ARTICLE_LIST = API + "Article/get_article_list";
    //附加信息列表
    public static String USER_EXTEND_LIST = API + "IndexApi/user_extend_list";
    //删除附加信息
    public static String DEL_USER_EXTEND = API + "IndexApi/del_user_extend";
    //已完成的活动
    public static String MY_ACTIVITY_LIST = API + "Share/my_activity_list";
    //已付款的活动
    public static String MY_ACTIVITY_PAY_LIST = API + "Share/my_activity_pay_list";
    //创建活动
    public static String CREATE_SHARE = API + "Share/create_share";
    //宜耀米充值
    public static String SELECT_TYPE = API + "Share/select_type";
    //我的报名
    public static String SIGN_UP_LIST = API + "SignUpApi/sign_up_list";
    //取消报名
    public static String DEL_SIGN = API + "SignUpApi/del_sign";
    //搜索名片
    public static String SEARCH_CARD = API + "Card/search_card";
    //名片复制
    public static String COPY_INDEX = API + "VcardApi/copy_index";
    //传送名片信息
    public static String NEWS_COPY_CARD = API + "VcardApi/news_copy_card";
    //vip模板修改接口
    public static String EDIT_MODE = API + "NewCardApi/edit_mode";
    //名片识别
    public static String BUSINESS_CARD = API + "HK/baidu_mp_post";
    //增加修改自己填充的名片
    public static String FILL_CARDS = API + "NewCardApi/fill_cards";
    //获取自己填充的名片详情
    public static String CARDS_DETAIL = API + "NewCardApi/cards_detail";
    //百度名片
    public static String TOKEN = "https://aip.baidubce.com/oauth/2.0/token";
    //地球币扣除不合格名片服务费
    public static String SERVICE_CHARGE = API + "Profit/service_charge";
    //消息 中心
    public static String MESSAGEINFO = API + "User/messageInfo";
    //年费支付
    public static String YEAR_APP_PAY = API + "AppApi/year_app_pay";
    //获取年费数据
    public static String GETANNUALDATA = API + "AliPay/getAnnualData";
    //串联支付宝接口4
    public static String RENEWALORDER = API + "AliPay/renewalOrder";
    //webview使用网络日志
    public static String Webviewlog = "";
    //支付详情
    public static String MY_PAY_DETAIL = API + "Share/my_pay_detail";
    //广场-朋友圈
    public static String SQUARE_LIST = API + "NewSquareApi/square_list";
    //广场-朋友圈-点赞
    public static String TO_PRAISE = API + "NewSquareApi/to_praise";
    //广场-朋友圈-评论
    public static String TO_COMMENT = API + "NewSquareApi/to_comment";
    //广场-朋友圈-详情
    public static String DETAIL = API + "NewSquareApi/detail";
    //发布朋友圈列表
    public static String FRIENDS_LIST = API + "FriendCircleApi/friends_list";
    //广场-朋友圈-点赞列表
    public static String PRAISE_LIST = API + "NewSquareApi/praise_list";
    //广场-朋友圈-评论列表
    public static String COMMENT_LIST = API + "NewSquareApi/comment_list";
    //发布朋友圈
    public static String ADD_FRIEND_CIRCLE = API + "FriendCircleApi/add_friend_circle";
    //朋友圈-详情
    public static String FRIEND_DETAIL = API + "FriendCircleApi/friend_detail";
    //朋友圈-y用户详情
    public static String CIRCLE_USER_DETAIL = API + "FriendCircleApi/circle_user_detail";
    //朋友圈-评论删除
    public static String DEL_COMMENT = API + "NewSquareApi/del_comment";
    //好友可见性设置
    public static String SET_FRIEND_PRIVACY = API + "FriendCircleApi/set_friend_privacy";
    //好友可见性列表
    public static String FRIEND_PRIVACY = API + "FriendCircleApi/friend_privacy";
    //产品粉碎接口列表
    public static String PRODUCT_LISTS = API + "NewSquareApi/product_lists";
    //动态图标替换
    public static String CHANGE_FRIEND_IMG = API + "FriendCircleApi/change_friend_img";
    //动态删除
    public static String DEL_FRIEND_CIRCLE = API + "FriendCircleApi/del_friend_circle";
    //好友可见性设置列表
    public static String FRIEND_PRIVACY_LIST = API + "FriendCircleApi/friend_privacy_list";
    //删除好友可见性设置
    public static String DEL_FRIEND_PRIVACY = API + "FriendCircleApi/del_friend_privacy";
    //兴趣爱好
    public static String HOBBY_INDUSTRY = API + "NewCardApi/hobby_industry";
    //兴趣爱好修改
    public static String ADD_HOBBY_INDUSTRY = API + "NewCardApi/add_hobby_industry";
    //通知消息  已读不读
    public static String UPDATE_CONTENT = API + "AppApi/update_content";
    //判断第一次发布动态
    public static String FRIEND_CIRCLE_FIRST = API + "FriendCircleApi/friend_circle_first";
    //兑换宜耀米
    public static String XMB_PAY_RECORDING = API + "AppApi/xmb_pay_recording";
    //消息发送
    public static String SENDMSG = "Home/User/sendMsg";
    //上传经纬度
    public static String UPTLOCATION = API + "User/uptLocation";
    //隐藏图标
    public static String HIDE_ICON = API + "AppApi/hide_icon";
    //根据用户查询积分
    public static String INTE_LIST = API + "IntegralApi/inte_list";
    //添加，领取，互动任务
    public static String SET_TASK = API + "IntegralApi/set_task";
    //注销账号
    public static String APP_LOGOUT = API + "AppApi/app_logout";
    //查询点赞列表
    public static String MY_PRAISE_LIST = API + "NewSquareApi/my_praise_list";
    //查询评论列表
    public static String MY_COMMENT_LIST = API + "NewSquareApi/my_comment_list";
    //系统消息
    public static String GETSYSTEMMSGLIST = API + "umeng/getSystemMsgList";
    //未读消息
    public static String UNREAD = API + "umeng/unread";
    //社区头条列表
    public static String GET_INTLIST = API + "IntegralApi/get_intlist";
    //系统消息详情
    public static String MSGDETAIL = API + "umeng/msgDetail";
    /**
     * Built like the other paths at class load; changing API or FORMAL later leaves this string as
     * it is.
     */
    public static String XMB_PAY_PACKAGE = API + "AppApi/xmb_pay_package";
    //兑换金币
    public static String KB_RECHARGE = API + "AppApi/kb_recharge";
    //团购套餐列表
    public static String PACKAGELIST = API + "BulkPackage/PackageList";
    //我的团购订单
    public static String ORDERLIST = API + "BulkPackage/OrderList";
    //我的团购订单详情
    public static String GROUPORDERDETAIL = API + "BulkPackage/OrderDetail";
    //生成订单
    public static String CREATEORDER = API + "BulkPackage/CreateOrder";
    //订单支付页面
    public static String GROUPORDERPAY = API + "BulkPackage/OrderPay";
    //删除订单(软删除)
    public static String ORDERDEL = API + "BulkPackage/OrderDel";
    //使图标显示正常
    public static String ICON_SHOW = API + "AppApi/icon_show";
    //视频分类
    public static String CATEGORY = API + "VideoSource/category";
    //视频列表
    public static String VIDEOSOURCE = API + "VideoSource/Videosource";
    //视频下载次数
    public static String Download = API + "VideoSource/Download";


    //在主线程执行，当前已是主线程则直接执行
    public static void post(Runnable runnable) {
        // Process.myTid gives the id of the calling thread, and BaseApplication stores the main
        // thread's id, so the compare tells whether we already run on the main thread.
        int mMainThreadId = android.os.Process.myTid();
        if (BaseApplication.getMainThreadId() == mMainThreadId) {
            // Already on the main thread, so the runnable runs at once, before post returns,
            // rather than after the work already queued.
            runnable.run();
        } else {
            // From any other thread the runnable is queued on the main Handler and runs later;
            // post returns before it runs.
            getMainHandler().post(
                    runnable);
        }
    }

    //删除
    public static void removeCallbacks(Runnable runnable) {
        // Only removes runnables still waiting in the main Handler's queue; one that post ran
        // inline has already finished and is not affected.
        getMainHandler().removeCallbacks(runnable);
    }

    //域名的方法写活
    public static String getFORMAL() {
        // Gives back the current base, which setFORMAL may have replaced, so callers that read it
        // each time pick up the change.
        return FORMAL;
    }

    //设置域名
    public static void setFORMAL(String FORMAL) {
        // Replaces the base for all later getFORMAL reads. The endpoint paths and FORMAL_SENDMSG
        // do not include this base, so they stay as they are.
        NetworkUtils.FORMAL = FORMAL;
    }

    //获取res的方法
    public static Resources getResources() {
        // Resources come from the application context, so they follow its configuration, not that
        // of a given activity.
        return getContext().getResources();
    }

    //执行
    public static void postDelayed(Runnable runnable, int delayMillis) {
        // Unlike post, this always queues, even on the main thread; delayMillis is in
        // milliseconds, so 500 runs the runnable no sooner than half a second later.
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * The long goes to Date unchanged, and Date reads it as milliseconds since the epoch; the text
     * uses the device's default time zone.
     */
    public static String timeStamp2Date(long seconds, String format) {
        // A null or empty pattern falls back to the yyyy-MM-dd HH:mm:ss default, so
        // timeStamp2Date(0, null) and timeStamp2Date(0, "") give the same text.
        if (format == null || format.isEmpty()) {
            format = DATEFORMAT_default;
        }
        // A new formatter is made on each call, so no formatter instance is shared between
        // threads; a bad pattern makes SimpleDateFormat throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    //获取网络视频的第一帧图片
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // The outer catch takes any Throwable, including checked ones from the retriever, and
        // rethrows it unchanged through sneakyThrow, so the method needs no throws clause.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // Passing a header map makes the retriever treat videoUrl as a network source; the
                // read happens on the calling thread, so this call blocks until the data arrives
                // or fails.
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
                // getFrameAtTime with no time argument lets the retriever pick the frame; it can
                // return null if no frame can be read.
                return retriever.getFrameAtTime();
            } catch (IllegalArgumentException e) {
                // A source the retriever rejects is logged and the method returns null below, so
                // callers must handle a null Bitmap.
                e.printStackTrace();
            } finally {
                // Runs on success, on the rejected-source path and on any other exception, so the
                // native retriever is always released before the method leaves.
                retriever.release();
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //获取当前网络的IP地址
    public static String getIPAddress(Context context) {
        // Looks up the network in use; getActiveNetworkInfo gives null when there is none, and the
        // check below then turns that into a null result.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            // Only mobile and Wi-Fi networks give an address; any other connected type, and a
            // network that is not connected, fall through to return null.
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//移动网络
                try {
                    // Walks every interface, not only the mobile one, and takes the first address
                    // that is IPv4 and not loopback, so the result depends on the order the system
                    // lists interfaces.
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    while (networkInterfaces.hasMoreElements()) {
                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress address = inetAddresses.nextElement();
                            if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                return address.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    // An error while listing interfaces is logged and the method goes on to return
                    // null.
                    e.printStackTrace();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {//无线网络
                // The Wi-Fi address comes from WifiManager as one int and is turned into text by
                // intIP2StringIP.
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                return intIP2StringIP(wifiManager.getConnectionInfo().getIpAddress());
            }
        }
        return null;
    }

    /**
     * Sets the status bar to a solid color and makes the first content view draw below the bar
     * instead of under it; it must run after the activity has a window.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // 先取消透明模式，防止被覆盖
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 再设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // the translucent flag is cleared, which is why those two flag steps come first.
        window.setStatusBarColor(color);
        // 设置状态栏字体颜色
        window.getDecorView().setSystemUiVisibility(0);
        // Window.ID_ANDROID_CONTENT is the container that holds the layout set with
        // setContentView, so its first child is the root of the activity's own layout.
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        // If no layout has been set yet there is no child and the inset change is skipped.
        if (mChildView != null) {
            // With fitsSystemWindows false the root no longer pads itself for the status bar;
            // requestApplyInsets makes the system send insets again so the change shows without
            // waiting for the next layout.
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }



    // 根据屏幕密度来指定
    public static int dip2px(int dip) {
        // Rounds to the nearest pixel, not toward zero: at density 1.5, 3 dip gives 4.5 + 0.5 =
        // 5.0, so 5 px; at density 2.0, 10 dip gives 20.5, so 20 px.
        float density = getResources().getDisplayMetrics().density;
        // 如果不是0.5最终值会差1
        return (int) (dip * density + 0.5f);
    }

    // 根据屏幕密度来指定
    public static int px2dip(int px) {
        // Reverse of dip2px with the same half-up rounding: 45 px at density 1.5 gives 30 + 0.5 =
        // 30.5, so 30 dip; a density of 0 would yield a float infinity cast to Integer.MAX_VALUE.
        float density = getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    //将int形式的IP转换为点分十进制字符串
    public static String intIP2StringIP(int ip) {
        // The lowest byte is printed first, matching the byte order WifiManager uses: 0x0101A8C0
        // gives 192.168.1.1. Each part is masked with 0xFF, so the sign of a negative int does not
        // leak into the top byte.
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    //向通讯录添加联系人
    public static void addContact(Context context, String name, String phoneNumber) {
        // The raw contact is inserted with empty values, so the platform fills in defaults; its
        // new id from the returned URI links the name and phone rows below to it.
        ContentValues values = new ContentValues();
        long rawContactId = ContentUris.parseId(context.getContentResolver()
                .insert(ContactsContract.RawContacts.CONTENT_URI, values));
        // Clearing between rows stops keys from one row, such as GIVEN_NAME, from being written
        // into the next one.
        values.clear();
        //姓名
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        // MIMETYPE tells the contacts provider which kind of data row this is; without it the
        // GIVEN_NAME value would not be read as a structured name.
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();
        //手机号
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber);
        // The number is stored as a mobile number; the same name and number added twice give two
        // separate contacts, as nothing here looks for an existing one.
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();
        // Shown once all three inserts return, so it runs only if none of them threw.
        Toast.makeText(context, "联系人数据添加成功", Toast.LENGTH_SHORT).show();
    }

    //时间戳转化为时间
    public static String stampToDate(long s) {
        // Same result as timeStamp2Date with no pattern: milliseconds since the epoch shown in the
        // default time zone, so 0 gives 1970-01-01 00:00:00 only where that zone is UTC.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }

    //将json数据转换为bean实体类
    public static <T> T fromJson(String value, Class<T> clazz) {
        // A new Gson is built on each call; the date format lets Date fields in clazz be read from
        // strings in that pattern.
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Gson gson = builder.create();
        // A null json string gives null, and text that does not fit clazz makes Gson throw
        // JsonSyntaxException to the caller.
        return gson.fromJson(value, clazz);
    }

    /**
     * 判断手机里哪些app已经安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Reads the full list of installed packages on each call, so each check costs one
        // package-manager query.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // Flag 0 asks for basic package info only, which is enough since only packageName is read.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // Exact, case-sensitive match on the package name; a null packageName gives false, as no
        // listed package name is null.
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    //去掉小数末尾多余的0和小数点
    public static String subZeroAndDot(String s) {
        // Only trims when a dot exists after the first character, so "100" stays "100" and is not
        // cut to "1"; a string that starts with the dot, such as ".50", is left as it is.
        if (s.indexOf(".") > 0) {
            // The lazy quantifier is anchored at the end, so it still grows to take every trailing
            // zero: "1.500" becomes "1.5" and "2.00" becomes "2.".
            s = s.replaceAll("0+?$", "");//去掉多余的0
            // Then a trailing dot left over is dropped, so "2." becomes "2".
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        // A null s never gets here, because indexOf throws NullPointerException first.
        return s;
    }

    /**
     * setFilters replaces the whole filter array, so any earlier filter on this EditText, such as
     * a length limit, is dropped.
     */
    public static void setEditTextInputSpace(EditText editText) {

        InputFilter filter = new InputFilter() {
            // source     新输入的字符串
            // start      新输入的字符串起始下标，一般为0
            // end        新输入的字符串终点下标，一般为source长度
            // dest       输入之前文本框内容
            // dstart     被替换区域在原内容中的起始下标
            // dend       被替换区域在原内容中的终点下标
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //source.toString().contentEquals("\n") 按下 enter 键
                if (source.toString().contentEquals("\n")) {
                    // Returning an empty string throws away exactly one typed newline; text such
                    // as "a\n" pasted in one go does not equal "\n" and passes this check.
                    return "";
                }
                //不可以输入空格：输入或粘贴的文字去掉空格
                if (source.toString().contains(" ")) {
                    // Spaces are stripped and the rest is kept, so pasting "a b c" inserts "abc".
                    return source.toString().replace(" ", "");
                }
                // Returning null tells the framework to accept source unchanged.
                return null;
            }
        };
        // The single filter also replaces any earlier filters, as in setEditTextInputSpace, so the
        // two methods cannot be combined by calling both.
        editText.setFilters(new InputFilter[]{filter});
    }

    //过滤特殊字符
    public static void setEditTextInputSpeChat(EditText editText) {
        //特殊字符过滤的处理
        InputFilter filter = new InputFilter() {

            // Rejects the whole new chunk if any character in it is in the class, rather than only
            // removing that character: pasting "ab@c" inserts nothing.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The character class covers ASCII punctuation and the matching full-width forms;
                // letters, digits, spaces, hyphens and underscores are not in it and pass through.
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                // The pattern is compiled again on each call to filter, so once for each change to
                // the text.
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) return "";
                else return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    //过滤手机号
    public static boolean isChinaPhoneLegal(String phone) throws PatternSyntaxException {
        // The whole string must be 11 digits: a three-digit prefix from the listed groups and then
        // eight digits. "13812345678" matches; "14612345678" fails, because after 14 only 5 or 7
        // are allowed.
        String regExp = "^((13[0-9])|(15[0-35-9])|(16[0-9])|(18[0-9])|(17[0-8])|(19[0-9])|(14[57]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        // matches needs the whole string to fit, so spaces or a leading +86 make it fail; a null
        // phone throws NullPointerException here.
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    //日历抽出
    public static int getYear() {
        // Uses the device's default time zone and locale, so near midnight on New Year's Eve the
        // result depends on the zone.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH counts from 0 for January, so the +1 gives 1 to 12: in March the field is
        // 2 and this returns 3.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    //判断是否是Array
    public static boolean isArray(Object obj) {
        // null gives false rather than throwing.
        if (obj == null)
            return false;
        // True for any array type, primitive or object, such as int[] or String[]; collections
        // such as List give false.
        return obj.getClass().isArray();
    }

    //不声明受检异常，原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and disappears at runtime, so the original Throwable is
        // thrown unchanged. Because T is inferred as RuntimeException at the call site, callers
        // need no throws clause, and the return type only lets them write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
