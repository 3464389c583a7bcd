package com.welrozo.yangxm.Activity;

import android.content.Intent;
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
import static org.junit.Assert.assertTrue;

public class NianfeichongzhiActivityTest extends ServerTest {

    /** As MeFragment opens it when the membership has run out (isFinish false), with a yearly fee of 365. */
    private NianfeichongzhiActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("orver_day", "0");
        server.vip.annualFee = "365";
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NianfeichongzhiActivity.class);
        intent.putExtra("isFinish", false);
        NianfeichongzhiActivity activity = Robolectric.buildActivity(NianfeichongzhiActivity.class, intent).setup().get();
        settle();
        assertEquals("365元/年", ((TextView) activity.findViewById(R.id.tv_jine)).getText().toString());
        return activity;
    }

    /** 微信: the renewal is ordered and handed to the WeChat SDK (the screen closes); it stays unpaid. */
    @Test
    public void aWeChatRenewalIsHandedToWeChatAndStaysUnpaid() throws Exception {
        NianfeichongzhiActivity activity = open();

        activity.findViewById(R.id.tv_anniu).performClick();
        settle();

        assertTrue(activity.isFinishing());
        Map<String, String> order = server.vip.renewals.get(0);
        assertEquals("u1", order.get("unionid"));
        assertEquals("365", order.get("money"));
        assertEquals("1", order.get("pay_type"));
        assertEquals("unpaid", order.get("status"));
        assertEquals("0", server.user.find("u1").get("orver_day"));
    }

    /** 支付宝: order, its pay parameters and the renewal are asked in turn; the unpaid order renews nothing. */
    @Test
    public void anAlipayRenewalIsRefusedWhileUnpaid() throws Exception {
        NianfeichongzhiActivity activity = open();

        activity.findViewById(R.id.rl_zhifubao).performClick();
        settle();
        activity.findViewById(R.id.tv_anniu).performClick();
        settle();

        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("2", server.vip.renewals.get(0).get("pay_type"));
        assertEquals(server.vip.renewals.get(0).get("order_sn"), server.received.get(server.received.size() - 1).get("order_sn"));
    }
}
