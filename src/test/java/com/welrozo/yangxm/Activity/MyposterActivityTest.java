/*
 * Robolectric tests for making a new poster from a template. open() adds u1 and a type-3 template,
 * logs in, and starts MyposterActivity with the template image as haibaoxiu and "3" as type_id.
 * The tests fill the title and remark, press confirm, and check the server's poster list together
 * with whether the screen finishes.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyposterActivityTest extends ServerTest {

    /**
     * The template's server map. Its img is expected to become the new poster's image.
     */
    private Map<String, String> model;

    /** Opened as PosterFragment opens a template of the type shown: its image and the type. */
    private MyposterActivity open() {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        model = server.poster.addModel("3", server.fileUrl("/models/spring.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyposterActivity.class);
        intent.putExtra("haibaoxiu", model.get("img"));
        intent.putExtra("type_id", "3");
        return Robolectric.buildActivity(MyposterActivity.class, intent).setup().get();
    }

    private static EditText field(MyposterActivity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    @Test
    public void aPosterIsMadeFromTheTemplate() throws Exception {
        MyposterActivity activity = open();

        field(activity, R.id.et_biaoti).setText("春季新品");
        field(activity, R.id.et_beizhu).setText("欢迎选购");
        activity.findViewById(R.id.bt_queren).performClick();
        settle();

        assertTrue(activity.isFinishing());
        // Exactly one poster is stored. It is owned by u1 through unionid and carries the
        // template's type and image.
        assertEquals(1, server.poster.posters.size());
        Map<String, String> poster = server.poster.posters.get(0);
        assertEquals("u1", poster.get("unionid"));
        assertEquals("3", poster.get("type_id"));
        assertEquals("春季新品", poster.get("title"));
        assertEquals("欢迎选购", poster.get("content"));
        assertEquals(model.get("img"), poster.get("img"));
    }

    @Test
    public void withoutARemarkNothingIsMade() throws Exception {
        MyposterActivity activity = open();

        // Only the title is filled. A blank remark alone is enough to refuse the save.
        field(activity, R.id.et_biaoti).setText("春季新品");
        activity.findViewById(R.id.bt_queren).performClick();
        settle();

        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Nothing reaches the server: the list stays empty and the screen stays open.
        assertEquals(0, server.poster.posters.size());
    }
}
