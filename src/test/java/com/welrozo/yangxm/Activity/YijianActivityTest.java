/*
 * Robolectric tests for YijianActivity, the feedback form. After a login, the screen is opened
 * directly, the fields are typed into, and the submit button is pressed, followed by settle(). A
 * full form must send one feedback record with the logged-in unionid and the three typed fields,
 * then close the screen. A form with one field left empty must show a toast, send no request and
 * stay open.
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

public class YijianActivityTest extends ServerTest {

    /** No screen opens it; opened directly. */
    private YijianActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YijianActivity.class);
        return Robolectric.buildActivity(YijianActivity.class, intent).setup().get();
    }

    /**
     * Sets an EditText's text by view id, standing in for the user's typing.
     */
    private static void type(YijianActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void submitSendsTheFeedbackAndCloses() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        YijianActivity activity = open();

        type(activity, R.id.et_name, "李四");
        type(activity, R.id.et_iphone, "13800000001");
        type(activity, R.id.et_shuoshuo, "分享页加载有点慢");
        // bt_button submits the form; settle() after it lets the request and its answer finish
        // before the checks.
        activity.findViewById(R.id.bt_button).performClick();
        settle();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, server.feedback.size());
        Map<String, String> sent = server.feedback.get(0);
        // unionid is not typed in the form; it matches the logged-in user u1.
        assertEquals("u1", sent.get("unionid"));
        assertEquals("李四", sent.get("name"));
        assertEquals("13800000001", sent.get("contactinfo"));
        assertEquals("分享页加载有点慢", sent.get("infos"));
    }

    @Test
    public void anEmptyFieldSendsNothing() throws Exception {
        login("u1");
        YijianActivity activity = open();

        // et_iphone is left empty, which is enough to block the submit.
        type(activity, R.id.et_name, "李四");
        type(activity, R.id.et_shuoshuo, "分享页加载有点慢");
        activity.findViewById(R.id.bt_button).performClick();
        settle();

        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // The server's received list is empty, which proves no request of any kind was made, not
        // only that no feedback was stored.
        assertEquals(0, server.received.size());
        assertFalse(activity.isFinishing());
    }
}
