/*
 * Drives the product catalogue screen down its three levels against the test server. It seeds one
 * user's types, second-level types and products, logs that user in, then taps a type, a
 * second-level type and a product in turn. Each tap is followed by settle() before the adapters
 * are read, and the last tap is checked through the intent it starts.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChanpingouActivityTest extends ServerTest {

    /** Category, then second-level category, then the products in it; a product opens its details. */
    @Test
    public void browsesDownToAProduct() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // Two top-level types are added, 茶叶 before 茶具, and 茶叶 is expected at position 0, so the
        // list keeps the order they were added.
        Map<String, String> tea = server.product.addType("u1", "茶叶");
        server.product.addType("u1", "茶具");
        // Both second-level types hang off 茶叶, so tapping position 0 shows exactly these two, with
        // 红茶 second.
        Map<String, String> green = server.product.addSubType("u1", tea.get("id"), "绿茶");
        Map<String, String> red = server.product.addSubType("u1", tea.get("id"), "红茶");
        // Two products go to 绿茶 and one to 红茶, so tapping 绿茶 must show 2, with 碧螺春 at position 1
        // as the second one added.
        server.product.addProduct("u1", green.get("id"), "西湖龙井", "0");
        Map<String, Object> biluochun = server.product.addProduct("u1", green.get("id"), "碧螺春", "0");
        server.product.addProduct("u1", red.get("id"), "祁门红茶", "0");
        login("u1");

        // as WwFragment's 产品中心 opens it
        ChanpingouActivity activity = Robolectric.buildActivity(ChanpingouActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChanpingouActivity.class)).setup().get();
        settle();
        ListView types = (ListView) activity.findViewById(R.id.listView);
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("茶叶", types.getAdapter().getItem(0));

        types.performItemClick(null, 0, 0);
        settle();
        ListView subTypes = (ListView) activity.findViewById(R.id.listView1);
        assertEquals(View.VISIBLE, subTypes.getVisibility());
        assertEquals(2, subTypes.getAdapter().getCount());
        assertEquals("红茶", subTypes.getAdapter().getItem(1));

        subTypes.performItemClick(null, 0, 0);
        settle();
        // Choosing a second-level type hides that list again while the grid fills.
        assertEquals(View.GONE, subTypes.getVisibility());
        GridView products = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(2, products.getAdapter().getCount());
        assertEquals("碧螺春", products.getAdapter().getItem(1));

        // Position 1 is 碧螺春, so the started intent must carry that product's id under "idpos", the
        // key the details test sets.
        products.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChanpinxiangqingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(biluochun.get("id"), next.getStringExtra("idpos"));
    }
}
