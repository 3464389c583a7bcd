/*
 * Checks MyFragment through MusicActivity. Each pager page lists the tracks of one music type from
 * the server. Tapping a track shows its name, stores its id in NetworkUtils.music_idid, and
 * records the page and row in MusicActivity's statics. tracks() sizes and lays out a page's list
 * so its rows exist as children, and name() reads a row's tv_name.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.MusicActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class MyFragmentTest extends ServerTest {

    private static ListView tracks(Fragment page) {
        // getView() only returns a view once the fragment has created it, so this is called after
        // setup() and settle().
        ListView list = (ListView) page.getView().findViewById(R.id.lv_music);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // A 600x800 list is ample room for the at most two rows these tests add.
        list.layout(0, 0, 600, 800);
        return list;
    }

    private static String name(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    /** Each page of MusicActivity (its opener) lists the tracks of its type; a tap picks and plays one. */
    @Test
    public void eachPageListsItsTypesTracksAndATapPicksOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String pop = server.music.addType("流行");
        String classic = server.music.addType("古典");
        server.music.addTrack(pop, "小幸运", server.fileUrl("/music/1.mp3"));
        server.music.addTrack(classic, "月光", server.fileUrl("/music/2.mp3"));
        Map<String, String> spring = server.music.addTrack(classic, "春之歌", server.fileUrl("/music/3.mp3"));
        // ShadowMediaPlayer needs media info registered for a data source before a player can use
        // it; here the duration is 3000 ms with no preparation delay. Only 春之歌 is registered
        // because only that track is played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(spring.get("url")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        settle();
        // the pager keeps both pages of two types
        ListView popTracks = tracks(activity.getSupportFragmentManager().getFragments().get(0));
        ListView classicTracks = tracks(activity.getSupportFragmentManager().getFragments().get(1));
        assertEquals(1, popTracks.getCount());
        assertEquals("小幸运", name(popTracks, 0));
        assertEquals(2, classicTracks.getCount());
        assertEquals("月光", name(classicTracks, 0));

        // Row 1 of the 古典 list is 春之歌, since 月光 was added first and sits at row 0.
        classicTracks.performItemClick(classicTracks.getChildAt(1), 1, 1);

        assertEquals("春之歌", ((TextView) activity.findViewById(R.id.tv_linsheng)).getText().toString());
        assertEquals(spring.get("id"), NetworkUtils.music_idid);
        // Both statics are 1 here: the second page and its second row.
        assertEquals(1, MusicActivity.selectIndex);
        assertEquals(1, MusicActivity.selectPos);
    }
}
