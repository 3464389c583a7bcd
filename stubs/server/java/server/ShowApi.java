// Part of the API server stand-in (see ApiServer): the users' show categories (图文分类) and the
// shows (图文) in them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShowApi extends ApiServer.Module {

    /** Show categories, in the order they were added; each holds id, unionid, title and sort. */
    public final List<Map<String, String>> types = new ArrayList<>();
    /**
     * Shows, in the order they were added; each holds id, unionid, type_id, title, thumb, content,
     * friend_type, square_type and sort.
     */
    public final List<Map<String, String>> shows = new ArrayList<>();
    private int lastId;
    /** How many categories a user may have. */
    public static final int MOST_TYPES = 4;

    ShowApi(ApiServer server) {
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

    /** Adds a show of the user's to a category, last in its order. */
    public Map<String, String> addShow(String unionid, String typeId, String title, String content) {
        Map<String, String> show = new LinkedHashMap<>();
        show.put("id", String.valueOf(++lastId));
        show.put("unionid", unionid);
        show.put("type_id", typeId);
        show.put("title", title);
        show.put("thumb", server.fileUrl("/uploads/show" + lastId + ".png"));
        show.put("content", content);
        show.put("friend_type", "0");
        show.put("square_type", "0");
        show.put("sort", String.valueOf(shows.size() + 1));
        shows.add(show);
        return show;
    }

    /** The user's categories in their sort order. */
    public List<Map<String, String>> typesOf(String unionid) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> type : types) {
            if (type.get("unionid").equals(unionid)) {
                list.add(type);
            }
        }
        sort(list);
        return list;
    }

    /** The user's shows in their sort order: of one category, or all of them where typeId is null or empty. */
    public List<Map<String, String>> showsOf(String unionid, String typeId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> show : shows) {
            if (show.get("unionid").equals(unionid) && (typeId == null || typeId.isEmpty() || typeId.equals(show.get("type_id")))) {
                list.add(show);
            }
        }
        sort(list);
        return list;
    }

    /** The show with this id, or null. */
    public Map<String, String> findShow(String id) {
        for (Map<String, String> show : shows) {
            if (show.get("id").equals(id)) {
                return show;
            }
        }
        return null;
    }

    private static void sort(List<Map<String, String>> list) {
        Collections.sort(list, new Comparator<Map<String, String>>() {
            @Override
            public int compare(Map<String, String> a, Map<String, String> b) {
                return Integer.parseInt(a.get("sort")) - Integer.parseInt(b.get("sort"));
            }
        });
    }

    /** The user's category with this id, or null. */
    private Map<String, String> ownType(String unionid, String id) {
        for (Map<String, String> type : typesOf(unionid)) {
            if (type.get("id").equals(id)) {
                return type;
            }
        }
        return null;
    }

    private boolean unknown(String unionid) {
        return unionid == null || !server.user.users.containsKey(unionid);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.SHOW_LIST_SORT)) {
            // content "id=position,id=position..." gives each of the user's shows its new place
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
                Map<String, String> show = idPlace.length == 2 ? findShow(idPlace[0].trim()) : null;
                if (idPlace.length != 2 || !idPlace[1].trim().matches("\\d+")) {
                    return ApiServer.result(ApiServer.FAIL, "参数错误", "");
                }
                if (show == null || !p.get("unionid").equals(show.get("unionid"))) {
                    return ApiServer.result(ApiServer.FAIL, "图文不存在", "");
                }
                moved.add(show);
                places.add(idPlace[1].trim());
            }
            for (int i = 0; i < moved.size(); i++) {
                moved.get(i).put("sort", places.get(i));
            }
            return ApiServer.result("0", "排序成功", "");
        }
        if (api.equals(NetworkUtils.SHOW_LIST_TYPE)) {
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
        if (api.equals(NetworkUtils.SHOW_LIST_TYPE_SORT)) {
            // content "id=position,id=position..." gives each of the user's categories its new place
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "content")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            List<Map<String, String>> moved = new ArrayList<>();
            List<String> places = new ArrayList<>();
            List<Map<String, String>> own = typesOf(p.get("unionid"));
            for (String pair : p.get("content").split(",")) {
                String[] idPlace = pair.split("=");
                if (idPlace.length != 2 || !idPlace[1].trim().matches("\\d+")) {
                    return ApiServer.result(ApiServer.FAIL, "参数错误", "");
                }
                Map<String, String> type = null;
                for (Map<String, String> each : own) {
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
        if (api.equals(NetworkUtils.ADD_SHOW_LIST)) {
            // a show of the user's in one of their categories: show_id names the one to change, else a
            // new one, whose id is the answer (its content is written afterwards on the web page)
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "title", "cover_img", "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            boolean ownType = false;
            for (Map<String, String> type : typesOf(p.get("unionid"))) {
                ownType |= type.get("id").equals(p.get("type_id"));
            }
            if (!ownType) {
                return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
            }
            Map<String, String> show;
            if (ApiServer.missing(p, "show_id")) {
                show = addShow(p.get("unionid"), p.get("type_id"), p.get("title"), "");
            } else {
                show = findShow(p.get("show_id"));
                if (show == null || !p.get("unionid").equals(show.get("unionid"))) {
                    return ApiServer.result(ApiServer.FAIL, "图文不存在", "");
                }
                show.put("type_id", p.get("type_id"));
                show.put("title", p.get("title"));
            }
            show.put("thumb", p.get("cover_img"));
            show.put("square_type", "1".equals(p.get("square_type")) ? "1" : "0");
            show.put("friend_type", "1".equals(p.get("friend_type")) ? "1" : "0");
            return ApiServer.result("0", "保存成功", show.get("id"));
        }
        if (api.equals(NetworkUtils.SHOW_LIST)) {
            // the shows of a user (anyone's card may be looked at), of one category or all of them
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> show : showsOf(p.get("unionid"), p.get("type_id"))) {
                Map<String, String> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "title", "thumb", "content", "friend_type", "square_type"}) {
                    item.put(key, show.get(key));
                }
                list.add(item);
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
        }
        if (api.equals(NetworkUtils.SHOW_LIST_DEL)) {
            // the user's shows with the ids "3,7"
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "show_ids")) {
                return ApiServer.result(ApiServer.FAIL, "请选择要删除的图文", "");
            }
            List<Map<String, String>> gone = new ArrayList<>();
            for (String id : p.get("show_ids").split(",")) {
                Map<String, String> show = findShow(id.trim());
                if (show == null || !p.get("unionid").equals(show.get("unionid"))) {
                    return ApiServer.result(ApiServer.FAIL, "图文不存在", "");
                }
                gone.add(show);
            }
            shows.removeAll(gone);
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.ADD_SHOW_LIST_TYPE)) {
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
            Map<String, String> type = ownType(p.get("unionid"), p.get("type_id"));
            if (type == null) {
                return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
            }
            type.put("title", p.get("title").trim());
            return ApiServer.result("0", "修改成功", type.get("id"));
        }
        if (api.equals(NetworkUtils.SHOW_LIST_DEL_TYPE)) {
            // the user's categories with the ids "3,7", and the shows in them
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "type_ids")) {
                return ApiServer.result(ApiServer.FAIL, "请选择要删除的分类", "");
            }
            List<Map<String, String>> gone = new ArrayList<>();
            for (String id : p.get("type_ids").split(",")) {
                Map<String, String> type = ownType(p.get("unionid"), id.trim());
                if (type == null) {
                    return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
                }
                gone.add(type);
            }
            for (Map<String, String> type : gone) {
                types.remove(type);
                shows.removeAll(showsOf(p.get("unionid"), type.get("id")));
            }
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.MOVE_TYPE) && "3".equals(p.get("type")) && p.containsKey("type_ids")) {
            // type "3": type_ids ["showId=typeId",...] puts each of the user's shows into another of
            // their categories, last in its order
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            List<Map<String, String>> moved = new ArrayList<>();
            List<String> targets = new ArrayList<>();
            try {
                for (JsonElement each : new JsonParser().parse(p.get("type_ids")).getAsJsonArray()) {
                    String[] idType = each.getAsString().split("=");
                    if (idType.length != 2) {
                        return ApiServer.result(ApiServer.FAIL, "请选择分类", "");
                    }
                    Map<String, String> show = findShow(idType[0].trim());
                    if (show == null || !p.get("unionid").equals(show.get("unionid"))) {
                        return ApiServer.result(ApiServer.FAIL, "图文不存在", "");
                    }
                    if (ownType(p.get("unionid"), idType[1].trim()) == null) {
                        return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
                    }
                    moved.add(show);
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
                for (Map<String, String> show : showsOf(p.get("unionid"), targets.get(i))) {
                    last = Math.max(last, Integer.parseInt(show.get("sort")));
                }
                moved.get(i).put("type_id", targets.get(i));
                moved.get(i).put("sort", String.valueOf(last + 1));
            }
            return ApiServer.result("0", "移动成功", "");
        }
        return null;
    }
}
