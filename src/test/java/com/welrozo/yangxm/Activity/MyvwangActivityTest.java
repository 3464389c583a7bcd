/*
 * Robolectric tests for the user's own V-net card page. seed() fills the test server with a
 * profile, two industries under one parent, two banners, links, products, a video and a show, then
 * logs in. open() starts MyvwangActivity with the copy-link extras and settles. The tests read the
 * rendered card, follow the intents its parts start, and check the dial path when the phone is
 * hidden or the card failed to load. The fields keep the server maps whose ids and texts those
 * intents are compared with.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyvwangActivityTest extends ServerTest {

    /**
     * The first link, the first product and the show. Their ids and texts are matched against the
     * extras of the intents those parts start.
     */
    private Map<String, Object> link;
    private Map<String, Object> product;
    private Map<String, String> show;

    /** A card with a banner, two links, two products, a video and a show. */
    private Map<String, String> seed() {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        user.put("nick_name", "张三");
        user.put("company", "杭州小米科技");
        String trade = server.catalog.addIndustry("0", "商贸");
        // addIndustry returns the new id. The two child ids are stored comma-joined in sq_type_id,
        // and the page is expected to show their names joined with 、 as 电商、外贸.
        user.put("sq_type_id", server.catalog.addIndustry(trade, "电商") + "," + server.catalog.addIndustry(trade, "外贸"));
        // Two banner URLs, so the banner RecyclerView is expected to have two items.
        server.banner.of("u1").addAll(Arrays.asList(server.fileUrl("/uploads/a.jpg"), server.fileUrl("/uploads/b.jpg")));
        String links = server.link.addType("u1", "常用").get("id");
        link = server.link.addLink("u1", links, "公司官网", "https://www.example.com");
        server.link.addLink("u1", links, "网店", "https://shop.example.com");
        String products = server.product.addType("u1", "新品").get("id");
        product = server.product.addProduct("u1", products, "保温杯", "0");
        server.product.addProduct("u1", products, "茶具", "0");
        server.video.addVideo("u1", server.video.addType("u1", "介绍").get("id"), "工厂参观", "0");
        show = server.show.addShow("u1", server.show.addType("u1", "案例").get("id"), "开业活动", "内容");
        login("u1");
        return user;
    }

    /** Opened as ActivitytypeActivity opens it after the link was copied: with the promotion entry. */
    private MyvwangActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyvwangActivity.class);
        // These extras mark the page as opened after the link was copied, which is expected to
        // make tv_fuzhilianjie visible.
        intent.putExtra("fuzhilianjie", "fuzhilianjie");
        intent.putExtra("fuzhilianjieid", "1");
        MyvwangActivity activity = Robolectric.buildActivity(MyvwangActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(MyvwangActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUsersCardAndOpensItsParts() throws Exception {
        seed();
        MyvwangActivity activity = open();

        assertEquals("我的V网", text(activity, R.id.tv_title));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("杭州小米科技", text(activity, R.id.tv_company));
        assertEquals("电商、外贸", text(activity, R.id.tv_professional));
        // viewpager is a RecyclerView on this page, and its item count is the number of banners.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.viewpager)).getAdapter().getItemCount());
        assertEquals("公司官网", text(activity, R.id.tv_content1));
        assertEquals("网店", text(activity, R.id.tv_content2));
        assertEquals("保温杯", text(activity, R.id.rv_tv_name));
        assertEquals("茶具", text(activity, R.id.rv_tv_name1));
        // There are only two products, so the third product slot stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_chanpin3).getVisibility());
        // The default list holds one item before the 图文 tab is chosen; choosing that tab hides
        // this list.
        assertEquals(1, ((ListView) activity.findViewById(R.id.list_view)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_fuzhilianjie).getVisibility());

        // a link opens in the web page
        activity.findViewById(R.id.tv_content1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebLinkActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com", web.getStringExtra("jump_url"));

        // a product opens its details
        activity.findViewById(R.id.rl_chanpin1).performClick();
        Intent item = shadowOf(activity).getNextStartedActivity();
        assertEquals(VProductitemActivity.class.getName(), item.getComponent().getClassName());
        assertEquals(product.get("id"), item.getStringExtra("idid"));

        // the 图文 tab shows the shows; one opens in its page
        activity.findViewById(R.id.rl_vgraphic).performClick();
        // Idles the main looper before the tab's views are read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView shows = (GridView) activity.findViewById(R.id.list_all_graphic);
        assertEquals(View.VISIBLE, shows.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_view).getVisibility());
        assertEquals(1, shows.getAdapter().getCount());
        // performItemClick with a null view at position 0 runs the grid's item listener for the
        // only show.
        shows.performItemClick(null, 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebzhanshiActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(show.get("id"), page.getStringExtra("appendData"));
        assertEquals("开业活动", page.getStringExtra("title1"));

        // 全部链接 lists every link of the card
        activity.findViewById(R.id.rl_alllink).performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(VlinkActivity.class.getName(), all.getComponent().getClassName());
        // The card owner's unionid, u1, is passed as unionidid.
        assertEquals("u1", all.getStringExtra("unionidid"));
    }

    /** Taps 拨号 and 确定: nothing is dialled and a notice shows instead. */
    private static void dialShowsTheNotice(MyvwangActivity activity) {
        activity.findViewById(R.id.rl_dial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The OK button is looked up through the dialog's window, where its content view lives.
        ask.getWindow().findViewById(R.id.tv_ok).performClick();

        // No started activity means nothing was dialled. A newer dialog than the confirm one must
        // be showing, and that dialog is the notice.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() != ask);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A card that hides its phone number is not dialled: a notice shows instead. */
    @Test
    public void aHiddenPhoneIsNotDialled() throws Exception {
        // Setting is_phone to "0" on the stored user hides the number on the card.
        seed().put("is_phone", "0");
        MyvwangActivity activity = open();

        dialShowsTheNotice(activity);
    }

    /** With the card not loaded (no network), 拨号 and 确定 show the notice instead of crashing. */
    @Test
    public void dialWithTheCardNotLoadedDoesNotCrash() throws Exception {
        seed();
        // Stopping the server before open() leaves the card unloaded when 拨号 is tapped.
        server.stop();
        MyvwangActivity activity = open();

        dialShowsTheNotice(activity);
    }

    /** A new card without any show is not left under the loading overlay. */
    @Test
    public void aCardWithoutShowsStopsLoading() throws Exception {
        // A bare user with no banners, links, products, videos or shows. Loading must still end
        // with the overlay gone.
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        MyvwangActivity activity = open();

        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
