/*
 * Drives the friends tab of the moments screen under Robolectric against the test server's user,
 * friend and moment tables. people() seeds three users and a two-way request pair between u1 and
 * u2. open() logs u1 in, stores u1's uuid in the login preferences, builds the activity and takes
 * the FriendsFragment's view. pickFromAlbum() clicks through the cover dialog to the album pick. A
 * test must call people() before open(), because open() looks u1 up, and open() before
 * pickFromAlbum(), which reads view and activity.
 */
package com.welrozo.yangxm.Square;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.CircleoffriendsActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FriendsFragmentTest extends ServerTest {

    private CircleoffriendsActivity activity;
    private View view;

    private void request(String from, String to) {
        Map<String, String> request = new LinkedHashMap<>();
        // The id is one past the current count, so the first request gets "1" and the second "2";
        // ids stay unique only while requests are added through here and none are removed.
        request.put("id", String.valueOf(server.friend.requests.size() + 1));
        request.put("unionid", from);
        request.put("object_unionid", to);
        request.put("notice", "");
        server.friend.requests.add(request);
    }

    /** u1, who is friends with u2 but not with u3. */
    private void people() {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "我");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "小李");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "老王");
        // Requests go both ways so u1 and u2 count as friends; u3 has none, so u3's moments must
        // stay out of u1's list.
        request("u1", "u2");
        request("u2", "u1");
    }

    /** The moments screen as FoundFragment opens it, on its first tab (好友), for the logged-in u1. */
    private void open() throws Exception {
        login("u1");
        // The uuid comes from the server's u1 record, so people() must run first or find("u1") has
        // nothing to read.
        BaseApplication.splogin.edit().putString("uuid", server.user.find("u1").get("uuid")).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleoffriendsActivity.class);
        activity = Robolectric.buildActivity(CircleoffriendsActivity.class, intent).setup().get();
        settle();
        // view stays null if no FriendsFragment is among the activity's fragments, and every later
        // findViewById then throws a NullPointerException; if several matched, the last one would
        // win.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FriendsFragment) {
                view = fragment.getView();
            }
        }
    }

    /** 封面 -> 相册: the album screen that the fragment starts for a result. */
    private ShadowActivity.IntentForResult pickFromAlbum() {
        view.findViewById(R.id.iv_fengmian).performClick();
        // The latest dialog is the cover menu the click just opened; its 相册 entry leads to the
        // pick.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_photoalbum).performClick();
        // The next activity started for a result must be a pick intent; callers feed a result back
        // through this same intent.
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        return album;
    }

    @Test
    public void showsOwnAndFriendsMomentsAndChangesTheCover() throws Exception {
        people();
        server.moment.add("u2", "开业啦", "", "");
        server.moment.add("u3", "新品上市", "", "");
        server.moment.add("u1", "周末见", "", "");
        open();
        RecyclerView list = (RecyclerView) view.findViewById(R.id.list_view);
        // The width is fixed at 480 px and the height left unspecified, so the list lays out every
        // row and findViewHolderForAdapterPosition finds both positions 0 and 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // Three moments exist, but u3 is not u1's friend, so there are two rows; u1's own moment,
        // added last, comes first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("周末见", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title_my)).getText().toString());
        // on one's own moment the delete X stands beside 分享, not over it
        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_delete);
        View share = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_fenxiang);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // The two views must not overlap horizontally: one's right edge is at or left of the
        // other's left edge.
        assertTrue(delete.getRight() <= share.getLeft() || share.getRight() <= delete.getLeft());
        assertEquals("开业啦", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title_my)).getText().toString());

        // the picked picture goes to the crop screen, and what it crops becomes the cover
        ShadowActivity.IntentForResult album = pickFromAlbum();
        // Any content URI serves here; the test checks that it is passed on unchanged as the crop
        // intent's data.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        // The test writes the crop's output file itself, a 30×20 JPEG, because no cropper runs.
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap cropped = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFF2AD4D8);
        FileOutputStream out = new FileOutputStream(new File(output.getPath()));
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // With null result data, the fragment has to read the cropped picture from the output file
        // it named.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
        settle();

        String cover = server.user.find("u1").get("friend_img");
        // The cover value is printed if the check fails; the part of the URL from "/uploads/" on
        // must be a key of server.files.
        assertTrue(String.valueOf(cover), cover != null && server.files.containsKey(cover.substring(cover.indexOf("/uploads/"))));
    }

    @Test
    public void aPickGivenUpLeavesTheCover() throws Exception {
        people();
        open();
        ShadowActivity.IntentForResult album = pickFromAlbum();
        // RESULT_CANCELED with no data stands for the user backing out of the album.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        settle();

        // After the cancel, no crop screen starts, nothing is uploaded and u1's friend_img stays
        // unset.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(server.files.isEmpty());
        assertNull(server.user.find("u1").get("friend_img"));
    }
}
