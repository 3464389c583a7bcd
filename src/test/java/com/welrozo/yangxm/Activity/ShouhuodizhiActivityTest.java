/*
 * Checks the prize delivery address screen opened for a wheel win. It lists u1's addresses with
 * the default first. A row tap records the pick in the static NetworkUtils.position_zhuanpan, and
 * the 收货 button closes the screen and sends the chosen address, which the server stores as the
 * win's aid. open(homeChosen) seeds two addresses and a win, optionally already pointing at the
 * home address, and passes the win's id and aid as extras. The @After hook resets the static pick
 * to 0 so one test's choice does not carry into the next.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShouhuodizhiActivityTest extends ServerTest {

    @After
    public void forgetThePick() {
        NetworkUtils.position_zhuanpan = 0;
    }

    /**
     * Server maps for the two addresses and the win; the win's aid is read back after the screen
     * sends its choice.
     */
    private Map<String, String> home;
    private Map<String, String> office;
    private Map<String, String> win;

    /** u1 won a thermos on the wheel and keeps two addresses, the office one the default; opened as the wheel's 填写地址 opens it. */
    private ShouhuodizhiActivity open() throws InterruptedException {
        return open(false);
    }

    /** homeChosen: the prize already goes to the home address, picked on an earlier visit. */
    private ShouhuodizhiActivity open(boolean homeChosen) throws InterruptedException {
        server.user.add("u1", "13800000001", "123456");
        // home is added first and is not the default; office is added second and is the default,
        // so the list shows office before home.
        home = server.address.add("u1", "张三", "13800000001", "", "", "西湖区文三路1号", false);
        office = server.address.add("u1", "李四", "13800000002", "", "", "滨江区江南大道2号", true);
        win = server.luck.addWin("u1", server.luck.addPrize("保温杯", "1", 0, "", ""));
        if (homeChosen) {
            // This stands for a choice made on an earlier visit: the win already points at home
            // before the screen opens.
            win.put("aid", home.get("id"));
        }
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShouhuodizhiActivity.class);
        intent.putExtra("jianpin_id_dianji", win.get("id"));
        intent.putExtra("list_getAid_text", win.get("aid"));
        ShouhuodizhiActivity activity = Robolectric.buildActivity(ShouhuodizhiActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String name(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void sendsThePrizeToThePickedAddress() throws Exception {
        ShouhuodizhiActivity activity = open();

        assertEquals("收货地址", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        assertEquals(2, list.getAdapter().getCount());
        // the default address comes first
        assertEquals("李四", name(list, 0));
        assertEquals("张三", name(list, 1));

        // Tapping position 1, which is home, sets the static pick to 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(1, NetworkUtils.position_zhuanpan);
        // The screen finishes on the tap itself. The request it sends is answered only during
        // settle, after which the 成功 toast shows and the win holds home's id.
        activity.findViewById(R.id.tv_shouhuo).performClick();
        assertTrue(activity.isFinishing());
        settle();

        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(home.get("id"), win.get("aid"));
    }

    @Test
    public void theAddressChosenBeforeIsKeptWithoutATap() throws Exception {
        ShouhuodizhiActivity activity = open(true);
        // the earlier choice is the row shown as picked
        assertEquals(1, NetworkUtils.position_zhuanpan);

        // No row is tapped, yet home is sent, because the pick was set from the aid extra when the
        // screen opened.
        activity.findViewById(R.id.tv_shouhuo).performClick();
        settle();

        assertEquals(home.get("id"), win.get("aid"));
    }

    @Test
    public void withoutAPickTheDefaultAddressIsTaken() throws Exception {
        ShouhuodizhiActivity activity = open();

        // With no tap the pick stays at its reset value 0, the first row, which is the default
        // office address.
        activity.findViewById(R.id.tv_shouhuo).performClick();
        settle();

        assertEquals(office.get("id"), win.get("aid"));

        // 添加收货地址 opens the address form
        activity.findViewById(R.id.bt_tianjia).performClick();
        // Opening the form sends no request, so the started intent is read at once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(XinzenshouhuoActivity.class.getName(), next.getComponent().getClassName());
    }
}
