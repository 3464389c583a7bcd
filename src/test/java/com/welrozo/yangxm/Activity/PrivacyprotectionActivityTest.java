/*
 * Checks that PrivacyprotectionActivity loads the user's privacy flags and search keyword from the
 * server into four switches and a text field. Saving must send back the changed values and then
 * close the screen. Server calls are counted: the load is the first and the save the second. With
 * an unknown account the save does not close the screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.View.Switch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrivacyprotectionActivityTest extends ServerTest {

    /** Opened as SetuptheActivity's 隐私管理 row opens it. */
    private PrivacyprotectionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyprotectionActivity.class);
        return Robolectric.buildActivity(PrivacyprotectionActivity.class, intent).setup().get();
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        // The wait is capped at 250 rounds of 20 ms, about 5 seconds, before falling through to
        // settle().
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    @Test
    public void showsTheStoredSettingsAndSavesTheChangedOnes() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        // In these flags "1" shows as an open switch and "0" as closed: is_phone maps to
        // switch_shouji, is_wechat to switch_weixin, is_copy_cards to switch_vwang and
        // sq_is_search to switch_shangmai.
        user.put("is_phone", "1");
        user.put("is_wechat", "0");
        user.put("is_copy_cards", "1");
        user.put("sq_is_search", "0");
        user.put("sq_keyword", "茶叶");
        login("u1");

        PrivacyprotectionActivity activity = open();
        settle(1);
        EditText keyword = (EditText) activity.findViewById(R.id.et_guanjianci);
        Switch weixin = (Switch) activity.findViewById(R.id.switch_weixin);
        assertEquals("茶叶", keyword.getText().toString());
        assertTrue(((Switch) activity.findViewById(R.id.switch_shouji)).isOpen());
        assertFalse(weixin.isOpen());
        assertTrue(((Switch) activity.findViewById(R.id.switch_vwang)).isOpen());
        assertFalse(((Switch) activity.findViewById(R.id.switch_shangmai)).isOpen());

        // Only two switches are flipped: weixin from 0 to 1 and shouji from 1 to 0. The other two
        // must be sent back unchanged.
        weixin.performClick();
        activity.findViewById(R.id.switch_shouji).performClick();
        keyword.setText("绿茶");
        activity.findViewById(R.id.bt_exit).performClick();
        settle(2);

        assertTrue(activity.isFinishing());
        // The save's effect is read straight from the map that add returned.
        assertEquals("1", user.get("is_wechat"));
        assertEquals("0", user.get("is_phone"));
        assertEquals("1", user.get("is_copy_cards"));
        assertEquals("0", user.get("sq_is_search"));
        assertEquals("绿茶", user.get("sq_keyword"));
    }

    @Test
    public void anUnknownAccountKeepsTheScreenOpen() throws Exception {
        // "nobody" is never added to the server, so the load finds no account.
        login("nobody");

        PrivacyprotectionActivity activity = open();
        settle(1);
        activity.findViewById(R.id.bt_exit).performClick();
        // The wait still counts the save as the second call, even though the screen is expected to
        // stay open.
        settle(2);

        assertFalse(activity.isFinishing());
    }
}
