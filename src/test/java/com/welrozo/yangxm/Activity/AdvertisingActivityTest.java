/*
 * Robolectric tests for AdvertisingActivity, the form that publishes a paid promotion. open()
 * seeds u1 with a balance and starts the form. It then taps through the category screens, building
 * each screen the previous tap started, and pauses and resumes the form so the choice is shown.
 * The tests enter an amount and a count and check the toast, server.share and the remaining
 * balance.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdvertisingActivityTest extends ServerTest {

    @After
    public void forgetTheChosenCategory() {
        // The chosen category is kept in these static fields, which outlive the activity, so they
        // are emptied after each test.
        NetworkUtils.fenxiang = "";
        NetworkUtils.fenxiang1 = "";
    }

    /**
     * Reads the text of the TextView with the given id.
     */
    private static String text(AdvertisingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** As SharingplatformActivity's 发布推广 opens it, for user u1 with a balance of 200. */
    private ActivityController<AdvertisingActivity> open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // Gives u1 the balance of 200 that the tests spend from: publishing 100 leaves 100, and a
        // budget of 300 exceeds it.
        server.profit.addRecord("u1", "11", "200", 1500000000L, "", "", "u1", "200");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertisingActivity.class);
        intent.putExtra("headimg", "");
        intent.putExtra("nick_name", "小王");
        ActivityController<AdvertisingActivity> controller = Robolectric.buildActivity(AdvertisingActivity.class, intent).setup();
        // the category is chosen through 活动类型 -> V网展示推广 -> 复制链接 and confirmed on PerfectinformationActivity
        Activity screen = controller.get();
        // Each tap is on the current screen; if it started an activity, that activity is built
        // from the recorded intent and takes the next tap. A tap that starts nothing leaves the
        // screen as it is.
        for (int tap : new int[]{R.id.tv_activitytype, R.id.rl_vwangzhanshi, R.id.tv_fuzhilianjie, R.id.tv_queding}) {
            screen.findViewById(tap).performClick();
            settle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        // Pause and resume run the form's resume step again after the chain, so tv_activitytype
        // then shows V网展示推广.
        controller.pause().resume();
        return controller;
    }

    /** The form posts the amount and count for the chosen page; the promotion is stored and the form closes. */
    @Test
    public void publishesAPromotion() throws Exception {
        AdvertisingActivity activity = open().get();
        assertEquals("小王", text(activity, R.id.tv_name));
        assertEquals("V网展示推广", text(activity, R.id.tv_activitytype));

        // under 50 is refused before anything is sent
        ((EditText) activity.findViewById(R.id.tv_advertising)).setText("30");
        ((EditText) activity.findViewById(R.id.tv_exposure)).setText("10");
        activity.findViewById(R.id.bt_queding).performClick();
        settle();
        // An amount of 30 is below the minimum of 50 and is refused locally; server.share stays
        // empty.
        assertEquals("金额不可小于50", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.share.activities.size());

        ((EditText) activity.findViewById(R.id.tv_advertising)).setText("100");
        ((EditText) activity.findViewById(R.id.tv_exposure)).setText("50");
        // The per-exposure amount is amount over count, 100 / 50 = 2.0, shown as "2.0次" before
        // sending and stored as "2.00".
        assertEquals("2.0次", text(activity, R.id.tv_single));
        activity.findViewById(R.id.bt_queding).performClick();
        settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, server.share.activities.size());
        Map<String, String> promotion = server.share.activities.get(0);
        assertEquals("u1", promotion.get("unionid"));
        assertEquals("1", promotion.get("activity_id"));
        assertEquals("100", promotion.get("amount"));
        assertEquals("2.00", promotion.get("single_amount"));
        // The promotion URL is built on NetworkUtils.getFORMAL(), so it follows whatever base
        // address that returns.
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Share/myCard/user_id/1", promotion.get("activity_url"));
        // Publishing takes the amount off the balance: 200 - 100 = 100.
        assertEquals("100", server.profit.balance("u1").toPlainString());
    }

    /** A budget beyond the balance is refused by the server; the form stays open. */
    @Test
    public void aBudgetBeyondTheBalanceIsRefused() throws Exception {
        AdvertisingActivity activity = open().get();
        ((EditText) activity.findViewById(R.id.tv_advertising)).setText("300");
        ((EditText) activity.findViewById(R.id.tv_exposure)).setText("100");
        activity.findViewById(R.id.bt_queding).performClick();
        settle();

        // 300 is above the 50 minimum but beyond the balance of 200, so the refusal comes back
        // from the server, not from the form.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.share.activities.size());
    }
}
