/*
 * Robolectric test for the two privacy switches a user holds toward one friend. Each switch maps
 * to a per-pair setting on the test server, type1 for st_switch and type2 for st_switch1, where
 * "1" shows as on and "2" is what turning a switch off stores. The screen is opened with the
 * friend's uuid and reads the stored values when it loads. Each click writes its value back to the
 * server.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.Switch;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyquanxianActivityTest extends ServerTest {

    /**
     * Opened as MyxinxiActivity's 权限 row opens it: the other user's id in "unionid", for a user
     * logged in with the uuid that the moments screens use.
     */
    private MyquanxianActivity open(String toUuid) throws Exception {
        login("u1");
        // The uuid goes into splogin next to the login, because the screen works from the uuid
        // that the moments screens use.
        BaseApplication.splogin.edit().putString("uuid", server.user.users.get("u1").get("uuid")).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyquanxianActivity.class);
        intent.putExtra("unionid", toUuid);
        MyquanxianActivity activity = Robolectric.buildActivity(MyquanxianActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void switchingKeepsTheFriendFromMyMoments() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> friend = server.user.add("u2", "13800000002", "123456");
        // Only type1 is set, so the first switch starts on and the second starts off.
        server.friendPrivacy.setting("u1", "u2").put("type1", "1");
        MyquanxianActivity activity = open(friend.get("uuid"));
        Switch noLook = (Switch) activity.findViewById(R.id.st_switch);
        Switch noLetLook = (Switch) activity.findViewById(R.id.st_switch1);
        assertTrue(noLook.isChecked());
        assertFalse(noLetLook.isChecked());

        // Turning the second switch on stores type2 = "1" and leaves type1 as it was. u2 then
        // appears in u1's type2 list.
        noLetLook.performClick();
        settle();

        Map<String, String> setting = server.friendPrivacy.setting("u1", "u2");
        assertEquals("1", setting.get("type1"));
        assertEquals("1", setting.get("type2"));
        assertEquals(Collections.singletonList("u2"), server.friendPrivacy.listed("u1", "type2"));

        // Turning the first switch off stores "2" rather than removing the setting.
        noLook.performClick();
        settle();
        assertEquals("2", server.friendPrivacy.setting("u1", "u2").get("type1"));
    }
}
