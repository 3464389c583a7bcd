/*
 * Opens one of the user's cards in WebmyHekaActivity, backed by the test server's card store. It
 * checks that rl_bianji starts WebHekaActivity with the card id and xuanding "2". It then confirms
 * 删除 in its dialog and expects a toast, the activity finishing, and the other card left in the
 * store. The main looper is idled between the two taps so that the second tap is handled.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebmyHekaActivityTest extends ServerTest {

    /** Opened as MymobleFragment opens one of the user's cards; 删除 after confirming removes it. */
    @Test
    public void deletesTheCardAndOffersItsEditor() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        // One template with a cover served by the test server, which both of u1's cards below are
        // built on.
        Map<String, String> template = server.gcard.add("1", server.fileUrl("/uploads/spring.png"));
        Map<String, String> card = server.gcard.addMine("u1", template.get("id"), "新年快乐", "给你拜年", "");
        // A second card of u1 on the same template, so the delete has to remove just the card that
        // was opened.
        Map<String, String> kept = server.gcard.addMine("u1", template.get("id"), "元宵快乐", "", "");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebmyHekaActivity.class);
        // urlListid carries the user's numeric id, and appendData carries the id of the card being
        // shown.
        intent.putExtra("urlListid", user.get("id"));
        intent.putExtra("appendData", card.get("id"));
        intent.putExtra("nick_name", "新年快乐");
        WebmyHekaActivity activity = Robolectric.buildActivity(WebmyHekaActivity.class, intent).setup().get();

        activity.findViewById(R.id.rl_bianji).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebHekaActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(card.get("id"), editor.getStringExtra("idid"));
        // xuanding "2" with the card id as idid is the same pair that WebHekaActivityTest uses for
        // its making page.
        assertEquals("2", editor.getStringExtra("xuanding"));

        shadowOf(getMainLooper()).idle(); // the click guard comes back on the next loop
        activity.findViewById(R.id.rl_shanchu).performClick();
        // The latest dialog is the confirmation that 删除 opened, and tv_ok confirms the delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, server.gcard.mine.size());
        // The remaining entry must equal the kept card's map, not just share its id.
        assertEquals(kept, server.gcard.mine.get(0));
    }
}
