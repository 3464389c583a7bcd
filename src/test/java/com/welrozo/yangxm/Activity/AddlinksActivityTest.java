/*
 * Robolectric tests drive AddlinksActivity, which adds a link with a cover, title, address and
 * tags to one link category on the fake server. open() seeds user u1 and a link category, logs in
 * and starts the form with only the category id. chooseCover() answers the album-pick and crop
 * requests and asserts their actions on the way. The tests then fill the fields, press bt_preview
 * and check the toast and server.link for a stored link or for none.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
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

public class AddlinksActivityTest extends ServerTest {

    /**
     * Category returned by server.link.addType in open(); its "id" selects the links to check.
     */
    private Map<String, String> type;

    /** Opened as LinklistActivity's 添加 opens it: only the category's id. */
    private AddlinksActivity open() {
        server.user.add("u1", "13800000001", "123456");
        type = server.link.addType("u1", "合作伙伴");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddlinksActivity.class);
        intent.putExtra("type_id", type.get("id"));
        return Robolectric.buildActivity(AddlinksActivity.class, intent).setup().get();
    }

    /**
     * Idles the main looper after the click so posted work, such as the dialog a tap opens, is
     * done before the next lookup.
     */
    private static void click(AddlinksActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a cover from the album; the crop app writes the cropped picture, which is uploaded. */
    private void chooseCover(AddlinksActivity activity) throws Exception {
        click(activity, R.id.iv_cover);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_photoalbum).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The cover flow is two requests in a row, first ACTION_PICK and then the camera crop
        // action; asserting both pins the order the helper answers them in.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes a 30x20 JPEG to the path the crop request named, so the activity has a
        // real file to upload when RESULT_OK arrives with no data.
        Bitmap cropped = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFF2AD4D8);
        FileOutputStream out = new FileOutputStream(new File(output.getPath()));
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        settle();
    }

    /** The user adds a link with a cover, a title, an address and two tags: the server holds it in the category. */
    @Test
    public void savesTheNewLinkWithItsCoverAndTags() throws Exception {
        AddlinksActivity activity = open();
        assertEquals("添加链接", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // External storage must exist before the cover is chosen; the check creates the directory
        // when it is missing and fails if it can't.
        assertTrue(Environment.getExternalStorageDirectory().exists() || Environment.getExternalStorageDirectory().mkdirs());

        chooseCover(activity);
        ((EditText) activity.findViewById(R.id.et_linktitle)).setText("我的供应商");
        ((EditText) activity.findViewById(R.id.et_link)).setText("http://supplier.example/shop");
        click(activity, R.id.tv_category1);
        click(activity, R.id.tv_category3);
        // A tapped tag shows its choice as the activated state of its view.
        assertTrue(activity.findViewById(R.id.tv_category1).isActivated());
        click(activity, R.id.bt_preview);
        settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<Map<String, Object>> links = server.link.linksOf("u1", type.get("id"));
        assertEquals(1, links.size());
        Map<String, Object> link = links.get(0);
        assertEquals("我的供应商", link.get("name"));
        assertEquals("http://supplier.example/shop", link.get("jump_url"));
        // square_type is "1" although no switch was touched in this test.
        assertEquals("1", link.get("square_type"));
        String cover = (String) link.get("icon_url");
        // The cover URL is cut at "/uploads/" to get the server.files key; the full URL is the
        // failure message.
        assertTrue(cover, server.files.containsKey(cover.substring(cover.indexOf("/uploads/"))));
        // Exactly the two tapped tags are stored, 资讯 then 头条, with the first carrying its color.
        List<?> tabs = (List<?>) link.get("tab");
        assertEquals(2, tabs.size());
        assertEquals("资讯", ((Map<?, ?>) tabs.get(0)).get("name"));
        assertEquals("#57A9F9", ((Map<?, ?>) tabs.get(0)).get("color"));
        assertEquals("头条", ((Map<?, ?>) tabs.get(1)).get("name"));
    }

    /** Without a title, a tag, or with an address that is no link, nothing is saved. */
    @Test
    public void refusesAMissingTitleAWrongAddressAndNoTag() throws Exception {
        AddlinksActivity activity = open();

        // On an empty form the title check fires first, before the cover, address or tags are
        // looked at.
        click(activity, R.id.bt_preview);
        assertEquals("未填写标题", ShadowToast.getTextOfLatestToast());

        chooseCover(activity);
        ((EditText) activity.findViewById(R.id.et_linktitle)).setText("我的供应商");
        ((EditText) activity.findViewById(R.id.et_link)).setText("供应商的网站");
        click(activity, R.id.bt_preview);
        assertEquals("请输入合法的链接", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_link)).setText("http://supplier.example/shop");
        click(activity, R.id.bt_preview);
        // The tag check comes last, after title, cover and address pass; settle() runs before the
        // toast is read.
        settle();
        assertEquals("未选择标签", ShadowToast.getTextOfLatestToast());

        // None of the three refusals closes the form or stores a link.
        assertFalse(activity.isFinishing());
        assertEquals(0, server.link.linksOf("u1", type.get("id")).size());
    }
}
