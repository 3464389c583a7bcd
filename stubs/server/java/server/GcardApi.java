// Part of the API server stand-in (see ApiServer): the greeting-card templates (贺卡) that the
// greeting-card show lists by type.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GcardApi extends ApiServer.Module {

    /** Card templates, in order; each holds id, type and pic. */
    public final List<Map<String, String>> cards = new ArrayList<>();

    GcardApi(ApiServer server) {
        super(server);
    }

    /** Adds a card template of type type. */
    public Map<String, String> add(String type, String pic) {
        Map<String, String> card = new LinkedHashMap<>();
        card.put("id", String.valueOf(cards.size() + 1));
        card.put("type", type);
        card.put("pic", pic);
        cards.add(card);
        return card;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.GCARD)) {
            // the cards of one type
            List<Map<String, String>> list = new ArrayList<>();
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", list);
            }
            if (ApiServer.missing(p, "type")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", list);
            }
            for (Map<String, String> card : cards) {
                if (card.get("type").equals(p.get("type"))) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("id", card.get("id"));
                    row.put("pic", card.get("pic"));
                    list.add(row);
                }
            }
            return ApiServer.result("0", "获取成功", list);
        }
        return null;
    }
}
