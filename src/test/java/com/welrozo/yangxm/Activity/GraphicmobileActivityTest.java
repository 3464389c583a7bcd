/*
 * Robolectric tests of GraphicmobileActivity, the screen where shows of one category are picked
 * for moving. Each test seeds a user, a category and its shows on the server fixture, and opens
 * the activity with the category's id and title as extras. It then presses bt_preview. With
 * checkboxes ticked, the chosen show ids land in NetworkUtils.iddle and MobilegraphicActivity is
 * started next. With nothing ticked, a toast asks for a choice and no activity starts.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;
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

public class GraphicmobileActivityTest extends ServerTest {

    /**
     * NetworkUtils.iddle is static, so ids gathered by one test would otherwise still be there
     * when the next test checks it.
     */
    @After
    public void forgetTheChoice() {
        NetworkUtils.iddle.clear();
    }

    /** Opened as GraphicActivity's 移动 opens it for the category it shows. */
    private GraphicmobileActivity open(Map<String, String> type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicmobileActivity.class);
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", type.get("title"));
        // setup() drives the activity through create, start and resume. settle() runs before
        // returning, so callers find the grid already filled with the category's shows.
        GraphicmobileActivity activity = Robolectric.buildActivity(GraphicmobileActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void theTickedShowsGoOnToTheChoiceOfACategory() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> type = server.show.addType("u1", "公司图文");
        Map<String, String> first = server.show.addShow("u1", type.get("id"), "开业", "开业大吉");
        server.show.addShow("u1", type.get("id"), "团建", "团建活动");
        Map<String, String> third = server.show.addShow("u1", type.get("id"), "年会", "年会照片");
        GraphicmobileActivity activity = open(type);

        assertEquals("公司图文", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        GridView grid = (GridView) activity.findViewById(R.id.lvListView);
        assertEquals(3, grid.getAdapter().getCount());
        ((CheckBox) grid.getAdapter().getView(0, null, grid).findViewById(R.id.cbCheckBox)).setChecked(true);
        ((CheckBox) grid.getAdapter().getView(2, null, grid).findViewById(R.id.cbCheckBox)).setChecked(true);
        // Rows 0 and 2 were ticked through views taken straight from the adapter, with no
        // convertView. The middle show stays unticked.
        activity.findViewById(R.id.bt_preview).performClick();

        // Only the first and third show ids are expected, in that order, because the second row
        // was never ticked.
        assertEquals(Arrays.asList(first.get("id"), third.get("id")), NetworkUtils.iddle);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MobilegraphicActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void movingWithNothingTickedAsksForAChoice() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> type = server.show.addType("u1", "公司图文");
        server.show.addShow("u1", type.get("id"), "开业", "开业大吉");
        GraphicmobileActivity activity = open(type);

        activity.findViewById(R.id.bt_preview).performClick();

        assertEquals("请选择移动项", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that an empty choice stops at the toast, before
        // MobilegraphicActivity would be opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
