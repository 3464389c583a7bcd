/*
 * Drives the card-editing screen against the test server. open() seeds user u1 with a name,
 * company, sex, age id and two banner pictures, logs in, starts the screen and waits. Each test
 * then edits the form and saves, or uses the add tile to reach the album. Saved values are read
 * back from the server's user map and banner list, so a save that only shows its toast still fails
 * the field checks. close() stops the screen after every test.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShufflingActivityTest extends ServerTest {

    /**
     * The map returned by server.user.add. Fields put on it before opening seed the form, and
     * after saving the tests read the changed values back from it.
     */
    private Map<String, String> user;
    /**
     * Set by open(). close() needs it to stop the activity, and it stays null if a test fails
     * before opening.
     */
    private ActivityController<ShufflingActivity> controller;

    /** A card with a name, a company, an age group and a banner of two pictures; opened as VmakingActivity's 名片 row opens it. */
    private ShufflingActivity open() throws Exception {
        user = server.user.add("u1", "13800000001", "123456");
        user.put("nick_name", "张三");
        user.put("company", "旧公司");
        user.put("sex", "1");
        server.catalog.addAge("18-25岁");
        // Two age groups exist, so the form has to show the second one by its id rather than
        // whichever comes first.
        user.put("age_id", server.catalog.addAge("26-35岁"));
        server.banner.of("u1").addAll(Arrays.asList(server.fileUrl("/uploads/a.jpg"), server.fileUrl("/uploads/b.jpg")));
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShufflingActivity.class);
        controller = Robolectric.buildActivity(ShufflingActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /** The map view's threads stop with the screen. */
    @After
    public void close() {
        // Guards against tests that threw before open() assigned the controller.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theChangedCardIsSavedWithItsBanner() throws Exception {
        ShufflingActivity activity = open();
        assertEquals("张三", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());
        assertEquals("旧公司", ((EditText) activity.findViewById(R.id.ed_company)).getText().toString());
        assertEquals("26-35岁", ((TextView) activity.findViewById(R.id.tv_age)).getText().toString());
        // two pictures and the add tile
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.ed_company)).setText("新公司");
        // Tapping tv_men is expected to turn the seeded sex of 1 into 0, which the save check
        // below reads.
        activity.findViewById(R.id.tv_men).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the chosen label stays readable on its background
        TextView men = (TextView) activity.findViewById(R.id.tv_men);
        // ColorUtils gives a contrast ratio from 1 to 21. At least 3 is required between the text
        // color and the top-left pixel of the background, so the background must be a
        // BitmapDrawable.
        assertTrue(ColorUtils.calculateContrast(men.getCurrentTextColor(),
                ((BitmapDrawable) men.getBackground()).getBitmap().getPixel(0, 0)) >= 3);
        activity.findViewById(R.id.tv_save).performClick();
        settle();

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("新公司", user.get("company"));
        assertEquals("0", user.get("sex"));
        assertEquals("张三", user.get("nick_name"));
        // The name is unchanged and the banner still holds a.jpg then b.jpg, so saving must not
        // drop or reorder the pictures.
        assertEquals(Arrays.asList(server.fileUrl("/uploads/a.jpg"), server.fileUrl("/uploads/b.jpg")), server.banner.of("u1"));
    }

    @Test
    public void theAlbumOpensOnceStorageIsGrantedFromTheAddTile() throws Exception {
        ShufflingActivity activity = open();
        // getNextStartedActivity removes each intent it returns, so this empty loop drains every
        // screen started while opening. The next intent can then only come from the add tile.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started while opening are not the album
        }

        // the add tile asks for storage, which the user grants
        activity.clickCamera();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // The permission callback is invoked by hand with request code 11 and both permissions
        // granted. The shadow grant just before keeps any permission check inside the callback
        // consistent with it.
        activity.onRequestPermissionsResult(11, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        Intent album = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no album opened", album);
        // The album must be opened with ACTION_OPEN_DOCUMENT, the system document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.getAction());
    }

    @Test
    public void aOneCharacterNameIsNotSaved() throws Exception {
        ShufflingActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_name)).setText("李");
        activity.findViewById(R.id.tv_save).performClick();
        settle();

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The success toast still shows, yet u1's nick_name must stay 张三, so this one-character
        // name is never sent.
        assertEquals("张三", user.get("nick_name"));
    }
}
