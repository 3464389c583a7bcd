/*
 * Checks the screen that finds a points receiver by phone number and passes the chosen user on to
 * the confirm step. The search text is typed and the search view clicked. A result is picked from
 * the list, and the next view starts the confirm screen with that user's id, nickname and phone.
 * Searching for one's own number is refused with a toast and no request, and a new search drops
 * the earlier pick. The pick lives in the static UIUtils.selectPosition.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class JifenzhuanzengActivityTest extends ServerTest {

    @After
    public void forgetTheChoice() {
        // selectPosition is static, so a pick left by one test would carry into the next. It is
        // reset here to -1, the value used for no choice.
        UIUtils.selectPosition = -1;
    }

    /** Opened as MyjifenActivity's 积分转赠 opens it, by a user logged in with a phone number. */
    private JifenzhuanzengActivity open() {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // The phone saved in splogin matches u1's number. The self-search test relies on it, since
        // that refusal happens with no request to the server.
        BaseApplication.splogin.edit().putString("phone", "13800000001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JifenzhuanzengActivity.class);
        return Robolectric.buildActivity(JifenzhuanzengActivity.class, intent).setup().get();
    }

    private static void search(JifenzhuanzengActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_nichengshoujihao)).setText(text);
        activity.findViewById(R.id.rl_sousuo).performClick();
    }

    @Test
    public void findsTheReceiverByPhoneAndGoesOnWithHim() throws Exception {
        JifenzhuanzengActivity activity = open();
        // The receiver is added after the screen opens; no search request goes out until the
        // click, so this order still finds him.
        Map<String, String> wang = server.user.add("u2", "13912345678", "123456");
        wang.put("nick_name", "老王");

        search(activity, "13912345678");
        settle();

        ListView list = (ListView) activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getCount());
        // performItemClick needs a row view, so one is built from the adapter instead of reading
        // children of a list that was never laid out.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        activity.findViewById(R.id.tv_tiaozhuan).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JIfenquerenActivity.class.getName(), next.getComponent().getClassName());
        // The extras carry the chosen user's id, nickname and phone under the names the confirm
        // screen reads.
        assertEquals(wang.get("id"), next.getStringExtra("idlist_chuan"));
        assertEquals("老王", next.getStringExtra("namelist_chuan"));
        assertEquals("13912345678", next.getStringExtra("phonelist_chuan"));
    }

    @Test
    public void oneCannotGiveToOneself() throws Exception {
        JifenzhuanzengActivity activity = open();

        search(activity, "13800000001");
        settle();

        assertEquals("不可以转增给自己", ShadowToast.getTextOfLatestToast());
        // No request was recorded, so the self check runs on the device before any search is sent.
        assertEquals(0, server.received.size());
        // With nothing picked, the next step is refused and no activity starts.
        activity.findViewById(R.id.tv_tiaozhuan).performClick();
        assertEquals("请选择赠送人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A new search forgets the user chosen from the last one, so the points cannot go to him unseen. */
    @Test
    public void aNewSearchForgetsTheEarlierChoice() throws Exception {
        JifenzhuanzengActivity activity = open();
        server.user.add("u2", "13912345678", "123456").put("nick_name", "老王");
        server.user.add("u3", "13700000003", "123456").put("nick_name", "小李");

        search(activity, "13912345678");
        settle();
        ListView list = (ListView) activity.findViewById(R.id.recyclerView);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        search(activity, "13700000003");
        settle();
        activity.findViewById(R.id.tv_tiaozhuan).performClick();

        // After the second search the list holds only u3's row. A kept position 0 would now point
        // at him instead of the user actually tapped, which is why the pick must be dropped.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("请选择赠送人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
