package com.welrozo.yangxm.Activity;

import android.content.Intent;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric test of the promotion-type screen. Each row's click is followed through the intent
 * it starts, and the URL rows pass a full address built from NetworkUtils.getFORMAL(). The static
 * NetworkUtils.Webviewlog is saved before each test and put back after it.
 */
public class ActivitytypeActivityTest extends ServerTest {

    /**
     * Copy of the static value, taken so it can be restored after the test.
     */
    private String webviewlog;

    @Before
    public void keepWebviewlog() {
        webviewlog = NetworkUtils.Webviewlog;
    }

    @After
    public void restoreWebviewlog() {
        // Putting it back keeps any change made during a test from carrying into the next one.
        NetworkUtils.Webviewlog = webviewlog;
    }

    /** Each kind of promotion opens the screen where its page is chosen. */
    @Test
    public void eachKindOpensItsChoice() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        // as AdvertisingActivity's 推广类目 opens it
        ActivitytypeActivity activity = Robolectric.buildActivity(ActivitytypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitytypeActivity.class)).setup().get();

        activity.findViewById(R.id.rl_vwangzhanshi).performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVwanglvActivity.class.getName(), next.getComponent().getClassName());
        // idid carries the full page address, not an id.
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Vhome/card_jump", next.getStringExtra("idid"));
        // Only this row adds the fuzhilianjie extra, set to its own name.
        assertEquals("fuzhilianjie", next.getStringExtra("fuzhilianjie"));

        activity.findViewById(R.id.rl_xiangcetuiguang).performClick();
        settle();
        assertEquals(GongxiangxiangceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.rl_wenzhangtuiguang).performClick();
        settle();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVwanglvActivity.class.getName(), next.getComponent().getClassName());
        // The article list address appends "&unionid=" and the logged-in user, u1.
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Articlegrab/articlelist&unionid=u1", next.getStringExtra("idid"));

        activity.findViewById(R.id.rl_huodongzhengji).performClick();
        // This row opens its screen without settle(), so it needs no server reply.
        assertEquals(MyActivityreleasedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
