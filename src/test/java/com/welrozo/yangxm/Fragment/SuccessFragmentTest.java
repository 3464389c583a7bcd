/*
 * Robolectric tests for SuccessFragment, which lists the logged-in user's accepted exchange
 * requests in a RecyclerView. The tests seed requests in both directions, with and without
 * ACCEPTED, and mount the fragment through show. They check which requests are listed, in what
 * order and with what labels, and that tapping one starts SettingfeiActivity with its id, message
 * and status. With no accepted request, the empty-state image is shown instead.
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.ExchangeApi.ACCEPTED;

public class SuccessFragmentTest extends ServerTest {

    /** The 交换成功 page that XiaoxiActivity shows, in an activity. */
    private FragmentActivity show() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SuccessFragment()).commitNow();
        settle();
        return activity;
    }

    @Test
    public void listsTheAcceptedExchangesAndOpensOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "李四");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "王五");
        server.user.add("u4", "13800000004", "123456").put("nick_name", "赵六");
        server.exchange.addRequest("u2", "u1", "交换一下名片").put("status", ACCEPTED);
        // Without ACCEPTED this request is excluded, so only two of the three requests appear.
        server.exchange.addRequest("u3", "u1", "你好");
        // Sent by u1 rather than received, yet still listed once accepted, so both directions
        // count.
        Map<String, String> mine = server.exchange.addRequest("u1", "u4", "我是张三");
        mine.put("status", ACCEPTED);
        login("u1");

        FragmentActivity activity = show();

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out at 480x800 before getChildAt can return rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // newest first: the one the user sent to 赵六
        View first = list.getChildAt(0);
        assertEquals("赵六", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已接受", ((TextView) first.findViewById(R.id.tv_tonguo)).getText().toString());
        assertEquals("李四", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // ll_fensi on the first row, the 赵六 request, is the click target, so that request's id,
        // message and status are the extras expected next.
        first.findViewById(R.id.ll_fensi).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingfeiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mine.get("id"), next.getStringExtra("idid"));
        assertEquals("我是张三", next.getStringExtra("argCon"));
        assertEquals(ACCEPTED, next.getStringExtra("zhuangtai"));
    }

    @Test
    public void noAcceptedExchangeSaysSo() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u3", "13800000003", "123456");
        server.exchange.addRequest("u3", "u1", "你好");
        login("u1");

        FragmentActivity activity = show();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
