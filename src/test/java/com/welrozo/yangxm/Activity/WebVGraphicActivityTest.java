/*
 * Opens WebVGraphicActivity with a show id, type id, unionid and title, as a tapped show is
 * opened. It checks the title and the preview address that is loaded. It then goes through the
 * share dialog's ll_pengyouquan choice and inspects the intent handed to WXEntryShareActivity.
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

public class WebVGraphicActivityTest extends ServerTest {

    @Test
    public void showsTheShowAndSharesIt() throws Exception {
        // opened as GraphicFragment opens a tapped show of u2's category 4
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebVGraphicActivity.class);
        intent.putExtra("appendData", "12");
        intent.putExtra("type_id", "4");
        intent.putExtra("unionid", "u2");
        intent.putExtra("title", "公司图文");
        WebVGraphicActivity activity = Robolectric.buildActivity(WebVGraphicActivity.class, intent).setup().get();

        // The expected address is built from appendData 12 and unionid u2: FORMAL +
        // "/Home/Nologin/previewShow/id/12/unionid/u2.html". The type_id "4" does not appear in
        // it.
        String page = NetworkUtils.getFORMAL() + "/Home/Nologin/previewShow/id/12/unionid/u2.html";
        assertEquals("公司图文", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page, shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());

        // tv_fenxiang1 opens the share dialog. ShadowDialog.getLatestDialog below returns the
        // dialog shown most recently, so the panel must be up by then.
        activity.findViewById(R.id.tv_fenxiang1).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pengyouquan).performClick();
        settle();

        // getNextStartedActivity returns the earliest started intent not yet taken from
        // Robolectric's queue, which here is the share.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryShareActivity.class.getName(), share.getComponent().getClassName());
        // The ll_pengyouquan choice carries "1". The im_code choice in the other share tests
        // carries "0".
        assertEquals("1", share.getStringExtra("wxpengyouquanhaoyou"));
        // The share carries the same address the WebView loaded, including the unionid part.
        assertEquals(page, share.getStringExtra("fenxiangid"));
        assertEquals("公司图文", share.getStringExtra("nick_name"));
    }
}
