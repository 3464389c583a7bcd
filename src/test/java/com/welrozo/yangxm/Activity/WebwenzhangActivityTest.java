/*
 * Opens WebwenzhangActivity with a full page address, a cover and a title, as an article promotion
 * is opened. It checks that the page loads unchanged under its title and that the share dialog's
 * im_code choice hands page, cover and channel "0" to WXEntryShareActivity. With an empty address,
 * nothing loads and the share button is hidden. The static UIUtils.wxpengyouquanhaoyou is saved
 * before each test and written back after it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebwenzhangActivityTest extends ServerTest {

    /**
     * A complete address is passed in, and the test expects it to be loaded exactly as given, with
     * no base in front of it.
     */
    private static final String PAGE = "http://wx.share-host.example/index.php?s=/Home/Share/previewArticle/id/9";

    private int channel;

    @Before
    public void keepTheShareChannel() {
        channel = UIUtils.wxpengyouquanhaoyou;
    }

    @After
    public void restoreTheShareChannel() {
        UIUtils.wxpengyouquanhaoyou = channel;
    }

    private static Intent opened(String page) {
        // as SharingplatformActivity's 参与 opens it for an article promotion
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebwenzhangActivity.class);
        // appendData carries the page address, "him" carries the cover, and "title1" carries the
        // title.
        intent.putExtra("appendData", page);
        intent.putExtra("him", "cover.png");
        intent.putExtra("title1", "春季新品");
        return intent;
    }

    /** The promoted page shows under its title, and 分享 sends it out with its cover. */
    @Test
    public void showsThePageAndSharesIt() throws Exception {
        WebwenzhangActivity activity = Robolectric.buildActivity(WebwenzhangActivity.class, opened(PAGE)).setup().get();

        assertEquals("春季新品", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(PAGE, shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());
        activity.findViewById(R.id.tv_fenxiang1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.im_code).performClick();
        // settle() runs after the dialog tap, so the share intent is checked only once that work
        // has been handled.
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PAGE, next.getStringExtra("fenxiangid"));
        // The cover sent with the share is the "him" extra, passed through unchanged.
        assertEquals("cover.png", next.getStringExtra("headimg"));
        // The im_code choice sends channel "0". The ll_pengyouquan choice in the other files sends
        // "1".
        assertEquals("0", next.getStringExtra("wxpengyouquanhaoyou"));

        activity.findViewById(R.id.ib_finish).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A promotion without a page address shows the note and offers nothing to share. */
    @Test
    public void noPageShowsTheNote() throws Exception {
        WebwenzhangActivity activity = Robolectric.buildActivity(WebwenzhangActivity.class, opened("")).setup().get();

        // With an empty appendData, loadUrl is never called, so the last loaded address is null.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        // tv_fenxiang1 is hidden, so nothing is offered to share.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fenxiang1).getVisibility());
    }
}
