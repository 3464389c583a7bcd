/*
 * Opens WebvideojiaochengActivity with no extras and checks that it loads a fixed tutorial
 * address. Right after setup(), and without settle(), the loading view is still visible and the
 * iv_shouyi note is hidden.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebvideojiaochengActivityTest extends ServerTest {

    @Test
    public void loadsTheTutorialPage() throws Exception {
        // as Settings' 视频教程 opens it, with no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebvideojiaochengActivity.class);
        WebvideojiaochengActivity activity = Robolectric.buildActivity(WebvideojiaochengActivity.class, intent).setup().get();

        // The expected address is the FORMAL base followed by "Home/Card/videoCourse.html", since
        // no extra takes part in it.
        assertEquals(NetworkUtils.getFORMAL() + "Home/Card/videoCourse.html",
                shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }
}
