// Part of the API server stand-in (see ApiServer): the quick buttons (快捷按钮) of a card and the
// icons that the server offers for them (QUICK_IMG).
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuickApi extends ApiServer.Module {

    /** The icons offered for quick buttons, in order; each holds id and img. */
    public final List<Map<String, String>> icons = new ArrayList<>();

    QuickApi(ApiServer server) {
        super(server);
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
        return null;
    }
}
