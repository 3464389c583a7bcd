package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebLinkActivityTest extends ServerTest {

    /** Opened as MyvwangActivity opens a tapped link: its address in "jump_url". */
    private WebLinkActivity open(String jumpUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLinkActivity.class);
        intent.putExtra("jump_url", jumpUrl);
        // setup() takes the activity through create, start and resume, so the views and the first
        // load are in place when it returns.
        return Robolectric.buildActivity(WebLinkActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheLinkAndGoesBack() {
        WebLinkActivity activity = open("www.example.com/shop");

        assertEquals("链接", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://www.example.com/shop", shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());

        activity.findViewById(R.id.ib_finish).performClick();
        // isFinishing turns true once the back button's click handler has called finish().
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkWithoutAnAddressSaysItCannotBeShown() {
        WebLinkActivity activity = open("");

        // A null last address means loadUrl was never called on this WebView.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }
}
