/*
 * Robolectric tests for WwFragment, the screen that shows a user's card. Each test seeds the test
 * server with a banner, links, products and shows for u1 and logs u1 in. It then launches the
 * screen with the same extras its caller passes and checks the loaded texts, the two strips and
 * the show grid. It also checks what the screen starts: a show page, contacts written through the
 * content resolver, and a map screen for the address. UIUtils' static fields are saved before each
 * test and put back after it, once the activity has been torn down and the static
 * WwFragment.instance cleared.
 */
package com.welrozo.yangxm.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.KeptUIUtils;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WwFragmentTest extends ServerTest {

    /** The card screens keep what they show in UIUtils' static fields: emptied for the test, put back after it. */
    private KeptUIUtils uiUtils;
    private ActivityController<WwFragment> controller;

    @Before
    public void keepUIUtils() throws Exception {
        uiUtils = new KeptUIUtils(true);
    }

    @After
    public void restoreUIUtils() throws Exception {
        if (controller != null) {
            // The activity is paused, stopped and destroyed before the static instance and UIUtils
            // are reset, so the closing callbacks still run against the test's state.
            controller.pause().stop().destroy();
        }
        // This is a static reference, so clearing it keeps the next test's screen from starting
        // with this one still registered.
        WwFragment.instance = null;
        uiUtils.restore();
    }

    /**
     * Holds the last show that open() adds, so a test can compare its id with the extra that
     * reaches WebzhanshiActivity.
     */
    private Map<String, String> show;

    /** u1's card (style 5), with a banner, links, products and shows; opened as ActivitytypeActivity opens it. */
    private WwFragment open(Map<String, String> user) throws InterruptedException {
        // The banner address comes from the test server's own fileUrl, so any image load asks that
        // server.
        server.banner.of("u1").add(server.fileUrl("/uploads/banner.png"));
        Map<String, String> links = server.link.addType("u1", "常用链接");
        server.link.addLink("u1", links.get("id"), "官网", "https://example.com");
        Map<String, String> products = server.product.addType("u1", "茶叶");
        server.product.addProduct("u1", products.get("id"), "龙井", "0");
        Map<String, String> shows = server.show.addType("u1", "展示");
        server.show.addShow("u1", shows.get("id"), "茶园", "春天的茶园");
        // Shows are added in order, 茶园 then 茶艺, so this record is the one the grid places at
        // position 1 in the tests.
        show = server.show.addShow("u1", shows.get("id"), "茶艺", "泡茶的手艺");
        // Login comes after seeding and before the launch, so the screen's first requests are made
        // as u1.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WwFragment.class);
        intent.putExtra("fuzhilianjie", "fuzhilianjie");
        // The id of the user whose card is shown comes from the map the test passes in; the user
        // itself is added by each test before it calls open().
        intent.putExtra("fuzhilianjieid", user.get("id"));
        // setup() drives create, start and resume, and settle() follows so the card's load has
        // finished before the activity is handed back.
        controller = Robolectric.buildActivity(WwFragment.class, intent).setup();
        settle();
        return controller.get();
    }

    private static String text(WwFragment activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of a strip's row at a position. */
    @SuppressWarnings("unchecked")
    private static String strip(WwFragment activity, int id, int position, int textId) {
        RecyclerView strip = (RecyclerView) activity.findViewById(id);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = strip.getAdapter();
        // A RecyclerView has no child views until a layout pass runs, so the row is created and
        // bound directly through the adapter; this reads the bound text without measuring the
        // list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(strip, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void showsMyCardAndPutsItIntoThePhonesContacts() throws Exception {
        // The returned map is the server's record, so later put() calls change what the card load
        // returns; the refresh in the second test relies on this.
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        user.put("nick_name", "张三");
        user.put("company", "丝路茶行");
        WwFragment activity = open(user);

        assertEquals("我的V网", text(activity, R.id.tv_title));
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("丝路茶行", text(activity, R.id.tv_company));
        // A gone loading layer shows that the card's answer was handled before the text checks
        // that follow.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        // recycler_view lists the links and recycler_view1 lists the products; the tests read row
        // 0 of each.
        assertEquals("官网", strip(activity, R.id.recycler_view, 0, R.id.tv_name));
        assertEquals("龙井", strip(activity, R.id.recycler_view1, 0, R.id.tv_title));
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());

        // a show opens in full
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebzhanshiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(show.get("id"), next.getStringExtra("appendData"));

        // 导入通讯录: the card goes into the phone's contacts
        activity.findViewById(R.id.rl_leading).performClick();
        // rl_leading opens a dialog whose tv_shibie button starts the import; settle() lets the
        // import finish before the result dialog is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shibie).performClick();
        settle();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("添加成功,是否查看?", shadowOf(asked).getMessage().toString());
        // the contact, its name, its phone and its company
        assertEquals(4, shadowOf(activity.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY).size());
    }

    @Test
    public void navigatesToTheCardsAddressOnceItHasOne() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        WwFragment activity = open(user);

        activity.findViewById(R.id.rl_navigation).performClick();
        // With no address on the record, the click only shows a toast and opens no map choice.
        assertEquals("您的地址设置为空", ShadowToast.getTextOfLatestToast());

        // the address is filled in elsewhere; pulling down reloads the card
        user.put("address", "杭州市西湖区");
        // The screen's pull-to-refresh handler is called directly with a null view, and settle()
        // then lets the reload pick up the new address.
        activity.onHeaderRefresh(null);
        settle();
        activity.findViewById(R.id.rl_navigation).performClick();
        // no map app on this phone: the built-in map
        ShadowDialog.getLatestDialog().findViewById(R.id.gaode_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(baiduActivity.class.getName(), next.getComponent().getClassName());
        // The built-in map screen receives the address text exactly as it was put on the record.
        assertEquals("杭州市西湖区", next.getStringExtra("address"));
    }
}
