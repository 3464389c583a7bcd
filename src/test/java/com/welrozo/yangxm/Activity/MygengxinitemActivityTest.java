/*
 * Exercises MygengxinitemActivity, which lists version notes from the test server and opens one in
 * Mygengxinitem2Activity with its version and text.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MygengxinitemActivityTest extends ServerTest {

    @Test
    public void listsTheVersionNotesAndOpensOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // Times are seconds, and 86400 is one day, so the notes are 30 days old, 20 days old and
        // current.
        long now = System.currentTimeMillis() / 1000;
        server.update.addNote("2", "3.0.1", "修复了名片分享的问题", now - 30 * 86400L);
        // This note's first argument is "1", and the list is expected to leave it out, so two rows
        // remain.
        server.update.addNote("1", "3.0.5", "苹果版的说明", now - 20 * 86400L);
        server.update.addNote("2", "3.1.0", "新增海报制作", now);
        login("u1");

        // as MygengxinActivity's 更新介绍 row opens it
        MygengxinitemActivity activity = Robolectric.buildActivity(MygengxinitemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MygengxinitemActivity.class)).setup().get();
        settle();

        assertEquals("更新介绍", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.iv_collect);
        assertEquals(2, list.getAdapter().getCount());
        TextView version = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title);
        // Newest first puts 3.1.0 at row 0 and 3.0.1 at row 1.
        assertEquals("3.1.0", version.getText().toString());

        // A null view is enough; the click uses position 1 to pick the 3.0.1 note.
        list.performItemClick(null, 1, 1);
        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(Mygengxinitem2Activity.class.getName(), note.getComponent().getClassName());
        assertEquals("3.0.1", note.getStringExtra("v"));
        assertEquals("修复了名片分享的问题", note.getStringExtra("connect"));
    }
}
