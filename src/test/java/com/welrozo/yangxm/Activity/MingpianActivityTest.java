/*
 * Tests the business-card screen in two modes. Without an "id" it files a new card from a photo;
 * with an "id" it loads a card from server.cardWallet and saves edits to it. photo writes an 8x8
 * PNG to the cache dir and passes the same bytes to server.cardWallet.print together with the
 * words recognition should return. pick follows the UI path: tapping iv_add opens a dialog,
 * tv_photoalbum starts an ACTION_PICK for a result, and the test answers it with the file's URI.
 * tv_shibie changes role as the flow goes on: first it says "点击识别" and reads the photo, then it
 * says "保存到V网夹" and files the card. In edit mode a single tap saves.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MingpianActivityTest extends ServerTest {

    /** Opened as VwebclipActivity opens it: 拍照收纳 without extras, a paper card of the wallet by its "id". */
    private MingpianActivity open(String id) throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MingpianActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        MingpianActivity activity = Robolectric.buildActivity(MingpianActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** A photo of a card, in the app's files, that the server's recognition reads as words. */
    private File photo(Map<String, String> words) throws Exception {
        // The size and colour only need to make a valid PNG. What links this photo to the words is
        // that the file and print receive the same byte array.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // The file always has the same name, "card.png", so each call overwrites the previous
        // photo in the cache dir.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(bytes.toByteArray());
        out.close();
        server.cardWallet.print(bytes.toByteArray(), words);
        return file;
    }

    /** The user taps the empty card, picks 相册 and chooses the photo. */
    private static void pick(MingpianActivity activity, File file) {
        activity.findViewById(R.id.iv_add).performClick();
        // The chooser is found as the latest dialog, so nothing else may open a dialog between the
        // tap on iv_add and this line.
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.getWindow().findViewById(R.id.tv_photoalbum).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // This takes the pending request from the shadow, so receiveResult can answer that exact
        // intent. It replies with RESULT_OK and the file URI as data.
        Intent pickIntent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        shadow.receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static String text(MingpianActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPhotographedCardIsReadAndFiled() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> words = new LinkedHashMap<>();
        words.put("NAME", "李雷");
        words.put("COMPANY", "韩梅梅贸易有限公司");
        words.put("MOBILE", "13900000009");
        words.put("ADDR", "北京市海淀区");
        words.put("EMAIL", "lilei@example.com");
        File file = photo(words);
        MingpianActivity activity = open(null);

        pick(activity, file);
        settle();
        // After picking, the button still offers recognition. The first tap reads the photo and
        // does not file anything yet.
        assertEquals("点击识别", text(activity, R.id.tv_shibie));
        activity.findViewById(R.id.tv_shibie).performClick();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_zhanshi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_jiazai).getVisibility());
        // Of the five words given, only the name and phone are checked on screen. The company is
        // checked later, on the stored card.
        assertEquals("李雷", text(activity, R.id.et_name));
        assertEquals("13900000009", text(activity, R.id.et_phone));
        assertEquals("保存到V网夹", text(activity, R.id.tv_shibie));
        ((EditText) activity.findViewById(R.id.et_youbian)).setText("100080");
        activity.findViewById(R.id.tv_shibie).performClick();
        settle();

        assertTrue(activity.isFinishing());
        assertEquals(1, server.cardWallet.cards.size());
        Map<String, String> card = server.cardWallet.cards.get(0);
        assertEquals("u1", card.get("unionid"));
        assertEquals("李雷", card.get("realname"));
        assertEquals("韩梅梅贸易有限公司", card.get("company"));
        assertEquals("100080", card.get("zipcode"));
        // the photo went up with the card
        assertTrue(card.get("thumb").startsWith(server.fileUrl("/uploads/")));
    }

    @Test
    public void aFiledCardOpensForEditing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> card = new LinkedHashMap<>();
        card.put("id", "7");
        card.put("unionid", "u1");
        card.put("realname", "王芳");
        card.put("phone", "13700000007");
        card.put("thumb", server.fileUrl("/uploads/old.png"));
        card.put("company", "星光文化");
        card.put("address", "上海市");
        card.put("zipcode", "200000");
        card.put("fax", "");
        card.put("email", "wf@example.com");
        // The test keeps a reference to the very map it put in the store. The later assertions on
        // card show that the save updated this entry in place, and the count staying at 1 shows no
        // new card was added.
        server.cardWallet.cards.add(card);
        MingpianActivity activity = open("7");
        assertEquals("王芳", text(activity, R.id.et_name));
        assertEquals("星光文化", text(activity, R.id.et_gongsi));

        ((EditText) activity.findViewById(R.id.et_youxiang)).setText("wangfang@example.com");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13700000008");
        activity.findViewById(R.id.tv_shibie).performClick();
        settle();

        assertTrue(activity.isFinishing());
        assertEquals(1, server.cardWallet.cards.size());
        assertEquals("13700000008", card.get("phone"));
        assertEquals("wangfang@example.com", card.get("email"));
        // No new photo was picked, so the saved card keeps its old thumb URL.
        assertEquals(server.fileUrl("/uploads/old.png"), card.get("thumb"));
    }

    @Test
    public void aCardWithoutANameIsNotFiled() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> words = new LinkedHashMap<>();
        // Only MOBILE is among the words, so recognition has no name to fill in.
        words.put("MOBILE", "13900000009");
        File file = photo(words);
        MingpianActivity activity = open(null);
        pick(activity, file);
        settle();
        activity.findViewById(R.id.tv_shibie).performClick();
        settle();
        assertEquals("", text(activity, R.id.et_name));

        // This second tap would file the card if it had a name. With et_name empty, the activity
        // stays open and the wallet stays empty.
        activity.findViewById(R.id.tv_shibie).performClick();
        settle();

        assertFalse(activity.isFinishing());
        assertEquals(0, server.cardWallet.cards.size());
    }
}
