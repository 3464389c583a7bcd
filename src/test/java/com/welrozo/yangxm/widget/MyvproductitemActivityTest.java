/*
 * Opens MyvproductitemActivity with a product idid and the owner unionid u2. With idid 7 the web
 * view must load the previewProduct URL built from both values, and the share chooser must carry
 * that URL. With no idid, iv_shouyi is shown and the share button is hidden.
 */
package com.welrozo.yangxm.widget;

import android.content.Intent;
import android.view.View;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyvproductitemActivityTest extends ServerTest {

    /** Opened as ProductsquareActivity opens it for one product of u2's. */
    private MyvproductitemActivity open(String idid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyvproductitemActivity.class);
        intent.putExtra("idid", idid);
        intent.putExtra("unionid", "u2");
        return Robolectric.buildActivity(MyvproductitemActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheProductPageAndSharesItsLink() {
        MyvproductitemActivity activity = open("7");
        // idid 7 and unionid u2 fill the path as previewProduct/id/7/unionid/u2.html.
        String page = NetworkUtils.getFORMAL() + "/Home/Nologin/previewProduct/id/7/unionid/u2.html";
        // mWebView is read straight from the activity, so the field must stay reachable from this
        // package.
        assertEquals(page, activity.mWebView.getUrl());

        activity.findViewById(R.id.tv_fenxiang).performClick();
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text here must equal the page URL exactly, with nothing added around it.
        assertEquals(page, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAProductItShowsNothingToShare() {
        MyvproductitemActivity activity = open(null);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fenxiang).getVisibility());
    }
}
