/*
 * Tests the square's 同城 page, RxAndroidFragment, which must list only posts whose author shares
 * the logged-in user's city_id. open() seeds u1 and u2 in 杭州 and u3 in 南京, a square product by u2
 * and a square video by u3. It then attaches the fragment to a plain FragmentActivity, marks it
 * visible so it loads, and lays out its list. row() and text() read views from laid-out rows.
 */
package com.welrozo.yangxm.Square;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.AddActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RxAndroidFragmentTest extends ServerTest {

    private FragmentActivity host;
    private RecyclerView list;

    /**
     * The square's 同城 page, put in an activity as MsgFragment's pager puts it and shown to the
     * logged-in u1 of 杭州: u2 of 杭州 and u3 of 南京 have each put something in the square.
     */
    private void open() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("city_id", "杭州");
        Map<String, String> u2 = server.user.add("u2", "13800000002", "123456");
        u2.put("nick_name", "张三");
        u2.put("city_id", "杭州");
        server.user.add("u3", "13800000003", "123456").put("city_id", "南京");
        Map<String, Object> tea = server.product.addProduct("u2", "0", "西湖龙井", "1");
        // The price "88" is what the row's title label ends with in the first test.
        tea.put("price", "88");
        server.video.addVideo("u3", "0", "南京一日游", "1");
        login("u1");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RxAndroidFragment fragment = RxAndroidFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the pager loads the page when it is first shown
        fragment.setUserVisibleHint(true);
        settle();
        list = (RecyclerView) fragment.getView().findViewById(R.id.list_view);
        layOut();
    }

    private void layOut() {
        // The height is left unspecified so every row is measured; layOut() must run again after
        // any click that changes a row before row() reads it.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
    }

    private View row(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsTheSameCitysPostsToLikeAndToAddTheirAuthor() throws Exception {
        open();

        // There is one row: u3's video belongs to 南京, so only u2's tea appears.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("张三", text(row(0, R.id.tv_namename)));
        assertEquals("西湖龙井", text(row(0, R.id.tv_lianjiename)));
        assertEquals("\uffe588", text(row(0, R.id.tv_lianjietitle)));

        row(0, R.id.rl_dianzan).performClick();
        settle();
        layOut();
        assertEquals("1", text(row(0, R.id.tv_dianzan)));
        assertEquals(1, server.square.praises.size());
        // Praise type "3" marks a product, and relation_id is the product's id.
        assertEquals("3", server.square.praises.get(0).get("type"));
        assertEquals(server.product.products.get(0).get("id"), server.square.praises.get(0).get("relation_id"));

        // The 添加 button opens AddActivity with the author's unionid under the key "unionidid".
        row(0, R.id.tv_tianjia).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u2", next.getStringExtra("unionidid"));
    }

    @Test
    public void sendsNoEmptyComment() throws Exception {
        open();

        row(0, R.id.rl_pinlun).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pinlun)).setText("");
        dialog.findViewById(R.id.tv_send).performClick();
        settle();

        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.square.comments.isEmpty());
    }
}
