/*
 * Checks the template list screen. Styles seeded on the server appear in a grid whose cells show
 * their names, and tapping a cell starts SelectatemplateActivity with that style's id in the
 * "idid" extra. With no styles, the empty image shows and the loading panel is hidden. open() logs
 * u1 in, starts the screen and waits, and each test adds u1 to the server first.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TemplateActivityTest extends ServerTest {

    /** Opened as VmakingActivity's 更多模板 opens it. */
    private TemplateActivity open() throws Exception {
        // This only logs in, so every test must add u1 to the server before calling open().
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateActivity.class);
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void showsTheTemplatesAndOpensTheTappedOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.style.addStyle("商务", server.fileUrl("/uploads/a.png"));
        Map<String, Object> fresh = server.style.addStyle("清新", server.fileUrl("/uploads/b.png"));
        TemplateActivity activity = open();

        assertEquals("更多模板", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        GridView grid = (GridView) activity.findViewById(R.id.gridview1);
        assertEquals(2, grid.getAdapter().getCount());
        // The adapter builds the second cell directly, so no layout pass is needed. Position 1 is
        // 清新, the second style added.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("清新", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());

        // A click at position 1, with id 1, must start the next screen with the id the server gave
        // 清新.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectatemplateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(fresh.get("id"), next.getStringExtra("idid"));
    }

    @Test
    public void withoutTemplatesTheEmptyMarkShows() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        TemplateActivity activity = open();

        // With no templates, iv_shouyi shows and rl_loading is hidden again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
