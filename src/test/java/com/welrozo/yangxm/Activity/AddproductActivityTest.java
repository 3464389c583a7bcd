/*
 * Robolectric tests for AddproductActivity in both its modes. In edit mode a seeded product with
 * banner and detail images is opened by id, its loaded fields are checked, the title and price are
 * changed and the product is saved. The assertions read the same product map that the seeding
 * returned. In new mode the form opens with only the category id and refuses to save without a
 * title.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddproductActivityTest extends ServerTest {

    /**
     * Casts the view with the given id to EditText, for reading and typing into the form's fields.
     */
    private static EditText field(AddproductActivity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    /** A product opened from ProductlistActivity's list shows its fields; 保存 stores the changes with its pictures. */
    @Test
    @SuppressWarnings("unchecked")
    public void editsAProduct() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> type = server.product.addType("u1", "茶叶");
        Map<String, Object> product = server.product.addProduct("u1", type.get("id"), "明前龙井", "1");
        product.put("describe", "春茶");
        product.put("price", "268");
        product.put("address", "杭州");
        // Two banner entries, a picture and a video, plus one detail picture (last argument true);
        // saving must keep all three in their own lists.
        server.product.addImage(product, server.fileUrl("/uploads/a.png"), false);
        server.product.addImage(product, server.fileUrl("/uploads/b.mp4"), false);
        server.product.addImage(product, server.fileUrl("/uploads/detail.png"), true);
        login("u1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddproductActivity.class);
        intent.putExtra("type_id", type.get("id"));
        // "product_item_id" puts the form into editing this product; without it, as in the second
        // test, the form opens empty.
        intent.putExtra("product_item_id", (String) product.get("id"));
        AddproductActivity activity = Robolectric.buildActivity(AddproductActivity.class, intent).setup().get();
        // settle() runs after setup so the checks below see the product's loaded fields.
        settle();
        assertEquals("明前龙井", field(activity, R.id.et_producttitle).getText().toString());
        assertEquals("268", field(activity, R.id.et_price).getText().toString());
        assertEquals("杭州", field(activity, R.id.et_place).getText().toString());

        field(activity, R.id.et_producttitle).setText("雨前龙井");
        field(activity, R.id.et_price).setText("198");
        activity.findViewById(R.id.bt_keep).performClick();
        settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Still one product in the category, so saving updated the existing product rather than
        // adding one.
        assertEquals(1, server.product.productsOf("u1", type.get("id")).size());
        assertEquals("雨前龙井", product.get("title"));
        assertEquals("198", product.get("price"));
        // The description was never touched in the form, yet it survives the save unchanged.
        assertEquals("春茶", product.get("describe"));
        // No switch was tapped: square_type is saved as "1" and friend_type as "0".
        assertEquals("1", product.get("square_type"));
        assertEquals("0", product.get("friend_type"));
        List<Map<String, String>> banner = (List<Map<String, String>>) product.get("img");
        // Both banner entries survive, the .mp4 URL still second, so videos stay in the banner
        // list beside pictures.
        assertEquals(2, banner.size());
        assertEquals(server.fileUrl("/uploads/b.mp4"), banner.get(1).get("img"));
        assertEquals(server.fileUrl("/uploads/detail.png"), ((List<Map<String, String>>) product.get("img_detail")).get(0).get("img"));
    }

    /** A new product (ProductlistActivity's 自定义) without a title is not saved. */
    @Test
    public void aNewProductNeedsATitle() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> type = server.product.addType("u1", "茶叶");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddproductActivity.class);
        intent.putExtra("type_id", type.get("id"));
        AddproductActivity activity = Robolectric.buildActivity(AddproductActivity.class, intent).setup().get();
        settle();
        // A new product starts with an empty title field.
        assertEquals("", field(activity, R.id.et_producttitle).getText().toString());

        // A description alone is not enough: the save is refused with the title message.
        field(activity, R.id.et_describe).setText("春茶");
        activity.findViewById(R.id.bt_keep).performClick();
        settle();

        assertEquals("产品标题不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The refused save adds no product anywhere on the server.
        assertTrue(server.product.products.isEmpty());
    }
}
