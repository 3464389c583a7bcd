/*
 * Robolectric tests for YinhangkaActivity, the list of the logged-in user's bank cards. bank()
 * writes card records straight into the test server's bank list. open() adds two users, logs u1 in
 * and launches the list with the yinhangka extra set to 1, then waits with settle(). The first
 * test checks that only u1's cards are listed, that numbers are masked, and that clicking a row
 * opens DuihuanActivity with that card and closes the list. The second checks the empty state and
 * the button that opens BangdingActivity. NetworkUtils.yinhangka is emptied after each test.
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

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class YinhangkaActivityTest extends ServerTest {

    @After
    public void forgetThePick() {
        // This static field can be set while a card is picked, so it is emptied after each test to
        // keep it from reaching the next one.
        NetworkUtils.yinhangka = "";
    }

    /** A card of unionid's as BangdingActivity binds it (CREATEUSERBANK). */
    private Map<String, String> bank(String unionid, String name, String number, String bankName, String branchName) {
        // A LinkedHashMap keeps the fields in the order they are put.
        Map<String, String> bank = new LinkedHashMap<>();
        // Ids follow the list's size, so three cards added in a row get ids 1, 2 and 3; the card
        // named second in the first test gets 3.
        bank.put("id", String.valueOf(server.profit.banks.size() + 1));
        bank.put("unionid", unionid);
        bank.put("name", name);
        bank.put("number", number);
        bank.put("bank_name", bankName);
        bank.put("branch_name", branchName);
        server.profit.banks.add(bank);
        return bank;
    }

    /** No file opens the card list: it is opened directly, asked to pick a card (the "yinhangka" extra). */
    private YinhangkaActivity open() throws InterruptedException {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YinhangkaActivity.class);
        // With the yinhangka extra set to 1, clicking a row hands the card on instead of only
        // showing it.
        intent.putExtra("yinhangka", "1");
        YinhangkaActivity activity = Robolectric.buildActivity(YinhangkaActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void listsTheUsersCardsAndPicksOneForTheExchange() throws Exception {
        bank("u1", "张三", "6222020200112233445", "工商银行", "北京分行");
        bank("u2", "李四", "6222020200119999999", "农业银行", "上海分行");
        Map<String, String> second = bank("u1", "张三", "6228480000000001234", "农业银行", "杭州分行");
        YinhangkaActivity activity = open();

        assertEquals("我的银行卡", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_quesheng).getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.main_listview);
        // Three cards exist, but only u1's two are listed; u2's card is left out.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("杭州分行", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The number is masked as three groups of **** followed by its last four digits, so
        // 6228480000000001234 is shown as **** **** **** 1234.
        assertEquals("**** **** **** 1234", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());

        list.performItemClick(row, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuihuanActivity.class.getName(), next.getComponent().getClassName());
        // The id, number and bank_name extras come from the clicked card's record, which here has
        // id 3.
        assertEquals(second.get("id"), next.getStringExtra("id"));
        assertEquals("6228480000000001234", next.getStringExtra("number"));
        assertEquals("农业银行", next.getStringExtra("bank_name"));
        // The list finishes itself once the card is handed on.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noCardShowsTheEmptyPictureAndTheWayToAddOne() throws Exception {
        bank("u2", "李四", "6222020200119999999", "农业银行", "上海分行");
        YinhangkaActivity activity = open();

        // Only u2 has a card, so u1's list is empty and the empty picture is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_quesheng).getVisibility());
        assertEquals(0, ((ListView) activity.findViewById(R.id.main_listview)).getAdapter().getCount());

        // tv_manage is the way to add a card, and it opens BangdingActivity.
        activity.findViewById(R.id.tv_manage).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BangdingActivity.class.getName(), next.getComponent().getClassName());
    }
}
