package com.welrozo.yangxm.Fragment;

import android.support.v4.app.FragmentActivity;

import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TabvideoFragmentTest extends ServerTest {

    /** No file opens the fragment: added to an activity directly, it joins without a view of its own. */
    @Test
    public void joinsAnActivityWithoutAView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabvideoFragment fragment = new TabvideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "tabvideo").commitNow();

        assertTrue(fragment.isAdded());
        assertNull(fragment.getView());
    }
}
