/*
 * Checks MeFragment as MainActivity shows it. The tests cover the member's name, level, days left
 * and unread total, the icon groups the server stores for the full and simple versions, switching
 * to the simple version, and the top-up prompt when membership runs out. @Before saves the listed
 * NetworkUtils fields and clears the picked version. @After destroys every opened MainActivity,
 * clears MainActivity.instance and restores the fields, so one test's statics don't reach the
 * next. member() seeds and logs in u1 and is called before open(), which builds MainActivity and
 * settles once.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.MessageActivity;
import com.welrozo.yangxm.Activity.MytaskActivity;
import com.welrozo.yangxm.Activity.NianfeichongzhiActivity;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.AMapLocationUtil;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MeFragmentTest extends ServerTest {

    /** NetworkUtils statics that the page sets (the version picked, the user, the web page's kind). */
    private static final String[] STATICS = {"lljiaoji", "Id", "headimg", "nick_name", "inte", "phone", "Webviewlog"};
    /**
     * JUnit builds a new instance for each test, so this map only ever holds the current test's
     * saved values.
     */
    private final Map<String, Object> saved = new HashMap<>();
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Before
    public void noVersionPickedYet() {
        for (String name : STATICS) {
            saved.put(name, ReflectionHelpers.getStaticField(NetworkUtils.class, name));
        }
        // Cleared so each test starts with no version picked, whatever an earlier test left
        // behind.
        NetworkUtils.lljiaoji = "";
        UIUtils.jiyiurl = "";
        AMapLocationUtil.destroy();
    }

    @After
    public void closeAndPutBack() {
        for (ActivityController<MainActivity> controller : opened) {
            // Takes each activity down through pause, stop and destroy, in that order.
            controller.pause().stop().destroy();
        }
        // The static handle to MainActivity is cleared so a later test cannot reach a destroyed
        // activity.
        MainActivity.instance = null;
        for (String name : STATICS) {
            ReflectionHelpers.setStaticField(NetworkUtils.class, name, saved.get(name));
        }
        UIUtils.jiyiurl = "";
    }

    /** A member for days more days: the stand-in sells no membership, so the test makes u1 one. */
    private void member(String days) {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        user.put("nick_name", "小王");
        user.put("vip_group_id", "2");
        user.put("vip_group_name", "创客");
        // orver_day is shown as the days left; "30", for example, becomes 剩余天数：30天.
        user.put("orver_day", days);
        login("u1");
    }

    /** MainActivity opened as its opener does (with the voice service's "speech_type" where given). */
    private MainActivity open(String speechType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.application, MainActivity.class);
        // Without a speech type the extra is left out entirely rather than put as null.
        if (speechType != null) {
            intent.putExtra("speech_type", speechType);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Recorded before settle() so @After still closes the activity if a later step throws.
        opened.add(controller);
        settle();
        return controller.get();
    }

    /** The Me page that MainActivity shows. */
    private static View page(MainActivity activity) {
        // Searches the fragments MainActivity has added and throws AssertionError if none is a
        // MeFragment, so the test fails with a clear message.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Me page");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMemberTheStoredIconsAndTheUnreadCount() throws Exception {
        member("30");
        server.icon.add("1", "常用工具", "my_task", "任务大厅", "", true);
        server.icon.add("1", "常用工具", "my_collect", "我的收藏", "", false);
        server.icon.add("1", "推广", "my_friends", "精选网站", "", true);
        // Group "0" with no group name holds the mall entry, which fills xiaomi_name instead of a
        // group row; only the two named groups are counted below.
        server.icon.add("0", "", "my_occmall", "小秘商城", "http://mall.example.com/", true);
        server.message.add("u1", "u2", "你好", "2024-01-01 10:00:00");
        // Marked read, so two of the three card messages are unread; adding the push message gives
        // the expected total of 3.
        server.message.add("u1", "u2", "在吗", "2024-01-01 10:01:00").put("is_read", "1");
        server.message.add("u1", "u2", "名片不错", "2024-01-01 10:02:00");
        server.message.addPush("u1", "系统通知", "欢迎使用", "");

        MainActivity activity = open("4");
        View page = page(activity);

        assertEquals("小王", text(page, R.id.tv_name));
        assertEquals("创客", text(page, R.id.tv_level));
        assertEquals("剩余天数：30天", text(page, R.id.tv_day));
        // two unread messages left on the card and one unread push message
        assertEquals(View.VISIBLE, page.findViewById(R.id.app_total).getVisibility());
        assertEquals("3", text(page, R.id.app_total));
        assertEquals("小秘商城", text(page, R.id.xiaomi_name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_xiaomishangcheng).getVisibility());

        // the 专业版's icon groups as the server has them: a hidden icon stays hidden
        RecyclerView groups = (RecyclerView) page.findViewById(R.id.list_view);
        assertEquals(2, groups.getAdapter().getItemCount());
        View tools = groups.getLayoutManager().findViewByPosition(0);
        assertEquals("常用工具", text(tools, R.id.tv_name));
        RecyclerView icons = (RecyclerView) tools.findViewById(R.id.list_view);
        View task = icons.getLayoutManager().findViewByPosition(0);
        assertEquals("任务大厅", text(task, R.id.item_name));
        assertEquals(View.VISIBLE, task.getVisibility());
        // The hidden icon still has a view at position 1, set to GONE, so the icons after it keep
        // their positions.
        assertEquals(View.GONE, icons.getLayoutManager().findViewByPosition(1).getVisibility());
        // Group 1 may not be laid out yet, so the list is scrolled and settled before
        // findViewByPosition is asked for it.
        groups.scrollToPosition(1);
        settle();
        assertEquals("推广", text(groups.getLayoutManager().findViewByPosition(1), R.id.tv_name));

        task.performClick();
        assertEquals(MytaskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.rl_message).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchingToTheSimpleVersionIsStoredAndShowsItsEntries() throws Exception {
        member("30");
        server.icon.add("0", "", "my_money", "零钱", "", true);
        server.icon.add("0", "", "my_occmall", "小秘商城", "http://mall.example.com/", true);
        server.icon.add("0", "", "my_special_fans", "专属粉丝", "", false);
        server.icon.add("0", "", "my_special_advice", "专属意见", "", true);
        MainActivity activity = open("4");
        View page = page(activity);

        // rl_qiehuan opens the chooser ll_qiehuanjianyi; tapping simple is expected to store mode
        // "2" on the server and "2" in UIUtils.jiyiurl.
        page.findViewById(R.id.rl_qiehuan).performClick();
        settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_qiehuanjianyi).getVisibility());
        page.findViewById(R.id.simple).performClick();
        settle();

        assertEquals("2", server.user.find("u1").get("mode"));
        assertEquals("2", UIUtils.jiyiurl);
        // In the simple version the group list hides and the simple entries show, filled from the
        // group-0 icons: 零钱, 专属意见 and the mall, while the row of the hidden icon 专属粉丝 stays GONE.
        assertEquals(View.GONE, page.findViewById(R.id.list_view).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_myjianyi).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_jianyiban).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_jianyilingqian).getVisibility());
        assertEquals("零钱", text(page, R.id.change_tv));
        assertEquals(View.GONE, page.findViewById(R.id.rl_jianyifensi).getVisibility());
        assertEquals("专属意见", text(page, R.id.opinion1_tv));
        assertEquals("小秘商城", text(page, R.id.xiaomi_name2));

        page.findViewById(R.id.rl_jianyishangcheng).performClick();
        Intent mall = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVwanglvActivity.class.getName(), mall.getComponent().getClassName());
        // The mall opens in MyVwanglvActivity with the icon's url passed as idid.
        assertEquals("http://mall.example.com/", mall.getStringExtra("idid"));
    }

    @Test
    public void aMembershipRunningOutAsksForTheTopUp() throws Exception {
        // One day left is treated as run out here, while the 30 days in the other tests is not.
        member("1");

        MainActivity activity = open(null);

        // MainActivity moves to the Me tab, which says so and opens the top-up that can't be left
        assertEquals("您的会员已到期", ShadowToast.getTextOfLatestToast());
        Intent topUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(NianfeichongzhiActivity.class.getName(), topUp.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so false proves the extra was explicitly set.
        assertFalse(topUp.getBooleanExtra("isFinish", true));
    }
}
