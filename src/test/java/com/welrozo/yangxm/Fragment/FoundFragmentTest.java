/*
 * Tests the 发现 tab. Its entries come from the server's icon list, and the moments row and its
 * picture depend on whether the server shows that entry and whether a friend has posted. Leaving
 * the tab before replies arrive must not crash. friendWithAMoment() seeds requests both ways
 * between u1 and u2, a moment by u2 and a shown moments icon. open() logs u1 in, adds
 * FoundFragment with commitNow and settles.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.CircleoffriendsActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FoundFragmentTest extends ServerTest {

    /**
     * Kept so the test can read the intent the fragment starts through its host.
     */
    private FragmentActivity host;

    /** The 发现 tab, put in an activity as MainActivity puts it, for the logged-in u1. */
    private View open() throws Exception {
        login("u1");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FoundFragment fragment = new FoundFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment.getView();
    }

    /** u1 and u2 are friends, u2 has posted a moment, and the server shows the moments entry. */
    private void friendWithAMoment() {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("headimg", server.fileUrl("/uploads/u2.png"));
        // Requests in both directions make u1 and u2 friends; the last test sends only one to show
        // the opposite case.
        request("u1", "u2");
        request("u2", "u1");
        server.moment.add("u2", "开业啦", "", "");
        // The final true shows the entry; 好友动态 is the text that find_tv must display.
        server.icon.add("2", "朋友圈", "find_moments", "好友动态", "", true);
    }

    private void request(String from, String to) {
        Map<String, String> request = new LinkedHashMap<>();
        // Ids follow the list size, so 1, 2 and so on stay unique while this helper is the only
        // thing adding requests.
        request.put("id", String.valueOf(server.friend.requests.size() + 1));
        request.put("unionid", from);
        request.put("object_unionid", to);
        request.put("notice", "");
        server.friend.requests.add(request);
    }

    /**
     * Counts the views under the given one whose text matches, so 0 means the entry is not
     * displayed.
     */
    private static int shown(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void showsTheServersEntriesAndTheNewestMomentOfAFriend() throws Exception {
        friendWithAMoment();
        // A second group, 工具, holds one shown entry and one hidden entry.
        server.icon.add("2", "工具", "find_poster", "海报设计", "", true);
        server.icon.add("2", "工具", "find_album", "微相册", "", false);
        View view = open();

        assertEquals("发现", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("好友动态", ((TextView) view.findViewById(R.id.find_tv)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.rl_pengyouquan).getVisibility());
        // The picture shows because a friend of u1 has posted a moment.
        assertEquals(View.VISIBLE, view.findViewById(R.id.img_rv).getVisibility());
        // the server's groups take the place of the fixed entries: one group after the first, with
        // its shown entry only
        assertEquals(View.GONE, view.findViewById(R.id.original_view).getVisibility());
        RecyclerView list = (RecyclerView) view.findViewById(R.id.list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        // An unspecified height lets the RecyclerView measure and lay out every child, so the text
        // search sees all rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals(1, shown(list, "海报设计"));
        // The hidden 微相册 entry is filtered out of the group, not merely left blank.
        assertEquals(0, shown(list, "微相册"));

        // Tapping the moments row opens CircleoffriendsActivity.
        view.findViewById(R.id.rl_pengyouquan).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CircleoffriendsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingBeforeThePageHasLoadedDoesNotCrash() throws Exception {
        friendWithAMoment();
        login("u1");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Nothing is settled before the tab is destroyed, so its requests are still waiting for
        // replies.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FoundFragment()).commitNow();

        // the user leaves at once, before the server has answered
        controller.pause().stop().destroy();
        // settle() delivers the replies to a destroyed tab; the test fails if handling them
        // throws.
        settle();

        // the tab's calls (its icons twice, the moments picture once) were answered after it closed
        assertEquals(3, server.received.size());
    }

    @Test
    public void hidesTheMomentsEntryTheServerHidesAndThePictureWhereNoFriendPosted() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("headimg", server.fileUrl("/uploads/u2.png"));
        // u2 is no friend of u1's: only u1 asked
        request("u1", "u2");
        server.moment.add("u2", "开业啦", "", "");
        // false hides the moments entry, so rl_pengyouquan must be gone.
        server.icon.add("2", "朋友圈", "find_moments", "好友动态", "", false);
        View view = open();

        assertEquals(View.GONE, view.findViewById(R.id.rl_pengyouquan).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.img_rv).getVisibility());
        // No other group was seeded, so the server list is empty.
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.list_view)).getAdapter().getItemCount());
    }
}
