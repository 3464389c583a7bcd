/*
 * Checks that the detail-picture viewer, opened on the middle one of three pictures, removes the
 * picture on screen when delete is tapped. On back it must finish with a non-cancelled result
 * whose "data" extra holds the remaining pictures in their order. Each ResList1 has only data_url
 * set, pointing at a file the test server serves, and the viewer gets the list and start index
 * through the "data" and "pos" extras.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ResList1;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowActivity1Test extends ServerTest {

    /** Opened as AddproductActivity opens a detail picture: deleting it returns the rest. */
    @Test
    public void deletesTheShownPictureAndReturnsTheRest() throws Exception {
        // Three pictures, d1, d2 and d3. With pos 1 the viewer starts on d2, so the counter is
        // expected to read 2/3.
        ArrayList<ResList1> pictures = new ArrayList<>();
        for (String name : new String[]{"d1.png", "d2.png", "d3.png"}) {
            ResList1 picture = new ResList1();
            picture.data_url = server.fileUrl("/uploads/" + name);
            pictures.add(picture);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity1.class);
        intent.putParcelableArrayListExtra("data", pictures);
        intent.putExtra("pos", 1);
        ShowActivity1 activity = Robolectric.buildActivity(ShowActivity1.class, intent).setup().get();
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.index)).getText().toString());

        activity.findViewById(R.id.del).performClick();
        // After d2 is deleted, d3 sits at index 1 of the two left, so the counter is expected to
        // read 2/2.
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.index)).getText().toString());
        // the pages' players have a "back" of their own, so the bar's is looked up beside the counter
        ((View) activity.findViewById(R.id.index).getParent()).findViewById(R.id.back).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // Only a non-cancelled code is required here, whereas the ShowActivity test pins its code
        // to exactly 7.
        assertTrue(shadow.getResultCode() != Activity.RESULT_CANCELED);
        // Order matters: d1 then d3. They are matched by URL because only data_url is set on these
        // pictures.
        ArrayList<ResList1> left = shadow.getResultIntent().getParcelableArrayListExtra("data");
        assertEquals(2, left.size());
        assertEquals(server.fileUrl("/uploads/d1.png"), left.get(0).data_url);
        assertEquals(server.fileUrl("/uploads/d3.png"), left.get(1).data_url);
    }
}
