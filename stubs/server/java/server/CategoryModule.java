// Part of the API server stand-in (see ApiServer): what the link, product, show and video areas
// share. Each user has categories (types) and items in them, both in sort order; the endpoints that
// list, add, rename, delete and sort the categories, and that sort the items or move them to another
// category (MOVE_TYPE), answer alike in all of them but for a few names and messages.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A module of the users' categories and the items in them; V is the type of an item's values. */
public abstract class CategoryModule<V> extends ApiServer.Module {

    /** Categories, in the order they were added; each holds id, unionid, title and sort. */
    public final List<Map<String, String>> types = new ArrayList<>();
    /** The items, in the order they were added; each holds at least id, unionid, its category and sort. */
    protected final List<Map<String, V>> items = new ArrayList<>();
    /** The last id given; categories and items (and anything else of the module's) share it. */
    protected int lastId;
    /** How many categories a user may have. */
    public static final int MOST_TYPES = 4;
    /** The item's key that holds its category's id. */
    private final String typeKey;
    /** The message when an item isn't there or isn't the user's. */
    private final String noItem;

    protected CategoryModule(ApiServer server, String typeKey, String noItem) {
        super(server);
        this.typeKey = typeKey;
        this.noItem = noItem;
    }

    private static final Comparator<Map<String, ?>> BY_SORT = new Comparator<Map<String, ?>>() {
        @Override
        public int compare(Map<String, ?> a, Map<String, ?> b) {
            return Integer.parseInt((String) a.get("sort")) - Integer.parseInt((String) b.get("sort"));
        }
    };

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

    /** The user's categories in their sort order. */
    public List<Map<String, String>> typesOf(String unionid) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> type : types) {
            if (type.get("unionid").equals(unionid)) {
                list.add(type);
            }
        }
        Collections.sort(list, BY_SORT);
        return list;
    }

    /** The user's category with this id, or null. */
    protected Map<String, String> ownType(String unionid, String id) {
        for (Map<String, String> type : typesOf(unionid)) {
            if (type.get("id").equals(id)) {
                return type;
            }
        }
        return null;
    }

    /** A new item of the user's in a category, with its id; the caller adds the rest and keeps it. */
    protected Map<String, V> newItem(String unionid, String typeId) {
        Map<String, V> item = new LinkedHashMap<>();
        set(item, "id", String.valueOf(++lastId));
        set(item, "unionid", unionid);
        set(item, typeKey, typeId);
        return item;
    }

    /** The user's items in their sort order: of one category, or all of them where typeId is null. */
    protected List<Map<String, V>> itemsOf(String unionid, String typeId) {
        List<Map<String, V>> list = new ArrayList<>();
        for (Map<String, V> item : items) {
            if (item.get("unionid").equals(unionid) && (typeId == null || typeId.equals(item.get(typeKey)))) {
                list.add(item);
            }
        }
        Collections.sort(list, BY_SORT);
        return list;
    }

    /** The item with this id, or null. */
    protected Map<String, V> find(String id) {
        for (Map<String, V> item : items) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The user's item with this id, or null. */
    protected Map<String, V> mine(String unionid, String id) {
        Map<String, V> item = find(id);
        return item == null || !unionid.equals(item.get("unionid")) ? null : item;
    }

    /** An item's values as the lists show them. */
    protected Map<String, V> pick(Map<String, V> item, String... keys) {
        Map<String, V> shown = new LinkedHashMap<>();
        for (String key : keys) {
            shown.put(key, item.get(key));
        }
        return shown;
    }

    @SuppressWarnings("unchecked")
    protected void set(Map<String, V> item, String key, Object value) {
        ((Map<String, Object>) (Map<String, ?>) item).put(key, value);
    }

    protected boolean unknown(String unionid) {
        return unionid == null || !server.user.users.containsKey(unionid);
    }

    private static Map<String, Object> fail(String message) {
        return ApiServer.result(ApiServer.FAIL, message, "");
    }

    /** The user's categories, id and title, in their order. */
    protected Object typeList(Map<String, String> p) {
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

    /**
     * A category of the user's: type_id names the one to rename (trimmed where trimId), else a new one
     * (at most MOST_TYPES); AppendData is its id, and none where the call fails.
     */
    protected Object saveType(Map<String, String> p, Object none, boolean trimId) {
        if (unknown(p.get("unionid"))) {
            return ApiServer.result(ApiServer.FAIL, "用户不存在", none);
        }
        if (ApiServer.missing(p, "title")) {
            return ApiServer.result(ApiServer.FAIL, "请输入分类名称", none);
        }
        if (ApiServer.missing(p, "type_id")) {
            if (typesOf(p.get("unionid")).size() >= MOST_TYPES) {
                return ApiServer.result(ApiServer.FAIL, "类目最多添加" + MOST_TYPES + "个", none);
            }
            return ApiServer.result("0", "添加成功", addType(p.get("unionid"), p.get("title").trim()).get("id"));
        }
        Map<String, String> type = ownType(p.get("unionid"), trimId ? p.get("type_id").trim() : p.get("type_id"));
        if (type == null) {
            return ApiServer.result(ApiServer.FAIL, "分类不存在", none);
        }
        type.put("title", p.get("title").trim());
        return ApiServer.result("0", "修改成功", type.get("id"));
    }

    /** type_ids "3,7": categories of the user's to delete, with their items. */
    protected Object deleteTypes(Map<String, String> p) {
        if (unknown(p.get("unionid"))) {
            return fail("用户不存在");
        }
        if (ApiServer.missing(p, "type_ids")) {
            return fail("请选择要删除的分类");
        }
        List<Map<String, String>> gone = new ArrayList<>();
        for (String id : p.get("type_ids").split(",")) {
            Map<String, String> type = ownType(p.get("unionid"), id.trim());
            if (type == null) {
                return fail("分类不存在");
            }
            gone.add(type);
        }
        for (Map<String, String> type : gone) {
            items.removeAll(itemsOf(p.get("unionid"), type.get("id")));
        }
        types.removeAll(gone);
        return ApiServer.result("0", "删除成功", "");
    }

    /**
     * content "id=position,id=position..." gives each of the user's categories its new place; with
     * formatFirst every pair's form is checked before any id is looked up.
     */
    protected Object sortTypes(Map<String, String> p, boolean formatFirst) {
        if (unknown(p.get("unionid"))) {
            return fail("用户不存在");
        }
        if (ApiServer.missing(p, "content")) {
            return fail("参数错误");
        }
        List<String> ids = new ArrayList<>();
        List<String> places = new ArrayList<>();
        for (String pair : p.get("content").split(",")) {
            String[] idPlace = pair.split("=");
            if (idPlace.length != 2 || !idPlace[1].trim().matches("\\d+")) {
                return fail("参数错误");
            }
            if (!formatFirst && ownType(p.get("unionid"), idPlace[0].trim()) == null) {
                return fail("分类不存在");
            }
            ids.add(idPlace[0].trim());
            places.add(idPlace[1].trim());
        }
        List<Map<String, String>> moved = new ArrayList<>();
        for (String id : ids) {
            Map<String, String> type = ownType(p.get("unionid"), id);
            if (type == null) {
                return fail("分类不存在");
            }
            moved.add(type);
        }
        for (int i = 0; i < moved.size(); i++) {
            moved.get(i).put("sort", places.get(i));
        }
        return ApiServer.result("0", "排序成功", "");
    }

    /**
     * "id=position" pairs give each of the user's items its new place: with json the JSON list
     * sort_ids (MOVE_TYPE), which mustn't be empty; else content "id=position,id=position...".
     */
    protected Object sortItems(Map<String, String> p, boolean json) {
        if (unknown(p.get("unionid"))) {
            return fail("用户不存在");
        }
        if (!json && ApiServer.missing(p, "content")) {
            return fail("参数错误");
        }
        List<Map<String, V>> moved = new ArrayList<>();
        List<String> places = new ArrayList<>();
        try {
            Iterable<?> pairs = json ? new JsonParser().parse(p.get("sort_ids")).getAsJsonArray()
                    : Arrays.asList(p.get("content").split(","));
            for (Object each : pairs) {
                String[] idPlace = (json ? ((JsonElement) each).getAsString() : (String) each).split("=");
                if (idPlace.length != 2 || !idPlace[1].trim().matches("\\d+")) {
                    return fail("参数错误");
                }
                Map<String, V> item = mine(p.get("unionid"), idPlace[0].trim());
                if (item == null) {
                    return fail(noItem);
                }
                moved.add(item);
                places.add(idPlace[1].trim());
            }
        } catch (RuntimeException e) {
            if (!json) {
                throw e;
            }
            return fail("参数错误");
        }
        if (json && moved.isEmpty()) {
            return fail("参数错误");
        }
        for (int i = 0; i < moved.size(); i++) {
            set(moved.get(i), "sort", places.get(i));
        }
        return ApiServer.result("0", "排序成功", "");
    }

    /**
     * MOVE_TYPE's type_ids ["itemId=typeId",...] puts each of the user's items into another of their
     * categories, last in its order; badPair and noType are the messages for a pair that isn't one
     * and for a category that isn't the user's.
     */
    protected Object moveItems(Map<String, String> p, String badPair, String noType) {
        if (unknown(p.get("unionid"))) {
            return fail("用户不存在");
        }
        List<Map<String, V>> moved = new ArrayList<>();
        List<String> targets = new ArrayList<>();
        try {
            for (JsonElement each : new JsonParser().parse(p.get("type_ids")).getAsJsonArray()) {
                String[] idType = each.getAsString().split("=");
                if (idType.length != 2) {
                    return fail(badPair);
                }
                Map<String, V> item = mine(p.get("unionid"), idType[0].trim());
                if (item == null) {
                    return fail(noItem);
                }
                if (ownType(p.get("unionid"), idType[1].trim()) == null) {
                    return fail(noType);
                }
                moved.add(item);
                targets.add(idType[1].trim());
            }
        } catch (RuntimeException e) {
            return fail("参数错误");
        }
        if (moved.isEmpty()) {
            return fail("请选择移动项");
        }
        for (int i = 0; i < moved.size(); i++) {
            int last = 0;
            for (Map<String, V> item : itemsOf(p.get("unionid"), targets.get(i))) {
                last = Math.max(last, Integer.parseInt((String) item.get("sort")));
            }
            set(moved.get(i), typeKey, targets.get(i));
            set(moved.get(i), "sort", String.valueOf(last + 1));
        }
        return ApiServer.result("0", "移动成功", "");
    }

    /** ids "3,7": the user's items to delete. */
    protected Object deleteItems(String unionid, String ids) {
        List<Map<String, V>> gone = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, V> item = mine(unionid, id.trim());
            if (item == null) {
                return fail(noItem);
            }
            gone.add(item);
        }
        items.removeAll(gone);
        return ApiServer.result("0", "删除成功", "");
    }

    /** The square: every item put there (square_type "1"), newest first, as keys show it. */
    protected Object square(Map<String, String> p, String... keys) {
        List<Map<String, V>> list = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            if ("1".equals(items.get(i).get("square_type"))) {
                list.add(pick(items.get(i), keys));
            }
        }
        return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
    }
}
