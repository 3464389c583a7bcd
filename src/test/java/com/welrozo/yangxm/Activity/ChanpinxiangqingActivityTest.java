/*
 * Opens the product details screen for one seeded product the way the catalogue grid does, with
 * the id under "idpos". It then checks the name, price, address, image grid and parameters dialog.
 * The product belongs to u2 while u1 is logged in, so the screen reads another user's product.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

public class ChanpinxiangqingActivityTest extends ServerTest {

    private static String text(ChanpinxiangqingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProductAndItsParameters() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        // The values put into the returned map after adding are expected on screen, so this map is
        // the record the screen loads.
        Map<String, Object> product = server.product.addProduct("u2", "", "明前龙井", "1");
        product.put("price", "268");
        product.put("address", "杭州西湖");
        // Of the three images only the last is passed true, and the grid is expected to hold one
        // item.
        server.product.addImage(product, server.fileUrl("/uploads/a.png"), false);
        server.product.addImage(product, server.fileUrl("/uploads/b.png"), false);
        server.product.addImage(product, server.fileUrl("/uploads/detail.png"), true);
        server.product.addParameter(product, "产地", "杭州");
        server.product.addParameter(product, "净含量", "250g");
        login("u1");

        // as ChanpingouActivity's product grid opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChanpinxiangqingActivity.class);
        intent.putExtra("idpos", (String) product.get("id"));
        ChanpinxiangqingActivity activity = Robolectric.buildActivity(ChanpinxiangqingActivity.class, intent).setup().get();
        settle();

        assertEquals("明前龙井", text(activity, R.id.tv_name));
        assertEquals("268", text(activity, R.id.tv_jinqian));
        assertEquals("杭州西湖", text(activity, R.id.tv_qianming));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.gridview)).getAdapter().getItemCount());

        // rl_dianji opens a dialog with two parallel lists, names in lv_canshumin and values in
        // lv_canshu, index for index; position 1 of the values is 250g from the second parameter.
        activity.findViewById(R.id.rl_dianji).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView titles = (ListView) dialog.findViewById(R.id.lv_canshumin);
        ListView contents = (ListView) dialog.findViewById(R.id.lv_canshu);
        assertEquals(2, titles.getAdapter().getCount());
        assertEquals("产地", titles.getAdapter().getItem(0));
        assertEquals("250g", contents.getAdapter().getItem(1));
        // The first request the server received names the product by the id passed as "idpos".
        assertEquals(product.get("id"), server.received.get(0).get("product_id"));
    }
}
