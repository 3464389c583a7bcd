/*
 * Checks the confirm step of a points transfer, which is opened with the receiver's id, name and
 * phone as extras. The sender u1 is given a balance, then an amount and a remark are typed and the
 * confirm view is clicked. A valid amount moves the points on the test server, keeps the remark
 * and starts the success screen. An amount that is not a multiple of 100 is refused before any
 * request is sent, and an amount above the balance is refused with the balance left unchanged.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JIfenquerenActivityTest extends ServerTest {

    /**
     * The receiver's server record, kept so that its generated id can be passed as an extra.
     */
    private Map<String, String> wang;

    /** Opened as JifenzhuanzengActivity's 下一步 opens it for the chosen receiver. */
    private JIfenquerenActivity open(String points) {
        // The sender's balance is set as a string "inte" field on u1's record as soon as the
        // record is added.
        server.user.add("u1", "13800000001", "123456").put("inte", points);
        login("u1");
        wang = server.user.add("u2", "13912345678", "123456");
        wang.put("nick_name", "老王");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JIfenquerenActivity.class);
        intent.putExtra("idlist_chuan", wang.get("id"));
        // The head image extra is left empty; only the name is checked on screen.
        intent.putExtra("headimglist_chuan", "");
        intent.putExtra("namelist_chuan", "老王");
        intent.putExtra("phonelist_chuan", "13912345678");
        return Robolectric.buildActivity(JIfenquerenActivity.class, intent).setup().get();
    }

    private static void give(JIfenquerenActivity activity, String points, String remark) {
        ((EditText) activity.findViewById(R.id.et_jifenshu)).setText(points);
        ((EditText) activity.findViewById(R.id.beizhu)).setText(remark);
        activity.findViewById(R.id.tv_tiaozhuan).performClick();
    }

    @Test
    public void givesThePointsAndShowsTheSuccess() throws Exception {
        JIfenquerenActivity activity = open("1000");
        assertEquals("老王", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        give(activity, "300", "生日快乐");
        settle();

        // 1000 minus 300 leaves 700 for the sender, and the receiver holds exactly the 300 given.
        assertEquals(700, server.integral.points("u1"));
        assertEquals(300, server.integral.points("u2"));
        assertEquals("生日快乐", server.integral.gives.get(0).get("msg"));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JIfenzhuanzengchenggongActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onlyWholeHundredsAndOwnedPointsAreGiven() throws Exception {
        JIfenquerenActivity activity = open("200");

        give(activity, "250", "");
        settle();
        // 250 is not a whole multiple of 100, so the check fails on the device, as the empty
        // received list shows.
        assertEquals("请输入100的整数倍", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.received.size());

        give(activity, "300", "");
        settle();
        // 300 is a valid multiple but exceeds the balance of 200. The balance stays at 200 and the
        // screen stays open for another try.
        assertEquals("您没有足够的积分", ShadowToast.getTextOfLatestToast());
        assertEquals(200, server.integral.points("u1"));
        assertFalse(activity.isFinishing());
    }
}
