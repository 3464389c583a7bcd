/*
 * Tests VideoProductitemActivity's sibling VProductitemActivity, the product screen opened from
 * another user's card, against the test server. The first test seeds a product with three images
 * and two parameters, starts the activity with the product id and QR code URLs, waits for one
 * server call, then checks the text fields, the picture area and the parameter list shown after
 * tapping tv_specification. The second test serves a real PNG as the QR code and blocks the folder
 * the save writes to, then checks that saving from the long-press dialog reports 保存失败 and closes.
 * settle(int) waits for a call count before handing over to the inherited settle().
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class VProductitemActivityTest extends ServerTest {

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about 5 s, draining the main looper each time
        // so queued work can send its requests. It stops as soon as server.received holds `calls`
        // entries; if the count is never reached it falls through without failing, and the
        // assertions that follow report the problem.
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProductWithItsPicturesAndParameters() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        Map<String, String> type = server.product.addType("u2", "茶叶");
        Map<String, Object> product = server.product.addProduct("u2", type.get("id"), "西湖龙井", "1");
        // Fields are put into the returned product map before the activity starts; the assertions
        // below expect price 88 shown as ￥88 and address 杭州 as 生产地:杭州.
        product.put("price", "88");
        product.put("address", "杭州");
        product.put("describe", "明前新茶");
        server.product.addImage(product, server.fileUrl("/uploads/a.jpg"), false);
        server.product.addImage(product, server.fileUrl("/uploads/b.jpg"), false);
        // Only this image is added with true, the two before it with false; the content list
        // asserted below holds one item.
        server.product.addImage(product, server.fileUrl("/uploads/c.jpg"), true);
        server.product.addParameter(product, "净含量", "250g");
        server.product.addParameter(product, "等级", "特级");

        // opened as OthervwangActivity opens a product of the card it shows
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VProductitemActivity.class);
        intent.putExtra("idid", (String) product.get("id"));
        intent.putExtra("unionid_erweima", server.fileUrl("/uploads/code.png"));
        intent.putExtra("wx_ewm_url", server.fileUrl("/uploads/wx.png"));
        intent.putExtra("gongzhonghao", server.fileUrl("/uploads/gzh.png"));
        intent.putExtra("is_wechat", "1");
        VProductitemActivity activity = Robolectric.buildActivity(VProductitemActivity.class, intent).setup().get();
        // The activity's fields are read only after its first call has reached the server and been
        // answered.
        settle(1);

        assertEquals("西湖龙井", text(activity.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("￥88", text(activity.getWindow().getDecorView(), R.id.tv_product));
        assertEquals("生产地:杭州", text(activity.getWindow().getDecorView(), R.id.tv_origin));
        assertEquals("明前新茶", text(activity.getWindow().getDecorView(), R.id.tv_introduction));
        // no videos: the pictures show
        assertEquals(View.VISIBLE, activity.findViewById(R.id.auto_play_pic_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_view).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        activity.findViewById(R.id.tv_specification).performClick();
        // Idling after the click applies any work the click posted before visibilities are read.
        shadowOf(getMainLooper()).idle();
        ListView parameters = (ListView) activity.findViewById(R.id.specifications);
        assertEquals(View.VISIBLE, parameters.getVisibility());
        // The parameter list takes the place of the content list instead of showing beside it.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_content).getVisibility());
        assertEquals(2, parameters.getAdapter().getCount());
        // Position 1 is the second parameter added, 等级; a parameter row carries its name in
        // tv_name and its value in tv_title.
        View row = parameters.getAdapter().getView(1, null, parameters);
        assertEquals("等级", text(row, R.id.tv_name));
        assertEquals("特级", text(row, R.id.tv_title));
    }

    @Test
    public void aQrCodeThatCannotBeWrittenIsNotReportedSaved() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        Map<String, Object> product = server.product.addProduct("u2", "", "西湖龙井", "1");
        // A real 16x16 PNG is encoded and served at /uploads/code.png so the QR code loads as an
        // image, leaving the write as the only step that can fail.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.files.put("/uploads/code.png", png.toByteArray());
        // a file stands where the QRCode folder would be made, so nothing can be written there
        File folder = new File(Environment.getExternalStorageDirectory(), "QRCode");
        folder.getParentFile().mkdirs();
        // mkdirs on the parent first so that createNewFile can make a plain file named QRCode
        // inside the storage directory.
        folder.createNewFile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VProductitemActivity.class);
        intent.putExtra("idid", (String) product.get("id"));
        intent.putExtra("unionid_erweima", server.fileUrl("/uploads/code.png"));
        VProductitemActivity activity = Robolectric.buildActivity(VProductitemActivity.class, intent).setup().get();
        settle(1);

        // the code shows on 发起兑换; a long press on it offers 保存
        activity.findViewById(R.id.tv_faqiduihuan).performClick();
        // The latest dialog here is the one the 发起兑换 click opened; the long press opens another,
        // so the save dialog is fetched again below.
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.iv_qr_code).performLongClick();
        Dialog save = ShadowDialog.getLatestDialog();
        save.getWindow().findViewById(R.id.save_btn).performClick();
        // The save result comes back as a toast that may be posted later, so the loop drains the
        // looper and sleeps until one shows, for at most about 5 s (250 × 20 ms).
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() == 0; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The save dialog is dismissed even though the save failed.
        assertFalse(save.isShowing());
    }
}
