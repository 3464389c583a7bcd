// Part of the API server stand-in (see ApiServer): the users' link categories (链接分类) and the
// links in them, each with its optional coloured tabs.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LinkApi extends ApiServer.Module {

    /** Link categories, in the order they were added; each holds id, unionid, title and sort. */
    public final List<Map<String, String>> types = new ArrayList<>();
    /**
     * Links, in the order they were added; each holds id, unionid, type_id, name, icon_url,
     * jump_url, sort, friend_type, square_type, and tab: a List of {name, color, background} or null.
     */
    public final List<Map<String, Object>> links = new ArrayList<>();
    private int lastId;
    /** How many categories a user may have. */
    public static final int MOST_TYPES = 4;

    LinkApi(ApiServer server) {
        super(server);
    }

    /** Adds a category of the user's, last in their order. */
    public Map<String, String> addType(String unionid, String title) {
        Map<String, String> type = new LinkedHashMap<>();
        type.put("id", String.valueOf(++lastId));
        type.put("unionid", unionid);
        type.put("title", title);
        type.put("sort", String.valueOf(types.size() + 1));
        types.add(type);
        return type;
    }

    /** Adds a link of the user's to a category, without tabs. */
    public Map<String, Object> addLink(String unionid, String typeId, String name, String jumpUrl) {
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("id", String.valueOf(++lastId));
        link.put("unionid", unionid);
        link.put("type_id", typeId);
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

    /** The user's categories in their sort order. */
    public List<Map<String, String>> typesOf(String unionid) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> type : types) {
            if (type.get("unionid").equals(unionid)) {
                list.add(type);
            }
        }
        Collections.sort(list, new Comparator<Map<String, String>>() {
            @Override
            public int compare(Map<String, String> a, Map<String, String> b) {
                return Integer.parseInt(a.get("sort")) - Integer.parseInt(b.get("sort"));
            }
        });
        return list;
    }

    /** The user's links of one category in their sort order. */
    public List<Map<String, Object>> linksOf(String unionid, String typeId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> link : links) {
            if (unionid.equals(link.get("unionid")) && typeId.equals(link.get("type_id"))) {
                list.add(link);
            }
        }
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Integer.parseInt((String) a.get("sort")) - Integer.parseInt((String) b.get("sort"));
            }
        });
        return list;
    }

    /** The link with this id, or null. */
    public Map<String, Object> findLink(String id) {
        for (Map<String, Object> link : links) {
            if (link.get("id").equals(id)) {
                return link;
            }
        }
        return null;
    }

    private boolean unknown(String unionid) {
        return unionid == null || !server.user.users.containsKey(unionid);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.MOVE_TYPE) && "1".equals(p.get("type")) && p.containsKey("type_ids")) {
            // type "1": type_ids ["linkId=typeId",...] puts each of the user's links into another of
            // their categories, last in its order
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            List<Map<String, Object>> moved = new ArrayList<>();
            List<String> targets = new ArrayList<>();
            try {
                for (JsonElement each : new JsonParser().parse(p.get("type_ids")).getAsJsonArray()) {
                    String[] idType = each.getAsString().split("=");
                    Map<String, Object> link = idType.length == 2 ? findLink(idType[0].trim()) : null;
                    if (link == null || !p.get("unionid").equals(link.get("unionid"))) {
                        return ApiServer.result(ApiServer.FAIL, "链接不存在", "");
                    }
                    boolean own = false;
                    for (Map<String, String> type : typesOf(p.get("unionid"))) {
                        own |= type.get("id").equals(idType[1].trim());
                    }
                    if (!own) {
                        return ApiServer.result(ApiServer.FAIL, "请选择分类", "");
                    }
                    moved.add(link);
                    targets.add(idType[1].trim());
                }
            } catch (RuntimeException e) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            if (moved.isEmpty()) {
                return ApiServer.result(ApiServer.FAIL, "请选择移动项", "");
            }
            for (int i = 0; i < moved.size(); i++) {
                int last = 0;
                for (Map<String, Object> link : linksOf(p.get("unionid"), targets.get(i))) {
                    last = Math.max(last, Integer.parseInt((String) link.get("sort")));
                }
                moved.get(i).put("type_id", targets.get(i));
                moved.get(i).put("sort", String.valueOf(last + 1));
            }
            return ApiServer.result("0", "移动成功", "");
        }
        if (api.equals(NetworkUtils.MOVE_TYPE) && "1".equals(p.get("type")) && p.containsKey("sort_ids")) {
            // type "1": sort_ids ["id=position",...] gives each of the user's links its new place
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            List<Map<String, Object>> moved = new ArrayList<>();
            List<String> places = new ArrayList<>();
            try {
                for (JsonElement each : new JsonParser().parse(p.get("sort_ids")).getAsJsonArray()) {
                    String[] idPlace = each.getAsString().split("=");
                    if (idPlace.length != 2 || !idPlace[1].trim().matches("\\d+")) {
                        return ApiServer.result(ApiServer.FAIL, "参数错误", "");
                    }
                    Map<String, Object> link = findLink(idPlace[0].trim());
                    if (link == null || !p.get("unionid").equals(link.get("unionid"))) {
                        return ApiServer.result(ApiServer.FAIL, "链接不存在", "");
                    }
                    moved.add(link);
                    places.add(idPlace[1].trim());
                }
            } catch (RuntimeException e) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            if (moved.isEmpty()) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            for (int i = 0; i < moved.size(); i++) {
                moved.get(i).put("sort", places.get(i));
            }
            return ApiServer.result("0", "排序成功", "");
        }
        if (api.equals(NetworkUtils.USER_NAV_TYPE)) {
            // the user's categories, id and title, in their order
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> type : typesOf(p.get("unionid"))) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("id", type.get("id"));
                item.put("title", type.get("title"));
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.ADD_USER_NAV_TYPE)) {
            // a category of the user's: type_id names the one to rename, else a new one (at most
            // MOST_TYPES); AppendData is its id
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "title")) {
                return ApiServer.result(ApiServer.FAIL, "请输入分类名称", "");
            }
            if (ApiServer.missing(p, "type_id")) {
                if (typesOf(p.get("unionid")).size() >= MOST_TYPES) {
                    return ApiServer.result(ApiServer.FAIL, "类目最多添加" + MOST_TYPES + "个", "");
                }
                return ApiServer.result("0", "添加成功", addType(p.get("unionid"), p.get("title").trim()).get("id"));
            }
            for (Map<String, String> type : typesOf(p.get("unionid"))) {
                if (type.get("id").equals(p.get("type_id"))) {
                    type.put("title", p.get("title").trim());
                    return ApiServer.result("0", "修改成功", type.get("id"));
                }
            }
            return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
        }
        if (api.equals(NetworkUtils.USER_NAV_DEL_TYPE)) {
            // the user's categories with the ids "3,7", and the links in them
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "type_ids")) {
                return ApiServer.result(ApiServer.FAIL, "请选择要删除的分类", "");
            }
            List<Map<String, String>> gone = new ArrayList<>();
            for (String id : p.get("type_ids").split(",")) {
                Map<String, String> found = null;
                for (Map<String, String> type : typesOf(p.get("unionid"))) {
                    if (type.get("id").equals(id.trim())) {
                        found = type;
                    }
                }
                if (found == null) {
                    return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
                }
                gone.add(found);
            }
            for (Map<String, String> type : gone) {
                types.remove(type);
                links.removeAll(linksOf(p.get("unionid"), type.get("id")));
            }
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.USER_NAV_TYPE_SORT)) {
            // content "id=position,id=position..." gives each of the user's categories its new place
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "content")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            List<Map<String, String>> moved = new ArrayList<>();
            List<String> places = new ArrayList<>();
            for (String pair : p.get("content").split(",")) {
                String[] idPlace = pair.split("=");
                if (idPlace.length != 2 || !idPlace[1].trim().matches("\\d+")) {
                    return ApiServer.result(ApiServer.FAIL, "参数错误", "");
                }
                Map<String, String> type = null;
                for (Map<String, String> each : typesOf(p.get("unionid"))) {
                    if (each.get("id").equals(idPlace[0].trim())) {
                        type = each;
                    }
                }
                if (type == null) {
                    return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
                }
                moved.add(type);
                places.add(idPlace[1].trim());
            }
            for (int i = 0; i < moved.size(); i++) {
                moved.get(i).put("sort", places.get(i));
            }
            return ApiServer.result("0", "排序成功", "");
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
                link = findLink(p.get("nav_id"));
                if (link == null || !p.get("unionid").equals(link.get("unionid"))) {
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
            List<Map<String, Object>> gone = new ArrayList<>();
            for (String id : p.get("ids").split(",")) {
                Map<String, Object> link = findLink(id.trim());
                if (link == null || !p.get("unionid").equals(link.get("unionid"))) {
                    return ApiServer.result(ApiServer.FAIL, "链接不存在", "");
                }
                gone.add(link);
            }
            links.removeAll(gone);
            return ApiServer.result("0", "删除成功", "");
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
