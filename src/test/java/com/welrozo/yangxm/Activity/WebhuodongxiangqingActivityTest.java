/*
 * Shows an event page in WebhuodongxiangqingActivity and checks its two ways out. 推广 starts
 * PerfectinformationActivity as a type-4 promotion, and the share panel starts
 * WXEntryShareActivity. The opened helper builds the intent and adds "fuzhilianjie" only when one
 * is given, and that extra alone decides whether tv_fuzhilianjie is shown. The static
 * UIUtils.wxpengyouquanhaoyou is saved before each test and written back after it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebhuodongxiangqingActivityTest extends ServerTest {

    private int channel;

    @Before
    public void keepTheShareChannel() {
        // Runs before each test, so the saved value is always the one from just before that test.
        channel = UIUtils.wxpengyouquanhaoyou;
    }

    @After
    public void restoreTheShareChannel() {
        UIUtils.wxpengyouquanhaoyou = channel;
    }

    private static Intent opened(String fuzhilianjie) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebhuodongxiangqingActivity.class);
        intent.putExtra("unionid", "u1");
        intent.putExtra("idid", "7");
        intent.putExtra("name", "周末徒步");
        // A null argument leaves the extra out entirely, which is the case the second test needs.
        // An intent holding an empty value would not be the same case.
        if (fuzhilianjie != null) {
            intent.putExtra("fuzhilianjie", fuzhilianjie);
        }
        return intent;
    }

    /** From 我的活动 the event's page shows, and 推广 hands the page on as an event promotion. */
    @Test
    public void showsTheEventAndPromotesIt() throws Exception {
        // as MyActivityreleasedActivity's row opens it
        WebhuodongxiangqingActivity activity = Robolectric.buildActivity(WebhuodongxiangqingActivity.class,
                opened("fuzhilianjie")).setup().get();
        // The page address has no unionid. The WebView loads page + "/unionid/u1", but both the
        // promotion and the share carry the page without that suffix.
        String page = NetworkUtils.getFORMAL() + "/Home/SignUp/sign_detail/id/7";

        assertEquals("周末徒步", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page + "/unionid/u1", shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());
        activity.findViewById(R.id.tv_fuzhilianjie).performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectinformationActivity.class.getName(), next.getComponent().getClassName());
        // The promotion is marked as type "4", and its "tuiguang" extra is the page address.
        assertEquals("4", next.getStringExtra("type"));
        assertEquals(page, next.getStringExtra("tuiguang"));

        // 分享: the share panel sends the page out
        activity.findViewById(R.id.tv_fenxiang).performClick();
        // No settle() runs between the tap and reading the dialog, so the share panel has to be
        // shown directly by the click.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pengyouquan).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("fenxiangid"));
        assertEquals("周末徒步", next.getStringExtra("nick_name"));
    }

    /** From 活动广场 (someone else's event) there is no promoting it. */
    @Test
    public void fromTheSquareItCannotBePromoted() throws Exception {
        WebhuodongxiangqingActivity activity = Robolectric.buildActivity(WebhuodongxiangqingActivity.class,
                opened(null)).setup().get();

        // Without the "fuzhilianjie" extra the promote button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fuzhilianjie).getVisibility());
    }
}
