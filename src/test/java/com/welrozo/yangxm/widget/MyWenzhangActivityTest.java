/*
 * Opens MyWenzhangActivity directly on an article URL and checks that its web view loads that URL.
 * With the fuzhilianjie extra, a promote button starts PerfectinformationActivity with the link.
 * The copy button opens a menu whose entry puts the link on the clipboard. Without the extra the
 * promote button is gone.
 */
package com.welrozo.yangxm.widget;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welrozo.yangxm.Activity.PerfectinformationActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyWenzhangActivityTest extends ServerTest {

    /** No file opens the screen: opened directly on an article page, with its 推广 button. */
    @Test
    public void showsTheArticleAndPromotesOrCopiesItsLink() {
        String article = NetworkUtils.getFORMAL() + "/Home/Articlegrab/detail/id/12";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWenzhangActivity.class);
        intent.putExtra("idid", article);
        intent.putExtra("fuzhilianjie", "fuzhilianjie");
        MyWenzhangActivity activity = Robolectric.buildActivity(MyWenzhangActivity.class, intent).setup().get();

        // The loaded URL must be exactly the idid extra, with nothing added.
        assertEquals(article, ((CustomWebView) activity.findViewById(R.id.wb_lianjie)).getUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_copy).getVisibility());

        // No looper idle follows this click, so the promote intent is expected to be started
        // within the click itself.
        activity.findViewById(R.id.tv_fuzhilianjie).performClick();
        Intent promote = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectinformationActivity.class.getName(), promote.getComponent().getClassName());
        assertEquals("V网推广展示", promote.getStringExtra("perfectinfor1"));
        assertEquals(article, promote.getStringExtra("tuiguang"));

        // The copy button opens a dialog; idling lets it show before ShadowDialog.getLatestDialog
        // picks it up.
        activity.findViewById(R.id.rl_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu's views are looked up in the dialog's window; clicking its tv_photoalbum entry
        // is expected to copy the link.
        menu.getWindow().findViewById(R.id.tv_photoalbum).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip must be the article URL as plain text.
        assertEquals(article, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Without the 推广 extra the button stays hidden. */
    @Test
    public void withoutTheExtraThereIsNoPromoteButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWenzhangActivity.class);
        intent.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Articlegrab/detail/id/12");
        MyWenzhangActivity activity = Robolectric.buildActivity(MyWenzhangActivity.class, intent).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.tv_fuzhilianjie).getVisibility());
    }
}
