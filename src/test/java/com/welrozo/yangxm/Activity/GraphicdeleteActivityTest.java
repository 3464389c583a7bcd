/*
 * Tests GraphicdeleteActivity. The grid lists one category's shows with check boxes, and
 * bt_preview sends the ticked ids in one request and finishes the screen. Each test waits for the
 * list request with settle(1) before acting, and for the delete with settle(2) after it. With
 * nothing ticked, or an empty category, nothing is removed and the screen stays open.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GraphicdeleteActivityTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // Runs up to 50 settle() rounds until calls requests have arrived, then one more so the
        // reply is handled. It returns quietly if the count is never reached.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    /** Opened as GraphicActivity's 删除 opens it for the category it shows. */
    private GraphicdeleteActivity open(Map<String, String> type) {
        // Returns without settling; callers wait for the list request themselves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicdeleteActivity.class);
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", type.get("title"));
        return Robolectric.buildActivity(GraphicdeleteActivity.class, intent).setup().get();
    }

    /** Ticks the box of one cell, as the user does. */
    private static void tick(GridView grid, int position) {
        // Builds a fresh cell and ticks its box. The test expects this alone to mark that show as
        // chosen.
        View cell = grid.getAdapter().getView(position, null, grid);
        ((CheckBox) cell.findViewById(R.id.cbCheckBox)).setChecked(true);
    }

    @Test
    public void deletesTheTickedShows() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> type = server.show.addType("u1", "公司图文");
        Map<String, String> first = server.show.addShow("u1", type.get("id"), "开业", "开业大吉");
        Map<String, String> second = server.show.addShow("u1", type.get("id"), "团建", "团建活动");
        Map<String, String> third = server.show.addShow("u1", type.get("id"), "年会", "年会照片");
        // A show in another category, which must be neither listed nor deleted.
        server.show.addShow("u1", server.show.addType("u1", "其他").get("id"), "别的", "别的分类");

        GraphicdeleteActivity activity = open(type);
        settle(1);

        assertEquals("公司图文", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        GridView grid = (GridView) activity.findViewById(R.id.lvListView);
        // The grid holds three of the four shows.
        assertEquals(3, grid.getAdapter().getCount());

        tick(grid, 0);
        tick(grid, 2);
        // bt_preview sends the delete request.
        activity.findViewById(R.id.bt_preview).performClick();
        settle(2);

        // show_ids joins the ticked ids in grid order with commas; ids 1 and 3 would give "1,3".
        assertEquals(first.get("id") + "," + third.get("id"), server.received.get(1).get("show_ids"));
        assertEquals(1, server.show.showsOf("u1", type.get("id")).size());
        assertEquals(second.get("id"), server.show.showsOf("u1", type.get("id")).get(0).get("id"));
        // Two shows remain in total: the unticked one and the other category's show.
        assertEquals(2, server.show.shows.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingWithNothingTickedDeletesNothing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> type = server.show.addType("u1", "公司图文");
        server.show.addShow("u1", type.get("id"), "开业", "开业大吉");

        GraphicdeleteActivity activity = open(type);
        settle(1);
        activity.findViewById(R.id.bt_preview).performClick();
        // Waits up to 50 rounds for a second request, but the test does not require one to arrive.
        settle(2);

        // No show is removed.
        assertEquals(1, server.show.shows.size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deletingInAnEmptyCategoryKeepsTheScreen() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> type = server.show.addType("u1", "公司图文");

        GraphicdeleteActivity activity = open(type);
        settle(1);
        activity.findViewById(R.id.bt_preview).performClick();
        // One settle() is enough because no delete request is expected.
        settle();

        assertFalse(activity.isFinishing());
        // Only the list request reached the server.
        assertEquals(1, server.received.size());
    }
}
