/*
 * Tests the screen that moves chosen shows into another of the user's categories. The ticked show
 * ids reach it through the static list NetworkUtils.iddle, which open fills before building the
 * activity. The @After method clears that list and sets ProductmobileAdapter.checked1 back to -1.
 * The list holds one row per category. Clicking a row's rl_thecustom picks that category, and
 * bt_preview, labelled with the number of ticked shows, sends the move. After a successful move,
 * the screen finishes after a delay and starts GraphicActivity for the target category.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.Adapter.ProductmobileAdapter;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MobilegraphicActivityTest extends ServerTest {

    @After
    public void forgetTheChoice() {
        // Both fields are static. Without this reset, the next test could start with ticked ids or
        // a chosen category left over from this one.
        NetworkUtils.iddle.clear();
        ProductmobileAdapter.checked1 = -1;
    }

    /** Opened as GraphicmobileActivity opens it, with the ticked shows in NetworkUtils.iddle. */
    private MobilegraphicActivity open(String... showIds) throws InterruptedException {
        // Clearing first means only the ids passed in are ticked, whatever an earlier test left
        // behind.
        NetworkUtils.iddle.clear();
        for (String id : showIds) {
            NetworkUtils.iddle.add(id);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobilegraphicActivity.class);
        MobilegraphicActivity activity = Robolectric.buildActivity(MobilegraphicActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void movesTheShowsIntoTheChosenCategory() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> from = server.show.addType("u1", "公司图文");
        Map<String, String> to = server.show.addType("u1", "活动图文");
        Map<String, String> first = server.show.addShow("u1", from.get("id"), "开业", "开业大吉");
        Map<String, String> second = server.show.addShow("u1", from.get("id"), "团建", "团建活动");
        // This third show is not ticked, so it stays where it is. Of three shows, two move,
        // leaving two in the target category and one in the source.
        server.show.addShow("u1", from.get("id"), "年会", "年会照片");
        MobilegraphicActivity activity = open(first.get("id"), second.get("id"));

        assertEquals("我的图文", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The label counts the ticked ids: two ids passed to open give "移动到(2)".
        assertEquals("移动到(2)", ((Button) activity.findViewById(R.id.bt_preview)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.draggridview);
        assertEquals(2, list.getAdapter().getCount());

        // choose 活动图文 and move
        list.getAdapter().getView(1, null, list).findViewById(R.id.rl_thecustom).performClick();
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertEquals(2, server.show.showsOf("u1", to.get("id")).size());
        assertEquals(1, server.show.showsOf("u1", from.get("id")).size());
        // a second later the screen closes and opens the chosen category
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GraphicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(to.get("id"), next.getStringExtra("link_id"));
        assertEquals("活动图文", next.getStringExtra("linktitlelist"));
    }

    @Test
    public void movingWithoutChoosingACategoryMovesNothing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> from = server.show.addType("u1", "公司图文");
        server.show.addType("u1", "活动图文");
        Map<String, String> first = server.show.addShow("u1", from.get("id"), "开业", "开业大吉");
        MobilegraphicActivity activity = open(first.get("id"));

        activity.findViewById(R.id.bt_preview).performClick();
        settle();
        // Sleeps past the roughly one-second delay the success test waits for. A finish that had
        // been scheduled would already have happened before isFinishing is checked.
        Thread.sleep(1200);

        // The show still has its original type_id, read straight from the server's record.
        assertEquals(from.get("id"), server.show.findShow(first.get("id")).get("type_id"));
        assertFalse(activity.isFinishing());
    }
}
