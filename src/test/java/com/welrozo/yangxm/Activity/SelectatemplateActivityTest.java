/*
 * Checks the template preview screen: it opens with a style id in the idid extra, fetches that
 * style's pictures into a ViewPager, and its start button asks the server to set that style on the
 * logged-in user. The counting settle waits for a running total of requests: 1 for the fetch on
 * opening, then 2 once the button's request is in. The user map returned by server.user.add is the
 * one the server changes, so each test reads the outcome straight from it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectatemplateActivityTest extends ServerTest {

    /** Opened as TemplateActivity opens it when a template is tapped. */
    private SelectatemplateActivity open(String styleId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectatemplateActivity.class);
        intent.putExtra("idid", styleId);
        SelectatemplateActivity activity = Robolectric.buildActivity(SelectatemplateActivity.class, intent).setup().get();
        settle(1);
        return activity;
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        // This is the same bounded poll as in the other screen tests: up to 250 looper idles, 20
        // ms apart, stopping once `calls` requests have reached the server.
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    @Test
    public void showsTheTemplatesPicturesAndTakesIt() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        login("u1");
        server.style.addStyle("简约", "a.png");
        // The second style, with three pictures, is the one opened; the first exists so the screen
        // has to pick its style by id.
        Map<String, Object> style = server.style.addStyle("商务", "b1.png", "b2.png", "b3.png");

        SelectatemplateActivity activity = open((String) style.get("id"));
        // The ViewPager has one page for each of the three pictures.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.gallery)).getAdapter().getCount());

        activity.findViewById(R.id.bt_start).performClick();
        settle(2);

        // The button's request sets the user's style to the opened id, and the screen closes after
        // the 修改成功 toast.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(style.get("id"), user.get("style"));
    }

    @Test
    public void anUnknownTemplateShowsNothingAndIsNotTaken() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        login("u1");

        // No style with id 42 was added in this test. No adapter is set, the start tap leaves the
        // screen open, and the user gets no style.
        SelectatemplateActivity activity = open("42");
        assertNull(((ViewPager) activity.findViewById(R.id.gallery)).getAdapter());

        activity.findViewById(R.id.bt_start).performClick();
        settle(2);

        assertFalse(activity.isFinishing());
        assertNull(user.get("style"));
    }
}
