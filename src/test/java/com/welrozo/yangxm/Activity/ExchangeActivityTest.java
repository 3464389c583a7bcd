/*
 * Opens ExchangeActivity with no intent extras and passes if some view in its window reads exactly
 * "兑换".
 */
package com.welrozo.yangxm.Activity;

import android.widget.TextView;

import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

public class ExchangeActivityTest extends ServerTest {

    /** No file opens the screen: it is opened directly and shows its exchange page. */
    @Test
    public void showsTheExchangePage() {
        ExchangeActivity activity = Robolectric.buildActivity(ExchangeActivity.class).setup().get();

        ArrayList<android.view.View> found = new ArrayList<>();
        // findViewsWithText matches text that merely contains the word, so the loop keeps only
        // views whose whole text is "兑换".
        activity.getWindow().getDecorView().findViewsWithText(found, "兑换", android.view.View.FIND_VIEWS_WITH_TEXT);
        boolean title = false;
        for (android.view.View view : found) {
            title |= "兑换".equals(((TextView) view).getText().toString());
        }
        assertEquals(true, title);
    }
}
