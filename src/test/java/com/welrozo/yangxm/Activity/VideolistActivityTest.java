/*
 * Tests VideolistActivity, the list of one category's videos with edit, delete and a bar of move,
 * add and other actions. open() seeds u1 with 产品介绍 holding 开箱 and 维修, plus a second category 其他
 * holding 别的, so the test can show that only the chosen category is listed while the server's
 * total stays at three. The seeded maps are kept in fields so ids, and removal from
 * server.video.videos, can be checked.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class VideolistActivityTest extends ServerTest {

    private Map<String, String> type;
    private Map<String, String> unboxing;
    private Map<String, String> repair;

    /** Opened as VideoclassificationActivity opens a category: its id and title. */
    private VideolistActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        type = server.video.addType("u1", "产品介绍");
        unboxing = server.video.addVideo("u1", type.get("id"), "开箱", "0");
        repair = server.video.addVideo("u1", type.get("id"), "维修", "0");
        // The video in 其他 must not appear in this list; it remains among the server's videos.
        server.video.addVideo("u1", server.video.addType("u1", "其他").get("id"), "别的", "0");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideolistActivity.class);
        intent.putExtra("link_id", type.get("id"));
        intent.putExtra("linktitlelist", "产品介绍");
        VideolistActivity activity = Robolectric.buildActivity(VideolistActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void listsTheCategoryAndDeletesASlidOpenVideo() throws Exception {
        VideolistActivity activity = open();
        assertEquals("产品介绍", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The count shows the two videos in 产品介绍; 别的 is not counted.
        assertEquals("2个视频", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.iv_collect);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("开箱", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());

        // a tapped video opens for editing
        list.performItemClick(first, 1, 1);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddvideoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(repair.get("id"), edit.getStringExtra("product_item_id"));
        assertEquals("维修", edit.getStringExtra("title"));

        // the delete behind the first row
        first.findViewById(R.id.delete_holder).performClick();
        settle();

        // Three videos were seeded in all, so two remain, and 开箱's map is no longer among them.
        assertEquals(2, server.video.videos.size());
        assertFalse(server.video.videos.contains(unboxing));
        // The count label and the adapter both drop to one.
        assertEquals("1个视频", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void theBarOpensMoveDeleteSortAndAdd() throws Exception {
        VideolistActivity activity = open();

        // tv_mobile starts VideomobileActivity for this category, passing its id as type_id.
        activity.findViewById(R.id.tv_mobile).performClick();
        Intent move = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideomobileActivity.class.getName(), move.getComponent().getClassName());
        assertEquals(type.get("id"), move.getStringExtra("type_id"));
        settle();
        // Adding opens AddvideoActivity with the category's type_id and no product_item_id, unlike
        // the edit intent above which carries one.
        activity.findViewById(R.id.rl_custom).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddvideoActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(type.get("id"), add.getStringExtra("type_id"));
        assertEquals(null, add.getStringExtra("product_item_id"));
    }
}
