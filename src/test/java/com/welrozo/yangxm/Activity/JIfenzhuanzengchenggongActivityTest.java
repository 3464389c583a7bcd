/*
 * Checks the two exits of the transfer success screen. One click starts the receiver search screen
 * again and the other starts the points screen; either way the success screen finishes. Each path
 * runs on a freshly built activity, so the second click does not act on a screen that has already
 * finished.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JIfenzhuanzengchenggongActivityTest extends ServerTest {

    /** Opened as JIfenquerenActivity opens it after a transfer, with no extras. */
    private JIfenzhuanzengchenggongActivity open() {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JIfenzhuanzengchenggongActivity.class);
        return Robolectric.buildActivity(JIfenzhuanzengchenggongActivity.class, intent).setup().get();
    }

    @Test
    public void leadsToAnotherTransferOrBackToThePoints() throws Exception {
        JIfenzhuanzengchenggongActivity activity = open();
        // Starts another transfer from the search step.
        activity.findViewById(R.id.tv_zhuangzeng).performClick();
        assertEquals(JifenzhuanzengActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A second instance is built because the first one has already finished.
        activity = open();
        activity.findViewById(R.id.tv_huidaojifen).performClick();
        assertEquals(MyjifenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
