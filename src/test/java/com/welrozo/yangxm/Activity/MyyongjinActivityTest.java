/*
 * Robolectric tests for MyyongjinActivity, the commission list of one share. open logs u1 in and
 * starts the screen with the share id in the getId extra. The first test seeds three pay records
 * for u1, two on share s1 and one on s2, and checks the total, the row order and each row's
 * wording. The second test opens a share with no records and expects a zero total and the empty
 * mark.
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

import static org.junit.Assert.assertEquals;

public class MyyongjinActivityTest extends ServerTest {

    /**
     * The time is in seconds, so u3's record at now is one hour newer than u2's at now - 3600.
     */
    private final long now = System.currentTimeMillis() / 1000;

    /** Opened as MygongxiangActivity's row of one share opens it. */
    private MyyongjinActivity open(String shareId) throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyyongjinActivity.class);
        intent.putExtra("getId", shareId);
        MyyongjinActivity activity = Robolectric.buildActivity(MyyongjinActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCommissionsOfOneShare() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "李四");
        // The arguments are share, receiver, type, amount, payer and time; type "1" is worded as
        // V网展示推广 and type "3" as 文章推广展示 on the rows.
        server.share.addPay("s1", "u1", "1", "2.5", "u2", now - 3600);
        server.share.addPay("s1", "u1", "3", "1.5", "u3", now);
        server.share.addPay("s2", "u1", "2", "4", "u2", now);

        MyyongjinActivity activity = open("s1");

        // 2.5 + 1.5 + 4 = 8.0, so the total includes s2's record and covers every commission of
        // u1, not only those of the opened share.
        assertEquals("我的佣金总额:8.0", text(activity.getWindow().getDecorView(), R.id.tv_zonge));
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The list holds only s1's two records, even though the total counts three.
        assertEquals(2, list.getAdapter().getCount());
        // Calling getView on the adapter builds the row without any layout. Position 0 is u3's
        // record at now, so the newest record comes first.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("李四", text(newest, R.id.tv_name));
        assertEquals("文章推广展示1.5元", text(newest, R.id.tv_zhanghao));
        assertEquals("V网展示推广2.5元", text(list.getAdapter().getView(1, null, list), R.id.tv_zhanghao));
    }

    @Test
    public void aShareWithoutCommissionsShowsTheEmptyMark() throws Exception {
        server.user.add("u1", "13800000001", "123456");

        MyyongjinActivity activity = open("s9");

        // With no records the total reads "0", not "0.0" as a sum would.
        assertEquals("我的佣金总额:0", text(activity.getWindow().getDecorView(), R.id.tv_zonge));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }
}
