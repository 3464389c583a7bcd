/*
 * Tests that the map screen hides two header buttons and loads a page built from the address in
 * its intent into a com.tencent.smtt WebView.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class baiduActivityTest extends ServerTest {

    @Test
    public void showsTheMapPageOfTheCardsAddress() throws Exception {
        // The address holds Chinese characters, so the URL checks that they reach the page
        // percent-encoded by Uri.encode.
        String address = "杭州市西湖区文三路90号";

        // opened as WwFragment's address row opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), baiduActivity.class);
        intent.putExtra("address", address);
        baiduActivity activity = Robolectric.buildActivity(baiduActivity.class, intent).setup().get();

        assertEquals("地图显示", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_manage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fenxiang).getVisibility());
        // The SDK WebView wraps a platform android.webkit.WebView, reached through getView();
        // Robolectric's shadow of that view records the last URL it loaded.
        WebView page = (WebView) activity.findViewById(R.id.webview);
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Nologin/diTu/address/" + Uri.encode(address) + ".html",
                shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());
    }
}
