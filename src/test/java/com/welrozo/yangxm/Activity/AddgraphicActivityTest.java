/*
 * Robolectric tests drive AddgraphicActivity against the fake server from ServerTest. They check
 * two things: a show with a title and a cover is created when its content is opened, and missing
 * input creates nothing. open() seeds user u1 and one show category, logs in and starts the
 * activity. chooseCover() then answers the album-pick and crop requests by hand. Each test calls
 * open() first because it fills the type field that later lookups on server.show read.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddgraphicActivityTest extends ServerTest {

    /**
     * Category returned by server.show.addType in open(); its "id" scopes the show lookup and is
     * expected back in the editor intent.
     */
    private Map<String, String> type;

    /** Opened as GraphicActivity's 添加 opens it: only the category's id. */
    private AddgraphicActivity open() {
        server.user.add("u1", "13800000001", "123456");
        type = server.show.addType("u1", "公司新闻");
        login("u1");
        // The intent carries only "type_id", so the activity opens on an empty form rather than on
        // an existing show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddgraphicActivity.class);
        intent.putExtra("type_id", type.get("id"));
        return Robolectric.buildActivity(AddgraphicActivity.class, intent).setup().get();
    }

    /**
     * After the click the main looper is idled, so work the click posted, such as showing the
     * picture-source dialog, has run before the caller looks for it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a cover from the album; the crop app writes the cropped picture, which is uploaded. */
    private void chooseCover(AddgraphicActivity activity) throws Exception {
        click(activity, R.id.rl_cover);
        // The album entry of the latest dialog starts the pick request, whose intent is read back
        // so receiveResult can answer that exact request with a content URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photoalbum).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop request names its output file in EXTRA_OUTPUT; the test plays the crop app by
        // writing a 20x20 JPEG to that path, so the activity finds a real picture when RESULT_OK
        // arrives with no data intent.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap cropped = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFFE4BD27);
        FileOutputStream out = new FileOutputStream(new File(output.getPath()));
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        settle();
    }

    /**
     * The user gives the new show a title and a cover and opens its content: the show is created
     * and its editor opens on it; saving then keeps the switches' choice.
     */
    @Test
    public void createsTheShowAndOpensItsContentEditor() throws Exception {
        AddgraphicActivity activity = open();
        assertEquals("添加图文", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_producttitle)).setText("新品发布会");
        chooseCover(activity);
        click(activity, R.id.rl_content);
        settle();

        // Opening the content must already have created exactly one show in the category, carrying
        // the typed title.
        List<Map<String, String>> shows = server.show.showsOf("u1", type.get("id"));
        assertEquals(1, shows.size());
        Map<String, String> show = shows.get(0);
        assertEquals("新品发布会", show.get("title"));
        // The thumb is a full URL; the part from "/uploads/" on is the key under which
        // server.files holds the uploaded cover.
        assertTrue(server.files.containsKey(show.get("thumb").substring(show.get("thumb").indexOf("/uploads/"))));
        // The editor opens on the new show: its id travels in "appendData", next to the category
        // id and the logged-in user's unionid.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebGraphicActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(show.get("id"), editor.getStringExtra("appendData"));
        assertEquals(type.get("id"), editor.getStringExtra("type_id"));
        assertEquals("u1", editor.getStringExtra("unionid"));

        click(activity, R.id.st_switch1);
        click(activity, R.id.bt_keep);
        settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Still one show after saving, so 保存 updates the show created earlier instead of adding a
        // second one.
        assertEquals(1, server.show.shows.size());
        assertEquals("1", show.get("square_type"));
        assertEquals("1", show.get("friend_type"));
    }

    /** A show needs a title first and then a cover; nothing is created without them. */
    @Test
    public void asksForTheTitleAndTheCover() throws Exception {
        AddgraphicActivity activity = open();

        // The title is checked first: with both title and cover missing, bt_keep reports only the
        // missing title.
        click(activity, R.id.bt_keep);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_producttitle)).setText("新品发布会");
        // With a title but no cover, opening the content is refused with the cover message before
        // anything is sent.
        click(activity, R.id.rl_content);
        assertEquals("请选择上传封面", ShadowToast.getTextOfLatestToast());
        settle();

        // Neither refusal finishes the activity or creates a show.
        assertFalse(activity.isFinishing());
        assertEquals(0, server.show.shows.size());
    }
}
