/*
 * Checks the read-only view of a sent or answered exchange request. The message and time come
 * straight from the extras, with datatime given in seconds and shown as a formatted date, and the
 * back button closes the screen. No server request is involved, so one idle of the main looper
 * after the tap is enough.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingfeiActivityTest extends ServerTest {

    @Test
    public void showsTheMessageAndItsTime() {
        // opened as SettingAdapter opens a row of the sent or answered requests
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingfeiActivity.class);
        intent.putExtra("argCon", "你好，交换一下名片吧");
        // datatime is in seconds; the expected text multiplies it by 1000 and formats it in the
        // default zone.
        intent.putExtra("datatime", "1500000000");
        intent.putExtra("idid", "3");
        intent.putExtra("zhuangtai", "1");
        SettingfeiActivity activity = Robolectric.buildActivity(SettingfeiActivity.class, intent).setup().get();

        assertEquals("你好，交换一下名片吧", ((TextView) activity.findViewById(R.id.tv_neirong)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1500000000000L)),
                ((TextView) activity.findViewById(R.id.tv_data)).getText().toString());

        activity.findViewById(R.id.ib_finish).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
