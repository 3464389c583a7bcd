/*
 * Tests VideomobileActivity, where the user ticks videos of one category to move. The chosen ids
 * are handed on through the static list NetworkUtils.iddle before MobilevideoActivity starts, so
 * the tests read that list and the next started activity. open() seeds u1's category 产品介绍 with 开箱
 * and 维修 and keeps their maps in the fields. Because iddle is static it outlives a test; the
 * @After method clears it so one test's choice cannot leak into the next.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VideomobileActivityTest extends ServerTest {

    /**
     * The seeded maps, whose ids the tests expect in NetworkUtils.iddle.
     */
    private Map<String, String> first;
    private Map<String, String> second;

    /** Opened as VideolistActivity's 移动 opens it: the category's id and title. */
    private VideomobileActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> type = server.video.addType("u1", "产品介绍");
        first = server.video.addVideo("u1", type.get("id"), "开箱", "0");
        second = server.video.addVideo("u1", type.get("id"), "维修", "0");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideomobileActivity.class);
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", "产品介绍");
        VideomobileActivity activity = Robolectric.buildActivity(VideomobileActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @After
    public void nothingToMove() {
        // Clearing runs after each test, so a test that fails midway still leaves the list empty
        // for the next.
        NetworkUtils.iddle.clear();
    }

    @Test
    public void theCheckedVideosGoToTheMoveScreen() throws Exception {
        VideomobileActivity activity = open();
        assertEquals("产品介绍", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, ((ListView) activity.findViewById(R.id.lvListView)).getAdapter().getCount());

        // rl_delete selects all rows, and its label switches to 全不选.
        activity.findViewById(R.id.rl_delete).performClick();
        assertEquals("全不选", ((TextView) activity.findViewById(R.id.rl_delete)).getText().toString());
        activity.findViewById(R.id.bt_preview).performClick();

        // Both ids are passed on in list order, 开箱 then 维修.
        assertEquals(Arrays.asList(first.get("id"), second.get("id")), NetworkUtils.iddle);
        assertEquals(MobilevideoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTappedVideoGoesToTheMoveScreen() throws Exception {
        VideomobileActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.lvListView);
        // The list is laid out so that child 1, 维修, exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);

        // a tap on the row ticks its box
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Idling applies the tick before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt_preview).performClick();

        // Only the ticked 维修 is passed on.
        assertEquals(Arrays.asList(second.get("id")), NetworkUtils.iddle);
        assertEquals(MobilevideoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nothingCheckedAsksForAChoice() throws Exception {
        VideomobileActivity activity = open();

        // With nothing ticked, the button asks for a choice by toast, starts no activity and
        // leaves iddle empty.
        activity.findViewById(R.id.bt_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择移动项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, NetworkUtils.iddle.size());
    }
}
