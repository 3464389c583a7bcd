/*
 * Tests that the preview screen loads a template's or an album's pictures from the test server
 * into a ViewPager, and swaps its two hint arrows as the current page changes. Each test seeds the
 * server that ServerTest provides and logs in. It then launches the activity through Robolectric
 * with the same extra the real caller passes, and calls settle() so the server's reply has arrived
 * before anything is asserted. The first request the screen sends, server.received.get(0), is
 * checked to carry the id taken from the intent.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class YulanActivityTest extends ServerTest {

    @Test
    public void pagesThroughTheTemplatesPictures() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> model = server.album.addModel("2", server.fileUrl("/uploads/cover.png"));
        // The template's share title is seeded, yet the header asserted below still reads 预览.
        model.put("share_title", "毕业相册");
        server.album.addModelImage(model.get("id"), server.fileUrl("/uploads/p1.png"));
        server.album.addModelImage(model.get("id"), server.fileUrl("/uploads/p2.png"));
        server.album.addModelImage(model.get("id"), server.fileUrl("/uploads/p3.png"));
        login("u1");

        // opened as XiangceAdapter's 预览 opens it, with the template's id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YulanActivity.class);
        // The template id travels under "idid"; the first request to the server must echo it back
        // as model_id.
        intent.putExtra("idid", model.get("id"));
        YulanActivity activity = Robolectric.buildActivity(YulanActivity.class, intent).setup().get();
        // Without settle() the picture list would still be empty when the adapter is counted.
        settle();

        assertEquals("预览", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_manage).getVisibility());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // One page per seeded picture: three addModelImage calls give three pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(model.get("id"), server.received.get(0).get("model_id"));

        // swiping to the last picture shows the "end" hint in place of the "more" hint
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The pager is given a fixed 480x800 size before pages are selected, so it selects them as
        // a laid-out view would.
        pager.layout(0, 0, 480, 800);
        // Selecting index 2 without animation makes the screen store the 1-based position in
        // NetworkUtils.imgListid_biaoji: index 2 + 1 = "3".
        pager.setCurrentItem(2, false);
        assertEquals("3", NetworkUtils.imgListid_biaoji);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_chaoxia).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_chaoshang).getVisibility());

        // Going back to index 1 stores "2" and restores the other hint, so the swap works in both
        // directions.
        pager.setCurrentItem(1, false);
        assertEquals("2", NetworkUtils.imgListid_biaoji);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_chaoxia).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_chaoshang).getVisibility());
    }

    @Test
    public void aTemplateWithoutPicturesOpensAnEmptyPreview() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> model = server.album.addModel("2", server.fileUrl("/uploads/cover.png"));
        login("u1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YulanActivity.class);
        intent.putExtra("idid", model.get("id"));
        YulanActivity activity = Robolectric.buildActivity(YulanActivity.class, intent).setup().get();
        settle();

        // No addModelImage call was made, so the screen must come up with a zero-page adapter
        // rather than fail.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void pagesThroughOnesOwnAlbum() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> model = server.album.addModel("2", server.fileUrl("/uploads/cover.png"));
        server.album.addModelImage(model.get("id"), server.fileUrl("/uploads/p1.png"));
        server.album.addModelImage(model.get("id"), server.fileUrl("/uploads/p2.png"));
        // The album is built by hand and appended to server.album.albums: id 5, owned by u1 and
        // pointing at the two-picture template.
        Map<String, String> album = new LinkedHashMap<>();
        album.put("id", "5");
        album.put("unionid", "u1");
        album.put("model_id", model.get("id"));
        server.album.albums.add(album);
        login("u1");

        // opened as WebmyXiangceActivity's 编辑 opens it, with the album's id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YulanActivity.class);
        // An album is opened through "appendData" instead of "idid", so the screen takes the album
        // path.
        intent.putExtra("appendData", "5");
        YulanActivity activity = Robolectric.buildActivity(YulanActivity.class, intent).setup().get();
        settle();

        // The two pages come from the template the album points at.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("5", server.received.get(0).get("my_id"));
        // The album request carries my_id 5 and a length of "999".
        assertEquals("999", server.received.get(0).get("length"));
    }
}
