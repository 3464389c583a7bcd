/*
 * Checks the copy screen opened on another user's card. It shows 李四's name, company, industries,
 * the room left and the first items of each kind, lets items be chosen, and copies them into the
 * logged-in user's card. seedOtherCard() builds u2's card through the server's link, product,
 * video and show stores and keeps the records that later asserts compare with. The second test
 * fills most of u1's room first, so a larger choice is refused with a dialog and no request.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CopyVwangActivityTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // Gives up after 50 rounds if n calls never arrive, then settles once more so the last
        // reply is handled.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    private Map<String, Object> link1;
    private Map<String, Object> product;
    private Map<String, String> show;

    /** 李四's card (u2): two links, a product, five videos and a show. */
    private Map<String, String> seedOtherCard() {
        Map<String, String> other = server.user.add("u2", "13800000002", "123456");
        other.put("nick_name", "李四");
        other.put("company", "李记茶行");
        String trade = server.catalog.addIndustry("0", "商贸");
        // Two industries under one parent are stored as ids joined by a comma; the screen is
        // expected to show their names joined by 、, as 餐饮、零售.
        other.put("sq_type_id", server.catalog.addIndustry(trade, "餐饮") + "," + server.catalog.addIndustry(trade, "零售"));
        String linkType = server.link.addType("u2", "常用链接").get("id");
        link1 = server.link.addLink("u2", linkType, "官网", "http://example.com/a");
        server.link.addLink("u2", linkType, "商城", "http://example.com/b");
        product = server.product.addProduct("u2", server.product.addType("u2", "茶叶").get("id"), "红茶", "1");
        String videoType = server.video.addType("u2", "宣传片").get("id");
        // Five videos, 视频1 to 视频5; the view video3 shows 视频4, so the video views count from 0.
        for (int i = 1; i <= 5; i++) {
            server.video.addVideo("u2", videoType, "视频" + i, "0");
        }
        show = server.show.addShow("u2", server.show.addType("u2", "公司图文").get("id"), "开业", "开业大吉");
        return other;
    }

    /** Opened as FuzhivwangAdapter's 复制 opens it for 李四's card. */
    private CopyVwangActivity open(Map<String, String> other) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyVwangActivity.class);
        intent.putExtra("unionidid", other.get("unionid"));
        intent.putExtra("user_id", other.get("id"));
        intent.putExtra("fuzhivwang", "fuzhivwang");
        CopyVwangActivity activity = Robolectric.buildActivity(CopyVwangActivity.class, intent).setup().get();
        // Waits for two requests before the screen is read.
        settle(2);
        return activity;
    }

    private static String text(CopyVwangActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void copiesTheChosenItemsIntoTheUsersCard() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        CopyVwangActivity activity = open(seedOtherCard());

        assertEquals("李四", text(activity, R.id.tv_name));
        assertEquals("李记茶行", text(activity, R.id.tv_phone));
        assertEquals("餐饮、零售", text(activity, R.id.tv_phone1));
        // With no copies in u1's card the room shown is (4); with three existing copies, the other
        // test expects (1).
        assertEquals("(4)", text(activity, R.id.tv_kefuzhi));
        assertEquals("官网", text(activity, R.id.tv_link));
        assertEquals("商城", text(activity, R.id.tv_link1));
        // Only two links were added, so the third link slot is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_link2).getVisibility());
        assertEquals("视频4", text(activity, R.id.video3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video3).getVisibility());

        // Selects 官网, the product and the tv_graphic item before 复制; the second link and every
        // video are left unchosen.
        activity.findViewById(R.id.tv_link).performClick();
        settle();
        activity.findViewById(R.id.tv_product).performClick();
        settle();
        activity.findViewById(R.id.tv_graphic).performClick();
        settle();
        activity.findViewById(R.id.tv_fuzhi).performClick();
        settle(5);

        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // u1 gets a link type under the same title, holding only 官网 with copied_from pointing at
        // link1.
        List<Map<String, String>> linkTypes = server.link.typesOf("u1");
        assertEquals(1, linkTypes.size());
        assertEquals("常用链接", linkTypes.get(0).get("title"));
        List<Map<String, Object>> links = server.link.linksOf("u1", linkTypes.get(0).get("id"));
        assertEquals(1, links.size());
        assertEquals("官网", links.get(0).get("name"));
        assertEquals(link1.get("id"), links.get(0).get("copied_from"));
        // copiesOf takes a kind key and a user; the product copy is expected under "3", the show
        // copy under "2", and nothing under "1".
        assertEquals(1, server.vcard.copiesOf("3", "u1").size());
        assertEquals(product.get("id"), server.vcard.copiesOf("3", "u1").get(0).get("copied_from"));
        assertEquals(1, server.vcard.copiesOf("2", "u1").size());
        assertEquals(show.get("id"), server.vcard.copiesOf("2", "u1").get(0).get("copied_from"));
        assertEquals(0, server.vcard.copiesOf("1", "u1").size());
    }

    @Test
    public void choosingMoreThanTheRoomLeftCopiesNothing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // u1's card holds three copied links already: room for one more
        String own = server.link.addType("u1", "链接").get("id");
        for (int i = 0; i < 3; i++) {
            // copied_from marks these three links as copies, which brings the room shown down to
            // (1).
            server.link.addLink("u1", own, "旧" + i, "http://example.com/" + i).put("copied_from", "x" + i);
        }
        CopyVwangActivity activity = open(seedOtherCard());

        assertEquals("(1)", text(activity, R.id.tv_kefuzhi));
        activity.findViewById(R.id.tv_link).performClick();
        settle();
        activity.findViewById(R.id.tv_link1).performClick();
        settle();
        activity.findViewById(R.id.tv_fuzhi).performClick();
        settle();

        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_titlele);
        assertEquals("您最多可以添加(1)个模版", message.getText().toString());
        // Still only the two requests made on opening, so the refused copy sent nothing.
        assertEquals(2, server.received.size());
        // u1 keeps its three earlier copies under "0" and gains none.
        assertEquals(3, server.vcard.copiesOf("0", "u1").size());
        assertFalse(activity.isFinishing());
    }
}
