/*
 * Drives the moments picture viewer with three ResList pictures carrying ids 1 to 3. It checks
 * that delete removes the picture the counter shows, both when the viewer is opened on a given
 * "pos" and when the user slides to a page without a fling. Back must then hand the remaining
 * pictures to the opener in the "data" extra. Results are compared by id, so the order of what is
 * left is checked too.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShowActivityTest extends ServerTest {

    /**
     * Builds a ResList with only the id and data_url set. The result checks compare ids, so each
     * picture needs a distinct one.
     */
    private static ResList picture(String id, String url) {
        ResList picture = new ResList();
        picture.setId(id);
        picture.setData_url(url);
        return picture;
    }

    @Test
    public void deletingThePictureShownHandsBackTheOthers() throws Exception {
        ArrayList<ResList> pictures = new ArrayList<>();
        pictures.add(picture("1", server.fileUrl("/uploads/1-a.png")));
        pictures.add(picture("2", server.fileUrl("/uploads/2-b.png")));
        pictures.add(picture("3", server.fileUrl("/uploads/3-c.png")));

        // opened as PostmomentsActivity opens it on its second picture
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class);
        intent.putParcelableArrayListExtra("data", pictures);
        intent.putExtra("pos", 1);
        // setup() runs the activity through create, start and resume, so the counter is already
        // filled in when it is read.
        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        TextView index = (TextView) activity.findViewById(R.id.index);
        assertEquals("2/3", index.getText().toString());

        activity.findViewById(R.id.del).performClick();
        // Picture 2 is removed, and picture 3 now sits at the same index, second of two.
        assertEquals("2/2", index.getText().toString());

        // back hands the pictures left to the opener (result 7); the pages' players have a "back" of
        // their own, so the bar's is looked up beside the counter
        ((View) index.getParent()).findViewById(R.id.back).performClick();
        // The code must be exactly 7, not merely any non-cancelled value.
        assertEquals(7, shadowOf(activity).getResultCode());
        ArrayList<ResList> left = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals(2, left.size());
        // Ids 1 and 3, in that order, show that only the middle entry was removed and that the
        // rest kept their order.
        assertEquals("1", left.get(0).getId());
        assertEquals("3", left.get(1).getId());
    }

    /** Slid slowly (no fling) from the first picture to the second, 删除 deletes the second. */
    @Test
    public void deletingAfterASlowSlideDeletesThePictureShown() throws Exception {
        ArrayList<ResList> pictures = new ArrayList<>();
        pictures.add(picture("1", server.fileUrl("/uploads/1-a.png")));
        pictures.add(picture("2", server.fileUrl("/uploads/2-b.png")));
        pictures.add(picture("3", server.fileUrl("/uploads/3-c.png")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class);
        intent.putParcelableArrayListExtra("data", pictures);
        // No "pos" extra is given, so the viewer is expected to start on the first picture.
        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        TextView index = (TextView) activity.findViewById(R.id.index);
        RecyclerView pager = (RecyclerView) activity.findViewById(R.id.viewpager);

        // the page settles on the second picture without a fling
        pager.smoothScrollBy(pager.getWidth(), 0);
        // smoothScrollBy animates through the main looper. Idling for two seconds of simulated
        // time lets the scroll and the page snap finish before the counter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2/3", index.getText().toString());

        // The delete has to act on the page the counter shows, picture 2, which the result checks
        // below confirm by leaving ids 1 and 3.
        activity.findViewById(R.id.del).performClick();
        ((View) index.getParent()).findViewById(R.id.back).performClick();
        ArrayList<ResList> left = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals(2, left.size());
        assertEquals("1", left.get(0).getId());
        assertEquals("3", left.get(1).getId());
    }
}
