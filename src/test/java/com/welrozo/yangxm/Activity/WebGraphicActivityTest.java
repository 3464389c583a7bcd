/*
 * Checks that WebGraphicActivity, given a show id, type id, unionid and title as extras, shows the
 * title, hides the manage control, and loads that show's editor page into its WebView. It then
 * checks that the screen closes when the back button is tapped.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebGraphicActivityTest extends ServerTest {

    /** Opened as AddgraphicActivity opens it for a show, the editor page of that show loads. */
    @Test
    public void opensTheEditorOfTheShow() {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> type = server.show.addType("u1", "公司新闻");
        Map<String, String> show = server.show.addShow("u1", type.get("id"), "新品发布会", "");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebGraphicActivity.class);
        // appendData carries the show id, which ends up in the URL's id segment.
        intent.putExtra("appendData", show.get("id"));
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("unionid", "u1");
        intent.putExtra("title", "公司新闻");

        // There is no settle here, because the URL is read from the WebView right after setup, so
        // the load must start during creation.
        WebGraphicActivity activity = Robolectric.buildActivity(WebGraphicActivity.class, intent).setup().get();

        assertEquals("公司新闻", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_manage).getVisibility());
        String url = shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl();
        // Passing url as the message prints the actual address on failure. The prefix pins the
        // server and the index.php entry point, and the suffix pins the path built from the
        // extras.
        assertTrue(url, url.startsWith(server.fileUrl("/index.php?s=/")));
        assertTrue(url, url.endsWith("/edit_content/id/" + show.get("id") + "/type_id/" + type.get("id") + "/unionid/u1.html"));

        activity.findViewById(R.id.ib_finish).performClick();
        assertTrue(activity.isFinishing());
        // Idling after the finish runs whatever it posted on the main looper before the test ends.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
