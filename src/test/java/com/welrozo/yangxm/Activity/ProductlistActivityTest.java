/*
 * Drives the product list screen for one category against the test server. The test seeds two
 * categories and three products, then opens the list with the category id and title as extras. It
 * checks the header, the rows, a row click, a row delete and the add button in turn. Each step
 * reads the state the previous one left, so the delete checks depend on the list built at the
 * start.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductlistActivityTest extends ServerTest {

    @After
    public void forgetTheScreen() {
        // The static instance field outlives the activity object; resetting it keeps a later test
        // from seeing this test's screen.
        ProductlistActivity.instance = null;
    }

    /**
     * Reads the text of the view with the given id under view; the cast throws ClassCastException
     * if that id is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCategorysProductsAndDeletesOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> type = server.product.addType("u1", "茶具");
        Map<String, String> other = server.product.addType("u1", "茶叶");
        Map<String, Object> cup = server.product.addProduct("u1", type.get("id"), "茶杯", "0");
        Map<String, Object> pot = server.product.addProduct("u1", type.get("id"), "茶壶", "0");
        // The describe field is set on the returned map after creation, and the second row's label
        // is expected to show it.
        pot.put("describe", "紫砂");
        // A product of the other category: it must not appear in this list and must survive the
        // delete.
        Map<String, Object> tea = server.product.addProduct("u1", other.get("id"), "龙井", "0");
        login("u1");
        // as ProductclassificationActivity opens a category
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductlistActivity.class);
        intent.putExtra("link_id", type.get("id"));
        intent.putExtra("linktitlelist", "茶具");
        ProductlistActivity activity = Robolectric.buildActivity(ProductlistActivity.class, intent).setup().get();
        settle();

        assertEquals("茶具", text(activity.getWindow().getDecorView(), R.id.tv_title));
        // Only the two products of 茶具 are counted; 龙井 belongs to the other category.
        assertEquals("2个产品", text(activity.getWindow().getDecorView(), R.id.tv_number));
        ListView list = (ListView) activity.findViewById(R.id.iv_collect);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is expected to be 茶壶, the second product added to this category.
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("茶壶", text(second, R.id.tv_title));
        assertEquals("紫砂", text(second, R.id.tv_label));

        // a product opens its form
        list.performItemClick(second, 1, 1);
        // The row click must start AddproductActivity carrying both the product's id and its
        // category's id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddproductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pot.get("id"), next.getStringExtra("product_item_id"));
        assertEquals(type.get("id"), next.getStringExtra("type_id"));

        // the row slid open: 删除
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_holder).performClick();
        // The checks below expect the server round trip of the delete to have finished by the time
        // settle returns.
        settle();
        // Row 0 was 茶杯, so only it is gone; its sibling and the product of the other category
        // remain.
        assertFalse(server.product.products.contains(cup));
        assertTrue(server.product.products.contains(pot));
        assertTrue(server.product.products.contains(tea));
        // The counter drops from 2 to 1, and the remaining row moves up to position 0.
        assertEquals("1个产品", text(activity.getWindow().getDecorView(), R.id.tv_number));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("茶壶", text(list.getAdapter().getView(0, null, list), R.id.tv_title));

        // 添加产品 opens an empty form for this category
        activity.findViewById(R.id.rl_custom).performClick();
        // With no product chosen, the form gets the category id but no product_item_id, so
        // getStringExtra returns null.
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddproductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type.get("id"), next.getStringExtra("type_id"));
        assertEquals(null, next.getStringExtra("product_item_id"));
    }
}
