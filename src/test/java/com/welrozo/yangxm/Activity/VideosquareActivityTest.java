/*
 * Checks that VideosquareActivity lists the videos put in the square by any user, newest first,
 * and leaves out a video added with flag "0". The test then checks that the ListView's adapter
 * renders a row as a JCVideoPlayerStandard with the video's title.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;

public class VideosquareActivityTest extends ServerTest {

    @Test
    public void loadsTheVideosPutInTheSquareNewestFirst() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        String t1 = server.video.addType("u1", "教程").get("id");
        String t2 = server.video.addType("u2", "案例").get("id");
        server.video.addVideo("u1", t1, "开箱", "1");
        server.video.addVideo("u1", t1, "私藏", "0");
        server.video.addVideo("u2", t2, "门店", "1");
        login("u1");

        // opened as MakingFragment's 视频广场 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosquareActivity.class);
        VideosquareActivity activity = Robolectric.buildActivity(VideosquareActivity.class, intent).setup().get();
        settle();

        assertEquals("全部视频", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Two of the three seeded videos appear. The one added with "0" is excluded, while u2's
        // video is included even though u1 is logged in.
        assertEquals(2, activity.videolist.size());
        // 门店 was added last, so it comes before 开箱.
        assertEquals("门店", activity.videolist.get(0).getTitle());
        assertEquals("开箱", activity.videolist.get(1).getTitle());
        // Index 0 of server.video.videos is 开箱, the first video added, and its video field must
        // reach the bean unchanged.
        assertEquals(server.video.videos.get(0).get("video"), activity.videolist.get(1).getVideo());
        // the list shows them
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // Calling getView with a null convertView inflates a fresh row, so this check needs no
        // layout pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("门店", ((JCVideoPlayerStandard) row.findViewById(R.id.videoplayer)).titleTextView.getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_shipin).getVisibility());
    }
}
