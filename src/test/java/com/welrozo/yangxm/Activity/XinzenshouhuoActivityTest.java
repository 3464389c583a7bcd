/*
 * Robolectric tests for XinzenshouhuoActivity, the form that creates, edits and deletes a delivery
 * address. Before each test, a user and a two-level region pair are added to the test server and
 * u1 is logged in. The region chosen on DizhiquyuActivity reaches the form through NetworkUtils'
 * static fields quyu2, quyu3, str3 and str4. The tests set these by hand and the @After method
 * empties them. Save, delete and edit results are checked on the server's address records. The
 * missing-phone and missing-region cases must show a toast and send nothing.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class XinzenshouhuoActivityTest extends ServerTest {

    /**
     * Ids the test server returns for the added regions; they are later compared with province_id
     * and city_id on the saved record.
     */
    private String zhejiang;
    private String hangzhou;

    @Before
    public void regions() {
        server.user.add("u1", "13800000001", "123456");
        // Parent 0 adds a top-level region, and its returned id becomes the parent of 杭州.
        zhejiang = server.catalog.addRegion("0", "浙江");
        hangzhou = server.catalog.addRegion(zhejiang, "杭州");
        login("u1");
    }

    @After
    public void noRegionChosen() {
        // These statics outlive the activity, so they are emptied after each test; otherwise a
        // region picked in one test would reach the next test's form.
        NetworkUtils.quyu2 = "";
        NetworkUtils.quyu3 = "";
        NetworkUtils.str3 = "";
        NetworkUtils.str4 = "";
    }

    @Test
    public void aNewAddressIsKept() throws Exception {
        // opened as ShouhuodizhiActivity's 添加 button opens it: no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XinzenshouhuoActivity.class);
        // The controller is kept because the region hand-off needs the activity to go through
        // pause and resume later.
        ActivityController<XinzenshouhuoActivity> controller = Robolectric.buildActivity(XinzenshouhuoActivity.class, intent).setup();
        XinzenshouhuoActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_shouhuoren)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_dianhua)).setText("13900000009");

        // the region is chosen on DizhiquyuActivity, which hands it back through NetworkUtils
        activity.findViewById(R.id.tv_xingbie).performClick();
        // The main looper is idled so work posted by the click runs before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DizhiquyuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The names go to quyu2 and quyu3 and the ids to str3 and str4, as DizhiquyuActivity would
        // leave them on returning.
        NetworkUtils.quyu2 = "浙江";
        NetworkUtils.quyu3 = "杭州";
        NetworkUtils.str3 = zhejiang;
        NetworkUtils.str4 = hangzhou;
        // Pausing and resuming makes the form read the NetworkUtils fields again, as it would on
        // coming back from DizhiquyuActivity.
        controller.pause().resume();
        // The province and city names are shown joined by one space.
        assertEquals("浙江 杭州", ((TextView) activity.findViewById(R.id.tv_dizhi)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_xiangxi)).setText("文三路1号");
        // Turning my_switch on is what leads to is_enabled being 1 on the saved record.
        activity.findViewById(R.id.my_switch).performClick();
        activity.findViewById(R.id.tv_shouhuo).performClick();
        settle();

        // After a save the form closes itself, and the server then holds exactly one address for
        // u1.
        assertTrue(activity.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.address.of("u1").size());
        Map<String, String> address = server.address.of("u1").get(0);
        assertEquals("张三", address.get("collect_people"));
        assertEquals("13900000009", address.get("telephone"));
        assertEquals(zhejiang, address.get("province_id"));
        assertEquals(hangzhou, address.get("city_id"));
        assertEquals("文三路1号", address.get("detailed_address"));
        assertEquals("1", address.get("is_enabled"));
    }

    @Test
    public void aConfirmedDeleteRemovesTheAddress() throws Exception {
        // The final true gives the stored record is_enabled 1, which matches the list_is_enabled
        // extra passed below.
        Map<String, String> kept = server.address.add("u1", "李四", "13900000008", zhejiang, hangzhou, "文一路2号", true);
        // opened as ShouhuodizhiActivity's 编辑 opens it: the address's fields and its id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XinzenshouhuoActivity.class);
        intent.putExtra("list_people", "李四");
        intent.putExtra("list_phone", "13900000008");
        intent.putExtra("list_address", "文一路2号");
        intent.putExtra("list_province_name", "浙江");
        intent.putExtra("list_city_name", "杭州");
        intent.putExtra("list_is_enabled", "1");
        // idid carries the record's id, and the delete request uses it to pick which address to
        // remove.
        intent.putExtra("idid", kept.get("id"));
        XinzenshouhuoActivity activity = Robolectric.buildActivity(XinzenshouhuoActivity.class, intent).setup().get();
        assertEquals("李四", ((EditText) activity.findViewById(R.id.et_shouhuoren)).getText().toString());
        assertEquals("浙江 杭州", ((TextView) activity.findViewById(R.id.tv_dizhi)).getText().toString());

        activity.findViewById(R.id.rl_shanchu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button sits in the dialog's own window layout, so it is looked up through
        // getWindow().
        dialog.getWindow().findViewById(R.id.tv_ok).performClick();
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(0, server.address.of("u1").size());
    }

    @Test
    public void anEditWithoutANewRegionKeepsTheRecordsRegion() throws Exception {
        Map<String, String> kept = server.address.add("u1", "李四", "13900000008", zhejiang, hangzhou, "文一路2号", true);
        // opened as a user edits: the address list's 编辑 on the row
        ShouhuodizhiActivity addresses = Robolectric.buildActivity(ShouhuodizhiActivity.class).setup().get();
        settle();
        ListView rows = (ListView) addresses.findViewById(R.id.lv_listview);
        // The row's 编辑 button is clicked, and the intent it starts is fed to the form, so the form
        // gets exactly the extras the address list sends.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_bianji).performClick();
        XinzenshouhuoActivity activity = Robolectric.buildActivity(XinzenshouhuoActivity.class, shadowOf(addresses).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.et_dianhua)).setText("13900000007");

        activity.findViewById(R.id.tv_shouhuo).performClick();
        settle();

        // kept is the server's own record, so it shows the edit directly; the region ids stay the
        // same even though no new region was picked and the NetworkUtils fields are empty.
        assertEquals("13900000007", kept.get("telephone"));
        assertEquals(zhejiang, kept.get("province_id"));
        assertEquals(hangzhou, kept.get("city_id"));
    }

    @Test
    public void anEmptyPhoneIsAskedFor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XinzenshouhuoActivity.class);
        XinzenshouhuoActivity activity = Robolectric.buildActivity(XinzenshouhuoActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_shouhuoren)).setText("张三");

        activity.findViewById(R.id.tv_shouhuo).performClick();
        settle();

        // A form with a name but no phone stops at this toast; the form stays open and no address
        // is stored.
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.address.of("u1").size());
    }

    @Test
    public void aRegionIsAskedFor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XinzenshouhuoActivity.class);
        XinzenshouhuoActivity activity = Robolectric.buildActivity(XinzenshouhuoActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_shouhuoren)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_dianhua)).setText("13900000009");
        ((EditText) activity.findViewById(R.id.et_xiangxi)).setText("文三路1号");

        activity.findViewById(R.id.tv_shouhuo).performClick();
        settle();

        // With name, phone and street filled but no region picked, the save stops at this toast
        // and nothing is stored.
        assertEquals("请填写所在地址", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.address.of("u1").size());
    }
}
