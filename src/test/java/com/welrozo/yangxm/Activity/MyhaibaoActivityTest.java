/*
 * Robolectric tests for the screen that edits an existing poster. open() adds user u1 and one
 * type-3 poster on the test server, logs in, and starts MyhaibaoActivity with that poster's image,
 * title, content and id as extras. The tests change the title and remark fields, press confirm,
 * and then check the toasts, whether the screen finishes, and the server's stored poster. The
 * assertions expect the map returned by addPoster to be updated in place by the save, so the
 * poster field shows what the server now holds.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyhaibaoActivityTest extends ServerTest {

    /**
     * Set by open() to the server's map for the opened poster, and read again after a save to see
     * the stored values.
     */
    private Map<String, String> poster;

    /** Opened as MyhaibaobianjiActivity opens one of the user's posters. */
    private MyhaibaoActivity open() {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        poster = server.poster.addPoster("u1", "3", "春季新品", "欢迎选购", server.fileUrl("/posters/spring.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyhaibaoActivity.class);
        // The four extras use the keys that MyhaibaobianjiActivity puts on its edit intent, as its
        // own test checks.
        intent.putExtra("my_haibaoxiu", poster.get("img"));
        intent.putExtra("title_myhaibao", poster.get("title"));
        intent.putExtra("content_myhaibao", poster.get("content"));
        intent.putExtra("listid_id", poster.get("id"));
        return Robolectric.buildActivity(MyhaibaoActivity.class, intent).setup().get();
    }

    private static EditText field(MyhaibaoActivity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    @Test
    public void editingThePosterSavesTheNewTitleAndRemark() throws Exception {
        MyhaibaoActivity activity = open();
        // The id is kept from before the save because a successful save is expected to give the
        // poster a new id while the count stays at one. An edit therefore replaces the poster
        // rather than adding a second one.
        String oldId = poster.get("id");
        assertEquals("春季新品", field(activity, R.id.et_biaoti).getText().toString());
        assertEquals("欢迎选购", field(activity, R.id.et_beizhu).getText().toString());

        field(activity, R.id.et_biaoti).setText("夏季新品");
        field(activity, R.id.et_beizhu).setText("全场八折");
        activity.findViewById(R.id.bt_queren).performClick();
        settle();

        assertTrue(activity.isFinishing());
        assertEquals(1, server.poster.posters.size());
        assertEquals("夏季新品", poster.get("title"));
        assertEquals("全场八折", poster.get("content"));
        // The image extra comes back unchanged, because only the title and remark were edited.
        assertEquals(server.fileUrl("/posters/spring.jpg"), poster.get("img"));
        assertNotEquals(oldId, poster.get("id"));
    }

    @Test
    public void anEmptyOrUnchangedFormSavesNothing() throws Exception {
        MyhaibaoActivity activity = open();

        // Clearing only the remark is enough to get the incomplete-form toast, which is read at
        // once without calling settle().
        field(activity, R.id.et_beizhu).setText("");
        activity.findViewById(R.id.bt_queren).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Drains the main looper so the first attempt's toast and any work it posted finish before
        // the second attempt.
        shadowOf(getMainLooper()).idle();

        // Restoring the original remark makes the form match the opened poster. The screen then
        // reports that nothing changed, stays open, and keeps the old title.
        field(activity, R.id.et_beizhu).setText("欢迎选购");
        activity.findViewById(R.id.bt_queren).performClick();
        settle();
        assertEquals("没有做任何修改", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("春季新品", poster.get("title"));
    }
}
