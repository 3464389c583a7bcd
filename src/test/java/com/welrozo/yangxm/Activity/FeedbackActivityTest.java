/*
 * Tests FeedbackActivity's submit. With all three fields filled, one feedback post reaches the
 * server with the logged-in unionid and the field texts, and the screen finishes. With the phone
 * field left empty, a toast appears, nothing is sent and the screen stays open.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedbackActivityTest extends ServerTest {

    /** Opened as MeFragment's 意见反馈 opens it. */
    private FeedbackActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not an EditText.
     */
    private static void type(FeedbackActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // Runs up to 50 settle() rounds and stops early once received holds at least calls
        // entries; the final settle lets the reply be handled. If the call never comes, it returns
        // without failing and leaves the asserts to fail.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    @Test
    public void submitSendsTheFeedbackAndCloses() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        FeedbackActivity activity = open();

        type(activity, R.id.et_name, "张三");
        type(activity, R.id.et_phone, "13800000001");
        type(activity, R.id.et_max, "希望增加夜间模式");
        activity.findViewById(R.id.bt_submit).performClick();
        // Waits for the first call, which is the feedback post.
        settle(1);

        assertEquals(1, server.feedback.size());
        Map<String, String> sent = server.feedback.get(0);
        // unionid comes from the login, not from any field.
        assertEquals("u1", sent.get("unionid"));
        assertEquals("张三", sent.get("name"));
        // The phone field is sent as contactinfo and the text as infos.
        assertEquals("13800000001", sent.get("contactinfo"));
        assertEquals("希望增加夜间模式", sent.get("infos"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyFieldSendsNothing() throws Exception {
        // u1 is not added to server.user here, since the test expects no request to be made at
        // all.
        login("u1");
        FeedbackActivity activity = open();

        type(activity, R.id.et_name, "张三");
        type(activity, R.id.et_max, "希望增加夜间模式");
        activity.findViewById(R.id.bt_submit).performClick();
        // One settle() is enough because no call is expected.
        settle();

        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Nothing was received, so the empty-field check happens before any request is built.
        assertEquals(0, server.received.size());
        assertFalse(activity.isFinishing());
    }
}
