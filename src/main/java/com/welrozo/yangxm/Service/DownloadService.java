/*
 * Downloads files in the background for startService callers. onStartCommand checks the url extra,
 * adds it to the downloading set so the same address isn't fetched twice at once, and runs
 * download on a new thread. The result is posted back to the main thread. There a toast is shown,
 * the file is opened through an ACTION_VIEW intent, the url is removed from the set, and the
 * service stops once the set is empty. The static helpers getDownloadFile, getFileName and
 * download don't touch service state.
 */
package com.welrozo.yangxm.Service;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.welrozo.yangxm.Utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 下载新版本安装包（或其他文件）：startService 时 extra "url" 给地址，在子线程下载到
 * 应用的 Download 目录，下载完成后打开它（安装包交给系统安装器）。同一个地址正在下载时不重复下载。
 * 需要在清单里声明本服务和 FileProvider（authority 为 包名 + ".fileprovider"，路径 @xml/download_paths）。
 */
public class DownloadService extends Service {

    private static final String TAG = "DownloadService";
    public static final String EXTRA_URL = "url";
    //地址里取不出文件名时用的名字
    public static final String DEFAULT_FILE_NAME = "yangxm.apk";
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    //正在下载的地址，都结束后停止服务
    private final Set<String> downloading = new HashSet<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        // Only http and https prefixes are accepted, compared case-sensitively. A rejected start
        // still stops the service if nothing else is downloading.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            ToastUtil.showShort(getApplicationContext(), "下载地址不正确");
            stopIfIdle();
            return START_NOT_STICKY;
        }
        synchronized (this) {
            if (!downloading.add(url)) {
                ToastUtil.showShort(getApplicationContext(), "正在下载，请稍候");
                // A duplicate start returns without calling stopIfIdle, because the download
                // already running stops the service when it ends.
                return START_NOT_STICKY;
            }
        }
        ToastUtil.showShort(getApplicationContext(), "开始下载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                File target = getDownloadFile(getApplicationContext(), url);
                File file = null;
                try {
                    // Any IOException or RuntimeException leaves file null, which onDownloadEnd
                    // reports as a failure.
                    file = download(url, target);
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "下载失败 " + url, e);
                }
                onDownloadEnd(url, file);
            }
        }, "DownloadService").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 地址对应的本地文件：外部存储可用时为 应用外部文件/Download/文件名，否则为 应用内部文件/download/文件名。
     */
    public static File getDownloadFile(Context context, String url) {
        // getExternalFilesDir returns null when shared storage is unavailable, so files then go to
        // internal storage.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        return new File(dir, getFileName(url));
    }

    /**
     * 地址路径的最后一段，如 "http://a.com/app/yangxm_2.1.apk?t=1" -> "yangxm_2.1.apk"；没有时用 DEFAULT_FILE_NAME。
     */
    public static String getFileName(String url) {
        String name = null;
        try {
            // getLastPathSegment decodes percent escapes, so an encoded slash can reappear in the
            // name; the replace below turns it into '_'.
            name = Uri.parse(url).getLastPathSegment();
        } catch (RuntimeException e) {
            // 按取不到处理
        }
        if (name == null || name.trim().isEmpty()) {
            return DEFAULT_FILE_NAME;
        }
        // 不允许带目录
        return name.replace('/', '_').replace('\\', '_');
    }

    /**
     * 同步下载 url 到 target（先写临时文件，完整后再改名，已有的同名文件被替换），返回 target。
     * HTTP 状态不是 2xx 或写文件失败时抛 IOException，不留下半个文件。
     */
    public static File download(String url, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(15, TimeUnit.SECONDS);
        client.setReadTimeout(60, TimeUnit.SECONDS);
        // A blocking call on the calling thread, so download must not run on the main thread.
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            // On a non-2xx status the body is closed so the connection is released before
            // throwing.
            response.body().close();
            throw new IOException("HTTP " + response.code() + " " + url);
        }
        // Writing to target.tmp first means target only ever holds a complete file.
        File temp = new File(target.getPath() + ".tmp");
        InputStream in = response.body().byteStream();
        OutputStream out;
        // If the output file can't be opened, the response stream is closed here, because the
        // finally below has not been entered yet.
        try {
            out = new FileOutputStream(temp);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        boolean ok = false;
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            ok = true;
        } finally {
            try {
                out.close();
            } finally {
                in.close();
                if (!ok) {
                    temp.delete();
                }
            }
        }
        // The old target is removed first; if that fails, the temp file is dropped and the old
        // file stays.
        if (target.exists() && !target.delete()) {
            temp.delete();
            throw new IOException("无法替换 " + target);
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("无法保存 " + target);
        }
        return target;
    }

    //回到主线程：提示结果，成功时打开文件，全部结束后停止服务
    private void onDownloadEnd(final String url, final File file) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (file == null) {
                    ToastUtil.showShort(getApplicationContext(), "下载失败");
                } else {
                    ToastUtil.showShort(getApplicationContext(), "下载完成");
                    openFile(file);
                }
                // This runs after the toast and the open attempt, so the url stays in the set
                // until the user has been told.
                synchronized (DownloadService.this) {
                    downloading.remove(url);
                }
                stopIfIdle();
            }
        });
    }

    private void stopIfIdle() {
        synchronized (this) {
            if (!downloading.isEmpty()) {
                return;
            }
        }
        stopSelf();
    }

    /**
     * 用能打开它的应用打开文件：.apk 交给安装器，其他按扩展名的 MIME 类型。
     */
    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, getMimeType(file));
            startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            // 没有能打开的应用，或 FileProvider 没有声明
            ToastUtil.showShort(getApplicationContext(), "文件已保存到 " + file.getPath());
        }
    }

    static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension is what follows the last dot, lowercased: "Yangxm.APK" gives "apk". A name
        // without a dot has an empty extension.
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        if ("apk".equals(ext)) {
            return APK_MIME_TYPE;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "*/*" : type;
    }
}
