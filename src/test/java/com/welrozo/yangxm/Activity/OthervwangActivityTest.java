/*
 * Drives OthervwangActivity under Robolectric against the test server, with u1 viewing u2's card.
 * The open helper seeds u2's card content before login and launch. It keeps the owner and product
 * maps in fields so that tests can compare the ids carried by started intents. The tests check
 * what the card shows, where its taps lead, and that keeping the card files a friend request once
 * only. Each step that reaches the server is followed by settle.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class OthervwangActivityTest extends ServerTest {

    /**
     * Server record of u2, kept so the 留言 intent's user_id can be checked against its generated
     * id.
     */
    private Map<String, String> owner;
    /**
     * The single product seeded for u2; its id must come back in the item screen's idid extra.
     */
    private Map<String, Object> product;

    /** u1 looks at u2's card, opened as FuzhivwangAdapter opens a found card: its unionid in "unionidid". */
    private OthervwangActivity open() throws Exception {
        // u1 is the viewer and u2 the card's owner; both exist before login and launch.
        server.user.add("u1", "13800000001", "123456");
        owner = server.user.add("u2", "13800000002", "123456");
        owner.put("nick_name", "李四");
        owner.put("company", "宁波茶业");
        // One item of each kind is seeded so every section of the card has data; each link,
        // product, video and show goes under a type created for u2 first, using that type's id.
        server.banner.of("u2").add(server.fileUrl("/uploads/tea.jpg"));
        server.link.addLink("u2", server.link.addType("u2", "常用").get("id"), "茶园直播", "https://tea.example.com");
        String products = server.product.addType("u2", "茶叶").get("id");
        product = server.product.addProduct("u2", products, "龙井", "0");
        server.video.addVideo("u2", server.video.addType("u2", "介绍").get("id"), "采茶", "0");
        server.show.addShow("u2", server.show.addType("u2", "活动").get("id"), "茶会", "内容");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OthervwangActivity.class);
        intent.putExtra("unionidid", "u2");
        OthervwangActivity activity = Robolectric.buildActivity(OthervwangActivity.class, intent).setup().get();
        // Waits for the loads the activity starts during setup before anything is read from the
        // views.
        settle();
        return activity;
    }

    private static String text(OthervwangActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOtherCardAndKeepsIt() throws Exception {
        OthervwangActivity activity = open();

        assertEquals("V网", text(activity, R.id.tv_title));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertEquals("李四", text(activity, R.id.tv_name));
        assertEquals("宁波茶业", text(activity, R.id.tv_company));
        assertEquals("茶园直播", text(activity, R.id.tv_content1));
        assertEquals("龙井", text(activity, R.id.rv_tv_name));
        // With only one product seeded, the second product slot must stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_chanpin2).getVisibility());

        activity.findViewById(R.id.rl_chanpin1).performClick();
        Intent item = shadowOf(activity).getNextStartedActivity();
        assertEquals(VProductitemActivity.class.getName(), item.getComponent().getClassName());
        assertEquals(product.get("id"), item.getStringExtra("idid"));

        // 留言 goes to the card's owner
        activity.findViewById(R.id.iv_liuyan).performClick();
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiuyanActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(owner.get("id"), message.getStringExtra("user_id"));
        // Drains the main looper so work queued by the 留言 click runs before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        // 收藏 sends the owner a request to be added
        activity.findViewById(R.id.iv_shoucang).performClick();
        settle();
        assertNotNull(server.friend.request("u1", "u2"));
    }

    @Test
    public void aCardWithNothingOnItYetOpensAndStopsLoading() throws Exception {
        // Only the two users exist, so every section loads empty, and the loading cover must still
        // hide.
        server.user.add("u1", "13800000001", "123456");
        // The map returned by add is changed in place, and the name check below relies on that.
        server.user.add("u2", "13800000002", "123456").put("nick_name", "王五");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OthervwangActivity.class);
        intent.putExtra("unionidid", "u2");
        OthervwangActivity activity = Robolectric.buildActivity(OthervwangActivity.class, intent).setup().get();
        settle();

        assertEquals("王五", text(activity, R.id.tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }

    @Test
    public void keepingTheSameCardTwiceIsRefused() throws Exception {
        OthervwangActivity activity = open();
        activity.findViewById(R.id.iv_shoucang).performClick();
        settle();

        activity.findViewById(R.id.iv_shoucang).performClick();
        settle();

        assertEquals("收藏失败，请联系管理员", ShadowToast.getTextOfLatestToast());
        // The count stays at one, so the refused second keep added no duplicate request.
        assertEquals(1, server.friend.requests.size());
    }
}
