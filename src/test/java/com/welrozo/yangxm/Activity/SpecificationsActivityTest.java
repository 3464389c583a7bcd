/*
 * Edits a saved product's parameter list. The server holds product 茶杯 with parameters 颜色/白 and
 * 材质/陶瓷, and the screen is opened with that product's id. The test deletes one row, adds another,
 * saves and reads the stored list back. settle(calls) polls the server's received log so that each
 * step waits for the load, and then for the save, before checking.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpecificationsActivityTest extends ServerTest {

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds, after which it stops polling and settles
        // anyway; the assertions that follow then report the failure.
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    /** The n-th parameter row (title field, content field, delete button) under the two fixed children. */
    private static ViewGroup row(LinearLayout rows, int n) {
        // Parameter rows start at child index 2, so with two parameters the layout holds 4
        // children.
        return (ViewGroup) rows.getChildAt(n + 2);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editsAndSavesTheProductsParameters() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> type = server.product.addType("u1", "茶具");
        Map<String, Object> product = server.product.addProduct("u1", type.get("id"), "茶杯", "0");
        server.product.addParameter(product, "颜色", "白");
        server.product.addParameter(product, "材质", "陶瓷");

        // opened as AddproductActivity's 规格 row opens it for a saved product
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecificationsActivity.class);
        // The product id travels in the "chanpinidid" extra.
        intent.putExtra("chanpinidid", (String) product.get("id"));
        SpecificationsActivity activity = Robolectric.buildActivity(SpecificationsActivity.class, intent).setup().get();
        // One call so far: the load of the product.
        settle(1);
        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.linearlayout);
        assertEquals(4, rows.getChildCount());
        // rl_wu is expected to be hidden while the product has parameters.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_wu).getVisibility());
        assertEquals("颜色", ((EditText) row(rows, 0).getChildAt(0)).getText().toString());
        assertEquals("白", ((EditText) row(rows, 0).getChildAt(1)).getText().toString());

        // drop 颜色, add 产地
        row(rows, 0).getChildAt(2).performClick();
        // tv_product1 appends an empty row. After the delete it lands at index 1, behind 材质.
        activity.findViewById(R.id.tv_product1).performClick();
        shadowOf(getMainLooper()).idle();
        ((EditText) row(rows, 1).getChildAt(0)).setText("产地");
        ((EditText) row(rows, 1).getChildAt(1)).setText("景德镇");
        activity.findViewById(R.id.tv_determine).performClick();
        // Two calls in all: the load plus the save.
        settle(2);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Reads the product straight from the server. The order 材质 then 产地 shows the kept row
        // stays first and the new row is appended after it.
        List<Map<String, String>> saved = (List<Map<String, String>>) server.product.product((String) product.get("id")).get("product_parameter");
        assertEquals(2, saved.size());
        assertEquals("材质", saved.get(0).get("title"));
        assertEquals("陶瓷", saved.get(0).get("content"));
        assertEquals("产地", saved.get(1).get("title"));
        assertEquals("景德镇", saved.get(1).get("content"));
    }
}
