/*
 * Checks the coin gift screen ExamplesActivity. open() gives u1 an earning of 500, adds 李四 as u2,
 * stores u1's phone in the login preferences and opens the screen with the server's balance. A
 * full gift looks up the target by phone, sends a code to u1's phone, reads it back from
 * server.user.codes and submits, moving 300 to u2. The other tests expect an amount beyond int
 * range and an amount that is not a multiple of 100 to be refused before any code is sent or any
 * transfer is made.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExamplesActivityTest extends ServerTest {

    /** u1 has earned 500 and gives to 李四; opened as EarningsActivity's K币转赠 row opens it, with the balance. */
    private ExamplesActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "李四");
        server.profit.addRecord("u1", "1", "500", System.currentTimeMillis() / 1000, "13800000009", "粉丝", "u1", "500");
        login("u1");
        // The code is sent to the phone saved here, and the first test reads it from
        // server.user.codes under the same number.
        BaseApplication.splogin.edit().putString("phone", "13800000001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamplesActivity.class);
        // The extra is taken from the server's own sum, so the screen starts at "500".
        intent.putExtra("balance", server.profit.balance("u1").toPlainString());
        ExamplesActivity activity = Robolectric.buildActivity(ExamplesActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Every click is followed by settle(), so any server reply lands before the next step.
     */
    private void click(ExamplesActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    private static void type(ExamplesActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void givesCoinsToTheUserOfAPhoneNumber() throws Exception {
        ExamplesActivity activity = open();
        assertEquals("500", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());

        type(activity, R.id.et_edit, "13800000002");
        // Looking up the typed phone shows rl_shuru with the name and phone found on the server.
        click(activity, R.id.bt_button);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_shuru).getVisibility());
        assertEquals("李四", ((TextView) activity.findViewById(R.id.tv_tuijianren)).getText().toString());
        assertEquals("13800000002", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        type(activity, R.id.et_zengsong, "300");
        click(activity, R.id.tv_send);
        // The code is read from the server's store rather than fixed, so it matches whatever the
        // server generated.
        String code = server.user.codes.get("13800000001");
        type(activity, R.id.et_verification, code);
        click(activity, R.id.button_examples);

        assertTrue(activity.isFinishing());
        Map<String, String> transfer = server.profit.transfers.get(0);
        assertEquals("u1", transfer.get("from"));
        assertEquals("u2", transfer.get("to"));
        assertEquals("300", transfer.get("money"));
        // 500 − 300 leaves 200 in u1's balance.
        assertEquals(new BigDecimal("200"), server.profit.balance("u1"));
    }

    @Test
    public void anAmountBeyondTheIntRangeIsRefusedAsMoreThanTheBalance() throws Exception {
        ExamplesActivity activity = open();
        type(activity, R.id.et_edit, "13800000002");
        click(activity, R.id.bt_button);

        // 10000000000 is beyond the int maximum of 2147483647, yet the screen answers with the
        // low-balance toast, and no code goes to u1's phone.
        type(activity, R.id.et_zengsong, "10000000000");
        click(activity, R.id.tv_send);

        assertEquals("您的余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(server.user.codes.containsKey("13800000001"));
    }

    @Test
    public void anAmountThatIsNoMultipleOf100IsRefused() throws Exception {
        ExamplesActivity activity = open();
        type(activity, R.id.et_edit, "13800000002");
        click(activity, R.id.bt_button);

        // 250 is not a multiple of 100, so it is refused even with a code typed in and no code
        // ever requested.
        type(activity, R.id.et_zengsong, "250");
        type(activity, R.id.et_verification, "123456");
        click(activity, R.id.button_examples);

        assertEquals("您输入的金额不是100的倍数", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(server.profit.transfers.isEmpty());
        // Besides the empty transfer list, no call to NetworkUtils.SEND_MONEY was even made.
        for (Map<String, String> call : server.received) {
            assertFalse(call.get("api").equals(NetworkUtils.SEND_MONEY));
        }
    }
}
