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

    /** Card types (贺卡分类), in order; each holds id and name. A card's type is a type's id. */
    public final List<Map<String, String>> types = new ArrayList<>();

    /**
     * The cards that users made from the templates (我的贺卡), in order; each holds id, unionid,
     * card (the template's id), title, share_title and music_url.
     */
    public final List<Map<String, String>> mine = new ArrayList<>();
    private int lastMine;

    GcardApi(ApiServer server) {
        super(server);
    }

    /** A card that unionid made from template card, as the greeting-card page saves it. */
    public Map<String, String> addMine(String unionid, String card, String title, String shareTitle, String musicUrl) {
        Map<String, String> made = new LinkedHashMap<>();
        made.put("id", String.valueOf(++lastMine));
        made.put("unionid", unionid);
        made.put("card", card);
        made.put("title", title);
        made.put("share_title", shareTitle);
        made.put("music_url", musicUrl);
        mine.add(made);
        return made;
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

    /** Adds a card type; its id is what the cards of that type name as their type. */
    public Map<String, String> addType(String name) {
        Map<String, String> type = new LinkedHashMap<>();
        type.put("id", String.valueOf(types.size() + 1));
        type.put("name", name);
        types.add(type);
        return type;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.GET_GCARD)) {
            // the cards the user made, newest first, with the template's picture and the maker's
            // id and head image
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                Map<String, String> made = mine.get(i);
                if (made.get("unionid").equals(user.get("unionid"))) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("id", made.get("id"));
                    row.put("user_id", user.get("id"));
                    row.put("title", made.get("title"));
                    row.put("share_title", made.get("share_title"));
                    String pic = "";
                    for (Map<String, String> card : cards) {
                        if (card.get("id").equals(made.get("card"))) {
                            pic = card.get("pic");
                        }
                    }
                    row.put("pic", pic);
                    row.put("headimg", user.get("headimg") == null ? "" : user.get("headimg"));
                    row.put("music_url", made.get("music_url"));
                    list.add(row);
                }
            }
            return ApiServer.result("0", "获取成功", list);
        }
        if (api.equals(NetworkUtils.DEL_GCARD)) {
            // one of the cards the user made (my_id)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            for (Map<String, String> made : mine) {
                if (made.get("id").equals(p.get("my_id")) && made.get("unionid").equals(p.get("unionid"))) {
                    mine.remove(made);
                    return ApiServer.result("0", "删除成功", "");
                }
            }
            return ApiServer.result(ApiServer.FAIL, "贺卡不存在", "");
        }
        if (api.equals(NetworkUtils.GCARD_TYPE)) {
            // the card types, in order, one tab each
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> type : types) {
                list.add(new LinkedHashMap<>(type));
            }
            return ApiServer.result("0", "获取成功", list);
        }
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
