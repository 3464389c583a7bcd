/*
 * Drives OkHttpClientManager.postAsyn against a local ApiServer that is started before and stopped
 * after each test, covering map and Param form posts, a file upload with fields, a closed port and
 * a body that is not JSON. Each test posts asynchronously, then alternates sleeping with idling
 * the Robolectric main looper so that the callback the manager posts there can run. Assertions
 * read what the callback recorded and what the server kept in its received, feedback and files
 * collections. Recorder stores either the parsed ResultBean or the exception, and whether delivery
 * happened on the main looper.
 */
package com.welrozo.yangxm.OKhttpUtils;

import android.os.Looper;

import com.squareup.okhttp.Request;
import com.sun.net.httpserver.HttpServer;
import com.welrozo.yangxm.Bean.ResultBean;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrozo.yangxm.Response.UploadImgResponse;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import server.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OkHttpClientManagerTest {

    /**
     * A fresh server for each test, so its collections start empty and get(0) in a test is always
     * that test's own request.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        // Running in @After frees the server's port even when an assertion above has failed.
        server.stop();
    }

    /** Records what reached the callback, and on which thread. */
    static class Recorder extends OkHttpClientManager.ResultCallback<ResultBean> {
        /**
         * The callback writes these fields and the test thread reads them after await; while
         * response and error are both null, await treats the call as unanswered.
         */
        ResultBean response;
        Exception error;
        boolean onMainThread;

        @Override
        public void onError(Request request, Exception e) {
            error = e;
            // Looper identity is true only when the manager delivered the callback through the
            // main looper, which the main-thread assertions depend on.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onResponse(ResultBean response) {
            this.response = response;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    private static void await(Recorder recorder) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s, ending early once either field is set; a timeout
        // returns silently, so it surfaces as a failed assertion or a NullPointerException on the
        // null response.
        for (int i = 0; i < 200 && recorder.response == null && recorder.error == null; i++) {
            Thread.sleep(25);
            // The sleep gives the network thread time to finish; idle() then runs whatever
            // callback has been posted to the main looper by that point.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postsFormFieldsAndReadsTheAnswerOnTheMainThread() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", "u1");
        // Non-ASCII values check that form encoding round-trips: the server must read back exactly
        // the same strings.
        params.put("name", "张三");
        params.put("contactinfo", "13800000000");
        params.put("infos", "好用");
        Recorder recorder = new Recorder();
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FEEDBACK, recorder, params);
        await(recorder);

        assertNull(recorder.error);
        assertEquals("0", recorder.response.getResultType());
        assertTrue(recorder.onMainThread);
        // Exactly one feedback entry, so the post was neither lost nor repeated.
        assertEquals(1, server.feedback.size());
        assertEquals("张三", server.feedback.get(0).get("name"));
        assertEquals("好用", server.feedback.get(0).get("infos"));
    }

    @Test
    public void paramFormReachesTheServerAndAMissingFieldIsRefused() throws Exception {
        Recorder recorder = new Recorder();
        // Only unionid and name are sent, leaving out the other two fields the map test sends.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FEEDBACK, recorder,
                new OkHttpClientManager.Param("unionid", "u1"), new OkHttpClientManager.Param("name", "李四"));
        await(recorder);

        // The refusal still arrives through onResponse as a parsed answer with the FAIL result
        // type, not through onError.
        assertEquals(ApiServer.FAIL, recorder.response.getResultType());
        // The server records the raw fields in received even when it refuses them, while feedback
        // stays empty.
        assertEquals("李四", server.received.get(0).get("name"));
        assertTrue(server.feedback.isEmpty());
    }

    @Test
    public void fileFormUploadsTheFileWithItsFields() throws Exception {
        File picture = File.createTempFile("cover", ".jpg");
        // Arbitrary bytes, compared byte for byte with what the server stored.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // A one-element array lets the anonymous callback hand a value to the test thread; "error"
        // also ends the wait below.
        final String[] url = new String[1];
        OkHttpClientManager.ResultCallback<UploadImgResponse> upload = new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                url[0] = "error";
            }

            @Override
            public void onResponse(UploadImgResponse response) {
                // AppendData carries the address the server gives to the stored file.
                url[0] = response.AppendData;
            }
        };
        // The file goes under the field name "img", alongside two ordinary fields.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG, upload, picture, "img",
                new OkHttpClientManager.Param("start_name", "link"), new OkHttpClientManager.Param("unionid", "u1"));
        // Same 5 s polling as await, keyed on the single result slot.
        for (int i = 0; i < 200 && url[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("link", server.received.get(0).get("start_name"));
        // Under the file's field name the server records the path it stored the file at; fileUrl
        // turns that path into the address it answered with.
        String path = server.received.get(0).get("img");
        assertEquals(server.fileUrl(path), url[0]);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.files.get(path));
    }

    @Test
    public void unreachableServerReachesOnError() throws Exception {
        int port;
        // Port 0 gets a free port from the system; once the try closes the socket, a connection
        // there is expected to be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Recorder recorder = new Recorder();
        OkHttpClientManager.postAsyn("http://127.0.0.1:" + port + "/index.php?s=/" + NetworkUtils.FEEDBACK, recorder,
                new OkHttpClientManager.Param("unionid", "u1"));
        await(recorder);

        // A connection failure reaches onError, also on the main thread, and onResponse is never
        // called.
        assertNotNull(recorder.error);
        assertNull(recorder.response);
        assertTrue(recorder.onMainThread);
    }

    @Test
    public void bodyThatIsNotJsonReachesOnError() throws Exception {
        // The JDK's HttpServer answers every path with status 200 and an HTML body, so the
        // exchange itself succeeds and only parsing the answer fails.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", exchange -> {
            byte[] body = "<html>maintenance</html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        try {
            Recorder recorder = new Recorder();
            OkHttpClientManager.postAsyn("http://127.0.0.1:" + page.getAddress().getPort() + "/", recorder,
                    new OkHttpClientManager.Param("unionid", "u1"));
            await(recorder);

            // The parse failure is reported through onError rather than as a null response.
            assertNotNull(recorder.error);
            assertNull(recorder.response);
        } finally {
            // Stopping with no delay in finally releases the port even when an assertion fails.
            page.stop(0);
        }
    }
}
