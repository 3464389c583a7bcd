/*
 * Checks the link centre screen. The URL passed in the "lianjielist_lianjie_in" extra is loaded
 * into its WebView with JavaScript turned on, the title is set and the manage view is hidden. The
 * WebView is the class imported from com.tencent.smtt.sdk, not android.webkit.WebView.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class LianjieinActivityTest extends ServerTest {

    /** A link of the card's link strip opens in the link centre, as WwFragment opens it. */
    @Test
    public void showsTheLinkThatWasTapped() {
        // The link is served by the test server, so the loaded address is fully known to the test.
        String link = server.fileUrl("/pages/partner.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LianjieinActivity.class);
        intent.putExtra("lianjielist_lianjie_in", link);

        LianjieinActivity activity = Robolectric.buildActivity(LianjieinActivity.class, intent).setup().get();

        assertEquals("链接中心", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_manage).getVisibility());
        WebView web = (WebView) activity.findViewById(R.id.wb_lianjie);
        // getUrl must equal the extra as passed.
        assertEquals(link, web.getUrl());
        // Compared as a boxed Boolean against true.
        assertEquals(true, web.getSettings().getJavaScriptEnabled());
    }
}
