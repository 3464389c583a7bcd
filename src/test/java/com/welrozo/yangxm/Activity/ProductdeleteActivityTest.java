/*
 * Drives ProductdeleteActivity, a checklist of the products in one category for bulk deletion. The
 * open helper seeds 茶具 with three products and 茶叶 with one, and passes the 茶具 type id and title in
 * the intent. One test ticks two rows, one by its box and one by a row tap, and checks that
 * exactly those two are deleted. The other shows that delete with nothing ticked leaves all four
 * products and the screen open.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductdeleteActivityTest extends ServerTest {

    /**
     * The 茶具 type whose id and title go into the intent.
     */
    private Map<String, String> type;
    /**
     * tea, cup and pot are kept so the products list can be checked by contains after the delete.
     */
    private Map<String, Object> tea;
    private Map<String, Object> cup;
    private Map<String, Object> pot;

    /** A user with three products in 茶具 and one in another category; opened as ProductlistActivity's 批量删除 opens it. */
    private ProductdeleteActivity open() {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        type = server.product.addType("u1", "茶具");
        Map<String, String> other = server.product.addType("u1", "茶叶");
        tea = server.product.addProduct("u1", other.get("id"), "龙井", "0");
        cup = server.product.addProduct("u1", type.get("id"), "茶杯", "0");
        pot = server.product.addProduct("u1", type.get("id"), "茶壶", "0");
        // The third 茶具 product is never ticked and must survive the delete.
        server.product.addProduct("u1", type.get("id"), "茶盘", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductdeleteActivity.class);
        // type_id limits the list to 茶具, so three rows are shown, not four.
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", "茶具");
        return Robolectric.buildActivity(ProductdeleteActivity.class, intent).setup().get();
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    /** Ticks the box of one row, as the user does. */
    private static void tick(ListView list, int position) {
        // A fresh row from getView, with no view to reuse, for the given position.
        View row = list.getAdapter().getView(position, null, list);
        ((CheckBox) row.findViewById(R.id.cbCheckBox)).performClick();
    }

    @Test
    public void deletesTheTickedProducts() throws Exception {
        ProductdeleteActivity activity = open();
        settle(1);
        assertEquals("茶具", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.lvListView);
        assertEquals(3, list.getAdapter().getCount());

        tick(list, 0);
        // a tap on the row ticks its box too
        View row = list.getAdapter().getView(1, null, list);
        // Row 1 is clicked through the list's item-click path, with position 1 and id 1.
        list.performItemClick(row, 1, 1);
        activity.findViewById(R.id.bt_preview).performClick();
        // The delete request is the second call, after the load.
        settle(2);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Two products remain: 龙井 from the other category and the unticked 茶盘.
        assertEquals(2, server.product.products.size());
        assertTrue(server.product.products.contains(tea));
        assertFalse(server.product.products.contains(cup));
        assertFalse(server.product.products.contains(pot));
    }

    @Test
    public void nothingTickedDeletesNothing() throws Exception {
        ProductdeleteActivity activity = open();
        settle(1);

        activity.findViewById(R.id.bt_preview).performClick();
        // The wait still allows for a second call; if none is made, the 250-round cap of about 5
        // seconds ends it.
        settle(2);

        assertFalse(activity.isFinishing());
        // All four seeded products remain.
        assertEquals(4, server.product.products.size());
    }
}
