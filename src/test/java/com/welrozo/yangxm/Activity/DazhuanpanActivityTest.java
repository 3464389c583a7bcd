/*
 * Checks the lucky wheel screen against the server's luck and points stores. A draw charges 50
 * points and records a win, the prize dialog shows the points left, and a won item can be sent on
 * to the address screen. A user below 50 points draws nothing, and a draw lost to a network error
 * can be tried again. The ticker's sentences and the chosen prize index are static, so both are
 * reset around each test.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.TextSwitcherView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DazhuanpanActivityTest extends ServerTest {

    /** The winners' ticker keeps its sentences in a static list, the chosen prize a static index. */
    @Before
    @After
    public void clearTheTicker() {
        // Without this, sentences from an earlier test would sit at index 0 of the list that the
        // first test reads.
        TextSwitcherView.mReArrayList.clear();
        NetworkUtils.poss = -1;
    }

    /** Opened as MeFragment's 大转盘 opens it, with no extras. */
    private DazhuanpanActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DazhuanpanActivity.class);
        DazhuanpanActivity activity = Robolectric.buildActivity(DazhuanpanActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps the wheel's start button and confirms the 50 points. */
    private void draw(DazhuanpanActivity activity) throws InterruptedException {
        ViewGroup wheel = (ViewGroup) activity.findViewById(R.id.wheelSurfView2);
        // Child 1 of the wheel view is tapped as its start; the confirming AlertDialog's positive
        // button then sends the draw.
        wheel.getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void aDrawCostsFiftyPointsAndTheWonPrizeCanBeSent() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("inte", "120");
        server.user.add("u2", "13912345678", "123456");
        login("u1");
        // Prize order matters: with nextInt fixed at 2, the third prize added, 保温杯, is the one
        // won.
        server.luck.addPrize("10积分", "0", 10, "", "");
        server.luck.addPrize("体验卡", "2", 0, "TY2024", "");
        Map<String, String> cup = server.luck.addPrize("保温杯", "1", 0, "", "");
        // u2's seeded win gives the ticker a sentence on opening; 13912345678 is expected as
        // 139****5678, keeping the first three and last four digits.
        server.luck.addWin("u2", cup);
        // the draw falls on the third segment
        server.luck.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 2;
            }
        };
        DazhuanpanActivity activity = open();
        assertEquals("恭喜 139****5678用户获得 保温杯", TextSwitcherView.mReArrayList.get(0));

        draw(activity);
        // 120 points minus the 50 a draw costs leaves 70; the new win is appended after u2's at
        // index 1.
        assertEquals(70, server.integral.points("u1"));
        assertEquals(2, server.luck.wins.size());
        Map<String, String> win = server.luck.wins.get(1);
        assertEquals("u1", win.get("unionid"));
        assertEquals("保温杯", win.get("name"));
        // the wheel turns for three seconds, then shows the prize and the points left
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        TextView left = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_shengyujifen);
        assertEquals("剩余积分70", left.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_guanbi).performClick();

        // 我的奖品: the goods tab lists the cup; choosing it and 填写地址 opens the address screen
        activity.findViewById(R.id.bt_myjiangpin).performClick();
        settle();
        // tv_jiangpin switches the dialog to goods; the grid lists only u1's cup, not u2's seeded
        // win.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_jiangpin).performClick();
        settle();
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Button send = (Button) ShadowDialog.getLatestDialog().findViewById(R.id.bt_zaichou);
        assertEquals("填写地址", send.getText().toString());
        send.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShouhuodizhiActivity.class.getName(), next.getComponent().getClassName());
        // The address screen receives the win record's id, not the prize's.
        assertEquals(win.get("id"), next.getStringExtra("jianpin_id_dianji"));
    }

    @Test
    public void tooFewPointsDrawNothing() throws Exception {
        // 20 is below the 50 a draw costs, so the dialog later shows 20 unchanged and no win is
        // recorded.
        server.user.add("u1", "13800000001", "123456").put("inte", "20");
        login("u1");
        server.luck.addPrize("10积分", "0", 10, "", "");
        server.luck.addPrize("保温杯", "1", 0, "", "");
        DazhuanpanActivity activity = open();

        draw(activity);

        TextView left = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_shengyujifen);
        assertEquals("剩余积分20", left.getText().toString());
        assertEquals(20, server.integral.points("u1"));
        assertTrue(server.luck.wins.isEmpty());
    }

    /** A draw lost on the network leaves the wheel usable: the next tap asks again and draws. */
    @Test
    public void aDrawLostOnTheNetworkCanBeTriedAgain() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("inte", "120");
        login("u1");
        server.luck.addPrize("体验卡", "2", 0, "TY2024", "");
        server.luck.addPrize("保温杯", "1", 0, "", "");
        DazhuanpanActivity activity = open();
        List<Interceptor> calls = ((OkHttpClient) ReflectionHelpers.getField(OkHttpClientManager.getInstance(), "mOkHttpClient")).interceptors();
        // Throws only for URLs ending in GET_LUCKLIST, so the draw request fails while others
        // pass.
        Interceptor offline = chain -> {
            if (chain.request().urlString().endsWith(NetworkUtils.GET_LUCKLIST)) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        };
        calls.add(offline);
        // finally removes the interceptor even if draw() throws, so it does not stay on the client
        // for later requests.
        try {
            draw(activity);
        } finally {
            calls.remove(offline);
        }
        Dialog lost = ShadowDialog.getLatestDialog();

        ((ViewGroup) activity.findViewById(R.id.wheelSurfView2)).getChildAt(1).performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // A new confirm dialog shows that the wheel accepted a second tap after the failure.
        assertNotSame(lost, again);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        // One 50-point charge and one win in total: the lost draw took nothing.
        assertEquals(70, server.integral.points("u1"));
        assertEquals(1, server.luck.wins.size());
    }
}
