/*
 * Tests GongxiangxiangceActivity. Albums are put straight into server.album.albums. The grid shows
 * only the logged-in user's albums, and a tap starts PerfectinformationActivity with a share
 * preview link built from the base address, the album id, the model id and NetworkUtils.Id. The
 * back button finishes the screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.GridView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GongxiangxiangceActivityTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    /** An album of the user's, as ADD_ALBUM keeps it. */
    private Map<String, String> album(String unionid, String cover) {
        // The id is the list size plus one, so the first, second and third albums get "1", "2" and
        // "3".
        Map<String, String> album = new LinkedHashMap<>();
        album.put("id", String.valueOf(server.album.albums.size() + 1));
        album.put("unionid", unionid);
        album.put("model_id", "1");
        album.put("type_id", "1");
        album.put("cover_img", cover);
        server.album.albums.add(album);
        return album;
    }

    @Test
    public void listsTheUsersAlbumsAndPromotesTheTappedOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        // Static id that ends the preview link, here as "/uid/5".
        NetworkUtils.Id = "5";
        album("u1", "cover1.png");
        album("u2", "other.png");
        Map<String, String> second = album("u1", "cover2.png");

        // opened as ActivitytypeActivity's 相册推广 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GongxiangxiangceActivity.class);
        GongxiangxiangceActivity activity = Robolectric.buildActivity(GongxiangxiangceActivity.class, intent).setup().get();
        settle(1);

        GridView grid = (GridView) activity.findViewById(R.id.gridview1);
        // Two of the three albums belong to u1.
        assertEquals(2, grid.getAdapter().getCount());

        // Position 1 is u1's second album, cover2.png, the third album added.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectinformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("相册展示推广", next.getStringExtra("perfectinfor1"));
        assertEquals("2", next.getStringExtra("type"));
        // With id "3" the link is FORMAL + "/Home/Share/preview/id/3/mid/1/uid/5", where mid is
        // the album's model_id.
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Share/preview/id/" + second.get("id") + "/mid/1/uid/5",
                next.getStringExtra("tuiguang"));

        // The back button must close the screen.
        activity.findViewById(R.id.ib_finish).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }
}
