/*
 * Checks PerfectinformationActivity when it is opened for an album promotion. It must show the
 * type and link it was given and offer a gallery pick for the cover. On confirm it must write the
 * type and link into NetworkUtils' static fields and finish both itself and the
 * GongxiangxiangceActivity started before it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PerfectinformationActivityTest extends ServerTest {

    @Test
    public void confirmChoosesThePromotionForTheAdvertAndClosesTheChoice() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // The shared static fields are cleared first, so the values asserted at the end can only
        // come from the confirm.
        NetworkUtils.fenxiang = "";
        NetworkUtils.fenxiang1 = "";
        // The album list is built first and kept, because the confirm must finish it as well.
        GongxiangxiangceActivity albums = Robolectric.buildActivity(GongxiangxiangceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GongxiangxiangceActivity.class)).setup().get();
        settle();

        // opened as GongxiangxiangceActivity opens it for a tapped album
        String link = NetworkUtils.getFORMAL() + "/Home/Share/preview/id/3/mid/1/uid/5";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectinformationActivity.class);
        intent.putExtra("perfectinfor1", "相册展示推广");
        intent.putExtra("type", "2");
        intent.putExtra("tuiguang", link);
        PerfectinformationActivity activity = Robolectric.buildActivity(PerfectinformationActivity.class, intent).setup().get();

        assertEquals("相册展示推广", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(link, ((TextView) activity.findViewById(R.id.tv_link)).getText().toString());

        // the cover picture is picked from the gallery
        activity.findViewById(R.id.img).performClick();
        settle();
        // The cover tap must start a gallery pick; no result is delivered, so the confirm runs
        // without a picked image.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.tv_queding).performClick();
        settle();

        // The type extra "2" and the link must both land in the shared fields.
        assertEquals("2", NetworkUtils.fenxiang);
        assertEquals(link, NetworkUtils.fenxiang1);
        assertTrue(activity.isFinishing());
        assertTrue(albums.isFinishing());
    }
}
