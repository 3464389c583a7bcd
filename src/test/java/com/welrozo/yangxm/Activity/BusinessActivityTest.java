/*
 * Robolectric test of BusinessActivity, which lists the business cards of users in the industry
 * whose id it gets as "ididid" and narrows them by a drop-down filter or a keyword search. card()
 * seeds a user with the fields the listing is checked against: industries as a comma-terminated id
 * list, sex, address and nickname. The single test follows one path. It opens the screen, filters
 * by sex through the third drop-down tab, searches by keyword and then opens a card, checking the
 * list and the last request the server received.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BusinessActivityTest extends ServerTest {

    private Map<String, String> card(String unionid, String name, String industries, String sex) {
        // The phone is built from the unionid's characters after its first one, so each seeded
        // user gets a distinct number.
        Map<String, String> user = server.user.add(unionid, "1380000000" + unionid.substring(1), "123456");
        user.put("nick_name", name);
        // Industry ids are stored with a trailing comma, as the callers' tea + "," shows; an empty
        // string means no industry.
        user.put("sq_type_id", industries);
        user.put("sex", sex);
        user.put("address", "杭州");
        return user;
    }

    private static String name(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void findsTheCardsOfTheIndustryAndNarrowsThem() throws Exception {
        String food = server.catalog.addIndustry("0", "餐饮");
        // The tea industry is a child of the food one, and the screen is opened with the child's
        // id.
        String tea = server.catalog.addIndustry(food, "茶馆");
        card("u1", "我", "", "0");
        card("u2", "张三", tea + ",", "0");
        card("u3", "李四", "", "1");
        card("u4", "王五", tea + ",", "0").put("sq_is_search", "0");
        card("u5", "赵六", tea + ",", "1");
        login("u1");

        // as QuotientAdapter opens it for the industry tapped
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessActivity.class);
        intent.putExtra("ididid", tea);
        BusinessActivity activity = Robolectric.buildActivity(BusinessActivity.class, intent).setup().get();
        settle();

        assertEquals("商圈", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.list_item);
        // Two rows: u2 and u5 are in the industry. u1 and u3 list none, and u4, though in it, has
        // sq_is_search set to "0".
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("张三", name(list, 0));
        assertEquals("赵六", name(list, 1));
        assertEquals("+好友", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.iv_tianjia)).getText().toString());

        // 其他筛选: women only
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.dropDownMenu)).getChildAt(0);
        // The drop-down menu's first child holds the tabs; index 2 is the third tab, the
        // other-filters one.
        tabs.getChildAt(2).performClick();
        View women = activity.findViewById(R.id.tv_nv);
        women.performClick();
        ((View) women.getParent().getParent()).findViewById(R.id.rl_quren).performClick();
        settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("赵六", name(list, 0));
        // The last request the server received shows the filter was sent along with the industry:
        // sex "1" and sq_type_id set to the tea id.
        Map<String, String> asked = server.received.get(server.received.size() - 1);
        assertEquals("1", asked.get("sex"));
        assertEquals(tea, asked.get("sq_type_id"));

        // a search by keyword drops the filters
        ((EditText) activity.findViewById(R.id.et_guanjianci)).setText("李");
        activity.findViewById(R.id.tv_sousuo).performClick();
        settle();
        // The only match is u3, who lists no industry, so the search is not held to the industry
        // the screen was opened with.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("李四", name(list, 0));

        list.performItemClick(null, 0, 0);
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVwanglvActivity.class.getName(), card.getComponent().getClassName());
        // Only the tail of the card extra is checked: it must end with the viewer's and the card
        // owner's unionids as query parameters.
        assertTrue(card.getStringExtra("idid").endsWith("&unionid=u1&touid=u3"));
    }
}
