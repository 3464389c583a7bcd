/*
 * Exercises MusicActivity, where a track is picked for the user's card. Tracks are grouped by
 * music category, one tab per category, and each tab's list sits in a fragment. The tests seed
 * categories and tracks on the test server and register each played URL with ShadowMediaPlayer.
 * They open the screen with the card's current settings and click list rows after forcing a
 * layout. One test saves the pick and reads the user record on the server; the other pauses and
 * resumes the screen before picking.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MusicActivityTest extends ServerTest {

    /** Opened as VmakingActivity's 音乐 row opens it, with the card's current music settings. */
    private MusicActivity open() throws Exception {
        // Logs in before the activity is built, so its first load is made as u1.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class);
        // The card starts with auto play "0" and music 无; after the switch is turned on, the first
        // test expects "1" on the server.
        intent.putExtra("auto_music", "0");
        intent.putExtra("music_name", "无");
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void pickingATrackAndSavingPutsItOnTheCard() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String pop = server.music.addType("流行");
        server.music.addType("古典");
        server.music.addTrack(pop, "小幸运", server.fileUrl("/music/1.mp3"));
        Map<String, String> track = server.music.addTrack(pop, "晴天", server.fileUrl("/music/2.mp3"));
        // ShadowMediaPlayer fails on a data source it has no info for, so the URL to be played
        // gets a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.get("url")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MusicActivity activity = open();

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("流行", tabs.getTabAt(0).getText().toString());
        // The track list is inside the first tab's fragment, not the activity layout, so it is
        // reached through the fragment manager.
        ListView tracks = (ListView) activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_music);
        assertEquals(2, tracks.getCount());

        // A ListView has no child rows until a layout pass runs, so it is measured and laid out at
        // 600x800 before getChildAt is used.
        tracks.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tracks.layout(0, 0, 600, 800);
        // Position 1 is 晴天, the second track added to 流行, and its name then shows in tv_linsheng.
        tracks.performItemClick(tracks.getChildAt(1), 1, 1);
        assertEquals("晴天", ((TextView) activity.findViewById(R.id.tv_linsheng)).getText().toString());
        ((Switch) activity.findViewById(R.id.st_switch)).setChecked(true);
        activity.findViewById(R.id.tv_send_item).performClick();
        settle();

        assertTrue(activity.isFinishing());
        // The saved name, URL and auto play flag are read from the server's record for u1, not
        // from the screen.
        Map<String, String> user = server.user.users.get("u1");
        assertEquals("晴天", user.get("music_name"));
        assertEquals(track.get("url"), user.get("music_url"));
        assertEquals("1", user.get("auto_music"));
    }

    /** Leaving the screen frees the player; a track picked after coming back still plays. */
    @Test
    public void aTrackPickedAfterComingBackPlays() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String pop = server.music.addType("流行");
        Map<String, String> track = server.music.addTrack(pop, "晴天", server.fileUrl("/music/2.mp3"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.get("url")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class);
        intent.putExtra("auto_music", "0");
        intent.putExtra("music_name", "无");
        ActivityController<MusicActivity> controller = Robolectric.buildActivity(MusicActivity.class, intent).setup();
        settle();
        // Pausing frees the player, and resuming must give the screen a working one again, or the
        // pick below would fail.
        controller.pause().resume();

        ListView tracks = (ListView) controller.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_music);
        tracks.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tracks.layout(0, 0, 600, 800);
        // The only track is at position 0.
        tracks.performItemClick(tracks.getChildAt(0), 0, 0);

        assertEquals("晴天", ((TextView) controller.get().findViewById(R.id.tv_linsheng)).getText().toString());
    }
}
