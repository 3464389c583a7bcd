/*
 * Covers WebXiangceActivity, which turns an album template into an album for the logged-in user on
 * the test server and then loads that album's page. The open helper sets the static
 * NetworkUtils.type_id and passes the template id and the user's id and unionid. One test expects
 * exactly one new album and its page address. The other expects a template id that matches nothing
 * to add nothing, show a toast and load no page.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebXiangceActivityTest extends ServerTest {

    /** Opened as XiangceAdapter's 添加 opens it. */
    private WebXiangceActivity open(String modelId, Map<String, String> user) {
        // The static category is set to "3", the same category the tests pass to addModel.
        NetworkUtils.type_id = "3";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebXiangceActivity.class);
        intent.putExtra("xuanding", "2");
        intent.putExtra("idid", modelId);
        // The user map returned by server.user.add supplies both the numeric "id" and the
        // "unionid".
        intent.putExtra("userid", user.get("id"));
        intent.putExtra("unionid", user.get("unionid"));
        return Robolectric.buildActivity(WebXiangceActivity.class, intent).setup().get();
    }

    @Test
    public void addsTheTemplateToTheUsersAlbumsAndOpensIt() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        login("u1");
        // Two templates share category 3 and the second one is opened. The album's cover therefore
        // has to be cover2.png, which proves the template was picked by id and not just as the
        // first one in its category.
        server.album.addModel("3", "cover1.png");
        Map<String, String> model = server.album.addModel("3", "cover2.png");

        WebXiangceActivity activity = open(model.get("id"), user);
        // settle() runs before any check, so the server round trip started by the activity has
        // been handled.
        settle();

        assertEquals(1, server.album.albums.size());
        Map<String, String> album = server.album.albums.get(0);
        assertEquals("u1", album.get("unionid"));
        assertEquals(model.get("id"), album.get("model_id"));
        assertEquals("cover2.png", album.get("cover_img"));
        WebView page = (WebView) activity.findViewById(R.id.wb_lianjie);
        // The album id is only known after the server made the album, so it is read back from the
        // stored map: FORMAL + "/Home/Photo/photo_index&id=" + album id + "&user_id=" + user id +
        // "&unionid=u1".
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Photo/photo_index&id=" + album.get("id") + "&user_id=" + user.get("id") + "&unionid=u1",
                shadowOf(page).getLastLoadedUrl());
        // rl_loading is hidden once the album page has been handed to the WebView.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }

    @Test
    public void anUnknownTemplateAddsNothing() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        login("u1");

        // No template was added in this test, so id "42" matches nothing on the server.
        WebXiangceActivity activity = open("42", user);
        settle();

        assertTrue(server.album.albums.isEmpty());
        assertEquals("模板不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        // A null last address shows the WebView was never told to load anything.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl());
    }
}
