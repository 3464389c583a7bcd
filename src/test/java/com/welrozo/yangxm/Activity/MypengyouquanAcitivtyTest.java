/*
 * Robolectric tests for the moments list a user sees for their own moments. open() logs in u1,
 * stores u1's uuid in the splogin preferences, passes the same uuid as to_unionid, then starts the
 * activity and settles. The tests check the header name, the rows the adapter builds, the intent a
 * text row starts, and the toast shown when there are no moments.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.View.MyListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MypengyouquanAcitivtyTest extends ServerTest {

    /** Opened as MeFragment's 朋友圈 opens it: the user's own uuid in "to_unionid". */
    private MypengyouquanAcitivty open() throws Exception {
        // u1 must already exist on the server, so each test adds it before calling open().
        login("u1");
        String uuid = server.user.users.get("u1").get("uuid");
        // commit() writes the preference synchronously, so the uuid is stored before the activity
        // starts.
        BaseApplication.splogin.edit().putString("uuid", uuid).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MypengyouquanAcitivty.class);
        intent.putExtra("to_unionid", uuid);
        MypengyouquanAcitivty activity = Robolectric.buildActivity(MypengyouquanAcitivty.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void listsTheUsersMomentsNewestFirstAndOpensOne() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "老王");
        // Two image URLs joined by a comma. That row is expected to show the count as 共2张.
        server.moment.add("u1", "新茶上市", "http://img.example/tea.jpg,http://img.example/cup.jpg", "");
        // Added last, so this text-only moment is the newest and is expected at position 0.
        Map<String, String> newest = server.moment.add("u1", "周末休息", "", "");
        MypengyouquanAcitivty activity = open();

        assertEquals("老王", ((TextView) activity.findViewById(R.id.nick_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        MyListView list = (MyListView) activity.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // getView with a null convertView builds each row straight from the adapter, without a
        // layout pass on the list.
        View text = list.getAdapter().getView(0, null, list);
        assertEquals("周末休息", ((TextView) text.findViewById(R.id.tv_text_item)).getText().toString());
        View pictures = list.getAdapter().getView(1, null, list);
        assertEquals("共2张", ((TextView) pictures.findViewById(R.id.tv_img_num2)).getText().toString());

        text.findViewById(R.id.ll_text).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuangXiangActivity.class.getName(), next.getComponent().getClassName());
        // A text-only moment opens GuangXiangActivity with type "0", its id as relation_id and its
        // text as name.
        assertEquals("0", next.getStringExtra("type"));
        assertEquals(newest.get("id"), next.getStringExtra("relation_id"));
        assertEquals("周末休息", next.getStringExtra("name"));
    }

    @Test
    public void noMomentsSaysThereAreNoMore() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        MypengyouquanAcitivty activity = open();

        assertEquals(0, ((MyListView) activity.findViewById(R.id.list_view)).getAdapter().getCount());
        // With no moments the adapter stays empty and the toast 没有更多了 is shown.
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }
}
