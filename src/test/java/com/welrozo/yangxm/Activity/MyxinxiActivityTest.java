/*
 * Robolectric tests for the profile screen MyxinxiActivity. open logs u1 in, writes u1's uuid into
 * the splogin preferences, starts the screen with the given intent and settles. An intent with a
 * unionid extra shows that user's name, company and moments strip, and it also shows the
 * permission row and the add-friend button. An intent without extras shows the viewer's own
 * profile with both of those hidden. The third test uses u2's type2 privacy setting toward u1 to
 * hide u2's moments from u1.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.View.HorizontalListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyxinxiActivityTest extends ServerTest {

    /** Logs u1 in with the uuid that the moments screens use and opens the profile with these extras. */
    private MyxinxiActivity open(Intent intent) throws Exception {
        login("u1");
        // commit() stores the uuid before the activity is built, so it is already in place when
        // setup runs the screen's create step and its first loads.
        BaseApplication.splogin.edit().putString("uuid", server.user.users.get("u1").get("uuid")).commit();
        MyxinxiActivity activity = Robolectric.buildActivity(MyxinxiActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** As a moment's head (GuangXiangActivity's iv_hand) opens the profile of its author. */
    private static Intent of(String unionid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyxinxiActivity.class);
        intent.putExtra("unionid", unionid);
        return intent;
    }

    @Test
    public void showsAnotherUsersProfileAndMomentsAndOffersToAddThem() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> other = server.user.add("u2", "13800000002", "123456");
        // These are edits to the record that add returned, and the screen is expected to show
        // them, so they must go into the user the server answers with.
        other.put("nick_name", "小李");
        other.put("company", "小李茶叶店");
        // One moment has an image and one has none, and the strip is expected to count both.
        server.moment.add("u2", "新茶上市", "http://img.example/tea.jpg", "");
        server.moment.add("u2", "周末休息", "", "");
        MyxinxiActivity activity = open(of("u2"));

        assertEquals("小李", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("小李茶叶店", ((TextView) activity.findViewById(R.id.tv_nametitle)).getText().toString());
        assertEquals(2, ((HorizontalListView) activity.findViewById(R.id.hor_listview)).getAdapter().getCount());
        // Both the permission row and the add-friend button appear only when another user's
        // profile is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_quanxian).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_app_friend).getVisibility());

        // The moments row passes on the viewed user's unionid as to_unionid.
        activity.findViewById(R.id.rl_pengyouquan).performClick();
        Intent moments = shadowOf(activity).getNextStartedActivity();
        assertEquals(MypengyouquanAcitivty.class.getName(), moments.getComponent().getClassName());
        assertEquals("u2", moments.getStringExtra("to_unionid"));
        settle();

        activity.findViewById(R.id.tv_app_friend).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddActivity.class.getName(), add.getComponent().getClassName());
        // AddActivity receives the viewed user's nickname as nick_namelist and their unionid as
        // unionidid.
        assertEquals("小李", add.getStringExtra("nick_namelist"));
        assertEquals("u2", add.getStringExtra("unionidid"));
    }

    @Test
    public void ownProfileOffersNeitherAddingNorPermissions() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "老王");
        // FriendsFragment opens the viewer's own profile without extras
        MyxinxiActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), MyxinxiActivity.class));

        assertEquals("老王", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_quanxian).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_app_friend).getVisibility());
    }

    @Test
    public void aUserWhoDoesNotLetTheViewerLookShowsNoMoments() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        server.moment.add("u2", "新茶上市", "http://img.example/tea.jpg", "");
        // u2 sets type2 to "1" toward u1, the same setting NolookActivity lists. The moment added
        // above must therefore not reach u1's strip.
        server.friendPrivacy.setting("u2", "u1").put("type2", "1");
        MyxinxiActivity activity = open(of("u2"));

        assertEquals(0, ((HorizontalListView) activity.findViewById(R.id.hor_listview)).getAdapter().getCount());
    }
}
