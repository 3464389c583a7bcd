// Part of the API server stand-in (see ApiServer): the business circle (商圈): the search of the
// users' cards by keyword, industry, age group, sex and region, as the cards were saved.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TradeApi extends ApiServer.Module {

    TradeApi(ApiServer server) {
        super(server);
    }

    /** True where the card's field key holds value (sq_type_id holds a list "3,7,"). */
    private static boolean matches(Map<String, String> user, String key, String value) {
        if (value == null || value.trim().isEmpty()) {
            return true;
        }
        String field = user.get(key) == null ? "" : user.get(key);
        return key.equals("sq_type_id") ? Arrays.asList(field.split(",")).contains(value.trim()) : field.equals(value.trim());
    }

    /** True where the keyword is part of the card's name, company, position or industry tag. */
    private static boolean hasKeyword(Map<String, String> user, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String key : new String[]{"nick_name", "company", "position", "industry_tag"}) {
            if (user.get(key) != null && user.get(key).contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.TRADE_SEARCH)) {
            // the cards that match every filter given, in the order the accounts were made; a card
            // whose owner turned off 商圈 search (sq_is_search "0") is left out; is_friend "1" where
            // the searcher has sent its owner a request
            List<Map<String, String>> userlist = new ArrayList<>();
            Map<String, Object> found = new LinkedHashMap<>();
            found.put("userlist", userlist);
            String unionid = p.get("unionid");
            if (!server.user.users.containsKey(unionid)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", found);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> user : server.user.users.values()) {
                if ("0".equals(user.get("sq_is_search")) || !hasKeyword(user, p.get("keyword"))) {
                    continue;
                }
                if (matches(user, "sq_type_id", p.get("sq_type_id")) && matches(user, "age_id", p.get("age_id"))
                        && matches(user, "sex", p.get("sex")) && matches(user, "province_id", p.get("province_id"))
                        && matches(user, "city_id", p.get("city_id"))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("unionid", user.get("unionid"));
                    item.put("nick_name", user.get("nick_name") == null ? "" : user.get("nick_name"));
                    item.put("headimg", user.get("headimg") == null ? "" : user.get("headimg"));
                    item.put("address", user.get("address") == null ? "" : user.get("address"));
                    item.put("is_friend", server.friend.request(unionid, user.get("unionid")) == null ? "0" : "1");
                    list.add(item);
                }
            }
            userlist.addAll(ApiServer.page(list, p.get("start"), p.get("length")));
            return ApiServer.result("0", "", found);
        }
        return null;
    }
}
