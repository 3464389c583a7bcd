/*
 * Opens the chat info screen with a logged-in session and no extras. It checks the title, that the
 * screen sends nothing, and that the back button finishes it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChatMsgActivityTest extends ServerTest {

    @Test
    public void showsItsTitleAndBackCloses() throws Exception {
        // u1 is only logged in, never added to the server, since the screen makes no request.
        login("u1");
        // opened as FoundFragment's socket_tv opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class);
        ChatMsgActivity activity = Robolectric.buildActivity(ChatMsgActivity.class, intent).setup().get();
        settle();

        assertEquals("聊天信息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // the screen posts nothing on its own
        assertEquals(0, server.received.size());

        activity.findViewById(R.id.ib_finish).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }
}
