/*
 * Robolectric tests for VideoFragment, mounted by open with a category id under "text", tab
 * position 0 and the owner's unionid as arguments. After commitNow, settle(int) first waits for
 * the fragment's request to reach the server and then does the usual wait, because the view exists
 * before its data arrives. The tests check that only the chosen category's videos are listed and
 * that a tap starts VVideoitemActivity with that video's URL, cover and title. They also check
 * that an empty category leaves the list without an adapter.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.VVideoitemActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VideoFragmentTest extends ServerTest {

    /**
     * Kept so that the activity started by a click can be read from this host's shadow.
     */
    private FragmentActivity host;

    /** Shown as VVideoActivity shows one tab: the category id under "text", the card owner's unionid. */
    private VideoFragment open(String typeId, String unionid) throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("text", typeId);
        args.putInt("pos", 0);
        args.putString("unionid", unionid);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle(1);
        return fragment;
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about five seconds, and stops early once
        // server.received reaches the count; if the count is never reached, the loop still ends
        // and settle() runs anyway.
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    @Test
    public void listsTheCategorysVideosAndOpensOne() throws Exception {
        server.user.add("u2", "13800000002", "123456");
        Map<String, String> type = server.video.addType("u2", "教程");
        Map<String, String> other = server.video.addType("u2", "案例");
        server.video.addVideo("u2", type.get("id"), "泡茶", "0");
        Map<String, String> second = server.video.addVideo("u2", type.get("id"), "品茶", "0");
        server.video.addVideo("u2", other.get("id"), "茶园", "0");

        VideoFragment fragment = open(type.get("id"), "u2");
        ListView list = (ListView) fragment.getView().findViewById(R.id.list_view);
        // 教程 holds 泡茶 and 品茶, while 茶园 belongs to 案例, so 2 rows are shown, with 品茶 at position 1.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("品茶", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_title)).getText().toString());

        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VVideoitemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second.get("video"), next.getStringExtra("list_video"));
        assertEquals(second.get("video_cover"), next.getStringExtra("listvideocover"));
        assertEquals("品茶", next.getStringExtra("listvideotitle"));
    }

    @Test
    public void anEmptyCategoryShowsNoList() throws Exception {
        server.user.add("u2", "13800000002", "123456");
        Map<String, String> type = server.video.addType("u2", "教程");

        VideoFragment fragment = open(type.get("id"), "u2");

        // The assertion requires an empty category to leave the adapter unset, not set to an empty
        // one.
        assertNull(((ListView) fragment.getView().findViewById(R.id.list_view)).getAdapter());
    }
}
