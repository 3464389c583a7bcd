/*
 * Checks the icon picker that the settings screen opens with a "tag" extra. Icons are seeded on
 * the test server, and the grid is measured and laid out by hand so that its cells exist as
 * children. The test then clicks the second cell. The chosen icon's id and image, and the tag,
 * come back through static fields of NetworkUtils, and the screen finishes. If u1 is never added
 * to the server, the grid gets no adapter and the screen stays open.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class IconActivityTest extends ServerTest {

    /** Opened as othersettingsActivity's third icon row opens it (tag "2"). */
    private IconActivity open() throws Exception {
        // Both tests call login("u1"), but only the first adds u1 to the server; the logged-out
        // test relies on that difference.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconActivity.class);
        // The tag "2" comes back unchanged in NetworkUtils.tag after the pick.
        intent.putExtra("tag", "2");
        IconActivity activity = Robolectric.buildActivity(IconActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void pickingAnIconHandsItBackAndCloses() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.quick.addIcon(server.fileUrl("/icons/phone.png"));
        Map<String, String> chat = server.quick.addIcon(server.fileUrl("/icons/chat.png"));
        server.quick.addIcon(server.fileUrl("/icons/map.png"));
        IconActivity activity = open();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(3, grid.getCount());

        // Without an explicit measure and a layout at 600 by 800, the GridView creates no child
        // views and getChildAt(1) would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
        // Position 1 is the second icon added, chat.png, so its id and img are the values that
        // must be handed back.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        assertEquals(chat.get("id"), NetworkUtils.listidstr);
        assertEquals(chat.get("img"), NetworkUtils.liststr);
        assertEquals("2", NetworkUtils.tag);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoLoginTheGridStaysEmpty() throws Exception {
        server.quick.addIcon(server.fileUrl("/icons/phone.png"));
        IconActivity activity = open();

        // A null adapter, rather than an empty one, shows that the icon list was never loaded at
        // all.
        assertNull(((GridView) activity.findViewById(R.id.gridview)).getAdapter());
        assertFalse(activity.isFinishing());
    }
}
