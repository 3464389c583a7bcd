/*
 * Robolectric tests for PhotoalbumFragment. Each test seeds album types and templates on the test
 * server, logs in, then mounts the fragment through show, which sets the type id and tab position
 * as the "text" and "pos" arguments before the commit so the fragment can read them when it is
 * created. The tests check that the grid holds only the chosen type's templates and that the
 * empty-state image iv_shouyi and the loading panel rl_loading are shown or hidden to match. They
 * also check that the preview button starts YulanActivity with the template's id.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;

import com.welrozo.yangxm.Activity.YulanActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PhotoalbumFragmentTest extends ServerTest {

    /** The page that PhotoalbumActivity makes for album type typeId (its tab pos), shown in an activity. */
    private FragmentActivity show(String typeId, int pos) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhotoalbumFragment fragment = new PhotoalbumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", typeId);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so its view already exists when settle()
        // runs and the returned activity can be searched by id.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return activity;
    }

    @Test
    public void showsTheTemplatesOfItsTypeAndPreviewsTheTappedOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        String wedding = server.album.addType("婚礼").get("id");
        String travel = server.album.addType("旅行").get("id");
        server.album.addModel(travel, server.fileUrl("/uploads/sea.png"));
        Map<String, String> mountain = server.album.addModel(travel, server.fileUrl("/uploads/mountain.png"));
        // The wedding template is the control case: it must not appear in the travel grid, which
        // is why the count below is 2 and not 3.
        server.album.addModel(wedding, server.fileUrl("/uploads/ring.png"));

        FragmentActivity activity = show(travel, 1);

        GridView grid = (GridView) activity.findViewById(R.id.gridview1);
        assertEquals(2, grid.getAdapter().getCount());
        // The assertion requires server order, sea at 0 and mountain at 1, and requires each
        // adapter item to be the image URL string itself.
        assertEquals(server.fileUrl("/uploads/mountain.png"), grid.getAdapter().getItem(1));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());

        // 预览 of the second template
        View row = grid.getAdapter().getView(1, null, grid);
        // getView with a null convertView builds a fresh row, so this click reaches that row's own
        // listener, which must put the template's id under "idid".
        row.findViewById(R.id.tv_yulan).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YulanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mountain.get("id"), next.getStringExtra("idid"));
    }

    @Test
    public void aTypeWithoutTemplatesSaysSo() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        String wedding = server.album.addType("婚礼").get("id");
        String travel = server.album.addType("旅行").get("id");
        server.album.addModel(wedding, server.fileUrl("/uploads/ring.png"));

        FragmentActivity activity = show(travel, 1);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
