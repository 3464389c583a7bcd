/*
 * Robolectric tests for OtherWwAcitivty, the card screen of another user, opened with the
 * unionidid and user_id extras. Each test makes a KeptUIUtils before it starts. After the test,
 * the screen is paused, stopped and destroyed, and then the KeptUIUtils is restored. open seeds u2
 * with one link type of two links, one product type of one product and one show type of two shows.
 * The tests check the card's text, the link and product strips that repeat their items, and what a
 * link row and a show cell open. They also check that a card can be kept only once, that an
 * already-kept card starts in the kept state, and that a card can be imported into the phone's
 * contacts.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OtherWwAcitivtyTest extends ServerTest {

    /** The card screens keep what they show in UIUtils' static fields: they are put back after each test. */
    private KeptUIUtils uiUtils;
    /**
     * This stays null when a test ends before open builds the screen, which is why the teardown
     * checks for null.
     */
    private ActivityController<OtherWwAcitivty> controller;

    @Before
    public void keepUIUtils() throws Exception {
        uiUtils = new KeptUIUtils(false);
    }

    @After
    public void restoreUIUtils() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        uiUtils.restore();
    }

    /**
     * The second show's record, used to check the extras of the show cell at position 1.
     */
    private Map<String, String> show;

    /** u1 looks at the card of 李四 (u2), who has links, products and shows; opened as MakingFragment opens a card. */
    private OtherWwAcitivty open() throws InterruptedException {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "张三");
        Map<String, String> owner = server.user.add("u2", "13800000002", "123456");
        owner.put("nick_name", "李四");
        owner.put("company", "丝路茶行");
        Map<String, String> links = server.link.addType("u2", "常用链接");
        server.link.addLink("u2", links.get("id"), "官网", "https://example.com");
        server.link.addLink("u2", links.get("id"), "微博", "https://weibo.example.com");
        Map<String, String> products = server.product.addType("u2", "茶叶");
        server.product.addProduct("u2", products.get("id"), "龙井", "0");
        Map<String, String> shows = server.show.addType("u2", "展示");
        server.show.addShow("u2", shows.get("id"), "茶园", "春天的茶园");
        // Shows are listed in the order they were added, so this one is grid position 1.
        show = server.show.addShow("u2", shows.get("id"), "茶艺", "泡茶的手艺");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherWwAcitivty.class);
        intent.putExtra("unionidid", "u2");
        intent.putExtra("user_id", owner.get("id"));
        controller = Robolectric.buildActivity(OtherWwAcitivty.class, intent).setup();
        settle();
        return controller.get();
    }

    /** The name that a strip shows at a position (the text of its row: a link's name, a product's title). */
    private static String strip(OtherWwAcitivty activity, int id, int position, int textId) {
        return ((TextView) row(activity, id, position).findViewById(textId)).getText().toString();
    }

    /**
     * getAdapter() returns a wildcard-typed adapter, so the cast to a ViewHolder adapter is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private static View row(OtherWwAcitivty activity, int id, int position) {
        RecyclerView strip = (RecyclerView) activity.findViewById(id);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = strip.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(strip, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(OtherWwAcitivty activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCardAndKeepsItAmongTheFavourites() throws Exception {
        OtherWwAcitivty activity = open();

        assertEquals("V网", text(activity, R.id.tv_title));
        assertEquals("李四", text(activity, R.id.tv_name));
        assertEquals("丝路茶行", text(activity, R.id.tv_company));
        // Both views are expected hidden once the card's data has arrived.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_quesheng).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        // the link and product strips scroll round and round
        assertEquals("官网", strip(activity, R.id.recyclerview, 0, R.id.tv_name));
        assertEquals("微博", strip(activity, R.id.recyclerview, 1, R.id.tv_name));
        assertEquals("官网", strip(activity, R.id.recyclerview, 2, R.id.tv_name));
        assertEquals("龙井", strip(activity, R.id.recyclerview1, 0, R.id.tv_title));
        assertEquals("龙井", strip(activity, R.id.recyclerview1, 1, R.id.tv_title));
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());

        // a link opens in the link screen, which loads the address it is given
        row(activity, R.id.recyclerview, 1).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(LianjieinActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://weibo.example.com", link.getStringExtra("lianjielist_lianjie_in"));

        // a show opens in full
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebzhanshiActivity.class.getName(), next.getComponent().getClassName());
        // appendData carries the show's id and title1 its title.
        assertEquals(show.get("id"), next.getStringExtra("appendData"));
        assertEquals("茶艺", next.getStringExtra("title1"));

        // 收藏
        ImageButton keep = (ImageButton) activity.findViewById(R.id.ib_sc_sy);
        keep.performClick();
        settle();
        // The icon is judged by the resource it was created from; btn_v_shoucangcopy marks a kept
        // card.
        assertEquals(R.mipmap.btn_v_shoucangcopy, shadowOf(keep.getDrawable()).getCreatedFromResId());
        assertEquals(1, server.collection.of("u1").size());
        // The stored record points from the viewer to the card's owner through touid.
        assertEquals("u2", server.collection.of("u1").get(0).get("touid"));

        // a second time: the server refuses it
        keep.performClick();
        settle();
        // The server refuses a second keep of the same card, so there is still only one record.
        assertEquals("收藏失败，请联系管理员", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.collection.of("u1").size());
    }

    @Test
    public void aCardAlreadyKeptShowsAsKept() throws Exception {
        // With a record from u1 to u2 already stored, the screen must show the kept icon without
        // any tap.
        server.collection.add("u1", "u2", 1700000000L);
        OtherWwAcitivty activity = open();

        ImageButton keep = (ImageButton) activity.findViewById(R.id.ib_sc_sy);
        assertEquals(R.mipmap.btn_v_shoucangcopy, shadowOf(keep.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void putsTheCardIntoThePhonesContacts() throws Exception {
        OtherWwAcitivty activity = open();

        // 导入通讯录 → 识别
        activity.findViewById(R.id.rl_leading).performClick();
        // The import row opens a dialog, and its tv_shibie button starts the import.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shibie).performClick();
        settle();

        assertEquals("添加成功,是否查看?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The last request the server received names the card's owner.
        assertEquals("u2", server.received.get(server.received.size() - 1).get("unionid"));
        // the contact, its name, its phone and its company
        assertEquals(4, shadowOf(activity.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY).size());
    }
}
