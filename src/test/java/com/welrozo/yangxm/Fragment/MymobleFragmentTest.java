/*
 * Checks MymobleFragment for three of its labels. 相册展示 lists the user's albums and opens
 * WebmyXiangceActivity with the model's share title. 节日贺卡 lists the user's own cards, newest
 * first, and opens WebmyHekaActivity. 锁屏壁纸 shows its own empty note, or opens
 * MybizhishezhiActivity4 for a kept wallpaper. show() attaches a fresh fragment with the label as
 * "text", and each test first calls user(), which seeds u1 with a head image and logs in.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.MybizhishezhiActivity4;
import com.welrozo.yangxm.Activity.WebmyHekaActivity;
import com.welrozo.yangxm.Activity.WebmyXiangceActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MymobleFragmentTest extends ServerTest {

    /** The tab that MymobalActivity makes for one label, shown in an activity. */
    private FragmentActivity show(String text) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MymobleFragment fragment = new MymobleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putInt("pos", 0);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private Map<String, String> user() {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        // The head image is put on the returned user map before login.
        user.put("headimg", server.fileUrl("/uploads/head.png"));
        login("u1");
        return user;
    }

    /** 相册展示: the user's albums; a tapped album is looked up and opened with its share texts. */
    @Test
    public void opensTheTappedAlbum() throws Exception {
        Map<String, String> user = user();
        Map<String, String> model = server.album.addModel("1", server.fileUrl("/uploads/model.png"));
        model.put("share_title", "我们的毕业季");
        for (String cover : new String[]{"/uploads/a1.png", "/uploads/a2.png"}) {
            Map<String, String> album = new LinkedHashMap<>();
            // Ids follow the list size, so the two albums get "1" (size 0) and "2" (size 1).
            album.put("id", String.valueOf(server.album.albums.size() + 1));
            album.put("unionid", "u1");
            album.put("model_id", model.get("id"));
            album.put("type_id", "1");
            album.put("cover_img", server.fileUrl(cover));
            server.album.albums.add(album);
        }
        // One page image for the model, looked up when an album is tapped.
        server.album.addModelImage(model.get("id"), server.fileUrl("/uploads/page1.png"));

        FragmentActivity activity = show("相册展示");
        settle();
        GridView grid = (GridView) activity.findViewById(R.id.gridview1);
        assertEquals(2, grid.getAdapter().getCount());
        // no delete badge on the covers: deleting stays on the album's own page
        assertEquals(View.GONE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_shanchu).getVisibility());

        // Taps the second cover, expected to carry id "2" and a2's image.
        grid.performItemClick(null, 1, 1);
        // Settled because the tap makes a request before the next activity starts.
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebmyXiangceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("idid"));
        // headimg carries the tapped album's cover, not the user's head image.
        assertEquals(server.fileUrl("/uploads/a2.png"), next.getStringExtra("headimg"));
        assertEquals("我们的毕业季", next.getStringExtra("share_my_introduct"));
        assertEquals(user.get("unionid"), next.getStringExtra("unionid"));
    }

    /** 节日贺卡: the cards the user made, newest first; a tapped card opens with its maker and id. */
    @Test
    public void opensTheTappedCard() throws Exception {
        Map<String, String> user = user();
        Map<String, String> spring = server.gcard.add("1", server.fileUrl("/uploads/spring.png"));
        server.gcard.addMine("u1", spring.get("id"), "新年快乐", "给你拜年", "");
        // u1's newest card, expected at position 0.
        Map<String, String> newest = server.gcard.addMine("u1", spring.get("id"), "元宵快乐", "吃汤圆", "");
        server.user.add("u2", "13800000002", "123456");
        // Another user's card, which must not be counted, keeping the grid at 2.
        server.gcard.addMine("u2", spring.get("id"), "别人的", "", "");

        FragmentActivity activity = show("节日贺卡");
        settle();
        GridView grid = (GridView) activity.findViewById(R.id.gridview1);
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        // No settle is needed here, since the card tap starts the next activity directly from the
        // loaded list.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebmyHekaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(newest.get("id"), next.getStringExtra("appendData"));
        // urlListid is the user's id, while nick_name carries the card's title 元宵快乐.
        assertEquals(user.get("id"), next.getStringExtra("urlListid"));
        assertEquals("元宵快乐", next.getStringExtra("nick_name"));
    }

    /** 锁屏壁纸 with none kept shows its own empty note; a kept one opens for setting or deleting. */
    @Test
    public void showsTheWallpapers() throws Exception {
        user();

        FragmentActivity activity = show("锁屏壁纸");
        settle();
        TextView empty = (TextView) activity.findViewById(R.id.iv_shouyi);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("您还没有壁纸哦", empty.getText().toString());

        // Added after the first show(), after which a new activity and fragment are built, so the
        // wallpaper list is loaded anew.
        Map<String, String> wallpaper = server.wallpaper.add("u1", server.fileUrl("/uploads/w1.png"));
        activity = show("锁屏壁纸");
        settle();
        GridView grid = (GridView) activity.findViewById(R.id.gridview1);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MybizhishezhiActivity4.class.getName(), next.getComponent().getClassName());
        assertEquals(wallpaper.get("id"), next.getStringExtra("my_bizhixiuid"));
        // Both the wallpaper's id and its image url are passed on.
        assertEquals(wallpaper.get("img"), next.getStringExtra("my_bizhixiu"));
    }
}
