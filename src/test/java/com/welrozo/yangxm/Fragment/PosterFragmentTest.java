/*
 * Robolectric tests for PosterFragment, mounted by show with the poster type id under "text". One
 * test seeds two templates of type "3" and one of type "4", then checks that the grid lists only
 * the two. It also checks that clicking position 1 starts MyposterActivity with that template's
 * image under "haibaoxiu" and the type under "type_id". The other test seeds only type "4" and
 * expects the empty-state image to be visible and the loading panel hidden.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;

import com.welrozo.yangxm.Activity.MyposterActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PosterFragmentTest extends ServerTest {

    /** The page that PosterActivity makes for poster type typeId, shown in an activity. */
    private FragmentActivity show(String typeId) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PosterFragment fragment = new PosterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", typeId);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return activity;
    }

    @Test
    public void showsTheTemplatesOfItsTypeAndOpensTheTappedOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        server.poster.addModel("3", server.fileUrl("/uploads/spring.png"));
        Map<String, String> second = server.poster.addModel("3", server.fileUrl("/uploads/summer.png"));
        // A template of another type, so the count of 2 below shows that the fragment filters by
        // its "text" argument.
        server.poster.addModel("4", server.fileUrl("/uploads/other.png"));

        FragmentActivity activity = show("3");

        GridView grid = (GridView) activity.findViewById(R.id.gridview1);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());

        // performItemClick with a null view still calls the grid's OnItemClickListener with
        // position 1 and id 1, which selects the second template, summer.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyposterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second.get("img"), next.getStringExtra("haibaoxiu"));
        assertEquals("3", next.getStringExtra("type_id"));
    }

    @Test
    public void aTypeWithoutTemplatesSaysSo() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        server.poster.addModel("4", server.fileUrl("/uploads/other.png"));

        FragmentActivity activity = show("3");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
