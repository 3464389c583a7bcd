package com.welrozo.yangxm.wxapi;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WXPayEntryActivityTest extends ServerTest {

    @After
    public void noPaymentPending() {
        UIUtils.fukuanbiaoji = "0";
    }

    /** Opened without a WeChat result (no WeChat app here): the recharge shows as not paid. */
    @Test
    public void withoutAPaidResultTheRechargeIsNotCompleted() {
        // RechargeActivity marks a K币 recharge before it hands the order to WeChat
        UIUtils.fukuanbiaoji = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();

        assertEquals("K币充值", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_zhifushibai).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_zhifuchenggong).getVisibility());
        assertEquals("0", UIUtils.fukuanbiaoji);

        // a payment the user cancelled in WeChat stays not paid
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        activity.onResp(cancelled);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_zhifushibai).getVisibility());

        activity.findViewById(R.id.tv_fanhuizhumian).performClick();
        assertTrue(activity.isFinishing());
    }
}
