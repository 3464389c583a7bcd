/*
 * Exercises the 同城 tab of CircleoffriendsActivity: only moments from users sharing u1's city_id
 * are listed, newest first, with a delete button on u1's own moments. Helpers seed users with
 * cities and friend requests on the server, log u1 in with its uuid and phone, open the activity
 * and switch tabs. The tests then tap rows and re-lay out the RecyclerView after settle(). Taps on
 * a row's add button lead to chat for a friend and to a friend request for a stranger, and
 * deleting confirms through a dialog before the server and list drop the moment.
 */
package com.welrozo.yangxm.Square;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.AddActivity;
import com.welrozo.yangxm.Activity.CircleoffriendsActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.widget.MyimActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CitydatingFragmentTest extends ServerTest {

    private CircleoffriendsActivity activity;
    private RecyclerView list;

    /**
     * The phone is the fixed prefix followed by the id's digits after "u", so u1 and u2 get the
     * phones the chat address is checked against; a city_id decides who counts as being in u1's
     * city.
     */
    private Map<String, String> user(String unionid, String name, String cityId) {
        Map<String, String> user = server.user.add(unionid, "1380000000" + unionid.substring(1), "123456");
        user.put("nick_name", name);
        user.put("city_id", cityId);
        return user;
    }

    /**
     * Adds a friend request with the next sequential id; requests in both directions make two
     * users friends, as the chat test shows for u1 and u2.
     */
    private void request(String from, String to) {
        Map<String, String> request = new LinkedHashMap<>();
        request.put("id", String.valueOf(server.friend.requests.size() + 1));
        request.put("unionid", from);
        request.put("object_unionid", to);
        request.put("notice", "");
        server.friend.requests.add(request);
    }

    /** The 同城 tab of the moments screen (opened as FoundFragment opens it), for the logged-in u1. */
    private void open() throws Exception {
        login("u1");
        BaseApplication.splogin.edit().putString("uuid", server.user.find("u1").get("uuid"))
                .putString("phone", "13800000001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleoffriendsActivity.class);
        activity = Robolectric.buildActivity(CircleoffriendsActivity.class, intent).setup().get();
        settle();
        // tv_item_three switches to the city tab; the second settle loads its list.
        activity.findViewById(R.id.tv_item_three).performClick();
        settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CitydatingFragment) {
                list = (RecyclerView) fragment.getView().findViewById(R.id.list_view);
            }
        }
        layOut();
    }

    /**
     * Same layout as in the other tab test: 480 px wide with unspecified height, so every row gets
     * a view holder.
     */
    private void layOut() {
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
    public void showsTheCitysMomentsAndDeletesOwn() throws Exception {
        user("u1", "我", "330100");
        user("u2", "小李", "330100");
        user("u3", "老王", "330100");
        user("u4", "南京人", "320100");
        request("u1", "u2");
        request("u2", "u1");
        server.moment.add("u4", "南京见", "", "");
        server.moment.add("u3", "杭州新店", "", "");
        server.moment.add("u2", "西湖边", "", "");
        Map<String, String> own = server.moment.add("u1", "我的动态", "", "");
        open();

        // Four moments exist but u4 is in another city, leaving 3, and u1's, added last, comes
        // first.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("我的动态", text(row(0, R.id.tv_title_my)));
        assertEquals("西湖边", text(row(1, R.id.tv_title_my)));
        assertEquals("杭州新店", text(row(2, R.id.tv_title_my)));
        // Only u1's own row shows the delete button.
        assertEquals(View.VISIBLE, row(0, R.id.rl_delete).getVisibility());
        assertEquals(View.GONE, row(1, R.id.rl_delete).getVisibility());

        // a friend's + opens the chat with both phones, a stranger's the friend request
        row(1, R.id.tv_tianjia).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyimActivity.class.getName(), chat.getComponent().getClassName());
        // The failure message carries the actual address; it must end with u1's phone as uname and
        // u2's as friend.
        assertTrue(chat.getStringExtra("idid"), chat.getStringExtra("idid").endsWith("uname=13800000001&friend=13800000002"));
        // Builds the chat screen from that same intent to check it opens titled as a chat.
        MyimActivity chatScreen = Robolectric.buildActivity(MyimActivity.class, chat).setup().get();
        assertEquals("聊天", text(chatScreen.findViewById(R.id.tv_title)));
        // u3 has no requests with u1, so its add button opens AddActivity with u3's id and
        // nickname.
        row(2, R.id.tv_tianjia).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("u3", add.getStringExtra("unionidid"));
        assertEquals("老王", add.getStringExtra("nick_namelist"));

        row(0, R.id.rl_delete).performClick();
        assertEquals("确定删除该动态？", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_address_book)));
        // The delete asks for confirmation first; tv_ok confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        layOut();
        // Exactly u1's moment is removed on the server; the other three, including the one from
        // another city, remain.
        assertTrue(!server.moment.moments.contains(own));
        assertEquals(3, server.moment.moments.size());
        // The list drops the deleted row, leaving 2, with the next moment moving to the top.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("西湖边", text(row(0, R.id.tv_title_my)));
    }

    @Test
    public void aTapWhileADeleteIsUnderWayLeavesTheOtherMomentsShown() throws Exception {
        user("u1", "我", "330100");
        user("u3", "老王", "330100");
        server.moment.add("u3", "杭州新店", "", "");
        Map<String, String> own = server.moment.add("u1", "我的动态", "", "");
        open();

        row(0, R.id.rl_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // a tap on the other moment before the answer comes
        row(1, R.id.tv_tianjia).performClick();
        settle();
        layOut();

        assertTrue(!server.moment.moments.contains(own));
        // After the answer only the other moment remains, and the tap in between did not clear it
        // from the list.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("杭州新店", text(row(0, R.id.tv_title_my)));
    }

    @Test
    public void withoutACityThereIsNothingToShow() throws Exception {
        // u1 has an empty city_id.
        user("u1", "我", "");
        user("u2", "小李", "330100");
        server.moment.add("u2", "西湖边", "", "");
        // the 好友 tab, shown first, has one to show
        server.moment.add("u1", "我的动态", "", "");
        open();

        // With no city the tab loads nothing: a "no more" toast and an empty list, although u1's
        // own moment exists for the friends tab shown first.
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
