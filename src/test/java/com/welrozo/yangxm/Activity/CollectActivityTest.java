/*
 * Checks the favourites screen, which lists the logged-in user's saved cards with a count, names
 * and saved times. It also saves a remark for one card and deletes another. open() seeds three
 * users and three favourites, only two of them u1's, then waits for the first request. Rows are
 * rebuilt from the adapter on each read, and the delete test slows only the delete request to
 * check that the list reloads after its reply.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import static org.junit.Assert.assertEquals;

public class CollectActivityTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // Gives up after 50 rounds if the count is never reached, then settles once more so the
        // reply to the last call is handled; the test goes on to its asserts either way.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    private Map<String, String> first;
    private Map<String, String> second;

    /** u1 keeps the cards of 李四 and 王五; u3 keeps one of its own. Opened as MeFragment's 我的收藏 opens it. */
    private CollectActivity open() throws InterruptedException {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "张三");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "李四");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "王五");
        // Times are in seconds; row 0 shows UIUtils.times of the first one, so the list keeps the
        // order added.
        first = server.collection.add("u1", "u2", 1700000000L);
        second = server.collection.add("u1", "u3", 1700100000L);
        // This favourite belongs to u3, not u1, so the count shows 2, not 3.
        server.collection.add("u3", "u2", 1700200000L);
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class);
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class, intent).setup().get();
        settle(1);
        return activity;
    }

    private static View row(CollectActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.iv_collect);
        // A null convertView makes the adapter build a fresh row from its current data, so each
        // call reflects the latest reload.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFavouritesAndSavesARemark() throws Exception {
        CollectActivity activity = open();

        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.iv_collect)).getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("李四", text(row(activity, 0), R.id.tv_name));
        assertEquals(UIUtils.times("1700000000"), text(row(activity, 0), R.id.tv_title));
        assertEquals("王五", text(row(activity, 1), R.id.tv_name));

        // the row's 备注 button, then the remark typed into the dialog
        row(activity, 1).findViewById(R.id.top_holder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_beizhu)).setText("老王");
        dialog.findViewById(R.id.ok).performClick();
        // Waits for three calls: the list load, the remark, and a third before row 1 is read
        // again. The remark is then expected both in the server's record under "name" and in row
        // 1's name.
        settle(3);

        assertEquals("备注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("老王", second.get("name"));
        assertEquals("老王", text(row(activity, 1), R.id.tv_name));
    }

    @Test
    public void deletesAFavourite() throws Exception {
        CollectActivity activity = open();
        // the delete is answered slowly: the list reloads once it has been
        List<Interceptor> calls = ((OkHttpClient) ReflectionHelpers.getField(OkHttpClientManager.getInstance(), "mOkHttpClient")).interceptors();
        Interceptor slow = chain -> {
            // Waits 300 ms only on URLs ending in DEL_COLLECTION; every other request goes
            // straight through.
            LockSupport.parkNanos(chain.request().urlString().endsWith(NetworkUtils.DEL_COLLECTION) ? 300_000_000L : 0L);
            return chain.proceed(chain.request());
        };
        calls.add(slow);

        row(activity, 0).findViewById(R.id.delete_holder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        settle(3);
        // The client is reached through getInstance(), so the slow interceptor is removed rather
        // than left on it for later requests.
        calls.remove(slow);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(1, ((ListView) activity.findViewById(R.id.iv_collect)).getAdapter().getCount());
        assertEquals("王五", text(row(activity, 0), R.id.tv_name));
        assertEquals(1, server.collection.of("u1").size());
        assertEquals(second.get("id"), server.collection.of("u1").get(0).get("id"));
        // The delete is the second request after the list load and names the first favourite's id
        // as object_id, leaving u1 with the second one, 王五.
        assertEquals(first.get("id"), server.received.get(1).get("object_id"));
    }
}
