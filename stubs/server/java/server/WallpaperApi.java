// Part of the API server stand-in (see ApiServer): the lock-screen wallpapers (锁屏壁纸) that users
// keep from the wallpaper page.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WallpaperApi extends ApiServer.Module {

    /** The users' wallpapers, in the order kept; each holds id, unionid and img. */
    public final List<Map<String, String>> wallpapers = new ArrayList<>();
    private int lastId;

    WallpaperApi(ApiServer server) {
        super(server);
    }

    /** A wallpaper that unionid keeps, as the wallpaper page saves it. */
    public Map<String, String> add(String unionid, String img) {
        Map<String, String> wallpaper = new LinkedHashMap<>();
        wallpaper.put("id", String.valueOf(++lastId));
        wallpaper.put("unionid", unionid);
        wallpaper.put("img", img);
        wallpapers.add(wallpaper);
        return wallpaper;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.WALLPAPER_LIST)) {
            // the user's wallpapers, newest first, each as {"my": {id, img}}
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = wallpapers.size() - 1; i >= 0; i--) {
                Map<String, String> wallpaper = wallpapers.get(i);
                if (wallpaper.get("unionid").equals(p.get("unionid"))) {
                    Map<String, String> my = new LinkedHashMap<>();
                    my.put("id", wallpaper.get("id"));
                    my.put("img", wallpaper.get("img"));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("my", my);
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
        }
        if (api.equals(NetworkUtils.WALLPAPER_DEL)) {
            // one of the user's wallpapers (my_id)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            for (Map<String, String> wallpaper : wallpapers) {
                if (wallpaper.get("id").equals(p.get("my_id")) && wallpaper.get("unionid").equals(p.get("unionid"))) {
                    wallpapers.remove(wallpaper);
                    return ApiServer.result("0", "删除成功", "");
                }
            }
            return ApiServer.result(ApiServer.FAIL, "壁纸不存在", "");
        }
        return null;
    }
}
