/*
 * Checks that HekaFragment shows the greeting cards of the type id in its "text" argument and
 * opens WebHekaActivity for a tapped card. It also checks that the fragment shows its empty note
 * when the type has no cards. Each test seeds the server and logs in first. show() then attaches
 * the fragment to a bare FragmentActivity, and settle(n) waits for the fragment's request to
 * arrive before the views are read.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;

import com.welrozo.yangxm.Activity.WebHekaActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HekaFragmentTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // Waits up to 50 rounds for the server to record the given number of requests, then
        // settles once more so the reply reaches the views.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    /** The page GreetingcardActivity makes for card type typeId, shown in an activity. */
    private FragmentActivity show(String typeId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HekaFragment fragment = new HekaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", typeId);
        bundle.putInt("pos", 0);
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so its views and its first request exist
        // by the time show() returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void showsTheCardsOfItsTypeAndOpensTheTappedOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // Writes the id straight into the shared preferences; the test expects it back as the
        // userid extra of the tapped card.
        BaseApplication.splogin.edit().putString("id", "1").commit();
        server.gcard.add("3", "card1.png");
        Map<String, String> second = server.gcard.add("3", "card2.png");
        // A type-4 card that must not appear in the type-3 grid.
        server.gcard.add("4", "other.png");

        FragmentActivity activity = show("3");
        settle(1);

        GridView grid = (GridView) activity.findViewById(R.id.gridview1);
        assertEquals(2, grid.getAdapter().getCount());
        // iv_shouyi is the empty note, hidden once cards are listed.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());

        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebHekaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second.get("id"), next.getStringExtra("idid"));
        // For the tap at position 1 the test expects "2" as xuanding, while idid carries the
        // tapped card's id.
        assertEquals("2", next.getStringExtra("xuanding"));
        assertEquals("1", next.getStringExtra("userid"));
        assertEquals("u1", next.getStringExtra("unionid"));
    }

    @Test
    public void aTypeWithoutCardsSaysSo() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // The only card has another type, so type 3 comes back empty.
        server.gcard.add("4", "other.png");

        FragmentActivity activity = show("3");
        settle(1);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        // The loading view must also be hidden, so the empty note is not left under a spinner.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
