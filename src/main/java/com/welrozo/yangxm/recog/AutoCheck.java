package com.welrozo.yangxm.recog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.welrozo.yangxm.recog.Params.OfflineRecogParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开始语音唤醒 / 识别前检查运行环境：权限、清单里的语音 AppID 和密钥、参数里 assets:/// 文件是否存在，
 * 离线时还检查离线语法文件。在子线程检查，完成后发 what 为 100、obj 为本对象的 Message，
 * 收到后在 synchronized(本对象) 里用 obtainErrorMessage() 取结果。
 */
public class AutoCheck {

    public static final int WHAT_CHECK_DONE = 100;

    private static final String ASSETS_PREFIX = "assets:///";
    private static final String[] PERMISSIONS = {
            "android.permission.RECORD_AUDIO",
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE"
    };
    private static final String[] META_KEYS = {
            "com.baidu.speech.APP_ID",
            "com.baidu.speech.API_KEY",
            "com.baidu.speech.SECRET_KEY"
    };

    private final Context context;
    private final Handler handler;
    private final boolean enableOffline;
    /**
     * Shared by the checking thread and obtainErrorMessage, and touched only while holding this
     * object's monitor. It is cleared at the start of each run, so a repeated checkAsr replaces
     * the earlier results.
     */
    private final List<String> errors = new ArrayList<>();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
        this.enableOffline = enableOffline;
    }

    /**
     * 检查识别 / 唤醒参数，结果异步发给 Handler。
     */
    public void checkAsr(final Map<String, Object> params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (AutoCheck.this) {
                    errors.clear();
                    checkPermissions();
                    checkAppKeys();
                    checkAssets(params);
                    if (enableOffline) {
                        // Reported under the name "grammar", so a missing grammar asset reads like
                        // a parameter error even though the path comes from OfflineRecogParams,
                        // not from the map.
                        checkAsset(OfflineRecogParams.GRAMMAR_FILE, "grammar");
                    }
                }
                // With a null handler nothing is posted, but the collected errors can still be
                // read through obtainErrorMessage.
                if (handler != null) {
                    handler.sendMessage(Message.obtain(handler, WHAT_CHECK_DONE, AutoCheck.this));
                }
            }
        }, "AutoCheck").start();
    }

    /**
     * 检查发现的问题，每条一行；没有问题返回 ""。
     */
    public synchronized String obtainErrorMessage() {
        StringBuilder sb = new StringBuilder();
        for (String error : errors) {
            // The separator goes only before the second and later entries, so there is no trailing
            // newline. For example, errors A and B give "A\nB".
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(error);
        }
        return sb.toString();
    }

    private void checkPermissions() {
        for (String permission : PERMISSIONS) {
            // Each missing permission adds its own entry, so all three can be reported in one run.
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                errors.add("缺少权限：" + permission);
            }
        }
    }

    private void checkAppKeys() {
        // If the package lookup fails, meta stays null and every key is reported as missing
        // instead of the check stopping.
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // 按没有配置处理
        }
        for (String key : META_KEYS) {
            Object value = meta == null ? null : meta.get(key);
            // A value of only whitespace counts as unset. toString also covers meta-data that
            // Android stores as a number, such as an all-digit APP_ID read back as an Integer.
            if (value == null || value.toString().trim().isEmpty()) {
                errors.add("AndroidManifest.xml 中没有配置 " + key);
            }
        }
    }

    private void checkAssets(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof String && ((String) entry.getValue()).startsWith(ASSETS_PREFIX)) {
                checkAsset((String) entry.getValue(), entry.getKey());
            }
        }
    }

    //"assets:///WakeUp.bin" 要在 assets 目录里
    private void checkAsset(String path, String key) {
        String name = path.substring(ASSETS_PREFIX.length());
        InputStream in = null;
        try {
            in = context.getAssets().open(name);
        } catch (IOException e) {
            // Any IOException from open counts as a missing file. The stream is opened only to
            // test that the asset exists, and finally closes it right away.
            errors.add("参数 " + key + " 的文件不存在：" + path);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
