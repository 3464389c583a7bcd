/*
 * Checks that VmakingActivity fills the card header from the logged-in user's server record, hides
 * the loading overlay, and fills the template grid from the server's styles. It also checks that
 * the product and music rows start the right screens, the music one with the user's music settings
 * as extras. The activity writes the user's style into the static NetworkUtils.style, so an @After
 * clears it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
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

public class VmakingActivityTest extends ServerTest {

    @After
    public void forgetTheStyle() {
        // NetworkUtils.style is static and outlives the activity. The test expects it to be set,
        // so clearing it keeps later tests from starting with "2".
        NetworkUtils.style = "";
    }

    private static String text(VmakingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCardAndItsTemplatesAndOpensTheEditors() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        user.put("nick_name", "张三");
        user.put("company", "杨小米科技");
        user.put("music_name", "夜曲");
        user.put("auto_music", "1");
        user.put("style", "2");
        server.style.addStyle("商务");
        server.style.addStyle("清新");
        login("u1");
        // as FoundFragment's V网制作 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VmakingActivity.class);
        VmakingActivity activity = Robolectric.buildActivity(VmakingActivity.class, intent).setup().get();
        settle();

        assertEquals("V网制作", text(activity, R.id.tv_title));
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("杨小米科技", text(activity, R.id.tv_company));
        assertEquals("夜曲", text(activity, R.id.tv_music));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        // Two seeded styles give two grid cells.
        assertEquals(2, ((GridView) activity.findViewById(R.id.grid)).getAdapter().getCount());
        // The nickname is also written to the app's splogin preferences, not only shown on screen.
        assertEquals("张三", BaseApplication.splogin.getString("nick_name", ""));
        // The user record's style value "2" is copied into the static.
        assertEquals("2", NetworkUtils.style);

        activity.findViewById(R.id.rl_product).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the later check sees
        // only the music row's start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductclassificationActivity.class.getName(), next.getComponent().getClassName());
        settle();

        activity.findViewById(R.id.rl_music).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), next.getComponent().getClassName());
        // Both music extras come straight from the user record: the music name and auto_music "1".
        assertEquals("夜曲", next.getStringExtra("music_name"));
        assertEquals("1", next.getStringExtra("auto_music"));
    }
}
