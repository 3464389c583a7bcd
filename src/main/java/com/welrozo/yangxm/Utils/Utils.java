/*
 * Collects unrelated static helpers used across screens: dp and px conversion, a global click
 * throttle, package version lookup, millisecond duration text, EditText and soft-keyboard
 * handling, a top-activity check, voice-bubble width, and turning face codes in chat text into
 * image spans from assets. The only mutable state is lastClickTime, which every caller of
 * isFastClick shares. getVoiceLineWight builds on dip2px, and handler loads each matched code from
 * assets by its path.
 */
package com.welrozo.yangxm.Utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用小工具：尺寸换算、防连点、版本号、输入法、聊天表情等。
 */
public class Utils {

    //两次有效点击的最小间隔(ms)
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one accepted click anywhere in the app blocks clicks on every other screen for
     * the next second.
     */
    private static long lastClickTime = 0;

    //语音条：最短 60dp，60 秒及以上为最长 200dp
    private static final int VOICE_MIN_DP = 60;
    private static final int VOICE_MAX_DP = 200;
    private static final int VOICE_MAX_SECONDS = 60;

    //表情编码，如 "#[face/png/f_static_012.png]#"
    private static final Pattern FACE_PATTERN = Pattern.compile("(\\#\\[face/png/f_static_)\\d{3}(.png\\]\\#)");

    //dp 转 px
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value: 11 dp at density 1.5 is
        // 16.5, which becomes 17 px.
        return (int) (dpValue * scale + 0.5f);
    }

    //防止连续点击：距上次有效点击超过间隔才返回 true
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Returns true when a click should proceed; with clicks at 5000, 5600 and 6100 ms, the
        // first and third pass, since a rejected click does not move lastClickTime.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    //获取版本号 versionCode，失败返回 0
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //获取版本名 versionName，失败返回 ""
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName may be null in the package info, so it is mapped to an empty string, the
            // same as the failure case.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    //毫秒转 "mm:ss"，满一小时为 "HH:mm:ss"
    public static String TimeToString(long millis) {
        if (millis < 0) {
            // Negative durations are shown as zero.
            millis = 0;
        }
        // Example: 3725000 ms is 3725 s, or 1 h 2 min 5 s, giving "01:02:05"; 65000 ms gives
        // "01:05".
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    //禁止输入回车换行（保留原有的过滤器）
    public static void LimitsEditEnter(EditText editText) {
        InputFilter enterFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                boolean hasBreak = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (c == '\n' || c == '\r') {
                        hasBreak = true;
                        break;
                    }
                }
                if (!hasBreak) {
                    // Returning null tells the framework to accept the input as typed, so ordinary
                    // keystrokes are not copied.
                    return null;
                }
                // Only the inserted range is rebuilt, so pasting a, a newline and b inserts "ab";
                // the returned plain String drops any spans on the source.
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (c != '\n' && c != '\r') {
                        sb.append(c);
                    }
                }
                return sb.toString();
            }
        };
        // Appends rather than replaces, so filters already on the field, such as a length limit,
        // keep working.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = enterFilter;
        editText.setFilters(filters);
    }

    //隐藏软键盘
    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token to hide the
            // keyboard.
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //弹出软键盘
    public static void showInput(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        // A view that is not focusable ignores requestFocus, so focusability is set first; the
        // keyboard needs a focused view to attach to.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    //判断某个 Activity 是否在前台（栈顶）
    public static boolean isForeground(Context context, String className) {
        if (context == null || className == null || className.isEmpty()) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Only the top task is read, and its top activity is compared by fully qualified class
        // name.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && !list.isEmpty()) {
            ComponentName cpn = list.get(0).topActivity;
            if (cpn != null && className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    //语音条宽度(px)，随秒数增长
    public static int getVoiceLineWight(Context context, int seconds) {
        int min = dip2px(context, VOICE_MIN_DP);
        int max = dip2px(context, VOICE_MAX_DP);
        if (seconds <= 1) {
            return min;
        }
        int s = Math.min(seconds, VOICE_MAX_SECONDS);
        // Integer math multiplies before dividing to keep precision: at density 2, min is 120 px
        // and max is 400 px, so 30 s gives 120 + 280 * 30 / 60 = 260 px, and 90 s is capped at 60
        // and gives 400.
        return min + (max - min) * s / VOICE_MAX_SECONDS;
    }

    //把文字中的表情编码替换为 assets 中的静态 png 图片
    public static SpannableStringBuilder handler(TextView textView, String source, Context context) {
        if (source == null) {
            source = "";
        }
        // The matcher runs over source and spans leave the text unchanged, so match offsets stay
        // valid positions in sb.
        SpannableStringBuilder sb = new SpannableStringBuilder(source);
        Matcher matcher = FACE_PATTERN.matcher(source);
        while (matcher.find()) {
            String code = matcher.group();
            // 去掉 "#[" 和 "]#"，得到 "face/png/f_static_012.png"
            String path = code.substring(2, code.length() - 2);
            InputStream is = null;
            try {
                is = context.getAssets().open(path);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                if (bitmap != null) {
                    // Spans cover the whole code; if the asset is missing or does not decode, the
                    // code stays as plain text.
                    sb.setSpan(new ImageSpan(context, bitmap), matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return sb;
    }
}
