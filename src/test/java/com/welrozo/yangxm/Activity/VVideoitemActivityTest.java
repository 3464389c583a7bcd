package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VVideoitemActivityTest extends ServerTest {

    @Test
    public void setsUpThePlayerWithTheVideo() {
        // opened as VideoFragment opens a tapped video
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VVideoitemActivity.class);
        intent.putExtra("list_video", "http://127.0.0.1/uploads/video3.mp4");
        intent.putExtra("listvideocover", "http://127.0.0.1/uploads/cover3.png");
        intent.putExtra("listvideotitle", "品茶");
        // setup() runs the activity through create, start and resume, so the player is already set
        // up when the views are read.
        VVideoitemActivity activity = Robolectric.buildActivity(VVideoitemActivity.class, intent).setup().get();

        JCVideoPlayerStandard player = (JCVideoPlayerStandard) activity.findViewById(R.id.videoplayer);
        // url and titleTextView are public members of the player view, read directly.
        assertEquals("http://127.0.0.1/uploads/video3.mp4", player.url);
        assertEquals("品茶", player.titleTextView.getText().toString());
        assertEquals("品茶", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        // Clicking the back button leaves the activity finishing.
        activity.findViewById(R.id.ib_finish).performClick();
        assertTrue(activity.isFinishing());
    }
}
