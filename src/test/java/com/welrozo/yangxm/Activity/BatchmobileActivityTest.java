/*
 * Robolectric tests of BatchmobileActivity, which picks links of one category to move and then
 * starts MobiletypeActivity to choose the target category. The chosen link ids are not put in the
 * intent but in the static list NetworkUtils.iddle. The activity also has a static instance field.
 * The @After method clears both so one test's choice cannot leak into the next. open() seeds two
 * links and keeps their records so their ids can be compared with the handed-over list.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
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

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BatchmobileActivityTest extends ServerTest {

    private Map<String, String> type;
    private Map<String, Object> supplier;
    private Map<String, Object> logistics;

    @After
    public void forgetTheChosenLinks() {
        // Static state outlives each activity. Without this, the empty-list check in
        // nothingChosenAsksToChoose would depend on which test ran first.
        NetworkUtils.iddle.clear();
        BatchmobileActivity.instance = null;
    }

    /** Opened as LinklistActivity's 移动 opens it: the category's id and title. */
    private BatchmobileActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        type = server.link.addType("u1", "合作伙伴");
        supplier = server.link.addLink("u1", type.get("id"), "供应商", "http://supplier.example/");
        logistics = server.link.addLink("u1", type.get("id"), "物流", "http://logistics.example/");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchmobileActivity.class);
        intent.putExtra("type_id", type.get("id"));
        intent.putExtra("linktitlelist", "合作伙伴");
        BatchmobileActivity activity = Robolectric.buildActivity(BatchmobileActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** 全选 then 确定 hands every link of the category on to the chooser of the new category. */
    @Test
    public void chosenLinksGoOnToTheCategoryChooser() throws Exception {
        BatchmobileActivity activity = open();
        assertEquals("合作伙伴", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.lvListView);
        assertEquals(2, list.getAdapter().getCount());

        // rl_delete toggles select-all; after one press its label becomes the unselect-all text.
        activity.findViewById(R.id.rl_delete).performClick();
        assertEquals("全不选", ((TextView) activity.findViewById(R.id.rl_delete)).getText().toString());
        activity.findViewById(R.id.bt_preview).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MobiletypeActivity.class.getName(), next.getComponent().getClassName());
        // Ids arrive in list order, supplier before logistics, the order the links were added.
        assertEquals(Arrays.asList(supplier.get("id"), logistics.get("id")), NetworkUtils.iddle);
    }

    /** 确定 with nothing chosen asks the user to choose. */
    @Test
    public void nothingChosenAsksToChoose() throws Exception {
        BatchmobileActivity activity = open();

        activity.findViewById(R.id.bt_preview).performClick();

        assertEquals("请选择移动项", ShadowToast.getTextOfLatestToast());
        // No screen is started at all, and the shared list stays empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(NetworkUtils.iddle.isEmpty());
    }
}
