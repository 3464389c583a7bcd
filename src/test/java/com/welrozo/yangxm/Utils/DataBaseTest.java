/*
 * Checks the DataBase table of chosen industries. Rows written through one instance must be
 * readable through the shared getInstances one. A channel that is already stored is not added a
 * second time, and rows come back in insertion order. delete removes rows by channel name.
 */
package com.welrozo.yangxm.Utils;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {

    /** "channel=h_id" of every stored row, read the way the screens read them. */
    private static List<String> stored(Context context) {
        List<String> rows = new ArrayList<>();
        Cursor cursor = DataBase.getInstances(context).query();
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so the result does not depend on the order of the
            // columns in the query.
            rows.add(cursor.getString(cursor.getColumnIndex("channel")) + "=" + cursor.getString(cursor.getColumnIndex("h_id")));
        }
        cursor.close();
        return rows;
    }

    @Test
    public void keepsEachIndustryOnceInTheOrderChosen() {
        Context context = RuntimeEnvironment.getApplication();
        // the industry grid writes through its own instance, the screens read through the shared one
        DataBase grid = new DataBase(context);
        grid.insert("餐饮", "12");
        // The apostrophe checks that a quote character in the channel text survives both insert
        // and delete.
        grid.insert("O'Neil 酒店", "7");
        // Inserting a stored channel again with a different h_id keeps the first row, so 餐饮 stays
        // at 12.
        grid.insert("餐饮", "99");
        grid.insert("教育", "3");
        assertEquals(Arrays.asList("餐饮=12", "O'Neil 酒店=7", "教育=3"), stored(context));
        grid.close();
    }

    @Test
    public void deleteRemovesOnlyTheNamedIndustry() {
        Context context = RuntimeEnvironment.getApplication();
        DataBase grid = new DataBase(context);
        grid.insert("餐饮", "12");
        grid.insert("O'Neil 酒店", "7");
        grid.delete("O'Neil 酒店");
        // Deleting a channel that was never stored leaves the table unchanged and does not throw.
        grid.delete("没有选过");
        assertEquals(Arrays.asList("餐饮=12"), stored(context));
        grid.close();
    }
}
