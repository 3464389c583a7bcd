/*
 * Checks the screen for picking products to move out of one category. It opens with the category
 * id, and refuses to go on while nothing is ticked. After a row tap, it passes the ticked
 * product's id on to MobileproductActivity through the static NetworkUtils.iddle list. The @After
 * hook empties that list and the static instance, because both are static and would otherwise
 * carry over into the next test.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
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

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ProductmobileActivityTest extends ServerTest {

    @After
    public void forgetTheSelection() {
        NetworkUtils.iddle.clear();
        ProductmobileActivity.instance = null;
    }

    @Test
    public void theTickedProductsGoToTheMove() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> type = server.product.addType("u1", "茶具");
        server.product.addProduct("u1", type.get("id"), "茶杯", "0");
        Map<String, Object> pot = server.product.addProduct("u1", type.get("id"), "茶壶", "0");
        login("u1");
        // as ProductlistActivity's 移动 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductmobileActivity.class);
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", "茶具");
        ProductmobileActivity activity = Robolectric.buildActivity(ProductmobileActivity.class, intent).setup().get();
        settle();

        assertEquals("茶具", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.lvListView);
        assertEquals(2, list.getAdapter().getCount());

        // nothing ticked yet
        activity.findViewById(R.id.bt_preview).performClick();
        // With nothing ticked, the button only shows a toast and starts no activity.
        assertEquals("请选择移动项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a tap on the row ticks its box
        View row = list.getAdapter().getView(1, null, list);
        // The item click, not a tap on the checkbox itself, is what ticks row 1, which holds 茶壶.
        list.performItemClick(row, 1, 1);
        activity.findViewById(R.id.bt_preview).performClick();

        // The ids travel through the static list, not the intent; it must hold exactly the one
        // ticked id, so 茶杯 at row 0 stays unselected.
        assertEquals(Collections.singletonList((String) pot.get("id")), NetworkUtils.iddle);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MobileproductActivity.class.getName(), next.getComponent().getClassName());
    }
}
