/*
 * Tests the screen that moves chosen products into another of the user's categories, in the same
 * way as the show-moving screen. The ticked product ids reach it through the static
 * NetworkUtils.iddle, filled by open before the activity is built. The chosen row is held in the
 * static ProductmobileAdapter.checked1, and @After resets both. Clicking a category row's
 * rl_thecustom picks it, and bt_preview, labelled with the number of ticked products, sends the
 * move. On success the screen finishes after a delay and starts ProductlistActivity with the
 * target's id and title.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.Adapter.ProductmobileAdapter;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MobileproductActivityTest extends ServerTest {

    @After
    public void forgetTheChoice() {
        // These statics outlive the activity. Resetting them keeps one test's ticked products or
        // chosen category from leaking into the next.
        NetworkUtils.iddle.clear();
        ProductmobileAdapter.checked1 = -1;
    }

    /** Opened as ProductmobileActivity opens it, with the ticked products in NetworkUtils.iddle. */
    private MobileproductActivity open(String... productIds) throws InterruptedException {
        // The list is cleared before it is filled, so only the ids given to this call count as
        // ticked.
        NetworkUtils.iddle.clear();
        for (String id : productIds) {
            NetworkUtils.iddle.add(id);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobileproductActivity.class);
        MobileproductActivity activity = Robolectric.buildActivity(MobileproductActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void movesTheProductsIntoTheChosenCategory() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> from = server.product.addType("u1", "茶叶");
        Map<String, String> to = server.product.addType("u1", "礼盒");
        // addProduct returns Map<String, Object>, unlike addType, so each id read from it needs a
        // cast to String.
        Map<String, Object> first = server.product.addProduct("u1", from.get("id"), "龙井", "0");
        Map<String, Object> second = server.product.addProduct("u1", from.get("id"), "碧螺春", "0");
        // The third product stays unticked: three products, two moved, so the target ends with two
        // and the source with one.
        server.product.addProduct("u1", from.get("id"), "普洱", "0");
        MobileproductActivity activity = open((String) first.get("id"), (String) second.get("id"));

        assertEquals("产品管理", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The button label shows how many ids are in NetworkUtils.iddle, here two.
        assertEquals("移动到(2)", ((Button) activity.findViewById(R.id.bt_preview)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.draggridview);
        assertEquals(2, list.getAdapter().getCount());

        // choose 礼盒 and move
        list.getAdapter().getView(1, null, list).findViewById(R.id.rl_thecustom).performClick();
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertEquals(2, server.product.productsOf("u1", to.get("id")).size());
        assertEquals(1, server.product.productsOf("u1", from.get("id")).size());
        // a second later the screen closes and opens the chosen category
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductlistActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the target's id as "link_id" and its title as
        // "linktitlelist".
        assertEquals(to.get("id"), next.getStringExtra("link_id"));
        assertEquals("礼盒", next.getStringExtra("linktitlelist"));
    }

    @Test
    public void movingWithoutChoosingACategoryMovesNothing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> from = server.product.addType("u1", "茶叶");
        server.product.addType("u1", "礼盒");
        Map<String, Object> first = server.product.addProduct("u1", from.get("id"), "龙井", "0");
        MobileproductActivity activity = open((String) first.get("id"));

        activity.findViewById(R.id.bt_preview).performClick();
        settle();
        // Waits longer than the roughly one-second delay before a finish, so a wrongly scheduled
        // finish would show up in the check below.
        Thread.sleep(1200);

        // For products, the category is read from the "new_type" field of the server's record. It
        // still equals the source type's id, so nothing moved.
        assertEquals(from.get("id"), server.product.product((String) first.get("id")).get("new_type"));
        assertFalse(activity.isFinishing());
    }
}
