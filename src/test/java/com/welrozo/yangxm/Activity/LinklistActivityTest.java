/*
 * Checks the screen that lists one category's links; it is opened with the category id and title.
 * Three links are seeded across two categories, so only the two in the chosen category must
 * appear, and the count text must read "2个链接". Deleting one row's link removes it on the server
 * and updates both the list and the count. Tapping a row or the custom view starts the link editor
 * with the category id, and the new-link editor gets no link id. LinklistActivity keeps a static
 * instance, which is cleared after each test.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LinklistActivityTest extends ServerTest {

    private Map<String, String> type;

    @After
    public void forgetTheScreen() {
        // instance is a static field, so clearing it keeps one test's activity from being seen by
        // the next.
        LinklistActivity.instance = null;
    }

    /** Opened as LinkclassificationActivity opens one category: its id and title. */
    private LinklistActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        type = server.link.addType("u1", "合作伙伴");
        server.link.addLink("u1", type.get("id"), "供应商", "http://supplier.example/");
        server.link.addLink("u1", type.get("id"), "物流", "http://logistics.example/");
        // A link in a second category, there to show that the list is filtered by link_id.
        server.link.addLink("u1", server.link.addType("u1", "其他").get("id"), "别的", "http://other.example/");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinklistActivity.class);
        intent.putExtra("link_id", type.get("id"));
        intent.putExtra("linktitlelist", "合作伙伴");
        LinklistActivity activity = Robolectric.buildActivity(LinklistActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The category's links are listed; the slid-open delete of one removes it from the server and the list. */
    @Test
    public void listsTheCategorysLinksAndDeletesOne() throws Exception {
        LinklistActivity activity = open();
        // The header views are found through the decor view, which covers the whole window, so the
        // text helper works on any view.
        assertEquals("合作伙伴", text(activity.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("2个链接", text(activity.getWindow().getDecorView(), R.id.tv_number));
        ListView list = (ListView) activity.findViewById(R.id.iv_collect);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("供应商", text(first, R.id.tv_title));

        // The click goes straight to delete_holder on the built row; no swipe is performed first.
        first.findViewById(R.id.delete_holder).performClick();
        settle();

        // linksOf returns maps with Object values, and the name is compared to a String through
        // equals.
        List<Map<String, Object>> left = server.link.linksOf("u1", type.get("id"));
        assertEquals(1, left.size());
        assertEquals("物流", left.get(0).get("name"));
        assertEquals("1个链接", text(activity.getWindow().getDecorView(), R.id.tv_number));
        // The row count and the count text both drop from 2 to 1, and the remaining row is the
        // second link.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("物流", text(list.getAdapter().getView(0, null, list), R.id.tv_title));
    }

    /** Tapping a link opens it for editing; 自定义链接 opens an empty one in the same category. */
    @Test
    public void opensALinkOrANewOneForEditing() throws Exception {
        LinklistActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.iv_collect);
        // Position 1 is the second link added, 物流, whose name and URL must come back as extras.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddlinksActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type.get("id"), next.getStringExtra("type_id"));
        assertEquals("物流", next.getStringExtra("link_item_name"));
        assertEquals("http://logistics.example/", next.getStringExtra("link_item_Jump_url"));

        // The custom view opens the editor for a new link. link_item_id is absent from this
        // intent, so getStringExtra returns null.
        activity.findViewById(R.id.rl_custom).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddlinksActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type.get("id"), next.getStringExtra("type_id"));
        assertEquals(null, next.getStringExtra("link_item_id"));
    }
}
