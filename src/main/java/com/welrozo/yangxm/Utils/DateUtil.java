/*
 * Formats server timestamps given in seconds. String inputs go through parseSeconds, which trims
 * and parses them or yields null, and each string entry point turns null into "". The numeric
 * overloads multiply by 1000 for Date and Calendar and use the device's default time zone.
 * getStandardDate picks a relative phrase from the age in seconds and falls back to a plain date
 * after 30 days.
 */
package com.welrozo.yangxm.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示工具。服务器给的时间都是秒级时间戳（如 addtime、valid_time），这里统一乘 1000 再格式化。
 */
public class DateUtil {

    //timeStamp2Date 不传格式时用的格式
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    //30 天以内显示“N天前”，再早显示日期
    private static final long MONTH = 30 * DAY;

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 秒级时间戳按 format 格式化，format 为 null 或空时用 yyyy-MM-dd HH:mm:ss。
     * 例：timeStamp2Date("1546300800", "yyyy-MM-dd") 在东八区得到 "2019-01-01"。
     * 不是数字的时间戳返回 ""。
     */
    public static String timeStamp2Date(String seconds, String format) {
        Long value = parseSeconds(seconds);
        if (value == null) {
            return "";
        }
        return timeStamp2Date(value, format);
    }

    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = DEFAULT_FORMAT;
        }
        // A new SimpleDateFormat on each call means calls from different threads share no
        // formatter, since the class is not thread-safe.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * 动态、评论的发布时间，离现在越近越粗略：
     * 不到 1 分钟“刚刚”，不到 1 小时“N分钟前”，不到 1 天“N小时前”，不到 30 天“N天前”，
     * 更早的显示 yyyy-MM-dd。比现在还晚的时间（手机时间不准）也算“刚刚”。不是数字返回 ""。
     */
    public static String getStandardDate(String seconds) {
        Long value = parseSeconds(seconds);
        if (value == null) {
            return "";
        }
        // Age in seconds; it is negative for a future timestamp, which falls into the first
        // branch. Example: 7260 is not under 3600 but is under 86400, so the result is 7260/3600 =
        // "2小时前".
        long diff = System.currentTimeMillis() / 1000L - value;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates, so an age of 119 s shows "1分钟前".
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < MONTH) {
            return diff / DAY + "天前";
        }
        return timeStamp2Date(value, "yyyy-MM-dd");
    }

    /**
     * 秒级时间戳是星期几，如 "星期一"。不是数字返回 ""。
     */
    public static String getWeek(String seconds) {
        Long value = parseSeconds(seconds);
        if (value == null) {
            return "";
        }
        return getWeek(value);
    }

    public static String getWeek(long seconds) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(seconds * 1000L);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEKS, which
        // starts at Sunday.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    //"1546300800" -> 1546300800，空或不是数字返回 null
    private static Long parseSeconds(String seconds) {
        if (seconds == null) {
            return null;
        }
        try {
            // trim lets " 1546300800 " parse; an empty or blank string throws and becomes null.
            return Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
