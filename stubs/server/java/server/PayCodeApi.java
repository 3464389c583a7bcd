// Part of the API server stand-in (see ApiServer): the experience cards (体验卡) that a user holds,
// codes that someone else can redeem once. Holding or redeeming a code grants nothing here: the
// stand-in never makes anyone a member.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.welrozo.yangxm.Utils.NetworkUtils;

public class PayCodeApi extends ApiServer.Module {

    /**
     * Cards, in the order they were given; each holds id, unionid (the holder), code, status
     * ("0" not used, "1" used) and, once used, used_by (unionid) and addtime (when).
     */
    public final List<Map<String, String>> cards = new ArrayList<>();

    PayCodeApi(ApiServer server) {
        super(server);
    }

    /** Gives the user an unused card with this code. */
    public Map<String, String> addCard(String unionid, String code) {
        Map<String, String> card = new LinkedHashMap<>();
        card.put("id", String.valueOf(cards.size() + 1));
        card.put("unionid", unionid);
        card.put("code", code);
        card.put("status", "0");
        cards.add(card);
        return card;
    }

    /** Marks a card as redeemed by another user at a time (text as the list shows it). */
    public void use(Map<String, String> card, String usedBy, String addtime) {
        card.put("status", "1");
        card.put("used_by", usedBy);
        card.put("addtime", addtime);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.PAY_CODE_LIST)) {
            // status "0": the holder's unused cards; "1": their used ones with who used them
            String status = p.get("status");
            boolean known = server.user.users.containsKey(p.get("unionid"));
            List<Map<String, String>> data = new ArrayList<>();
            int all = 0;
            int used = 0;
            for (Map<String, String> card : cards) {
                if (!known || !card.get("unionid").equals(p.get("unionid"))) {
                    continue;
                }
                all++;
                if (card.get("status").equals("1")) {
                    used++;
                }
                if (card.get("status").equals(status)) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("code", card.get("code"));
                    if (status.equals("1")) {
                        Map<String, String> user = server.user.users.get(card.get("used_by"));
                        item.put("nick_name", user == null ? "" : user.get("nick_name"));
                        item.put("headimg", user == null ? "" : user.get("headimg"));
                        item.put("addtime", card.get("addtime"));
                    }
                    data.add(item);
                }
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("all_count", String.valueOf(all));
            list.put("not_used_count", String.valueOf(all - used));
            list.put("used_count", String.valueOf(used));
            list.put("data", data);
            if (!known) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", list);
            }
            if (!"0".equals(status) && !"1".equals(status)) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", list);
            }
            return ApiServer.result("0", "", list);
        }
        return null;
    }
}
