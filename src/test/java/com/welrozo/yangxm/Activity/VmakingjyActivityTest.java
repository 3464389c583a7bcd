/*
 * Exercises VmakingjyActivity's banner editing. The test seeds a user with three banner files and
 * two shows, opens the screen, and removes the first file by handing back an edited list as the
 * ShowActivity viewer's result. It then saves and checks that the server keeps the remaining files
 * in their order. The banner adapter's count includes one add tile, so three files count as four
 * items and two as three. The activity and the viewer pass the list as a parcelable ArrayList of
 * ResList under the "data" extra.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.Adapter.BannterAdapter;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VmakingjyActivityTest extends ServerTest {

    @After
    public void forgetTheStyle() {
        // NetworkUtils.style is a static, so it is reset after the test to keep it from carrying
        // into others.
        NetworkUtils.style = "";
    }

    @Test
    public void savesTheBannerAsTheViewerLeftIt() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        user.put("nick_name", "张三");
        user.put("company", "杨小米科技");
        user.put("music_name", "夜曲");
        server.style.addStyle("商务");
        server.style.addStyle("清新");
        // fileUrl builds absolute URLs on the server, so these strings compare equal to what the
        // adapter shows and what the server stores after saving.
        String tea = server.fileUrl("/uploads/tea.png");
        String hill = server.fileUrl("/uploads/hill.png");
        String walk = server.fileUrl("/uploads/walk.mp4");
        // The files go into u1's banner in this order, so index 1 of the adapter's images is the
        // hill picture.
        server.banner.of("u1").addAll(Arrays.asList(tea, hill, walk));
        Map<String, String> shows = server.show.addType("u1", "展示");
        server.show.addShow("u1", shows.get("id"), "茶园", "春天的茶园");
        server.show.addShow("u1", shows.get("id"), "茶艺", "泡茶的手艺");
        login("u1");
        // no file opens it: opened directly
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VmakingjyActivity.class);
        VmakingjyActivity activity = Robolectric.buildActivity(VmakingjyActivity.class, intent).setup().get();
        settle();

        assertEquals("V网制作", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("杨小米科技", ((TextView) activity.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("夜曲", ((TextView) activity.findViewById(R.id.tv_music)).getText().toString());
        BannterAdapter banner = (BannterAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
        // three pictures and videos, and the tile that adds one
        assertEquals(4, banner.getItemCount());
        assertEquals(hill, banner.getImages().get(1).data_url);
        // The two shows under the one type fill the graphic grid.
        assertEquals(2, ((GridView) activity.findViewById(R.id.list_all_graphic)).getAdapter().getCount());

        // a tap on the first picture opens the viewer, where the user deletes it
        activity.clickImage(0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<ResList> shown = viewer.getParcelableArrayListExtra("data");
        // The viewer receives the three files without the add tile.
        assertEquals(3, shown.size());
        // Dropping index 0 removes the tea picture, as a delete in the viewer would.
        shown.remove(0);
        // ShowActivity answers with result code 7
        shadowOf(activity).receiveResult(viewer, 7, new Intent().putParcelableArrayListExtra("data", shown));
        // The returned list replaces the banner: two files plus the add tile.
        assertEquals(3, banner.getItemCount());

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<String> saved = server.banner.of("u1");
        // The save sends the edited list rather than the seeded one, so tea is gone and hill and
        // walk keep their order.
        assertEquals(Arrays.asList(hill, walk), saved);
    }
}
