/*
 * Robolectric tests for MywenzangActivity, run against the server held by ServerTest. open seeds
 * two articles by u2 and gives each one an extension record from u1. It then logs u1 in, starts
 * the screen and calls settle() so that the loads have answered before any assertion. rows
 * measures and lays out the list, which lets its rows be read and tapped as child views. One test
 * reads the first row and taps it to check the promotion intent; the other deletes a row through
 * its confirm dialog and checks which extension record the server keeps.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MywenzangActivityTest extends ServerTest {

    /**
     * The extension record of the second article, which is the newer one by both article date and
     * extension date; the tests expect it as row 0 and as the only record left after a delete.
     */
    private Map<String, String> newer;

    /** No file opens the screen: opened directly, for a user with additional information on two articles. */
    private MywenzangActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // The arguments are author, title, view count, date and a flag; the view count 120 or 45
        // is what a row's tv_liulan shows.
        Map<String, String> spring = server.article.add("u2", "春季护肤指南", 120, "2024-03-01 10:00", false);
        Map<String, String> travel = server.article.add("u2", "五一出行攻略", 45, "2024-04-20 09:00", false);
        server.article.extend("u1", spring.get("id"), "护肤品咨询请联系我", "2024-03-02 12:00");
        // Only this return value is kept: its id, not the article's id, is the one the promotion
        // address must end with.
        newer = server.article.extend("u1", travel.get("id"), "旅行团报名中", "2024-04-21 08:00");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MywenzangActivity.class);
        // setup() takes the screen through create, start and resume, so its first request has been
        // sent when settle() runs.
        MywenzangActivity activity = Robolectric.buildActivity(MywenzangActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static ListView rows(MywenzangActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.iv_collect);
        // A ListView creates no child views until it is laid out, so without this step
        // getChildAt(0) would return null; 600 by 800 leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheArticlesAndOpensOneToPromote() throws Exception {
        MywenzangActivity activity = open();
        ListView list = rows(activity);
        assertEquals(2, list.getCount());
        View first = list.getChildAt(0);
        assertEquals("五一出行攻略", text(first, R.id.tv_name));
        assertEquals("旅行团报名中", text(first, R.id.tv_title));
        // 45 is the view count given to the April article, which shows that row 0 is the newer
        // article and not the one with 120 views.
        assertEquals("45", text(first, R.id.tv_liulan));

        list.performItemClick(first, 0, 0);

        Intent promote = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectinformationActivity.class.getName(), promote.getComponent().getClassName());
        // The promotion screen is told it is handling type "3", and the tuiguang extra carries a
        // preview address built from the extension id.
        assertEquals("3", promote.getStringExtra("type"));
        assertTrue(promote.getStringExtra("tuiguang").endsWith("/previewArticle/id/" + newer.get("id")));
    }

    @Test
    public void deletingARowRemovesItsInformation() throws Exception {
        MywenzangActivity activity = open();
        ListView list = rows(activity);

        // Row 1 is the March article, so deleting it should leave only the newer record on the
        // server.
        list.getChildAt(1).findViewById(R.id.delete_holder).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's buttons live in its window, so ok is looked up there rather than in the
        // activity.
        confirm.getWindow().findViewById(R.id.ok).performClick();
        // until the reload answers, the list knows it has no rows to lay out or tap
        assertEquals(0, list.getCount());
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Exactly one extension record is left, and it is equal to the one kept in newer, so only
        // the tapped row's record was removed.
        assertEquals(1, server.article.extended.size());
        assertEquals(newer, server.article.extended.get(0));
    }
}
