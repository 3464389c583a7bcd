/*
 * Checks, against the server that ServerTest provides, that GraphicFragment lists only the shows
 * of the category id passed as its "text" argument, and that tapping a show starts
 * WebVGraphicActivity with the show, category, owner and title in its extras. The test seeds two
 * users and shows across two categories, then logs in. It attaches the fragment to a bare
 * FragmentActivity with commitNow, then waits on the server's received list before reading the
 * grid.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.WebVGraphicActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class GraphicFragmentTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // Loops at most 50 times and stops early once server.received holds the expected number of
        // requests. The settle() after the loop always runs, so the reply to the request is
        // handled before the caller reads any views.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    @Test
    public void showsTheCategorysShowsAndOpensTheTappedOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        Map<String, String> type = server.show.addType("u2", "公司图文");
        server.show.addShow("u2", type.get("id"), "开业", "开业大吉");
        Map<String, String> second = server.show.addShow("u2", type.get("id"), "团建", "团建活动");
        // A show under a second category of the same owner, which the grid count of 2 below proves
        // is filtered out.
        server.show.addShow("u2", server.show.addType("u2", "其他").get("id"), "别的", "别的分类");

        // the page VGraphicActivity makes for one category of u2's card
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GraphicFragment fragment = new GraphicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("unionid", "u2");
        bundle.putString("text", type.get("id"));
        bundle.putString("title", type.get("title"));
        bundle.putInt("pos", 0);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // One request is expected here: the fragment's load of its category.
        settle(1);

        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // Two, not three, because the show under 其他 belongs to another category id.
        assertEquals(2, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("团建", ((TextView) cell.findViewById(R.id.tv_title)).getText().toString());

        // With a null view, performItemClick still reaches the grid's OnItemClickListener for
        // position 1, the second show 团建.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebVGraphicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second.get("id"), next.getStringExtra("appendData"));
        assertEquals(type.get("id"), next.getStringExtra("type_id"));
        assertEquals("u2", next.getStringExtra("unionid"));
        // The expected title comes from the category map, so it matches the name given to addType.
        assertEquals("公司图文", next.getStringExtra("title"));
    }
}
