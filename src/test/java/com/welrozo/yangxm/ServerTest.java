package com.welrozo.yangxm;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import server.ApiServer;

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
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores a login as the login screen does. */
    protected static void login(String unionid) {
        BaseApplication.splogin.edit().putString("unionid", unionid).commit();
    }

    /** Runs the main looper until no call has reached the server for a while (at most 5 s). */
    protected void settle() throws InterruptedException {
        int quiet = 0;
        int seen = -1;
        for (int i = 0; i < 250 && quiet < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            int now = server.received.size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
