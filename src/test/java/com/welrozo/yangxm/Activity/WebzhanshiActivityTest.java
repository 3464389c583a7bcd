/*
 * Opens WebzhanshiActivity with a show id, a cover and a title, as a tapped show is opened. It
 * checks the loaded preview address. It then goes through the share dialog's im_code choice and
 * expects channel "0", the page, the title and the cover in the intent handed to
 * WXEntryShareActivity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebzhanshiActivityTest extends ServerTest {

    @Test
    public void showsTheShowAndSharesItWithItsCover() throws Exception {
        // opened as MyvwangActivity opens a tapped show: its id, cover and title
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebzhanshiActivity.class);
        intent.putExtra("appendData", "12");
        // The cover is an address on the test server, and it must come back unchanged as the
        // share's "headimg".
        intent.putExtra("him", server.fileUrl("/uploads/show12.png"));
        intent.putExtra("title1", "开业活动");
        WebzhanshiActivity activity = Robolectric.buildActivity(WebzhanshiActivity.class, intent).setup().get();

        // Unlike WebVGraphicActivity, no unionid is passed, so the address ends with
        // "/id/12.html".
        String page = NetworkUtils.getFORMAL() + "/Home/Nologin/previewShow/id/12.html";
        assertEquals("开业活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page, shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());

        activity.findViewById(R.id.tv_fenxiang1).performClick();
        settle();
        // im_code is the choice that sends channel "0".
        ShadowDialog.getLatestDialog().findViewById(R.id.im_code).performClick();
        settle();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("0", share.getStringExtra("wxpengyouquanhaoyou"));
        assertEquals(page, share.getStringExtra("fenxiangid"));
        assertEquals("开业活动", share.getStringExtra("nick_name"));
        // The cover comes from the "him" extra, not from the page.
        assertEquals(server.fileUrl("/uploads/show12.png"), share.getStringExtra("headimg"));
    }
}
