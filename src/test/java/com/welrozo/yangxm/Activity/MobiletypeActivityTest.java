/*
 * Exercises MobiletypeActivity, which moves links already chosen on the batch screen into another
 * link category of the same user. Each test seeds a user, two categories and some links on the
 * test server, then logs in. It puts link ids into NetworkUtils.iddle, opens the screen and taps
 * it. The first test taps a category and checks the server's link lists and the screen started
 * afterwards. The second taps nothing and checks that nothing moved and that the screen stays
 * open.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.welrozo.yangxm.Adapter.ListmobileAdapter;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MobiletypeActivityTest extends ServerTest {

    /**
     * Static fields keep their values from one test to the next. The chosen ids, the tapped row
     * (-1 for none) and the activity instances are reset here so that no test starts with ids
     * already chosen or a category already tapped.
     */
    @After
    public void forgetTheChoice() {
        NetworkUtils.iddle.clear();
        ListmobileAdapter.checked = -1;
        BatchmobileActivity.instance = null;
        LinklistActivity.instance = null;
    }

    /** The links that BatchmobileActivity put in NetworkUtils.iddle move to the category the user taps. */
    @Test
    public void movesTheChosenLinksIntoTheTappedCategory() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> from = server.link.addType("u1", "合作伙伴");
        Map<String, String> to = server.link.addType("u1", "常用");
        // 合作伙伴 starts with three links and 常用 with one. Moving two gives the asserted counts: 3 -
        // 2 = 1 left behind and 1 + 2 = 3 in the target.
        server.link.addLink("u1", to.get("id"), "首页", "http://home.example/");
        Map<String, Object> supplier = server.link.addLink("u1", from.get("id"), "供应商", "http://supplier.example/");
        Map<String, Object> bank = server.link.addLink("u1", from.get("id"), "银行", "http://bank.example/");
        server.link.addLink("u1", from.get("id"), "物流", "http://logistics.example/");
        login("u1");
        // Supplier and then bank go into iddle, in that order; 物流 is never chosen, which is why
        // one link stays in the source category.
        NetworkUtils.iddle.add((String) supplier.get("id"));
        NetworkUtils.iddle.add((String) bank.get("id"));

        // as BatchmobileActivity's 确定 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobiletypeActivity.class);
        MobiletypeActivity activity = Robolectric.buildActivity(MobiletypeActivity.class, intent).setup().get();
        settle();
        // The label counts the ids in iddle, here two.
        assertEquals("移动到(2)", ((Button) activity.findViewById(R.id.bt_preview)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.draggridview);
        assertEquals(2, list.getAdapter().getCount());

        // Row 1 is 常用, the category added second; it must be tapped before bt_preview, or nothing
        // moves, as the second test shows.
        list.getAdapter().getView(1, null, list).findViewById(R.id.rl_thecustom).performClick();
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertEquals(1, server.link.linksOf("u1", from.get("id")).size());
        assertEquals(3, server.link.linksOf("u1", to.get("id")).size());
        // The moved links come after the existing 首页 in the order they sat in iddle, so 银行, the
        // second, lands at index 2.
        assertEquals("银行", server.link.linksOf("u1", to.get("id")).get(2).get("name"));

        // a second later the screen closes and opens the category it moved them to
        for (int i = 0; i < 40 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinklistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(to.get("id"), next.getStringExtra("link_id"));
        assertEquals("常用", next.getStringExtra("linktitlelist"));
    }

    /** 移动到 with no category tapped moves nothing and the screen stays. */
    @Test
    public void noCategoryTappedMovesNothing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> from = server.link.addType("u1", "合作伙伴");
        server.link.addType("u1", "常用");
        Map<String, Object> supplier = server.link.addLink("u1", from.get("id"), "供应商", "http://supplier.example/");
        login("u1");
        NetworkUtils.iddle.add((String) supplier.get("id"));

        MobiletypeActivity activity = Robolectric.buildActivity(MobiletypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MobiletypeActivity.class)).setup().get();
        settle();
        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // supplier is the map addLink returned; the check expects its type_id still to be the
        // source category, since no row was tapped.
        assertEquals(from.get("id"), supplier.get("type_id"));
        assertFalse(activity.isFinishing());
    }
}
