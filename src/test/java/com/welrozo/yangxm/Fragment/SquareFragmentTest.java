/*
 * Checks that SquareFragment, once added to an activity, shows exactly one view whose text is 广场,
 * and that calling onCreateView again returns the same view object instead of inflating a new one.
 */
package com.welrozo.yangxm.Fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class SquareFragmentTest extends ServerTest {

    /** No file opens the fragment: put in an activity directly, it shows the square page and keeps one view. */
    @Test
    public void showsTheSquarePageAndKeepsItsView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SquareFragment fragment = new SquareFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ArrayList<View> found = new ArrayList<>();
        fragment.getView().findViewsWithText(found, "广场", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertEquals("广场", ((TextView) found.get(0)).getText().toString());
        // Even with a null container and a null state, the call must return the view already
        // shown, so the fragment keeps one root between calls.
        assertSame(fragment.getView(), fragment.onCreateView(activity.getLayoutInflater(), null, null));
    }
}
