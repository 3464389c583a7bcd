/*
 * Robolectric tests for NolookActivity opened with type "2", the list of people kept out of the
 * viewer's content. The server holds that list as friendPrivacy settings whose type2 is "1". The
 * grid shows one cell per listed person plus a last cell. Tapping that last cell shows the confirm
 * button, tapping a person then drops them from the grid, and confirming saves the remaining list
 * and closes the screen. With nobody listed, the no_data view appears and the grid has no cells at
 * all.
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

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NolookActivityTest extends ServerTest {

    /** Opened as SetuptheActivity's 不让Ta看 row opens it (type "2"). */
    private NolookActivity open() throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NolookActivity.class);
        intent.putExtra("type", "2");
        NolookActivity activity = Robolectric.buildActivity(NolookActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * A grid only creates its child views during layout, so it must be measured and laid out again
     * after each change before children are read.
     */
    private static void relayout(GridView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
    }

    private static void tap(GridView grid, int position) {
        relayout(grid);
        // The position also serves as the item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static String name(GridView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void removingSomeoneFromTheListLetsThemLookAgain() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "小王");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "小李");
        // setting("u1", "u2") is u1's setting toward u2; listed("u1", "type2") later reads these
        // back.
        server.friendPrivacy.setting("u1", "u2").put("type2", "1");
        server.friendPrivacy.setting("u1", "u3").put("type2", "1");
        NolookActivity activity = open();
        assertEquals("不让Ta看", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        GridView grid = (GridView) activity.findViewById(R.id.recyclerview);
        relayout(grid);
        // the two people and the cell that starts editing
        assertEquals(3, grid.getChildCount());
        assertEquals("小王", name(grid, 0));
        assertEquals("小李", name(grid, 1));

        // Position 2 is the cell after the two people, and tapping it shows the confirm button.
        tap(grid, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_queding).getVisibility());
        tap(grid, 0);
        relayout(grid);
        // After one tap only the remaining person is a child; the extra cell is not among the
        // children while editing.
        assertEquals(1, grid.getChildCount());
        assertEquals("小李", name(grid, 0));
        activity.findViewById(R.id.tv_queding).performClick();
        settle();

        assertTrue(activity.isFinishing());
        // Only u3 is left with type2 set, so confirming saved the edited list.
        assertEquals(Collections.singletonList("u3"), server.friendPrivacy.listed("u1", "type2"));
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        NolookActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
        // Not even the extra cell appears when the list is empty.
        assertEquals(0, ((GridView) activity.findViewById(R.id.recyclerview)).getCount());
    }
}
