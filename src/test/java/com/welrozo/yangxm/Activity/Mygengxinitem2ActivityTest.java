/*
 * Exercises Mygengxinitem2Activity, which shows one update's version and notes from its v and
 * connect extras; no server is involved.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class Mygengxinitem2ActivityTest extends ServerTest {

    /** The update tapped in the update list shows its version and notes, as MygengxinitemActivity opens it. */
    @Test
    public void showsTheNotesOfTheTappedUpdate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mygengxinitem2Activity.class);
        intent.putExtra("connect", "修复了名片分享的问题");
        intent.putExtra("v", "2.1.5");

        Mygengxinitem2Activity activity = Robolectric.buildActivity(Mygengxinitem2Activity.class, intent).setup().get();

        assertEquals("更新介绍", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The version extra is set into the heading, so "2.1.5" becomes 系统更新到2.1.5版本.
        assertEquals("系统更新到2.1.5版本", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("修复了名片分享的问题", ((TextView) activity.findViewById(R.id.tv_connect)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_collect).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zhanshi).getVisibility());
    }
}
