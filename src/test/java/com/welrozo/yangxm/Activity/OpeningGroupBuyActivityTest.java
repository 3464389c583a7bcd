/*
 * Robolectric tests for OpeningGroupBuyActivity, where the logged-in user u1 buys a group-buy
 * package for the account behind a phone number. open seeds two users and two packages; the first
 * package starts out chosen. Confirming a phone asks the server for that account. A match hides
 * the query panel, shows the phone and enables submission, while an empty or unknown phone gives a
 * toast and keeps submission disabled. Submitting records an order from u1 to the found user for
 * the chosen package and closes the screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class OpeningGroupBuyActivityTest extends ServerTest {

    /** The agent u1 logged in, two packages on sale; opened as GroupBuyActivity's 开通团购 opens it. */
    private OpeningGroupBuyActivity open() throws InterruptedException {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "张三");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "李四");
        // The second argument is what k_price shows: 900 gives 900K币 and 2400 gives 2400K币.
        server.groupBuy.addPackage("10", "900", "1000");
        server.groupBuy.addPackage("30", "2400", "3000");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpeningGroupBuyActivity.class);
        OpeningGroupBuyActivity activity = Robolectric.buildActivity(OpeningGroupBuyActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(OpeningGroupBuyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensTheChosenPackageForTheAccountOfAPhone() throws Exception {
        OpeningGroupBuyActivity activity = open();
        // the first package is chosen at first
        assertEquals("900K币", text(activity, R.id.k_price));
        // Submission stays disabled until a phone has been matched to an account.
        assertFalse(activity.findViewById(R.id.submission_bt).isEnabled());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000002");
        activity.findViewById(R.id.confirm_bt).performClick();
        settle();

        assertEquals(View.GONE, activity.findViewById(R.id.query_phone_lv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exhibition_lv).getVisibility());
        assertEquals("13800000002", text(activity, R.id.tv_phone));
        assertTrue(activity.findViewById(R.id.submission_bt).isEnabled());

        RecyclerView packages = (RecyclerView) activity.findViewById(R.id.rv_listview);
        // The RecyclerView creates its rows only once measured and laid out, so getChildAt(1)
        // needs this step.
        packages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        packages.layout(0, 0, 480, 800);
        assertEquals(2, packages.getAdapter().getItemCount());
        // Choosing the second row changes the price shown to that package's 2400.
        packages.getChildAt(1).findViewById(R.id.item_view).performClick();
        assertEquals("2400K币", text(activity, R.id.k_price));

        activity.findViewById(R.id.submission_bt).performClick();
        settle();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, server.groupBuy.orders.size());
        Map<String, String> order = server.groupBuy.orders.get(0);
        assertEquals("u1", order.get("from"));
        assertEquals("u2", order.get("to"));
        // The second package added has id "2", which matches the row chosen above.
        assertEquals("2", order.get("bulk_package_id"));
        // A new order starts with status "0".
        assertEquals("0", order.get("status"));
    }

    @Test
    public void aPhoneWithoutAnAccountFindsNoOne() throws Exception {
        OpeningGroupBuyActivity activity = open();
        // The phone field is still empty on this first confirm.
        activity.findViewById(R.id.confirm_bt).performClick();
        settle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000009");
        activity.findViewById(R.id.confirm_bt).performClick();
        settle();

        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.query_phone_lv).getVisibility());
        assertFalse(activity.findViewById(R.id.submission_bt).isEnabled());
        // No order was made while no account was found.
        assertTrue(server.groupBuy.orders.isEmpty());
    }
}
