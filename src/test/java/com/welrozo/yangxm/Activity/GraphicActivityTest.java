/*
 * Tests GraphicActivity, the grid of shows in one category. It is opened with link_id and
 * linktitlelist extras and shows the title, a count line and only that category's shows. Taps
 * start AddgraphicActivity to edit a show or GraphicmobileActivity to move shows. The second test
 * checks that the grid reloads on resume after a show is removed on the server.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class GraphicActivityTest extends ServerTest {

    @Test
    public void listsTheShowsOfTheCategoryAndOpensOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // addType returns the stored map, which carries the category's id.
        Map<String, String> type = server.show.addType("u1", "公司图文");
        server.show.addShow("u1", type.get("id"), "开业", "开业大吉");
        Map<String, String> second = server.show.addShow("u1", type.get("id"), "团建", "团建活动");
        // A show in another category, which must be neither counted nor listed.
        server.show.addShow("u1", server.show.addType("u1", "其他").get("id"), "别的", "别的分类");

        // opened as GraphicclassificationActivity opens a category
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicActivity.class);
        intent.putExtra("link_id", type.get("id"));
        intent.putExtra("linktitlelist", "公司图文");
        GraphicActivity activity = Robolectric.buildActivity(GraphicActivity.class, intent).setup().get();
        settle();

        assertEquals("公司图文", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The count line gives the number of shows in this category.
        assertEquals("2个视频", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());

        // a tap on the second show opens it for editing
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddgraphicActivity.class.getName(), next.getComponent().getClassName());
        // The edit screen receives the show's id, its title and its category id.
        assertEquals(second.get("id"), next.getStringExtra("product_item_id"));
        assertEquals("团建", next.getStringExtra("title"));
        assertEquals(type.get("id"), next.getStringExtra("type_id"));

        // 移动 opens the move screen for this category
        activity.findViewById(R.id.tv_mobile).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GraphicmobileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type.get("id"), next.getStringExtra("type_id"));
    }

    @Test
    public void backFromDeletingTheLastShowTheGridIsEmpty() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> type = server.show.addType("u1", "公司图文");
        Map<String, String> show = server.show.addShow("u1", type.get("id"), "开业", "开业大吉");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicActivity.class);
        intent.putExtra("link_id", type.get("id"));
        intent.putExtra("linktitlelist", "公司图文");
        // The controller is kept so the same activity can be paused and resumed later.
        ActivityController<GraphicActivity> controller = Robolectric.buildActivity(GraphicActivity.class, intent).setup();
        settle();
        GridView grid = (GridView) controller.get().findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());

        // 删除 (GraphicdeleteActivity) takes the only show away, then the user comes back
        server.show.shows.remove(show);
        // Pausing then resuming runs onResume, which must reload the list.
        controller.pause().resume();
        settle();

        assertEquals("0个视频", ((TextView) controller.get().findViewById(R.id.tv_number)).getText().toString());
        // The grid found before the resume is checked, so the reload must reach that same
        // GridView.
        assertEquals(0, grid.getAdapter().getCount());
    }
}
