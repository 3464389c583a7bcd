/*
 * Checks that each of MessageActivity's four rows starts AwesomeActivity with a "tab" extra naming
 * its list. rows and tabs are parallel arrays, so entry i of one must match entry i of the other.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageActivityTest extends ServerTest {

    /** 消息中心, opened from the Me tab: each row opens its list. */
    @Test
    public void eachRowOpensItsList() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();

        int[] rows = {R.id.rl_leave, R.id.rl_vwang, R.id.rl_awesome, R.id.rl_mes};
        String[] tabs = {"leave", "discuss", "assist", "message"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent started by its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(AwesomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(tabs[i], next.getStringExtra("tab"));
        }
    }
}
