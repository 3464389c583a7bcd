/*
 * Checks the moments screen through three stages. The 好友 tab opens first and shows friends'
 * moments only, 全部 shows everyone's, and the shown tab reloads after the post screen returns.
 * Friendship is seeded as raw request records in both directions, and moments go through the
 * server's moment store. titles() lays a tab's RecyclerView out off screen and collects each row's
 * title text, so the asserts check what the rows display rather than the adapter data.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Square.AllFragment;
import com.welrozo.yangxm.Square.FriendsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircleoffriendsActivityTest extends ServerTest {

    /**
     * Appends a raw friend request from one unionid to another; its id is the list size plus one,
     * so the first request gets "1" and the second "2".
     */
    private void request(String from, String to) {
        Map<String, String> request = new LinkedHashMap<>();
        request.put("id", String.valueOf(server.friend.requests.size() + 1));
        request.put("unionid", from);
        request.put("object_unionid", to);
        request.put("notice", "");
        server.friend.requests.add(request);
    }

    /** The titles of the moments that a tab's list shows, top down, joined by "|". */
    private static String titles(CircleoffriendsActivity activity, Class<? extends Fragment> tab) {
        // Keeps the last fragment of the given class; if none matches, fragment stays null and
        // getView() throws.
        Fragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            fragment = tab.isInstance(f) ? f : fragment;
        }
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.list_view);
        // An exact 480 px width with unspecified height lets the list measure every row, and
        // laying it out at that height binds a holder for each position, so
        // findViewHolderForAdapterPosition does not return null for any of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            titles.append(i == 0 ? "" : "|").append(((TextView) row.findViewById(R.id.tv_title_my)).getText());
        }
        return titles.toString();
    }

    @Test
    public void showsFriendsThenEveryoneAndReloadsAfterAPost() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "我");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "小李");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "老王");
        // Requests go both ways between u1 and u2; with them the 好友 tab shows u2's moment and not
        // u3's.
        request("u1", "u2");
        request("u2", "u1");
        server.moment.add("u2", "开业啦", "", "");
        server.moment.add("u3", "新品上市", "", "");
        login("u1");
        // The uuid kept in splogin is set from u1's server record after login.
        BaseApplication.splogin.edit().putString("uuid", server.user.find("u1").get("uuid")).commit();
        // FoundFragment's 朋友圈 entry
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleoffriendsActivity.class);
        ActivityController<CircleoffriendsActivity> controller = Robolectric.buildActivity(CircleoffriendsActivity.class, intent).setup();
        CircleoffriendsActivity activity = controller.get();
        settle();

        // 好友 first: friends' moments only
        ViewPager pager = (ViewPager) activity.findViewById(R.id.myViewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_haoyou).getVisibility());
        assertEquals("开业啦", titles(activity, FriendsFragment.class));

        // 全部: everyone's, newest first
        activity.findViewById(R.id.tv_item_two).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_haoyou).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_quanbu).getVisibility());
        // 新品上市 was added after 开业啦 and leads; u3 is not u1's friend, yet shows here.
        assertEquals("新品上市|开业啦", titles(activity, AllFragment.class));

        // 发布 opens the post screen; once it reports a post (1004), the tab shown reloads
        activity.findViewById(R.id.rl_paizhao).performClick();
        ShadowActivity.IntentForResult post = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PostmomentsActivity.class.getName(), post.intent.getComponent().getClassName());
        assertEquals(1004, post.requestCode);
        // The result is delivered between pause and resume, as the platform calls onActivityResult
        // before onResume.
        controller.pause();
        server.moment.add("u1", "周末见", "", "");
        // Passes 1004 as the result code with no data; the new moment was stored on the server
        // just before, so the reload finds 周末见 at the top.
        shadowOf(activity).receiveResult(post.intent, 1004, null);
        controller.resume();
        settle();
        assertTrue(activity.isRefresh);
        assertEquals("周末见|新品上市|开业啦", titles(activity, AllFragment.class));

        activity.findViewById(R.id.rl_fin).performClick();
        assertTrue(activity.isFinishing());
    }
}
