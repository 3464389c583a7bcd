/*
 * Tests the referee step that comes before registration, with nobody logged in. A phone number
 * entered on the screen is looked up on the server. A known number starts RegisteredActivity,
 * carrying the referee's phone, nick name, id and head image. An unknown number starts nothing and
 * shows the error hint and state icon instead. In both cases the progress bar ends hidden.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RefereesActivityTest extends ServerTest {

    /** Opened as TheloginActivity's 注册 opens it: nobody is logged in yet. */
    private RefereesActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefereesActivity.class);
        return Robolectric.buildActivity(RefereesActivity.class, intent).setup().get();
    }

    @Test
    public void theRefereesPhoneLeadsToRegistrationWithTheReferee() throws Exception {
        java.util.Map<String, String> referee = server.user.add("u2", "13800000002", "123456");
        referee.put("nick_name", "张三");
        // fileUrl builds a server address for the image; the next screen must receive that same
        // string.
        referee.put("headimg", server.fileUrl("/uploads/zhangsan.png"));
        RefereesActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000002");
        activity.findViewById(R.id.tv_login).performClick();
        // The lookup is a server call, so it must finish before the started intent is read.
        settle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisteredActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000002", next.getStringExtra("phone"));
        assertEquals("张三", next.getStringExtra("nick_name"));
        // The id passed on is the referee's, u2, since no new account exists yet.
        assertEquals("u2", next.getStringExtra("unionid"));
        assertEquals(server.fileUrl("/uploads/zhangsan.png"), next.getStringExtra("headimg"));
        assertEquals(View.GONE, activity.findViewById(R.id.pb_login).getVisibility());
    }

    @Test
    public void aPhoneWithoutAccountAsksForTheRightOne() throws Exception {
        server.user.add("u2", "13800000002", "123456");
        RefereesActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000009");
        activity.findViewById(R.id.tv_login).performClick();
        settle();

        // An unknown number opens no screen; the feedback stays on this one.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView hint = (TextView) activity.findViewById(R.id.tv_title1);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("请输入正确的推荐人手机号", hint.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_state).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pb_login).getVisibility());
    }
}
