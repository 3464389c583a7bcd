/*
 * Tests FuzhivwangActivity. It lists users whose cards may be copied, narrows the list by a phone
 * search, and the 预览 button on a row starts CopyVwangActivity with that user's unionid and id.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The raw RecyclerView.Adapter below calls onCreateViewHolder and onBindViewHolder without a
 * holder type, hence the suppressed warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class FuzhivwangActivityTest extends ServerTest {

    @Test
    public void findsTheCardsThatMayBeCopiedAndOpensOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // add returns the stored map, so put changes the server's data. This map is kept to
        // compare its id with the extra.
        Map<String, String> wang = server.user.add("u2", "13912345678", "123456");
        wang.put("nick_name", "老王");
        server.user.add("u3", "13700000003", "123456").put("nick_name", "王小姐");
        server.user.add("u4", "13600000004", "123456").put("nick_name", "王不复制");
        // is_copy_cards "0" marks u4 as a user whose card may not be copied.
        server.user.users.get("u4").put("is_copy_cards", "0");

        // opened as MeFragment's V网复制 opens it, with no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuzhivwangActivity.class);
        FuzhivwangActivity activity = Robolectric.buildActivity(FuzhivwangActivity.class, intent).setup().get();
        settle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.lv_listview);
        // Two of the four users are listed, u4 being left out.
        assertEquals(2, list.getAdapter().getItemCount());

        // search by phone number
        ((EditText) activity.findViewById(R.id.et_sousuo)).setText("139123");
        activity.findViewById(R.id.tv_sousuo).performClick();
        settle();
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // The holder is created and bound by hand with view type 0, so its views exist to be read
        // and clicked without a layout pass.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("老王", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());

        // 预览 opens the copy screen for that card
        row.itemView.findViewById(R.id.bt_yulan).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CopyVwangActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is "unionidid" as the screen reads it.
        assertEquals("u2", next.getStringExtra("unionidid"));
        assertEquals(wang.get("id"), next.getStringExtra("user_id"));
    }
}
