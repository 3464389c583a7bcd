/*
 * Robolectric tests of BangdingActivity, the bank-card binding form. The user's stored phone is
 * shown, a verification code is requested for it, and the card is submitted with that code. open()
 * adds and logs in u1 and writes the phone into BaseApplication.splogin before the activity is
 * built, because the form shows that phone once set up. The tests read the issued code from
 * server.user.codes instead of from an SMS, and check the outcome in server.profit.banks.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BangdingActivityTest extends ServerTest {

    /** As YinhangkaActivity opens it, for a logged-in user whose phone is stored. */
    private BangdingActivity open() {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // commit() writes synchronously, so the phone is stored by the time the activity is
        // created on the next line.
        BaseApplication.splogin.edit().putString("phone", "13800000001").commit();
        return Robolectric.buildActivity(BangdingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BangdingActivity.class)).setup().get();
    }

    private static void type(BangdingActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The user asks for a code, fills in the card and the code from the SMS: the card is bound. */
    @Test
    public void bindsTheCardWithTheCodeFromTheSms() throws Exception {
        BangdingActivity activity = open();
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.et_iphone)).getText().toString());

        activity.findViewById(R.id.tv_yanzhengma).performClick();
        settle();
        // The code is read from the server's map keyed by phone number, after settle(), so the
        // code request has reached the server by then.
        String code = server.user.codes.get("13800000001");

        type(activity, R.id.et_name, "张三");
        type(activity, R.id.et_yinhangka, "6222020200112233445");
        // et_mingcheng is filled in by the form itself from the card number typed above; the test
        // never types into it.
        assertEquals("工商银行", ((EditText) activity.findViewById(R.id.et_mingcheng)).getText().toString());
        type(activity, R.id.et_zhihang, "上海浦东支行");
        type(activity, R.id.et_yanzhengma, code);
        activity.findViewById(R.id.tv_manage).performClick();
        settle();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, server.profit.banks.size());
        Map<String, String> bank = server.profit.banks.get(0);
        assertEquals("u1", bank.get("unionid"));
        assertEquals("张三", bank.get("name"));
        assertEquals("6222020200112233445", bank.get("number"));
    }

    /** An empty form and a missing code are refused on the screen; a wrong code binds nothing. */
    @Test
    public void refusesAnEmptyFormAndAWrongCode() throws Exception {
        BangdingActivity activity = open();

        // With every field empty, the form-details message comes first. The missing-code message
        // only shows once name and card are typed.
        activity.findViewById(R.id.tv_manage).performClick();
        settle();
        assertEquals("请填写完整资料", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_name, "张三");
        type(activity, R.id.et_yinhangka, "6222020200112233445");
        activity.findViewById(R.id.tv_manage).performClick();
        settle();
        assertEquals("请填写验证码 ", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_yanzhengma).performClick();
        settle();
        // Picks a code certain to differ from the one issued: "000000", unless that happens to be
        // the real code, in which case "111111".
        type(activity, R.id.et_yanzhengma, "000000".equals(server.user.codes.get("13800000001")) ? "111111" : "000000");
        activity.findViewById(R.id.tv_manage).performClick();
        settle();

        // A wrong code leaves the screen open and adds no card.
        assertFalse(activity.isFinishing());
        assertEquals(0, server.profit.banks.size());
    }
}
