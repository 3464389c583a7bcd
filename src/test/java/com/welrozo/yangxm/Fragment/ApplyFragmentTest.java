/*
 * Tests the 我的申请 tab, which lists the exchange requests the logged-in user sent, each with its
 * state, and opens SettingfeiActivity for a tapped one. show() adds ApplyFragment to a blank
 * FragmentActivity with commitNow, so its view exists at once. settle() then waits for the
 * server's reply.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.SettingfeiActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import server.ExchangeApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ApplyFragmentTest extends ServerTest {

    /** The 我的申请 tab of XiaoxiActivity, shown in an activity. */
    private FragmentActivity show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ApplyFragment()).commitNow();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheRequestsTheUserSentWithTheirState() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "李四");
        login("u1");
        // The first request is marked ACCEPTED. The third is sent by u2 to u1, so it must not
        // appear in u1's sent list.
        Map<String, String> accepted = server.exchange.addRequest("u1", "u2", "想认识一下");
        accepted.put("status", ExchangeApi.ACCEPTED);
        server.exchange.addRequest("u1", "u3", "交换名片");
        server.exchange.addRequest("u2", "u1", "别人发给 u1 的");

        FragmentActivity activity = show();
        settle();

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Only the two requests u1 sent are listed, and the later-added one to 李四 comes first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("李四", text(list.getChildAt(0), R.id.tv_name));
        // A request still pending reads 等待中, and the accepted one reads 已接受.
        assertEquals("等待中", text(list.getChildAt(0), R.id.tv_tonguo));
        View second = list.getChildAt(1);
        assertEquals("张三", text(second, R.id.tv_name));
        assertEquals("已接受", text(second, R.id.tv_tonguo));

        // Tapping the accepted row passes its request id as "idid" and its status as "zhuangtai".
        second.findViewById(R.id.ll_fensi).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingfeiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(accepted.get("id"), next.getStringExtra("idid"));
        assertEquals(ExchangeApi.ACCEPTED, next.getStringExtra("zhuangtai"));
    }
}
