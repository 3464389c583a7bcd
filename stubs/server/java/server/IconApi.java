// Part of the API server stand-in (see ApiServer): the entries (图标) of the app's own pages that the
// server decides on: which of them the Me page (我的, 专业版 and 简易版) and the Found page (发现)
// show, in which groups, with their titles, pictures and links (AppApi/icon_show, AppApi/hide_icon).
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IconApi extends ApiServer.Module {

    /**
     * The entries, in order; each holds channel (the page: "1" the Me page's 专业版, "0" its 简易版,
     * "2" the Found page), group (the name of its group on that page), icon_name (which entry:
     * my_task, my_money, my_occmall, find_moments ...), title, icon (its picture), link (a page it
     * opens instead of its own screen, or "") and display ("1" shown, "0" hidden).
     */
    public final List<Map<String, String>> icons = new ArrayList<>();

    IconApi(ApiServer server) {
        super(server);
    }

    /** Adds an entry to a group of a page (channel), shown or hidden. */
    public Map<String, String> add(String channel, String group, String iconName, String title, String link, boolean shown) {
        Map<String, String> icon = new LinkedHashMap<>();
        icon.put("channel", channel);
        icon.put("group", group);
        icon.put("icon_name", iconName);
        icon.put("title", title);
        icon.put("icon", server.fileUrl("/uploads/icon-" + iconName + ".png"));
        icon.put("link", link);
        icon.put("display", shown ? "1" : "0");
        icons.add(icon);
        return icon;
    }

    /** What the app reads of an entry. */
    private static Map<String, String> shown(Map<String, String> icon) {
        Map<String, String> item = new LinkedHashMap<>();
        for (String key : new String[]{"icon_name", "title", "icon", "link", "display"}) {
            item.put(key, icon.get(key));
        }
        return item;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.ICON_SHOW)) {
            // the entries of one page, group by group in the order they were added: the 专业版
            // (channel "1") starts each group with its name; the 简易版 ("0") is one list; the Found
            // page ("2") has groups without names
            if (ApiServer.missing(p, "unionid") || !server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            String channel = p.get("channel");
            if (!"0".equals(channel) && !"1".equals(channel) && !"2".equals(channel)) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            if (channel.equals("0")) {
                groups.put("", new ArrayList<>());
            }
            for (Map<String, String> icon : icons) {
                if (icon.get("channel").equals(channel)) {
                    String group = channel.equals("0") ? "" : icon.get("group");
                    if (!groups.containsKey(group)) {
                        groups.put(group, new ArrayList<>());
                        if (channel.equals("1")) {
                            groups.get(group).add(group);
                        }
                    }
                    groups.get(group).add(shown(icon));
                }
            }
            return ApiServer.result("0", "", new ArrayList<>(groups.values()));
        }
        if (api.equals(NetworkUtils.HIDE_ICON)) {
            // type "1": the mall entry (小秘商城, my_occmall) of the Me page, shown or hidden, with
            // its title, picture and link; occmall is null where the server has none
            if (ApiServer.missing(p, "unionid") || !server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            if (!"1".equals(p.get("type"))) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("occmall", null);
            for (Map<String, String> icon : icons) {
                if (icon.get("icon_name").equals("my_occmall") && !icon.get("channel").equals("2")) {
                    Map<String, String> occmall = shown(icon);
                    occmall.remove("icon_name");
                    data.put("occmall", occmall);
                    break;
                }
            }
            return ApiServer.result("0", "", data);
        }
        return null;
    }
}
