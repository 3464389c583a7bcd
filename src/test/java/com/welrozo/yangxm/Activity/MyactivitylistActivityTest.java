/*
 * Exercises MyactivitylistActivity, which lists who opened the shares of one promotion. The
 * promotion's id arrives as the getId extra. Two promotions of u1 are seeded, with pays on shares
 * of each. The test expects the list to hold only the pays tied to the requested promotion, newest
 * first, with the empty note hidden.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class MyactivitylistActivityTest extends ServerTest {

    /** Lists who opened the shares of one of the user's promotions, newest first. */
    @Test
    public void listsWhatThePromotionPaidOut() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        // add returns the user's record, so putting nick_name on it sets the name the rows show.
        server.user.add("u3", "13800000003", "123456").put("nick_name", "李四");
        server.user.add("u4", "13800000004", "123456").put("nick_name", "王五");
        Map<String, String> promotion = server.share.addActivity("u1", "1", "", "100", "2", 1900000000L);
        Map<String, String> other = server.share.addActivity("u1", "3", "", "50", "1", 1900000000L);
        Map<String, String> share = server.share.addShare(promotion.get("id"), "u2");
        // Both pays on the promotion's share come from u3 and u4, with times 1500000000 and
        // 1500000100; u4's is the newer.
        server.share.addPay(share.get("share_id"), "u2", "1", "2", "u3", 1500000000L);
        server.share.addPay(share.get("share_id"), "u2", "1", "2", "u4", 1500000100L);
        // A pay on the other promotion is seeded to prove it is left out, which gives two rows,
        // not three.
        server.share.addPay(server.share.addShare(other.get("id"), "u2").get("share_id"), "u2", "3", "1", "u3", 1500000200L);
        login("u1");

        // as MygongxiangActivity's row button opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyactivitylistActivity.class);
        intent.putExtra("getId", promotion.get("id"));
        MyactivitylistActivity activity = Robolectric.buildActivity(MyactivitylistActivity.class, intent).setup().get();
        settle();

        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        // Newest first puts u4's pay, shown as 王五, in row 0.
        assertEquals("王五", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
        // iv_shouyi stays hidden because the list is not empty.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }
}
