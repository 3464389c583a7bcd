// Part of the API server stand-in (see ApiServer): the users' link categories (链接分类) and the
// links in them, each with its optional coloured tabs.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LinkApi extends CategoryModule<Object> {

    /**
     * Links, in the order they were added; each holds id, unionid, type_id, name, icon_url,
     * jump_url, sort, friend_type, square_type, and tab: a List of {name, color, background} or null.
     */
    public final List<Map<String, Object>> links = items;

    LinkApi(ApiServer server) {
        super(server, "type_id", "链接不存在");
    }

    /** Adds a link of the user's to a category, without tabs. */
    public Map<String, Object> addLink(String unionid, String typeId, String name, String jumpUrl) {
        Map<String, Object> link = newItem(unionid, typeId);
        link.put("name", name);
        link.put("icon_url", server.fileUrl("/uploads/icon" + lastId + ".png"));
        link.put("jump_url", jumpUrl);
        link.put("sort", String.valueOf(links.size() + 1));
        link.put("friend_type", "0");
        link.put("square_type", "0");
        link.put("tab", null);
        links.add(link);
        return link;
    }

    /** The user's links of one category in their sort order. */
    public List<Map<String, Object>> linksOf(String unionid, String typeId) {
        return itemsOf(unionid, typeId);
    }

    /** The link with this id, or null. */
    public Map<String, Object> findLink(String id) {
        return find(id);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.MOVE_TYPE) && "1".equals(p.get("type")) && p.containsKey("type_ids")) {
            // type "1": type_ids ["linkId=typeId",...] moves the user's links to other categories
            return moveItems(p, "链接不存在", "请选择分类");
        }
        if (api.equals(NetworkUtils.MOVE_TYPE) && "1".equals(p.get("type")) && p.containsKey("sort_ids")) {
            // type "1": sort_ids ["id=position",...] gives each of the user's links its new place
            return sortItems(p, true);
        }
        if (api.equals(NetworkUtils.USER_NAV_TYPE)) {
            return typeList(p);
        }
        if (api.equals(NetworkUtils.ADD_USER_NAV_TYPE)) {
            return saveType(p, "", false);
        }
        if (api.equals(NetworkUtils.USER_NAV_DEL_TYPE)) {
            return deleteTypes(p);
        }
        if (api.equals(NetworkUtils.USER_NAV_TYPE_SORT)) {
            return sortTypes(p, false);
        }
        if (api.equals(NetworkUtils.EDIT_NAV)) {
            // a link of the user's: nav_id empty adds one to category type_id, else that link is changed;
            // tab is the JSON list of its tags [{name, color, background}]
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "title", "cover_img", "jump_url", "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            Map<String, Object> link;
            if (ApiServer.missing(p, "nav_id")) {
                link = addLink(p.get("unionid"), p.get("type_id"), p.get("title"), p.get("jump_url"));
            } else {
                link = mine(p.get("unionid"), p.get("nav_id"));
                if (link == null) {
                    return ApiServer.result(ApiServer.FAIL, "链接不存在", "");
                }
                link.put("type_id", p.get("type_id"));
                link.put("name", p.get("title"));
                link.put("jump_url", p.get("jump_url"));
            }
            link.put("icon_url", p.get("cover_img"));
            link.put("friend_type", "1".equals(p.get("friend_type")) ? "1" : "0");
            link.put("square_type", "1".equals(p.get("square_type")) ? "1" : "0");
            List<Map<String, String>> tab = null;
            if (!ApiServer.missing(p, "tab")) {
                try {
                    tab = new Gson().fromJson(p.get("tab"), new TypeToken<List<Map<String, String>>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    return ApiServer.result(ApiServer.FAIL, "标签格式错误", "");
                }
            }
            link.put("tab", tab);
            return ApiServer.result("0", "保存成功", link.get("id"));
        }
        if (api.equals(NetworkUtils.ALL_DEL)) {
            // type "1": the user's links with the ids "3,7"
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (!"1".equals(p.get("type")) || ApiServer.missing(p, "ids")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            return deleteItems(p.get("unionid"), p.get("ids"));
        }
        if (api.equals(NetworkUtils.LINK_LIST)) {
            // the links of one category of the user's
            if (unknown(p.get("unionid")) || ApiServer.missing(p, "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> link : linksOf(p.get("unionid"), p.get("type_id"))) {
                list.add(new LinkedHashMap<>(link));
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
        }
        return null;
    }
}
