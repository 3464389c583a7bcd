/*
 * Checks that WXEntryActivity, started directly with a share's extras, finishes at once yet still
 * forwards WeChat's answers to a registered WXShare. The listener records each outcome in order.
 * The activity is built through Robolectric, two SendMessageToWX responses are passed to onResp,
 * and the main looper is idled so the listener's calls can be counted. The local server from
 * ServerTest supplies the file addresses put into the extras.
 */
package com.welrozo.yangxm.Receiver;

import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WXEntryActivityTest extends ServerTest {

    /**
     * No file opens the screen (WeChat does): opened directly with a share's extras it closes when
     * the intent is none of WeChat's, and hands WeChat's answer on to the waiting share.
     */
    @Test
    public void passesWeChatsAnswerOnToTheShare() {
        // Records outcomes in arrival order, so the cancel must come before the success.
        final List<String> heard = new ArrayList<>();
        // Registered before the activity is built so the share is already waiting when answers
        // arrive; it is unregistered at the end of the test.
        WXShare waiting = new WXShare(RuntimeEnvironment.getApplication()).setListener(new OnResponseListener() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }

            @Override
            public void onFail(String errMsg) {
                heard.add("fail " + errMsg);
            }
        }).register();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", "0");
        intent.putExtra("fenxiangid", server.fileUrl("/card/7.html"));
        intent.putExtra("nick_name", "张三");
        intent.putExtra("share_my_introduct", "我的名片");
        intent.putExtra("headimg", server.fileUrl("/uploads/head.png"));
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // The activity finishes during setup because the intent is not one of WeChat's.
        assertTrue(activity.isFinishing());

        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // onResp is called directly on the finishing activity; the answers must still reach the
        // share.
        activity.onResp(cancelled);
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        activity.onResp(shared);
        // Lets any listener calls posted to the main looper run before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly two entries: each answer is delivered once and no fail is heard.
        assertEquals(2, heard.size());
        assertEquals("cancel", heard.get(0));
        assertEquals("success", heard.get(1));
        waiting.unregister();
    }
}
