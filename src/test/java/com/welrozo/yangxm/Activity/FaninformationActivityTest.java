/*
 * Checks the fan list FaninformationActivity. The users are chained by rec_user and vip_group_id,
 * the screen is opened for u1, and the tests use the level dialog and two tabs: rl_all for direct
 * fans and rl_sevendays for their fans. The tests cover the header showing u1's referrer, rows
 * filtered by level, the empty mark iv_shouyi when a level has no one, leaving before the reply,
 * and a failed load, which must hide rl_loading and empty that tab's list.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.app.AlertDialog;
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

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class FaninformationActivityTest extends ServerTest {

    /**
     * The view can be the window or a single row, so the same helper reads the header and the list
     * rows.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Passing a null convertView makes the adapter build a fresh row for that position, which the
     * asserts then read.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Opened for u1 as MeFragment's 我的粉丝 opens it. */
    private FaninformationActivity open() throws Exception {
        login("u1");
        FaninformationActivity activity = Robolectric.buildActivity(FaninformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FaninformationActivity.class)).setup().get();
        settle();
        return activity;
    }

    /** u1's fan u2, a 创客 where paid, has one 创客 fan, which the second tab shows. */
    private FaninformationActivity openOnTheSecondTab(boolean paid) throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> first = server.user.add("u2", "13800000002", "123456");
        first.put("rec_user", "u1");
        if (paid) {
            // The paid case sets vip_group_id "1", making u2 a 创客; without it u2 is an unpaid fan.
            first.put("vip_group_id", "1");
        }
        Map<String, String> second = server.user.add("u4", "13800000004", "123456");
        second.put("rec_user", "u2");
        second.put("vip_group_id", "1");
        FaninformationActivity activity = open();
        // rl_sevendays is the second tab, listing the fans of u1's fans, so only u4 appears there.
        activity.findViewById(R.id.rl_sevendays).performClick();
        settle();
        assertEquals(1, ((ListView) activity.findViewById(R.id.lv_listview)).getAdapter().getCount());
        return activity;
    }

    @Test
    public void showsTheFansOfEachLevel() throws Exception {
        // u0 is u1's referrer, and the header at the top shows u0's nick name and phone.
        server.user.add("u0", "13800000000", "123456").put("nick_name", "王总");
        server.user.add("u1", "13800000001", "123456").put("rec_user", "u0");
        // a paid fan: made so here only, the stand-in never sells a membership
        Map<String, String> paid = server.user.add("u2", "13800000002", "123456");
        paid.put("rec_user", "u1");
        paid.put("nick_name", "张三");
        paid.put("vip_group_id", "1");
        paid.put("vip_group_name", "创客");
        Map<String, String> unpaid = server.user.add("u3", "13800000003", "123456");
        unpaid.put("rec_user", "u1");
        unpaid.put("nick_name", "李四");
        Map<String, String> second = server.user.add("u4", "13800000004", "123456");
        second.put("rec_user", "u2");
        second.put("nick_name", "王五");

        FaninformationActivity activity = open();

        assertEquals("王总", text(activity.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("13800000000", text(activity.getWindow().getDecorView(), R.id.tv_phone));
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        // The first level shown is 创客, so of the two direct fans only the paid 张三 is listed.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        assertEquals("创客", text(row(list, 0), R.id.tv_title1));

        activity.findViewById(R.id.tv_xuanze).performClick();
        settle();
        AlertDialog levels = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 5 of the dialog is 未付费, which goes to the server as vip_group_id "0" and lists
        // only the unpaid 李四.
        levels.getListView().performItemClick(null, 5, 5);
        settle();
        assertEquals("未付费", text(activity.getWindow().getDecorView(), R.id.tv_xuanze));
        assertEquals("0", server.received.get(server.received.size() - 1).get("vip_group_id"));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("李四", text(row(list, 0), R.id.tv_name));
        assertEquals("未付费", text(row(list, 0), R.id.tv_title1));
        assertEquals("帐号：13800000003", text(row(list, 0), R.id.tv_zhanghao));

        // The second tab lists u2's fan u4, one level further down.
        activity.findViewById(R.id.rl_sevendays).performClick();
        settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("王五", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void aLevelWithoutFansShowsTheEmptyMark() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u3", "13800000003", "123456").put("rec_user", "u1");

        FaninformationActivity activity = open();

        // the one fan is unpaid, the first level shown is 创客
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void anEmptyFirstTabTakesTheSecondTabsRowsOff() throws Exception {
        FaninformationActivity activity = openOnTheSecondTab(false);
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);

        // Back on the first tab the only direct fan is unpaid, so the 创客 list is empty and the
        // mark shows again, with no rows left over from the second tab.
        activity.findViewById(R.id.rl_all).performClick();
        settle();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }

    @Test
    public void leavingBeforeTheFansAnswerDoesNotCrash() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // the server answers only once the screen is gone
        synchronized (server) {
            Robolectric.buildActivity(FaninformationActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FaninformationActivity.class)).setup().pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void aFailedLoadHidesTheOverlayAndEmptiesThatTabsList() throws Exception {
        FaninformationActivity activity = openOnTheSecondTab(true);
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);

        // With the server stopped, each load fails; the second tab's list must become empty and
        // not keep the earlier row.
        server.stop();
        activity.findViewById(R.id.rl_sevendays).performClick();
        settle();
        assertEquals(0, list.getAdapter().getCount());
        activity.findViewById(R.id.rl_all).performClick();
        settle();
        // After the failed load of the first tab the loading overlay is hidden and the empty mark
        // shown.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }
}
