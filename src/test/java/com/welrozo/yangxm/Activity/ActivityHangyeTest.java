/*
 * Robolectric tests for the industry picker, run against the fake server. Each test adds a user
 * and a two-level industry catalog, logs in and opens the screen. A helper lays out one list row
 * so its grid creates children, taps grid items, then reads the stored choices back through
 * DataBase. The tests cover the listing, tapping a choice on and off, the limit of three with its
 * toast, storing a refused choice once there is room, and the settings mode, which loads and saves
 * the card's sq_type_id.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.DataBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * server, login() and settle() come from ServerTest.
 */
public class ActivityHangyeTest extends ServerTest {

    /** Opened as ShufflingActivity's 行业 row opens it. */
    private ActivityHangye open() throws Exception {
        // The login happens before the screen is created and starts loading.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHangye.class);
        // setup() takes the activity through create, start and resume.
        ActivityHangye activity = Robolectric.buildActivity(ActivityHangye.class, intent).setup().get();
        // settle() is called before any assertion on data the screen loads.
        settle();
        return activity;
    }

    /** The row of one top-level industry, laid out as the list shows it. */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row on every call, so each call
        // returns a new grid.
        View row = list.getAdapter().getView(position, null, list);
        GridView grid = (GridView) row.findViewById(R.id.gv_hangye);
        // A GridView creates its item children only during layout, so the grid is measured and
        // laid out at a fixed 600 by 400 before getChildAt is used.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 400);
        return row;
    }

    private static void tap(GridView grid, int position) {
        // The position is passed as the item id too.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** "name=id" of the industries that the screen has stored for the card form. */
    private static List<String> chosen() {
        List<String> rows = new ArrayList<>();
        // Every stored row is read, in the order the query returns them.
        Cursor cursor = DataBase.getInstances(RuntimeEnvironment.getApplication()).query();
        while (cursor.moveToNext()) {
            // Each entry is built like "茶馆=" plus the id that addIndustry returned.
            rows.add(cursor.getString(cursor.getColumnIndex("channel")) + "=" + cursor.getString(cursor.getColumnIndex("h_id")));
        }
        cursor.close();
        return rows;
    }

    @Test
    public void showsTheIndustriesAndStoresTheOnesTapped() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // Parent "0" makes a top-level industry, and the returned id is the parent of the children
        // added next.
        String food = server.catalog.addIndustry("0", "餐饮");
        String tea = server.catalog.addIndustry(food, "茶馆");
        server.catalog.addIndustry(food, "快餐");
        String school = server.catalog.addIndustry("0", "教育");
        String music = server.catalog.addIndustry(school, "音乐培训");
        ActivityHangye activity = open();

        assertEquals("行业", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.lv_hangye);
        // Only the two top-level industries become list rows.
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("餐饮", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        GridView foodGrid = (GridView) first.findViewById(R.id.gv_hangye);
        // The grid holds 餐饮's two children.
        assertEquals(2, foodGrid.getChildCount());
        assertEquals("茶馆", ((TextView) foodGrid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        tap(foodGrid, 0);
        // row() builds a fresh view for the second industry.
        GridView schoolGrid = (GridView) row(list, 1).findViewById(R.id.gv_hangye);
        tap(schoolGrid, 0);
        // Choices from different top-level industries are stored together, in the order they were
        // tapped.
        assertEquals(Arrays.asList("茶馆=" + tea, "音乐培训=" + music), chosen());

        // tapping a chosen one again takes it back
        tap(foodGrid, 0);
        assertEquals(Arrays.asList("音乐培训=" + music), chosen());
    }

    @Test
    public void aFourthIndustryIsRefused() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String food = server.catalog.addIndustry("0", "餐饮");
        // Four children under one parent, so the fourth tap goes past the limit of three.
        for (String name : new String[]{"茶馆", "快餐", "火锅", "烧烤"}) {
            server.catalog.addIndustry(food, name);
        }
        ActivityHangye activity = open();
        GridView grid = (GridView) row((ListView) activity.findViewById(R.id.lv_hangye), 0).findViewById(R.id.gv_hangye);

        for (int i = 0; i < 4; i++) {
            // The fourth tap triggers the refusal toast checked below.
            tap(grid, i);
        }

        assertEquals("最多可以选择3个行业", ShadowToast.getTextOfLatestToast());
        // Only the first three taps were stored.
        assertEquals(3, chosen().size());
    }

    @Test
    public void anIndustryRefusedAsTheFourthIsStoredOnceThereIsRoom() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String food = server.catalog.addIndustry("0", "餐饮");
        server.catalog.addIndustry(food, "茶馆");
        String fastFood = server.catalog.addIndustry(food, "快餐");
        String hotPot = server.catalog.addIndustry(food, "火锅");
        String barbecue = server.catalog.addIndustry(food, "烧烤");
        ActivityHangye activity = open();
        GridView grid = (GridView) row((ListView) activity.findViewById(R.id.lv_hangye), 0).findViewById(R.id.gv_hangye);
        for (int i = 0; i < 4; i++) {
            tap(grid, i);
        }

        // 茶馆 taken back, then 烧烤 tapped again
        tap(grid, 0);
        // Removing 茶馆 leaves two choices, so this tap on 烧烤 is accepted and added at the end,
        // after 快餐 and 火锅.
        tap(grid, 3);

        assertEquals(Arrays.asList("快餐=" + fastFood, "火锅=" + hotPot, "烧烤=" + barbecue), chosen());
    }

    /** Settings' 行业 (type 1) starts from the industries kept on the card and saves the choice on leaving; the card shows it. */
    @Test
    public void settingsLoadsAndSavesTheCardsIndustries() throws Exception {
        String food = server.catalog.addIndustry("0", "餐饮");
        String tea = server.catalog.addIndustry(food, "茶馆");
        String fastFood = server.catalog.addIndustry(food, "快餐");
        // The card starts with 茶馆 as its sq_type_id before the screen opens.
        server.user.add("u1", "13800000001", "123456").put("sq_type_id", tea);
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeIndustryActivity.class);
        // Type 1 selects the settings mode of ChangeIndustryActivity.
        intent.putExtra("type", 1);
        ChangeIndustryActivity activity = Robolectric.buildActivity(ChangeIndustryActivity.class, intent).setup().get();
        settle();
        // The screen has loaded the card's industry into the store.
        assertEquals(Arrays.asList("茶馆=" + tea), chosen());

        GridView grid = (GridView) row((ListView) activity.findViewById(R.id.lv_hangye), 0).findViewById(R.id.gv_hangye);
        // The first tap removes 茶馆, and the next one adds 快餐.
        tap(grid, 0);
        tap(grid, 1);
        // Leaving through the back view is what sends the choice to the server.
        activity.findViewById(R.id.ib_finish).performClick();
        settle();

        // The server now holds 快餐's id in place of 茶馆's.
        assertEquals(fastFood, server.user.find("u1").get("sq_type_id"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // the card that 我的V网 shows now names the saved industry
        MyvwangActivity card = Robolectric.buildActivity(MyvwangActivity.class).setup().get();
        // The card screen is built only after the save has settled, so it loads the new value.
        settle();
        assertEquals("快餐", ((TextView) card.findViewById(R.id.tv_professional)).getText().toString());
    }
}
