// Part of the API server stand-in (see ApiServer): copying (复制) another user's V网 card content
// into one's own: links, products, videos and shows, at most four copies of each kind.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class VcardApi extends ApiServer.Module {

    /** How many copies of each kind a card may hold. */
    public static final int MOST = 4;

    VcardApi(ApiServer server) {
        super(server);
    }

    /** The four kinds, by the "type" that NEWS_COPY_CARD posts: link "0", video "1", show "2", product "3". */
    private static final String[] KINDS = {"0", "3", "1", "2"};

    /** The items of one kind, in the order they were added; each a map with its id, unionid and category. */
    private List<Map> items(String kind) {
        switch (kind) {
            case "0":
                return (List) server.link.links;
            case "1":
                return (List) server.video.videos;
            case "2":
                return (List) server.show.shows;
            default:
                return (List) server.product.products;
        }
    }

    /** The categories of one kind. */
    private List<Map<String, String>> types(String kind) {
        switch (kind) {
            case "0":
                return server.link.types;
            case "1":
                return server.video.types;
            case "2":
                return server.show.types;
            default:
                return server.product.types;
        }
    }

    private static String categoryKey(String kind) {
        return kind.equals("3") ? "new_type" : "type_id";
    }

    private static String titleOf(String kind, Map item) {
        return (String) item.get(kind.equals("0") ? "name" : "title");
    }

    /** The user's items of one kind. */
    private List<Map> itemsOf(String kind, String unionid) {
        List<Map> list = new ArrayList<>();
        for (Map item : items(kind)) {
            if (unionid.equals(item.get("unionid"))) {
                list.add(item);
            }
        }
        return list;
    }

    /** The user's items of one kind that are copies of other cards' items. */
    public List<Map> copiesOf(String kind, String unionid) {
        List<Map> list = new ArrayList<>();
        for (Map item : itemsOf(kind, unionid)) {
            if (item.containsKey("copied_from")) {
                list.add(item);
            }
        }
        return list;
    }

    /** The user's category of one kind with this title, made where there is none. */
    private String categoryNamed(String kind, String unionid, String title) {
        for (Map<String, String> type : types(kind)) {
            if (type.get("unionid").equals(unionid) && type.get("title").equals(title)) {
                return type.get("id");
            }
        }
        switch (kind) {
            case "0":
                return server.link.addType(unionid, title).get("id");
            case "1":
                return server.video.addType(unionid, title).get("id");
            case "2":
                return server.show.addType(unionid, title).get("id");
            default:
                return server.product.addType(unionid, title).get("id");
        }
    }

    /** A copy of source in the user's card, in a category of the same name. */
    private void copy(String kind, String unionid, Map source) {
        String category = "";
        for (Map<String, String> type : types(kind)) {
            if (type.get("id").equals(source.get(categoryKey(kind)))) {
                category = type.get("title");
            }
        }
        String typeId = categoryNamed(kind, unionid, category);
        Map copy;
        switch (kind) {
            case "0":
                copy = server.link.addLink(unionid, typeId, titleOf(kind, source), (String) source.get("jump_url"));
                break;
            case "1":
                copy = server.video.addVideo(unionid, typeId, titleOf(kind, source), "0");
                break;
            case "2":
                copy = server.show.addShow(unionid, typeId, titleOf(kind, source), (String) source.get("content"));
                break;
            default:
                copy = server.product.addProduct(unionid, typeId, titleOf(kind, source), "0");
                break;
        }
        // the copy shows what the original shows, but belongs to the user and sits in the user's category
        String id = (String) copy.get("id");
        String sort = (String) copy.get("sort");
        for (Object key : source.keySet()) {
            Object value = source.get(key);
            copy.put(key, value instanceof List ? new ArrayList((List) value) : value);
        }
        copy.put("id", id);
        copy.put("sort", sort);
        copy.put("unionid", unionid);
        copy.put(categoryKey(kind), typeId);
        copy.put("square_type", "0");
        copy.put("copied_from", source.get("id"));
    }

    /** The account with this id (the number that user_id names), or null. */
    private Map<String, String> userById(String id) {
        for (Map<String, String> user : server.user.users.values()) {
            if (user.get("id").equals(id)) {
                return user;
            }
        }
        return null;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.SEARCH_CARD)) {
            // the other users whose cards may be copied (is_copy_cards not "0"), in the order the
            // accounts were made; keyword: part of the name or the phone number
            List<Map<String, String>> list = new ArrayList<>();
            Map<String, Object> found = new LinkedHashMap<>();
            found.put("data", list);
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", found);
            }
            String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
            for (Map<String, String> user : server.user.users.values()) {
                String name = user.get("nick_name") == null ? "" : user.get("nick_name");
                if (user.get("unionid").equals(p.get("unionid")) || "0".equals(user.get("is_copy_cards"))
                        || !(name.contains(keyword) || user.get("mobile").contains(keyword))) {
                    continue;
                }
                Map<String, String> item = new LinkedHashMap<>();
                item.put("id", user.get("id"));
                item.put("unionid", user.get("unionid"));
                item.put("nick_name", name);
                item.put("phone", user.get("mobile"));
                item.put("headimg", user.get("headimg") == null ? "" : user.get("headimg"));
                list.add(item);
            }
            return ApiServer.result("0", "", found);
        }
        if (api.equals(NetworkUtils.COPY_INDEX)) {
            // the other card's first four items of each kind, and how many copies the user's card
            // already holds of each kind
            Map<String, String> from = userById(p.get("user_id"));
            if (!server.user.users.containsKey(p.get("unionid")) || from == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            if ("0".equals(from.get("is_copy_cards"))) {
                return ApiServer.result(ApiServer.FAIL, "对方不允许复制名片", null);
            }
            String[][] names = {{"0", "link"}, {"3", "product"}, {"1", "video"}, {"2", "show"}};
            Map<String, Object> data = new LinkedHashMap<>();
            for (String[] name : names) {
                data.put(name[1] + "_count", String.valueOf(copiesOf(name[0], p.get("unionid")).size()));
                List<Map<String, String>> list = new ArrayList<>();
                for (Map item : itemsOf(name[0], from.get("unionid"))) {
                    if (list.size() < MOST) {
                        Map<String, String> row = new LinkedHashMap<>();
                        row.put("title", titleOf(name[0], item));
                        row.put("mode_id", (String) item.get("id"));
                        list.add(row);
                    }
                }
                data.put(name[1], list);
            }
            return ApiServer.result("0", "", data);
        }
        if (api.equals(NetworkUtils.NEWS_COPY_CARD)) {
            // the items "id,id" of one kind of the other card copied into the user's card; "2"
            // where some of them had been copied before (those are left out)
            String unionid = p.get("unionid");
            Map<String, String> from = userById(p.get("user_id"));
            if (!server.user.users.containsKey(unionid) || from == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            String kind = p.get("type");
            boolean known = false;
            for (String each : KINDS) {
                known |= each.equals(kind);
            }
            if (!known || ApiServer.missing(p, "mode_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            if ("0".equals(from.get("is_copy_cards"))) {
                return ApiServer.result(ApiServer.FAIL, "对方不允许复制名片", null);
            }
            List<Map> sources = new ArrayList<>();
            boolean copiedBefore = false;
            for (String id : p.get("mode_id").split(",")) {
                Map source = null;
                for (Map item : itemsOf(kind, from.get("unionid"))) {
                    if (item.get("id").equals(id.trim())) {
                        source = item;
                    }
                }
                if (source == null) {
                    return ApiServer.result(ApiServer.FAIL, "内容不存在", null);
                }
                boolean had = false;
                for (Map copy : copiesOf(kind, unionid)) {
                    had |= source.get("id").equals(copy.get("copied_from"));
                }
                if (had) {
                    copiedBefore = true;
                } else if (!sources.contains(source)) {
                    sources.add(source);
                }
            }
            if (copiesOf(kind, unionid).size() + sources.size() > MOST) {
                return ApiServer.result(ApiServer.FAIL, "最多可以复制" + MOST + "个", null);
            }
            for (Map source : sources) {
                copy(kind, unionid, source);
            }
            return ApiServer.result(copiedBefore ? "2" : "0", copiedBefore ? "部分内容已复制过" : "复制成功", null);
        }
        return null;
    }
}
