/*
 * Tests VideodeleteActivity, the batch-delete screen for one category's videos. open() seeds u1
 * with category 产品介绍 holding 开箱, 安装 and 保养 in that order, keeps the category in the type field,
 * logs in and starts the activity with the type_id and linktitlelist extras. Rows are ticked by
 * item clicks on laid-out children, and bt_preview sends the delete. The tests check the toast,
 * the list count and the server's remaining videos, including two cases, an empty category and no
 * ticks, where the server's videos stay as they were and no toast shows.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class VideodeleteActivityTest extends ServerTest {

    /**
     * Set by open() or by the empty-category test, and read afterwards to look up the category's
     * videos on the server.
     */
    private Map<String, String> type;

    /** Opened as VideolistActivity's 批量删除 opens it: the category's id and title. */
    private VideodeleteActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        type = server.video.addType("u1", "产品介绍");
        server.video.addVideo("u1", type.get("id"), "开箱", "0");
        server.video.addVideo("u1", type.get("id"), "安装", "0");
        server.video.addVideo("u1", type.get("id"), "保养", "0");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideodeleteActivity.class);
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", "产品介绍");
        VideodeleteActivity activity = Robolectric.buildActivity(VideodeleteActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static TextView title(ListView list, int row) {
        // getChildAt takes an index among laid-out children, not an adapter position; with the
        // list laid out from the top and 2000 px tall, all rows are children and child i is row i.
        return (TextView) list.getChildAt(row).findViewById(R.id.tv_title);
    }

    @Test
    public void theTickedVideoIsDeleted() throws Exception {
        VideodeleteActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.lvListView);
        assertEquals("产品介绍", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, list.getAdapter().getCount());
        // measure(0, 0) passes UNSPECIFIED specs, and the 480x2000 layout makes all three rows
        // children; without it getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("安装", title(list, 1).getText().toString());

        // a tap on the row ticks its box
        list.performItemClick(list.getChildAt(1), 1, 1);
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only 安装 went: two rows remain, and the server keeps 开箱 then 保养.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, server.video.videosOf("u1", type.get("id")).size());
        assertEquals("开箱", server.video.videosOf("u1", type.get("id")).get(0).get("title"));
        assertEquals("保养", server.video.videosOf("u1", type.get("id")).get(1).get("title"));

        // a second delete in the same visit sends only the video ticked now: 保养
        list.layout(0, 0, 480, 2000);
        assertEquals("保养", title(list, 1).getText().toString());
        list.performItemClick(list.getChildAt(1), 1, 1);
        activity.findViewById(R.id.bt_preview).performClick();
        settle();
        assertEquals(1, list.getAdapter().getCount());
        // Only 保养 was deleted this time: if 安装's earlier tick were sent again, the count would
        // still be 1 but from a different request, so the remaining title is checked as well.
        assertEquals(1, server.video.videosOf("u1", type.get("id")).size());
        assertEquals("开箱", server.video.videosOf("u1", type.get("id")).get(0).get("title"));
    }

    @Test
    public void anEmptyCategoryIgnoresDeleteAndSelectAll() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        type = server.video.addType("u1", "产品介绍");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideodeleteActivity.class);
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", "产品介绍");
        VideodeleteActivity activity = Robolectric.buildActivity(VideodeleteActivity.class, intent).setup().get();
        settle();

        // With no videos, pressing delete shows no toast at all, which is why the latest toast is
        // null.
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.video.videosOf("u1", type.get("id")).size());

        // rl_delete is the select-all toggle; on an empty list its label stays 全选 after the click.
        activity.findViewById(R.id.rl_delete).performClick();
        settle();
        assertEquals("全选", ((TextView) activity.findViewById(R.id.rl_delete)).getText().toString());
    }

    @Test
    public void nothingTickedDeletesNothing() throws Exception {
        VideodeleteActivity activity = open();

        // Pressing delete with nothing ticked shows no toast and leaves all three videos on the
        // server.
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.video.videosOf("u1", type.get("id")).size());
    }
}
