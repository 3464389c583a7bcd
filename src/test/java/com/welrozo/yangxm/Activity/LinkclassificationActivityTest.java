/*
 * Checks the link category screen. Categories are seeded on the test server for u1. The custom row
 * adds a category with a default title. The edit icon on a row opens a dialog whose ok button
 * renames the category on the server and in the list. A tap on the row starts the link list with
 * the category's id and title. Adding a fifth category is refused. Rows are built straight from
 * the adapter instead of being laid out.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LinkclassificationActivityTest extends ServerTest {

    /** Opened as VmakingActivity's 链接分类 opens it, with no extras. */
    private LinkclassificationActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkclassificationActivity.class);
        LinkclassificationActivity activity = Robolectric.buildActivity(LinkclassificationActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row for the position with no recycled view, so parts of the row can be
        // clicked without laying the list out.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void addsACategoryRenamesItAndOpensIt() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        server.link.addType("u1", "常用链接");
        LinkclassificationActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.draggridview);
        assertEquals(1, list.getAdapter().getCount());

        // 添加自定义类目
        activity.findViewById(R.id.rl_custom).performClick();
        settle();
        // The list is looked up again after each change and read through its adapter, so the new
        // count is seen whether the adapter was replaced or refilled.
        list = (ListView) activity.findViewById(R.id.draggridview);
        assertEquals(2, list.getAdapter().getCount());
        // Taken right after the add. Entry 1 is the new category, and its id is reused at the end
        // to check the extra.
        List<Map<String, String>> types = server.link.typesOf("u1");
        assertEquals("自定义类目", types.get(1).get("title"));

        // rename it through the edit dialog
        row(list, 1).findViewById(R.id.iv_editor).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_beizhu)).setText("合作伙伴");
        // The latest dialog is the edit dialog opened by the click above; its text must be set
        // before ok is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        settle();
        assertEquals("合作伙伴", server.link.typesOf("u1").get(1).get("title"));
        list = (ListView) activity.findViewById(R.id.draggridview);
        // getItem returns the title string itself, so the adapter's items are titles.
        assertEquals("合作伙伴", list.getAdapter().getItem(1));

        // a tap on the row opens its links
        row(list, 1).findViewById(R.id.rl_thecustom).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinklistActivity.class.getName(), next.getComponent().getClassName());
        // The id comes from the list taken before the rename, which shows that renaming keeps the
        // same id.
        assertEquals(types.get(1).get("id"), next.getStringExtra("link_id"));
        assertEquals("合作伙伴", next.getStringExtra("linktitlelist"));
    }

    @Test
    public void aFifthCategoryIsRefused() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // Four seeded categories, the limit named in the refusal toast.
        for (String title : new String[]{"一", "二", "三", "四"}) {
            server.link.addType("u1", title);
        }
        LinkclassificationActivity activity = open();

        activity.findViewById(R.id.rl_custom).performClick();
        settle();

        assertEquals("类目最多添加4个", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the server with its four categories and no fifth entry.
        assertEquals(4, server.link.typesOf("u1").size());
    }
}
