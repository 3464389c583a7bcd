/*
 * Tests the screen that adds, shows and deletes a quick-entry link (title, URL, icon and home
 * switch) for the logged-in user on the test server. The icon is picked in IconActivity, which the
 * test builds itself from the intent the screen starts. The pick comes back through NetworkUtils
 * statics and is taken up when the screen resumes, so those statics are reset before and after
 * each test. open() logs u1 in and returns the controller, so a test can pause and resume the
 * screen.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Switch;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class othersettingsActivityTest extends ServerTest {

    /** The icon that IconActivity hands back travels in NetworkUtils' statics: none is picked before or after a test. */
    @Before
    @After
    public void noIconPicked() {
        // All three fields are reset together, so a pick left by one test cannot leak into the
        // next.
        NetworkUtils.tag = "-1";
        NetworkUtils.liststr = "-1";
        NetworkUtils.listidstr = "-1";
    }

    /** Opened as VmakingActivity's 其他设置 opens it. */
    private ActivityController<othersettingsActivity> open() throws Exception {
        // open() logs in but adds no user, so every test must seed u1 first.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), othersettingsActivity.class);
        ActivityController<othersettingsActivity> controller = Robolectric.buildActivity(othersettingsActivity.class, intent).setup();
        settle();
        return controller;
    }

    @Test
    public void addsAnEntryWithTheIconPicked() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.quick.addIcon(server.fileUrl("/icons/phone.png"));
        // The chat icon is added second, so it sits at grid position 1; its id is kept to check
        // what is saved.
        Map<String, String> chat = server.quick.addIcon(server.fileUrl("/icons/chat.png"));
        ActivityController<othersettingsActivity> controller = open();
        othersettingsActivity activity = controller.get();
        // With no saved entry, the form stays hidden until rl_add is pressed.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_othersettings).getVisibility());

        activity.findViewById(R.id.rl_add).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_othersettings).getVisibility());
        // saving a blank entry is refused (the looper lets ButterKnife take the next click)
        shadowOf(getMainLooper()).idle();
        // Saving with an empty title is refused with a toast, and nothing is sent.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        // The looper is idled again so that the next click is taken as well.
        shadowOf(getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.et_entrance)).setText("在线咨询");
        ((EditText) activity.findViewById(R.id.et_link)).setText("http://example.com/chat");
        // The icon row starts IconActivity with tag "0"; the test reads that intent and builds the
        // activity from it.
        activity.findViewById(R.id.rl_icon).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(IconActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("0", pick.getStringExtra("tag"));
        IconActivity icons = Robolectric.buildActivity(IconActivity.class, pick).setup().get();
        settle();
        GridView grid = (GridView) icons.findViewById(R.id.gridview);
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The grid is laid out so its children exist for performItemClick.
        grid.layout(0, 0, 600, 800);
        // Clicking position 1 picks the chat icon, which is left in NetworkUtils for the settings
        // screen.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // Pausing and resuming has the settings screen pick up the icon, as it would on returning
        // from IconActivity.
        controller.pause().resume();
        ((Switch) activity.findViewById(R.id.st_switch)).performClick();
        shadowOf(getMainLooper()).idle();

        // The save sends title, link, icon id and switch state; settle() waits for the reply
        // before the toast is read.
        activity.findViewById(R.id.tv_save).performClick();
        settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<Map<String, String>> entries = server.quick.entriesOf("u1", "2");
        assertEquals(1, entries.size());
        assertEquals("在线咨询", entries.get(0).get("title"));
        assertEquals("http://example.com/chat", entries.get(0).get("url"));
        // The chosen chat icon's id is stored as quick_img_id, and the switch turned on is stored
        // as is_home "1".
        assertEquals(chat.get("id"), entries.get(0).get("quick_img_id"));
        assertEquals("1", entries.get(0).get("is_home"));
    }

    @Test
    public void showsTheSavedEntryAndDeletesIt() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> phone = server.quick.addIcon(server.fileUrl("/icons/phone.png"));
        // The seeded entry uses the phone icon with "1" as its last value, so the switch must come
        // up checked.
        server.quick.addEntry("u1", "商城", "http://example.com/shop", phone, "1");
        othersettingsActivity activity = open().get();

        // With an entry present, the form shows at once and ll_othersettings1 is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_othersettings).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_othersettings1).getVisibility());
        assertEquals("商城", ((EditText) activity.findViewById(R.id.et_entrance)).getText().toString());
        assertEquals("http://example.com/shop", ((EditText) activity.findViewById(R.id.et_link)).getText().toString());
        assertTrue(((Switch) activity.findViewById(R.id.st_switch)).isChecked());

        // Delete asks for confirmation first; only tv_ok in the dialog sends the delete.
        activity.findViewById(R.id.rl_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.quick.entriesOf("u1", "2").size());
        // After the delete, the form hides again, as for a user without an entry.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_othersettings).getVisibility());
    }
}
