/*
 * Registers and logs in user u1, then opens WebsquareActivity with an article's extras. Its web
 * view must load the previewArticle page built from getId and getpersonage, and its promote button
 * must be hidden. The share dialog's pengyouquan entry closes the dialog and starts
 * WXEntryShareActivity with the page URL, the title and the cover image.
 */
package com.welrozo.yangxm.widget;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebsquareActivityTest extends ServerTest {

    @Test
    public void showsTheArticleAndSharesItToWechatMoments() throws Exception {
        // login needs an account that already exists on the test server.
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        // opened as MakingFragment's article square opens an article
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebsquareActivity.class);
        intent.putExtra("getId", "12");
        intent.putExtra("getpersonage", "7");
        intent.putExtra("getunionid", "u1");
        intent.putExtra("getTitle", "开店第一年");
        intent.putExtra("getimg", "http://127.0.0.1/cover.png");
        WebsquareActivity activity = Robolectric.buildActivity(WebsquareActivity.class, intent).setup().get();

        // getId 12 and getpersonage 7 become id/12/uid/7 in the path; getunionid does not appear
        // in it.
        String page = NetworkUtils.getFORMAL() + "/Home/Nologin/previewArticle/id/12/uid/7.html";
        CustomWebView web = (CustomWebView) activity.findViewById(R.id.wb_lianjie);
        // The URL is read from the shadow of the underlying android WebView, which records the
        // last URL passed to loadUrl.
        assertEquals(page, shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fuzhilianjie).getVisibility());

        activity.findViewById(R.id.tv_fenxiang1).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.ll_pengyouquan).performClick();

        // The dialog must be dismissed by the time the share screen is started.
        assertFalse(share.isShowing());
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryShareActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("1", sent.getStringExtra("wxpengyouquanhaoyou"));
        assertEquals(page, sent.getStringExtra("fenxiangid"));
        // The getTitle value is expected in both nick_name and share_my_introduct, and getimg goes
        // through unchanged as headimg.
        assertEquals("开店第一年", sent.getStringExtra("nick_name"));
        assertEquals("开店第一年", sent.getStringExtra("share_my_introduct"));
        assertEquals("http://127.0.0.1/cover.png", sent.getStringExtra("headimg"));
    }
}
