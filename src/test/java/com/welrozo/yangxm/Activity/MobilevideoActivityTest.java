/*
 * Exercises MobilevideoActivity, which moves videos already chosen on the batch screen into
 * another video category. Each test seeds a user, two video categories and videos on the test
 * server, logs in and puts a video id into NetworkUtils.iddle. It then opens the screen. One test
 * taps the second category and checks the moved video, the source category's count and the screen
 * started a second later. The other presses 移动到 without a tap and expects no move and an open
 * screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.welrozo.yangxm.Adapter.ProductmobileAdapter;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MobilevideoActivityTest extends ServerTest {

    /**
     * Static fields outlive a test. The chosen ids, the tapped row (-1 for none) and both activity
     * instances are reset so that each test starts with nothing chosen.
     */
    @After
    public void forgetTheChoice() {
        NetworkUtils.iddle.clear();
        ProductmobileAdapter.checked1 = -1;
        VideomobileActivity.instance = null;
        VideolistActivity.instance = null;
    }

    /** The videos that VideomobileActivity put in NetworkUtils.iddle move to the category the user taps. */
    @Test
    public void movesTheChosenVideosIntoTheTappedCategory() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> from = server.video.addType("u1", "产品视频");
        Map<String, String> to = server.video.addType("u1", "公司介绍");
        Map<String, String> launch = server.video.addVideo("u1", from.get("id"), "新品发布", "0");
        server.video.addVideo("u1", from.get("id"), "工厂参观", "0");
        login("u1");
        // Only 新品发布 is chosen; 工厂参观 stays in 产品视频, so that category keeps one video after the
        // move.
        NetworkUtils.iddle.add(launch.get("id"));

        // as VideomobileActivity's 确定 opens it
        MobilevideoActivity activity = Robolectric.buildActivity(MobilevideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MobilevideoActivity.class)).setup().get();
        settle();
        // The label carries the number of ids in iddle, here one.
        assertEquals("移动到(1)", ((Button) activity.findViewById(R.id.bt_preview)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.draggridview);
        assertEquals(2, list.getAdapter().getCount());

        // Row 1 is 公司介绍, the category added second; tapping it before bt_preview is what makes the
        // move happen.
        list.getAdapter().getView(1, null, list).findViewById(R.id.rl_thecustom).performClick();
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // launch is the map addVideo returned; reading type_id from it expects that map to show
        // the server's record after the move.
        assertEquals(to.get("id"), launch.get("type_id"));
        assertEquals(1, server.video.videosOf("u1", from.get("id")).size());

        // a second later the screen closes and opens the category it moved them to
        for (int i = 0; i < 40 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideolistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(to.get("id"), next.getStringExtra("link_id"));
        assertEquals("公司介绍", next.getStringExtra("linktitlelist"));
    }

    /** 移动到 with no category tapped moves nothing and the screen stays. */
    @Test
    public void noCategoryTappedMovesNothing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> from = server.video.addType("u1", "产品视频");
        server.video.addType("u1", "公司介绍");
        Map<String, String> launch = server.video.addVideo("u1", from.get("id"), "新品发布", "0");
        login("u1");
        NetworkUtils.iddle.add(launch.get("id"));

        MobilevideoActivity activity = Robolectric.buildActivity(MobilevideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MobilevideoActivity.class)).setup().get();
        settle();
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // With no row tapped, the video keeps its source category and the screen does not finish.
        assertEquals(from.get("id"), launch.get("type_id"));
        assertFalse(activity.isFinishing());
    }
}
