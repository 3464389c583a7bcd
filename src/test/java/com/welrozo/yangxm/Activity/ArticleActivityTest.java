/*
 * A Robolectric test for ArticleActivity's three tabs over the square's articles. It seeds author
 * u2 with three articles that differ in read count, time and recommended flag, logs u1 in and sets
 * the stored login id to 7. It then checks the row order on each tab and the page a tapped article
 * opens. laidOut() gives the ListView a size and lays it out so its rows exist as children that
 * title() can read.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ArticleActivityTest extends ServerTest {

    /**
     * Reads tv_name of a laid-out row; a row index past the laid-out children returns null and
     * fails with an exception.
     */
    private static String title(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    private static ListView laidOut(ArticleActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        // Robolectric gives the ListView no size of its own, so it is measured and laid out at
        // 480x3000, enough for all three rows to become children.
        list.measure(0, 0);
        list.layout(0, 0, 480, 3000);
        return list;
    }

    /**
     * Opened as MakingFragment opens it: the square's articles, most read first, newest first on
     * the second tab, the recommended ones on the third; a tapped article opens its page.
     */
    @Test
    public void listsTheArticlesByTabAndOpensOne() throws Exception {
        Map<String, String> author = server.user.add("u2", "13800000002", "123456");
        author.put("nick_name", "王五");
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // This login id 7 is what shows up as "/uid/7" in the article page address.
        BaseApplication.splogin.edit().putString("id", "7").commit();
        // Read counts 120, 30 and 80; only 春季新品 and 客户故事 are recommended.
        server.article.add("u2", "创业十年", 120, "2026-01-05 10:00", false);
        Map<String, String> newest = server.article.add("u2", "春季新品", 30, "2026-03-01 09:00", true);
        server.article.add("u2", "客户故事", 80, "2026-02-10 18:30", true);

        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)).setup().get();
        settle();
        assertEquals("全部文章", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = laidOut(activity);
        assertEquals(3, list.getAdapter().getCount());
        // Most read first: 创业十年 with 120 reads, then 客户故事 with 80.
        assertEquals("创业十年", title(list, 0));
        assertEquals("客户故事", title(list, 1));
        assertEquals("作者:王五", ((TextView) list.getChildAt(0).findViewById(R.id.tv_zuoze)).getText().toString());

        activity.findViewById(R.id.rl_latest).performClick();
        settle();
        list = laidOut(activity);
        // Newest first: 春季新品 from March leads and 创业十年 from January is last.
        assertEquals("春季新品", title(list, 0));
        assertEquals("创业十年", title(list, 2));

        activity.findViewById(R.id.rl_recommended).performClick();
        settle();
        list = laidOut(activity);
        // Only the two recommended articles, 春季新品 before 客户故事, though the second has more reads.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("春季新品", title(list, 0));
        assertEquals("客户故事", title(list, 1));

        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVwanglvActivity.class.getName(), page.getComponent().getClassName());
        // The page address combines getFORMAL(), the article's id and the login id 7, and is
        // passed in the "idid" extra.
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Nologin/previewArticle/id/" + newest.get("id") + "/uid/7",
                page.getStringExtra("idid"));
        // Opening an article also sets the static NetworkUtils.Webviewlog to "jf".
        assertEquals("jf", NetworkUtils.Webviewlog);
    }
}
