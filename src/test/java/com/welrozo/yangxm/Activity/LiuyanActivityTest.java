/*
 * Drives LiuyanActivity through Robolectric against the test server from ServerTest. The open
 * helper logs in as "u2" and starts the screen with a card owner's id. Each test then fills or
 * leaves empty the content field, taps tv_queding and calls settle(). It then checks the latest
 * toast, whether the activity is finishing and what server.message.messages now holds.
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

public class LiuyanActivityTest extends ServerTest {

    /** Opened as OtherWwAcitivty's 留言 button opens it: the card owner's id in "user_id". */
    private LiuyanActivity open(String ownerId) {
        // Both tests add a "u2" user before calling open. The nick_name that the stored message
        // carries is the one set on that user's record, so a test that checks nick_name must set
        // it there.
        login("u2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiuyanActivity.class);
        intent.putExtra("user_id", ownerId);
        return Robolectric.buildActivity(LiuyanActivity.class, intent).setup().get();
    }

    @Test
    public void theMessageIsLeftOnTheCard() throws Exception {
        Map<String, String> owner = server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "小王");
        LiuyanActivity activity = open(owner.get("id"));

        ((EditText) activity.findViewById(R.id.et_shuruneirong)).setText("您好，想了解一下产品");
        activity.findViewById(R.id.tv_queding).performClick();
        settle();

        assertEquals("留言完成", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, server.message.messages.size());
        Map<String, String> message = server.message.messages.get(0);
        // The message is stored under the owner's unionid "u1", although open was given the
        // owner's numeric "id" from the map, and "from" holds the logged-in sender "u2".
        assertEquals("u1", message.get("unionid"));
        assertEquals("u2", message.get("from"));
        assertEquals("小王", message.get("nick_name"));
        assertEquals("您好，想了解一下产品", message.get("content"));
    }

    @Test
    public void anEmptyMessageIsRefused() throws Exception {
        Map<String, String> owner = server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        LiuyanActivity activity = open(owner.get("id"));

        // Nothing is typed, so the field is still empty when the confirm view is tapped.
        activity.findViewById(R.id.tv_queding).performClick();
        settle();

        assertEquals("留言失败，请联系管理员", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.message.messages.size());
    }
}
