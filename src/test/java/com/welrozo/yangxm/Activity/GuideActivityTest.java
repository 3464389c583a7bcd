/*
 * Drives the guide screen through its pager as a first launch would. It checks that the pager
 * holds four pages, jumps to the last page and presses the enter button found there. The
 * assertions then check the hand-off: the guide finishes, the login screen is the next activity
 * started, and "guide_activity" in the "my_pref" preferences is written as the string "false".
 */
package com.welrozo.yangxm.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GuideActivityTest extends ServerTest {

    @Test
    public void theLastPageLeadsToTheLoginAndTheGuideIsNotShownAgain() throws Exception {
        // opened as the launcher (StartActivity) opens it on the first run
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.id_viewpager);
        settle();
        // Four pages make 3 the last index, which is the page jumped to below.
        assertEquals(4, pager.getAdapter().getCount());
        // the enter button is on the last page only
        assertNull(activity.findViewById(R.id.imgbtn_enter));

        // Passing false jumps without a smooth scroll. settle() runs before the button is looked
        // up, because the button exists only on the last page.
        pager.setCurrentItem(3, false);
        settle();
        // Reaching the last page must not start anything or finish the guide; only the click below
        // does that.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.imgbtn_enter).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(TheloginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The flag is stored as a string, not a boolean, so it is read with getString. The null
        // default makes the comparison fail if nothing was written.
        assertEquals("false", activity.getSharedPreferences("my_pref", Context.MODE_PRIVATE).getString("guide_activity", null));
    }
}
