/*
 * Opens MyVwanglvActivity with the extras that other screens pass to it and checks the title it
 * shows, the URL its web view loads and where its buttons lead. Each test sets
 * NetworkUtils.Webviewlog before the launch. The asserted titles pair "3" with V网展示, "4" with
 * xianshi "1" with 文章推广, and a title extra with that same title. The promote button starts
 * PerfectinformationActivity, and the share button goes through a system chooser.
 */
package com.welrozo.yangxm.widget;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.PerfectinformationActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyVwanglvActivityTest extends ServerTest {

    /**
     * Idles the main looper after the click, so work the click handler posted has run before the
     * test checks started activities or the finishing state.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opened as ActivitytypeActivity's V网展示 opens it: the card page loads and can be promoted. */
    @Test
    public void showsTheCardPageAndPromotesIt() {
        NetworkUtils.Webviewlog = "3";
        String card = NetworkUtils.getFORMAL() + "/Home/Vhome/card_jump";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVwanglvActivity.class);
        intent.putExtra("idid", card);
        // The fuzhilianjie extra, given its own name as value, goes with a shown tv_fuzhilianjie
        // promote button and a hidden tv_fenxiang share button.
        intent.putExtra("fuzhilianjie", "fuzhilianjie");
        MyVwanglvActivity activity = Robolectric.buildActivity(MyVwanglvActivity.class, intent).setup().get();

        assertEquals("V网展示", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(card, ((CustomWebView) activity.findViewById(R.id.wb_lianjie)).getUrl());
        // Right after setup the loading layer rl_loading is still expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fenxiang).getVisibility());

        click(activity, R.id.tv_fuzhilianjie);
        // getNextStartedActivity gives null when nothing was started, so the following lines fail
        // if the click started no screen.
        Intent promote = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectinformationActivity.class.getName(), promote.getComponent().getClassName());
        assertEquals("V网推广展示", promote.getStringExtra("perfectinfor1"));
        // The promote screen gets the card URL unchanged as tuiguang, with perfectinfor1 set to
        // V网推广展示.
        assertEquals(card, promote.getStringExtra("tuiguang"));
    }

    /** Opened as ActivitytypeActivity's 文章推广 opens it (xianshi "1"): the page can be shared. */
    @Test
    public void sharesTheArticleListPage() {
        // The stored unionid u1 matches the unionid=u1 in the page URL; commit writes it
        // synchronously before the activity starts.
        BaseApplication.splogin.edit().putString("unionid", "u1").commit();
        NetworkUtils.Webviewlog = "4";
        String page = NetworkUtils.getFORMAL() + "/Home/Articlegrab/articlelist&unionid=u1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVwanglvActivity.class);
        intent.putExtra("idid", page);
        intent.putExtra("xianshi", "1");
        MyVwanglvActivity activity = Robolectric.buildActivity(MyVwanglvActivity.class, intent).setup().get();

        assertEquals("文章推广", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fuzhilianjie).getVisibility());
        click(activity, R.id.tv_fenxiang);

        // The started intent is the chooser, and the actual send intent is nested in it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked, so text placed before the link is allowed.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(page));
    }

    /** A title given by the opener (MyIconGridAdapter's 共享平台) is kept; the back button closes the page. */
    @Test
    public void keepsTheOpenersTitle() {
        NetworkUtils.Webviewlog = "Sharingplatform";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVwanglvActivity.class);
        intent.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Sharingplatform/index");
        intent.putExtra("title", "共享平台");
        MyVwanglvActivity activity = Robolectric.buildActivity(MyVwanglvActivity.class, intent).setup().get();

        assertEquals("共享平台", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        click(activity, R.id.ib_finish);
        assertTrue(activity.isFinishing());
    }
}
