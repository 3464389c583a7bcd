/*
 * Robolectric tests of BatchdeleteActivity, which deletes several links of one link category at
 * once. open() seeds u1 with one category holding three links and starts the screen with the
 * category's id and title as extras. Rows are ticked through their checkbox or by a row click.
 * bt_preview submits the deletion, and rl_delete toggles select-all. The type field keeps the
 * category so a test can ask the server afterwards which links remain.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BatchdeleteActivityTest extends ServerTest {

    /**
     * Set by open() or by the empty-category test, and read afterwards to query the server's links
     * by category id.
     */
    private Map<String, String> type;

    /** Opened as LinklistActivity's 批量删除 opens it: the category's id and title. */
    private BatchdeleteActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        type = server.link.addType("u1", "合作伙伴");
        server.link.addLink("u1", type.get("id"), "供应商", "http://supplier.example/");
        server.link.addLink("u1", type.get("id"), "物流", "http://logistics.example/");
        server.link.addLink("u1", type.get("id"), "银行", "http://bank.example/");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchdeleteActivity.class);
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", "合作伙伴");
        BatchdeleteActivity activity = Robolectric.buildActivity(BatchdeleteActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static ListView laidOut(BatchdeleteActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.lvListView);
        // Rows exist as list children only after a layout pass. measure(0, 0) passes unspecified
        // specs, and a 480 by 2000 box is tall enough for all three rows, so getChildAt(0) to
        // getChildAt(2) are the three links.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** The user ticks two links and deletes them: the screen closes and the server keeps the third. */
    @Test
    public void deletesTheTickedLinks() throws Exception {
        BatchdeleteActivity activity = open();
        assertEquals("合作伙伴", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = laidOut(activity);
        assertEquals(3, list.getAdapter().getCount());
        // Children follow the order the links were added, so the second link added is at index 1.
        assertEquals("物流", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        ((CheckBox) list.getChildAt(0).findViewById(R.id.cbCheckBox)).performClick();
        // a tap on the row ticks its box too
        list.performItemClick(list.getChildAt(2), 2, 2);
        // Rows 0 and 2 are now ticked, so the middle link is the only one that should survive on
        // the server.
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The server is queried directly, so the check covers what was really deleted, not just
        // what the list shows.
        List<Map<String, Object>> left = server.link.linksOf("u1", type.get("id"));
        assertEquals(1, left.size());
        assertEquals("物流", left.get(0).get("name"));
    }

    /** Pressing delete with nothing ticked deletes nothing and the screen stays. */
    @Test
    public void nothingTickedDeletesNothing() throws Exception {
        BatchdeleteActivity activity = open();

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // No toast at all: not even a prompt to choose something.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(3, server.link.linksOf("u1", type.get("id")).size());
    }

    /** In a category without links, delete and select-all do nothing and the screen stays. */
    @Test
    public void anEmptyCategoryIgnoresDeleteAndSelectAll() throws Exception {
        // open() is not used because it adds three links; here the category is created with none.
        server.user.add("u1", "13800000001", "123456");
        type = server.link.addType("u1", "合作伙伴");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchdeleteActivity.class);
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", "合作伙伴");
        BatchdeleteActivity activity = Robolectric.buildActivity(BatchdeleteActivity.class, intent).setup().get();
        settle();

        // Select-all is pressed first. With no rows its label stays on the select-all text instead
        // of switching to the unselect one.
        activity.findViewById(R.id.rl_delete).performClick();
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertFalse(activity.isFinishing());
        assertEquals("全选", ((TextView) activity.findViewById(R.id.rl_delete)).getText().toString());
    }
}
