package com.welrozo.yangxm;

import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.OkHttpClient;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.Utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the server stand-in runs on a free port for each test, and settle()
 * lets the screen's calls reach it and their answers come back to the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = ApiServer.start();
        // Static state outlives a test in the shared class loader, while the looper, the clock and
        // the files folder start anew: the click guards and FileProvider's paths are reset.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", Long.MIN_VALUE / 2);
        // FileProvider keeps the paths of the first test's files folder
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores a login as the login screen does. */
    protected static void login(String unionid) {
        BaseApplication.splogin.edit().putString("unionid", unionid).commit();
    }

    /** Runs the main looper until the app's calls are answered and handled (at most 5 s). */
    protected void settle() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getField(OkHttpClientManager.getInstance(), "mOkHttpClient")).getDispatcher();
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            boolean busy = calls.getRunningCallCount() + calls.getQueuedCallCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails unless a task that another screen starts now runs on the shared AsyncTask executor. */
    protected static void assertLaterTasksRun() throws Exception {
        AsyncTask<Void, Void, String> later = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return "ran";
            }
        }.execute();
        assertEquals("ran", later.get(5, TimeUnit.SECONDS));
    }
}
