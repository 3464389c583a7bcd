// Part of the API server stand-in (see ApiServer): the quick buttons (快捷按钮) of a card and the
// icons that the server offers for them (QUICK_IMG); the entries (快捷入口) that a user adds in
// 其他设置 are kept here too.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuickApi extends ApiServer.Module {

    /** The icons offered for quick buttons, in order; each holds id and img. */
    public final List<Map<String, String>> icons = new ArrayList<>();

    /**
     * Quick entries, in order; each holds id, unionid (whose), type ("2": the entries of 其他设置),
     * title, url, quick_img_id (one of icons), img (that icon's) and is_home ("1" shown on the card's
     * home page, "2" not).
     */
    public final List<Map<String, String>> entries = new ArrayList<>();
    private int lastEntry;

    QuickApi(ApiServer server) {
        super(server);
    }

    /** Adds an entry of 其他设置 for the user, as ADD_QUICK makes it. */
    public Map<String, String> addEntry(String unionid, String title, String url, Map<String, String> icon, String isHome) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("id", String.valueOf(++lastEntry));
        entry.put("unionid", unionid);
        entry.put("type", "2");
        entry.put("title", title);
        entry.put("url", url);
        entry.put("quick_img_id", icon.get("id"));
        entry.put("img", icon.get("img"));
        entry.put("is_home", isHome);
        entries.add(entry);
        return entry;
    }

    /** The entries of the user of one type, in order. */
    public List<Map<String, String>> entriesOf(String unionid, String type) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> entry : entries) {
            if (entry.get("unionid").equals(unionid) && entry.get("type").equals(type)) {
                list.add(entry);
            }
        }
        return list;
    }

    private Map<String, String> icon(String id) {
        for (Map<String, String> icon : icons) {
            if (icon.get("id").equals(id)) {
                return icon;
            }
        }
        return null;
    }

    private Map<String, String> entry(String unionid, String id) {
        for (Map<String, String> entry : entries) {
            if (entry.get("unionid").equals(unionid) && entry.get("id").equals(id)) {
                return entry;
            }
        }
        return null;
    }

    /** Adds an icon to those offered. */
    public Map<String, String> addIcon(String img) {
        Map<String, String> icon = new LinkedHashMap<>();
        icon.put("id", String.valueOf(icons.size() + 1));
        icon.put("img", img);
        icons.add(icon);
        return icon;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.QUICK_IMG)) {
            // the icons to choose from, for a logged-in user
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> icon : icons) {
                list.add(new LinkedHashMap<>(icon));
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.QUICK_LIST)) {
            // the user's entries of one type, in the order they were added
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> entry : entriesOf(p.get("unionid"), p.get("type") == null ? "" : p.get("type"))) {
                Map<String, String> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "title", "url", "img", "is_home"}) {
                    item.put(key, entry.get(key));
                }
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.ADD_QUICK)) {
            // an entry of 其他设置 (four at most): quick_id names the one to change, else a new one.
            // The screen takes any answer holding a "0" for success: refusals hold none.
            String unionid = p.get("unionid");
            if (!server.user.users.containsKey(unionid)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "title", "url", "quick_img_id")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            Map<String, String> icon = icon(p.get("quick_img_id").trim());
            if (icon == null) {
                return ApiServer.result(ApiServer.FAIL, "图标不存在", "");
            }
            if (!"1".equals(p.get("is_home")) && !"2".equals(p.get("is_home"))) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            Map<String, String> entry;
            if (ApiServer.missing(p, "quick_id")) {
                if (entriesOf(unionid, "2").size() >= 4) {
                    return ApiServer.result(ApiServer.FAIL, "最多添加四个入口", "");
                }
                entry = addEntry(unionid, p.get("title").trim(), p.get("url").trim(), icon, p.get("is_home"));
                return ApiServer.result("0", "保存成功", entry.get("id"));
            }
            entry = entry(unionid, p.get("quick_id").trim());
            if (entry == null) {
                return ApiServer.result(ApiServer.FAIL, "入口不存在", "");
            }
            entry.put("title", p.get("title").trim());
            entry.put("url", p.get("url").trim());
            entry.put("quick_img_id", icon.get("id"));
            entry.put("img", icon.get("img"));
            entry.put("is_home", p.get("is_home"));
            return ApiServer.result("0", "保存成功", entry.get("id"));
        }
        if (api.equals(NetworkUtils.DEL_QUICK)) {
            Map<String, String> entry = entry(p.get("unionid"), p.get("quick_id"));
            if (entry == null) {
                return ApiServer.result(ApiServer.FAIL, "入口不存在", "");
            }
            entries.remove(entry);
            return ApiServer.result("0", "删除成功", "");
        }
        return null;
    }
}
