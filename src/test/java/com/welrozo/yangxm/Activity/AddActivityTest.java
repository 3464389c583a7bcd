/*
 * Robolectric tests for sending a friend request from the business circle, against the fake
 * server. open() starts the screen with the extras that describe the other person, and the tests
 * fill in the note and tap send. The server's friend store shows what arrived: a request with its
 * note, nothing for an empty note, and only the first of two requests to the same person.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddActivityTest extends ServerTest {

    /** As SqFragment opens it for a person of the business circle. */
    private AddActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddActivity.class);
        intent.putExtra("nick_namelist", "李四");
        // positionlist "3.2" is shown as "3.2KM".
        intent.putExtra("positionlist", "3.2");
        intent.putExtra("addresslist", "上海市");
        // The head image address points at the fake server.
        intent.putExtra("headimglist", server.fileUrl("/uploads/head.png"));
        intent.putExtra("unionidid", "u2");
        intent.putExtra("is_friendlist", "u2");
        // Each call builds a new screen, which the second test uses to send again.
        return Robolectric.buildActivity(AddActivity.class, intent).setup().get();
    }

    /** The user writes a note and sends the request: the server holds it and the screen closes. */
    @Test
    public void sendsTheRequestWithItsNote() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        AddActivity activity = open();
        assertEquals("商圈", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("李四", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3.2KM", ((TextView) activity.findViewById(R.id.tv_name1)).getText().toString());
        assertEquals("上海市", ((TextView) activity.findViewById(R.id.tv_title1)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_yanzhengxinxi)).setText("我是做外贸的张三");
        // Sending needs a reply from the server, so settle() follows.
        activity.findViewById(R.id.tv_landing).performClick();
        settle();

        assertEquals("已发送添加请求", ShadowToast.getTextOfLatestToast());
        // The screen closes only after a successful send.
        assertTrue(activity.isFinishing());
        // Requests are looked up by sender and receiver, and the note is stored under "notice".
        Map<String, String> request = server.friend.request("u1", "u2");
        assertEquals("我是做外贸的张三", request.get("notice"));
    }

    /** An empty note is refused on the screen; a second request to the same person is refused by the server. */
    @Test
    public void refusesAnEmptyNoteAndARepeatedRequest() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        AddActivity activity = open();

        // Sending with the note left empty is stopped before any request goes out.
        activity.findViewById(R.id.tv_landing).performClick();
        settle();
        assertEquals("请填写备注信息", ShadowToast.getTextOfLatestToast());
        // No request reached the server.
        assertNull(server.friend.request("u1", "u2"));

        ((EditText) activity.findViewById(R.id.et_yanzhengxinxi)).setText("你好");
        activity.findViewById(R.id.tv_landing).performClick();
        settle();
        // A second screen for the same person, as if it were opened again after the first send.
        AddActivity again = open();
        ((EditText) again.findViewById(R.id.et_yanzhengxinxi)).setText("你好，再加一次");
        again.findViewById(R.id.tv_landing).performClick();
        settle();

        assertEquals("请不要重复提交", ShadowToast.getTextOfLatestToast());
        // A refused request leaves the screen open.
        assertFalse(again.isFinishing());
        assertEquals(1, server.friend.requests.size());
        // The first request and its note are the ones kept.
        assertEquals("你好", server.friend.request("u1", "u2").get("notice"));
    }
}
