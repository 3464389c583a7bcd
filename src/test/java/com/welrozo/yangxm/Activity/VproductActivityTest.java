/*
 * Tests that VproductActivity shows one tab per product category of the card owner passed in the
 * unionidid extra, and lists each category's products with their describe text as the row label.
 * Tapping a product starts VProductitemActivity with the product's id and the owner. currentList
 * lays out the pager and then the current page's list. The layout, settle, layout sequence after
 * opening and after each tab change first brings the page up, then lets its products load, then
 * binds the rows.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VproductActivityTest extends ServerTest {

    /** The list that the pager shows on its current page. */
    private static ListView currentList(VproductActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        // The fragment is picked by the pager's current index in the fragment manager's list. This
        // relies on fragments being added in page order, with no other fragment attached.
        ListView list = (ListView) activity.getSupportFragmentManager().getFragments()
                .get(pager.getCurrentItem()).getView().findViewById(R.id.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The list gets its own 480 by 800 layout so that getChildAt returns bound rows.
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String row(ListView list, int i) {
        // The row is read from the laid-out children, so i must be one of the visible rows.
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsACardsProductsByCategory() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String tea = server.product.addType("u1", "茶叶").get("id");
        String ware = server.product.addType("u1", "茶具").get("id");
        // The describe values set here are what the tv_label assertion reads back, so they must
        // end up in the server's product records.
        server.product.addProduct("u1", tea, "龙井", "0").put("describe", "明前新茶");
        server.product.addProduct("u1", tea, "普洱", "0").put("describe", "十年陈");
        server.product.addProduct("u1", ware, "紫砂壶", "0").put("describe", "宜兴");
        login("u1");

        // opened as MyvwangActivity's 全部产品 opens it, with the card owner's unionid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VproductActivity.class);
        intent.putExtra("unionidid", "u1");
        VproductActivity activity = Robolectric.buildActivity(VproductActivity.class, intent).setup().get();
        settle();
        // This first layout only brings up the first page; settle then lets its products arrive.
        currentList(activity);
        settle();

        assertEquals("全部产品", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        // Two categories give two tabs, in the order they were added.
        assertEquals(2, tabs.getTabCount());
        assertEquals("茶叶", tabs.getTabAt(0).getText().toString());
        assertEquals("茶具", tabs.getTabAt(1).getText().toString());
        ListView list = currentList(activity);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("龙井", row(list, 0));
        assertEquals("普洱", row(list, 1));
        // The second row's label shows that product's describe field.
        assertEquals("十年陈", ((TextView) list.getChildAt(1).findViewById(R.id.tv_label)).getText().toString());

        // tapping a product opens its details
        list.performItemClick(list.getChildAt(1), 1, 0);
        // Position 1 is 普洱, so the started intent must carry that product's server id.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(VProductitemActivity.class.getName(), details.getComponent().getClassName());
        // Index 1 of server.product.products is 普洱, the second product added across all
        // categories.
        assertEquals(server.product.products.get(1).get("id"), details.getStringExtra("idid"));
        assertEquals("u1", details.getStringExtra("unionid"));

        // Switching to 茶具 must load only its one product, through the same layout, settle, layout
        // steps.
        tabs.getTabAt(1).select();
        currentList(activity);
        settle();
        list = currentList(activity);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("紫砂壶", row(list, 0));
    }
}
