/*
 * Robolectric tests of GuanyuActivity, the about page. One test checks the title, which header and
 * text views are shown, and that tv_iphone starts an ACTION_DIAL intent with a tel: URI. The other
 * checks that tv_kefu, with no QQ client in the test environment, shows a toast and starts
 * nothing. Neither test logs in or uses the server fixture.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class GuanyuActivityTest extends ServerTest {

    /** The about page shows its texts and dials the service number. */
    @Test
    public void showsTheAboutTextsAndDialsTheServiceNumber() {
        GuanyuActivity activity = Robolectric.buildActivity(GuanyuActivity.class).setup().get();

        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_manage).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_huayu).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_huayu1).getVisibility());

        activity.findViewById(R.id.tv_iphone).performClick();
        // The main looper is idled so any work posted by the click runs before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getData().toString());
    }

    /** Without the QQ app installed, the chat button asks for it instead of starting a chat. */
    @Test
    public void chatWithoutQqAsksToInstallIt() {
        GuanyuActivity activity = Robolectric.buildActivity(GuanyuActivity.class).setup().get();

        activity.findViewById(R.id.tv_kefu).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        // A null next intent shows the button stopped at the toast rather than opening a chat.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
