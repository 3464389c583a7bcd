/*
 * Opens WebhuodongbianjiActivity with only a "unionid" extra and checks the event editor. With a
 * unionid, the editor page loads under the 发布活动 title, the share text and the delete row are
 * hidden, and ib_finish closes the activity. With an empty unionid nothing loads and iv_shouyi is
 * shown. Neither test calls login(), so everything rests on the extra.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebhuodongbianjiActivityTest extends ServerTest {

    /** 发布活动 opens the event editor for the publisher that its opener names. */
    @Test
    public void opensTheEditorForThePublisher() throws Exception {
        // as ActivityreleasedActivity's 发布活动 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebhuodongbianjiActivity.class);
        // The only extra is the publisher's unionid, and it ends up at the end of the loaded
        // address.
        intent.putExtra("unionid", "u1");
        WebhuodongbianjiActivity activity = Robolectric.buildActivity(WebhuodongbianjiActivity.class, intent).setup().get();

        assertEquals("发布活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Expected: FORMAL + "/Home/SignUp/add_sign/unionid/u1".
        assertEquals(NetworkUtils.getFORMAL() + "/Home/SignUp/add_sign/unionid/u1",
                shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fenxiang).getVisibility());
        // The check is on the parent of rl_shanchu, so the whole row holding the delete control
        // must be gone, not only the control itself.
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.rl_shanchu).getParent()).getVisibility());

        activity.findViewById(R.id.ib_finish).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Without a logged-in user there is no publisher: nothing loads, the note shows. */
    @Test
    public void noUserLoadsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebhuodongbianjiActivity.class);
        intent.putExtra("unionid", "");
        WebhuodongbianjiActivity activity = Robolectric.buildActivity(WebhuodongbianjiActivity.class, intent).setup().get();

        // A null last address means loadUrl was never called, because the unionid was empty.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }
}
