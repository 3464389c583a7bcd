/*
 * Robolectric test of GreetingcardActivity, which shows one tab per greeting-card type, with each
 * type's cards in a grid fragment. It seeds two types and two cards for the first type, then opens
 * the screen. It checks the tab titles and that the first type's page lists two cards. It then
 * taps tv_myhome and expects NetworkUtils.actvity_tab set to 1 and MymobalActivity started.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class GreetingcardActivityTest extends ServerTest {

    /**
     * actvity_tab is static, so the 1 left by the click would otherwise carry into later tests.
     */
    @After
    public void resetTheTab() {
        NetworkUtils.actvity_tab = 0;
    }

    @Test
    public void showsATabPerCardTypeWithItsCards() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> birthday = server.gcard.addType("生日");
        server.gcard.addType("节日");
        server.gcard.add(birthday.get("id"), server.fileUrl("/uploads/card1.png"));
        server.gcard.add(birthday.get("id"), server.fileUrl("/uploads/card2.png"));

        // no file opens it: opened directly
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetingcardActivity.class);
        GreetingcardActivity activity = Robolectric.buildActivity(GreetingcardActivity.class, intent).setup().get();
        // A second settle() gives work started by the first round's results time to finish before
        // tabs and pages are read.
        settle();
        settle();

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("生日", tabs.getTabAt(0).getText().toString());
        assertEquals("节日", tabs.getTabAt(1).getText().toString());
        // the 生日 tab lists its two cards
        GridView cards = null;
        // Pages are matched by their "text" argument, which the test expects to hold the type id.
        // If none matches, cards stays null and the count check below throws a
        // NullPointerException.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (birthday.get("id").equals(page.getArguments().getString("text"))) {
                cards = (GridView) page.getView().findViewById(R.id.gridview1);
            }
        }
        assertEquals(2, cards.getAdapter().getCount());

        // 我的贺卡
        activity.findViewById(R.id.tv_myhome).performClick();
        assertEquals(1, NetworkUtils.actvity_tab);
        assertEquals(MymobalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
