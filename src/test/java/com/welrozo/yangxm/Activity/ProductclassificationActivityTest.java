/*
 * Drives ProductclassificationActivity, the list of a user's product categories, against the test
 * server. One test adds a category with the default name, renames it through a dialog, and deletes
 * another category together with its product after a confirm dialog. It then opens a category's
 * product list. After each change both the server's types and the list rows are checked. The other
 * test shows that a fifth category is refused with a toast and that every recorded call used
 * PRODUCT_TYPE.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProductclassificationActivityTest extends ServerTest {

    /** Opened as VmakingActivity's 产品 opens it, with u1 logged in. */
    private ProductclassificationActivity open() throws InterruptedException {
        // open only logs in; each test adds u1 and its categories before calling it.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductclassificationActivity.class);
        ProductclassificationActivity activity = Robolectric.buildActivity(ProductclassificationActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static ListView list(ProductclassificationActivity activity) {
        return (ListView) activity.findViewById(R.id.draggridview);
    }

    private static View row(ProductclassificationActivity activity, int position) {
        // Rows are built by calling the adapter's getView with no view to reuse, so each call
        // gives a fresh row for the current data; the tests click controls on these rows.
        return list(activity).getAdapter().getView(position, null, list(activity));
    }

    private static String title(ProductclassificationActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.item_text)).getText().toString();
    }

    @Test
    public void addsRenamesAndDeletesCategories() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // The two types are added in order, so 茶叶 sits at position 1.
        server.product.addType("u1", "茶具");
        Map<String, String> leaves = server.product.addType("u1", "茶叶");
        // A product is placed under 茶叶 so that deleting the category shows whether its products go
        // too.
        server.product.addProduct("u1", leaves.get("id"), "龙井", "0");
        ProductclassificationActivity activity = open();
        assertEquals("产品分类", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, list(activity).getAdapter().getCount());
        assertEquals("茶叶", title(activity, 1));

        // 添加自定义类目
        activity.findViewById(R.id.rl_custom).performClick();
        settle();
        // The add makes a third row, named 自定义类目 by default.
        assertEquals(3, list(activity).getAdapter().getCount());
        assertEquals("自定义类目", title(activity, 2));

        // rename the new one
        row(activity, 2).findViewById(R.id.iv_editor).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.et_beizhu)).setText("茶点");
        rename.findViewById(R.id.ok).performClick();
        settle();
        List<Map<String, String>> types = server.product.typesOf("u1");
        // Index 2 on the server is the category just added, now renamed.
        assertEquals("茶点", types.get(2).get("title"));
        assertEquals("茶点", title(activity, 2));

        // delete 茶叶 with its product
        row(activity, 1).findViewById(R.id.iv_delete).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        // The confirm dialog names the category in angle brackets.
        assertEquals("删除<茶叶>栏目", ((TextView) delete.findViewById(R.id.tv_address_book)).getText().toString());
        delete.findViewById(R.id.tv_ok).performClick();
        settle();
        types = server.product.typesOf("u1");
        assertEquals(2, types.size());
        assertEquals("茶具", types.get(0).get("title"));
        assertEquals("茶点", types.get(1).get("title"));
        // The product filed under 茶叶 was deleted along with it.
        assertEquals(0, server.product.products.size());
        assertEquals(2, list(activity).getAdapter().getCount());
        // With 茶叶 gone, 茶点 moves up to row 1.
        assertEquals("茶点", title(activity, 1));

        // a category opens its product list
        row(activity, 0).findViewById(R.id.rl_thecustom).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductlistActivity.class.getName(), next.getComponent().getClassName());
        // link_id carries the category's server id and linktitlelist its title.
        assertEquals(types.get(0).get("id"), next.getStringExtra("link_id"));
        assertEquals("茶具", next.getStringExtra("linktitlelist"));
    }

    @Test
    public void fourCategoriesAreTheMost() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // Four categories already reach the limit.
        for (String title : new String[]{"茶具", "茶叶", "茶点", "茶宠"}) {
            server.product.addType("u1", title);
        }
        ProductclassificationActivity activity = open();

        activity.findViewById(R.id.rl_custom).performClick();
        settle();

        assertEquals("类目最多添加4个", ShadowToast.getTextOfLatestToast());
        assertEquals(4, server.product.typesOf("u1").size());
        // All recorded calls must use the PRODUCT_TYPE api; with the count still at four, this
        // shows the refused add made no other request.
        for (Map<String, String> call : server.received) {
            assertEquals(NetworkUtils.PRODUCT_TYPE, call.get("api"));
        }
    }
}
