/*
 * Holds process-wide static state that card screens read and write directly: fields without a
 * suffix describe the user's own card, fields ending in 1 describe the card being viewed, and
 * parallel lists hold carousels, showcase items, links and products. Values live until overwritten
 * or until the process dies, so a screen that reads a field depends on another screen having
 * filled it first. Alongside the state sit stateless helpers for screen metrics, dp conversion,
 * timestamp formatting and parsing, time comparison and package lookup.
 */
package com.welrozo.yangxm.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.LunBoUploadFileBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 名片页面之间共享的当前名片状态（无后缀：自己的名片，后缀 1：正在查看的他人名片），
 * 以及屏幕尺寸、时间格式化等小工具。
 */
public class UIUtils {

    //自己的名片（WwFragment / WwjianyiActivity 的 getmain 填充）
    public static String user_id = "";
    public static String vip_group_id = "";
    public static String vip_group = "";
    public static String headimg = "";
    public static String nick_name = "";
    public static String position_name = "";
    public static String company = "";
    public static String industry_tag = "";
    public static String mobile = "";
    //地址
    public static String getAddress = "";
    //存的是 auto_music（语音自动播放）状态
    public static String is_email = "";
    //"0" 为隐私项
    public static String is_phone = "";
    //微信二维码地址 wx_ewm_url
    public static String is_wechat = "";
    //is_wechat 开关，"0" 显示缺省图
    public static String is_wechat2 = "";
    public static String sq_is_search = "";
    public static String is_copy_cards = "";
    public static String Is_map = "";
    public static String share_my_introduct = "";
    //性别
    public static String sew = "";
    public static String age_id = "";
    public static String inte = "";
    public static String music_name = "";
    public static String unionid_erweima = "";
    //分享链接
    public static String fenxiangid = "";
    /**
     * The list object is shared; adding without clearing it first appends to entries left by an
     * earlier load.
     */
    public static List<String> sq_type_id = new ArrayList<>();

    //他人名片（OtherWwAcitivty 填充）
    public static String headimg1 = "";
    public static String nick_name1 = "";
    public static String position_name1 = "";
    public static String company1 = "";
    public static String industry_tag1 = "";
    public static String mobile1 = "";
    public static String getAddress1 = "";
    public static String is_email1 = "";
    public static String is_phone1 = "";
    public static String is_wechat1 = "";
    public static String is_wechat3 = "";
    public static String sq_is_search1 = "";
    public static String is_copy_cards1 = "";
    public static String Is_map1 = "";
    public static String share_my_introduct1 = "";
    public static String sew1 = "";
    public static String age_id1 = "";
    public static String vip_group1 = "";
    public static String music_name1 = "";
    //VIP 到期时间（秒）
    public static long data_time1 = 0;
    public static List<String> sq_type_id1 = new ArrayList<>();
    //已收藏名片的 unionid
    public static List<String> list_id = new ArrayList<>();

    //轮播图
    public static List<LunBoUploadFileBean> list = new ArrayList<>();
    public static List<String> dataslunbo = new ArrayList<>();
    public static List<LunBoUploadFileBean> list1 = new ArrayList<>();
    public static List<String> dataslunbo1 = new ArrayList<>();
    //产品详情轮播图
    public static List<LunBoUploadFileBean> chanpinlunbo = new ArrayList<>();

    //展示（四个列表下标一一对应）
    public static List<String> dataszhanshi = new ArrayList<>();
    /**
     * Because the four lists are read by one shared index, adding to or removing from one without
     * the others misaligns every later item.
     */
    public static List<String> namelist_zhanshi = new ArrayList<>();
    public static List<String> content = new ArrayList<>();
    public static List<String> cp_id = new ArrayList<>();
    public static List<String> dataszhanshi1 = new ArrayList<>();
    public static List<String> namelist_zhanshi1 = new ArrayList<>();
    public static List<String> content1 = new ArrayList<>();
    public static List<String> cp_id1 = new ArrayList<>();

    //链接：图标、名称、跳转地址
    public static List<String> link_list = new ArrayList<>();
    public static List<String> namelist = new ArrayList<>();
    public static List<String> nametolist = new ArrayList<>();
    public static List<String> link_list1 = new ArrayList<>();
    public static List<String> namelist1 = new ArrayList<>();
    public static List<String> nametolist1 = new ArrayList<>();

    //产品：封面、标题、id
    public static List<String> dataschanpin = new ArrayList<>();
    public static List<String> namelist_chanpin = new ArrayList<>();
    public static List<String> idid = new ArrayList<>();
    public static List<String> dataschanpin1 = new ArrayList<>();
    public static List<String> namelist_chanpin1 = new ArrayList<>();
    public static List<String> idid1 = new ArrayList<>();

    //分享渠道：0 二维码，1 朋友圈，2 QQ，3 QQ空间，4 新浪微博
    public static int wxpengyouquanhaoyou = 0;

    //微信绑定
    public static String openid = "";
    public static String nickname = "";
    public static String headUrl = "";

    //留言 id
    public static String msg_id = "";
    //积分转赠选中的位置，-1 为未选
    public static int selectPosition = -1;
    //记忆模式地址
    public static String jiyiurl = "";
    //付款标记，付款后为 "1"
    public static String fukuanbiaoji = "0";

    /**
     * Shared by datatime, stampToDate and getTimeCompareSize so that all three agree on one
     * pattern.
     */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    //屏幕高度(px)
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Reflects the current orientation: after rotation, height and width swap.
        return dm.heightPixels;
    }

    //屏幕宽度(px)
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    //px 转 dp
    public static int px2dip(int px) {
        // Uses the system density rather than a context's; at density 2.0, 45 px gives 22.5 + 0.5
        // = 23 dp after truncation.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    //秒级时间戳文本转 "yyyy-MM-dd HH:mm:ss"，无法解析时原样返回
    public static String datatime(String seconds) {
        return formatSeconds(seconds, DATE_TIME);
    }

    //秒级时间戳文本转 "yyyy-MM-dd"（列表中显示），无法解析时原样返回
    public static String times(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }

    /**
     * Null gives an empty string, and text that is not a whole number, such as "abc", comes back
     * unchanged.
     */
    private static String formatSeconds(String seconds, String pattern) {
        if (seconds == null) {
            return "";
        }
        try {
            long s = Long.parseLong(seconds.trim());
            // Seconds are multiplied by 1000 for Date, and the result is rendered in the default
            // time zone; a new formatter on each call keeps concurrent callers from sharing one.
            return new SimpleDateFormat(pattern).format(new Date(s * 1000L));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    //毫秒时间戳转 "yyyy-MM-dd HH:mm:ss"
    public static String stampToDate(long millis) {
        // Takes milliseconds directly, unlike datatime, which expects seconds as text.
        return new SimpleDateFormat(DATE_TIME).format(new Date(millis));
    }

    /**
     * 比较两个 "yyyy-MM-dd HH:mm:ss" 时间。
     * 返回 1：endTime 早于 startTime；2：相等；3：endTime 晚于 startTime；0：格式错误。
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        // Both strings must match the full pattern; parsing is lenient by default, so an
        // out-of-range field rolls over instead of failing.
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME);
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            if (end.getTime() < start.getTime()) {
                return 1;
            } else if (end.getTime() == start.getTime()) {
                return 2;
            } else {
                return 3;
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            // Any parse failure returns 0, which callers must tell apart from 1, 2 and 3.
            return 0;
        }
    }

    //当月最后一天（天数）
    public static int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        // Uses today in the default time zone, e.g. 28 or 29 when the current month is February,
        // depending on the year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    //"yyyy年MM月dd日HH时mm分ss秒" 转秒级时间戳文本，解析失败返回 "0"
    public static String getTime1(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        try {
            Date date = format.parse(time);
            // Milliseconds are divided by 1000 with truncation, so the result is whole seconds as
            // text.
            return String.valueOf(date.getTime() / 1000L);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            // Callers get "0" instead of an exception, so a zero timestamp means the input did not
            // parse.
            return "0";
        }
    }

    //判断是否安装了某个应用
    public static boolean isInstallByread(String packageName) {
        // Reads the application context, so no caller-supplied context is needed; a missing
        // context or a missing name reports not installed.
        Context context = BaseApplication.getContext();
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // Flags 0 asks for basic package info only; a package the manager cannot see throws
            // NameNotFoundException, which is reported as false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
