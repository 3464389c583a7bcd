/*
 * Checks the picture grid of DetailsofmomentsActivity and the hand-off to ShowActivity. u2 owns
 * four products of one type, and one of them is marked "0". The grid should list only the three
 * marked "1", newest first, in three columns. Tapping the second cell should start ShowActivity
 * with the position and all three pictures, and the viewer should then show "2/3".
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.View.MyGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DetailsofmomentsActivityTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // The wait is capped at 50 rounds, and it stops once the server has seen the given number
        // of calls.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    @Test
    public void showsTheSquaresProductPicturesAndOpensTheTappedOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        String type = server.product.addType("u2", "茶叶").get("id");
        Map<String, Object> first = server.product.addProduct("u2", type, "红茶", "1");
        // Marked "0" instead of "1", this product must be left out, which is why the grid below
        // counts 3 out of 4 products.
        server.product.addProduct("u2", type, "不公开", "0");
        Map<String, Object> second = server.product.addProduct("u2", type, "绿茶", "1");
        Map<String, Object> third = server.product.addProduct("u2", type, "白茶", "1");

        // no file opens this screen: it is opened directly
        DetailsofmomentsActivity activity = Robolectric.buildActivity(DetailsofmomentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsofmomentsActivity.class)).setup().get();
        settle(1);

        MyGridView grid = (MyGridView) activity.findViewById(R.id.gridview);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(3, grid.getNumColumns());

        // Position 1 is the second-newest product, second; the same value must come back unchanged
        // as the "pos" extra.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pos", -1));
        // The list carries every picture in the grid, not only the tapped one, so the viewer can
        // page through all three.
        ArrayList<ResList> pictures = next.getParcelableArrayListExtra("data");
        assertEquals(3, pictures.size());
        // the square lists the newest first
        assertEquals(third.get("cover_img"), pictures.get(0).data_url);
        assertEquals(second.get("cover_img"), pictures.get(1).data_url);
        assertEquals(first.get("cover_img"), pictures.get(2).data_url);

        // the viewer opens on the tapped picture
        ShowActivity viewer = Robolectric.buildActivity(ShowActivity.class, next).setup().get();
        // The index text is the position plus one over the list size: 1 + 1 = 2 of 3 pictures.
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.index)).getText().toString());
    }
}
