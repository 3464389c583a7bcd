// Part of the API server stand-in (see ApiServer): the users' product categories (产品分类), their
// products with pictures and parameters, and the product square that shows the products put there.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductApi extends ApiServer.Module {

    /** Product categories, in the order they were added; each holds id, unionid, title and sort. */
    public final List<Map<String, String>> types = new ArrayList<>();
    /**
     * Products, in the order they were added; each holds id, unionid, new_type (its category),
     * title, cover_img, describe, price, address, square_type ("1": shown in the square),
     * friend_type and sort, and the lists img and img_detail (maps with "img") and
     * product_parameter (maps with "title" and "content").
     */
    public final List<Map<String, Object>> products = new ArrayList<>();
    private int lastId;

    ProductApi(ApiServer server) {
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

    /** Second-level categories (二级分类) under the users' categories; each holds id, unionid, pid (the category above) and title. */
    public final List<Map<String, String>> subTypes = new ArrayList<>();

    /** Adds a second-level category of the user's under category pid. */
    public Map<String, String> addSubType(String unionid, String pid, String title) {
        Map<String, String> type = new LinkedHashMap<>();
        type.put("id", String.valueOf(++lastId));
        type.put("unionid", unionid);
        type.put("pid", pid);
        type.put("title", title);
        subTypes.add(type);
        return type;
    }

    /** Adds a product of the user's to a category, without pictures or parameters; squareType "1" also shows it in the square. */
    public Map<String, Object> addProduct(String unionid, String typeId, String title, String squareType) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", String.valueOf(++lastId));
        product.put("unionid", unionid);
        product.put("new_type", typeId);
        product.put("title", title);
        product.put("cover_img", server.fileUrl("/uploads/product" + lastId + ".png"));
        product.put("describe", "");
        product.put("price", "0");
        product.put("address", "");
        product.put("square_type", squareType);
        product.put("friend_type", "0");
        product.put("sort", String.valueOf(products.size() + 1));
        product.put("img", new ArrayList<Map<String, String>>());
        product.put("img_detail", new ArrayList<Map<String, String>>());
        product.put("product_parameter", new ArrayList<Map<String, String>>());
        products.add(product);
        return product;
    }

    /** Adds a picture (or a .mp4 video) to a product's main pictures, or with detail to its detail pictures. */
    @SuppressWarnings("unchecked")
    public void addImage(Map<String, Object> product, String url, boolean detail) {
        Map<String, String> img = new LinkedHashMap<>();
        img.put("img", url);
        ((List<Map<String, String>>) product.get(detail ? "img_detail" : "img")).add(img);
    }

    /** Adds a parameter row (规格) to a product. */
    @SuppressWarnings("unchecked")
    public void addParameter(Map<String, Object> product, String title, String content) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("content", content);
        ((List<Map<String, String>>) product.get("product_parameter")).add(row);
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

    /** The user's products of one category in their sort order. */
    public List<Map<String, Object>> productsOf(String unionid, String typeId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> product : products) {
            if (product.get("unionid").equals(unionid) && product.get("new_type").equals(typeId)) {
                list.add(product);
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

    /** The product with this id, or null. */
    public Map<String, Object> product(String id) {
        for (Map<String, Object> product : products) {
            if (product.get("id").equals(id)) {
                return product;
            }
        }
        return null;
    }

    /** Entries from..from+length of list (start and length as the app posts them; bad numbers mean all). */
    private static <T> List<T> page(List<T> list, String start, String length) {
        int from;
        int count;
        try {
            from = Integer.parseInt(start);
            count = Integer.parseInt(length);
        } catch (NumberFormatException e) {
            return list;
        }
        from = Math.max(0, Math.min(from, list.size()));
        return new ArrayList<>(list.subList(from, Math.max(from, Math.min(list.size(), from + count))));
    }

    private boolean unknown(String unionid) {
        return unionid == null || !server.user.users.containsKey(unionid);
    }

    /** A product as the lists show it. */
    private static Map<String, Object> listed(Map<String, Object> product) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"id", "title", "cover_img", "describe", "price", "unionid", "new_type"}) {
            item.put(key, product.get(key));
        }
        return item;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.MOVE_TYPE) && "4".equals(p.get("type")) && p.containsKey("sort_ids")) {
            // type "4": sort_ids ["id=position",...] gives each of the user's products its new place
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
                    Map<String, Object> product = product(idPlace[0].trim());
                    if (product == null || !p.get("unionid").equals(product.get("unionid"))) {
                        return ApiServer.result(ApiServer.FAIL, "产品不存在", "");
                    }
                    moved.add(product);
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
        if (api.equals(NetworkUtils.MOVE_TYPE) && "4".equals(p.get("type")) && p.containsKey("type_ids")) {
            // type "4": type_ids ["productId=typeId",...] puts each of the user's products into another
            // of their categories, last in its order
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            List<Map<String, Object>> moved = new ArrayList<>();
            List<String> targets = new ArrayList<>();
            try {
                for (JsonElement each : new JsonParser().parse(p.get("type_ids")).getAsJsonArray()) {
                    String[] idType = each.getAsString().split("=");
                    Map<String, Object> product = idType.length == 2 ? product(idType[0].trim()) : null;
                    if (product == null || !p.get("unionid").equals(product.get("unionid"))) {
                        return ApiServer.result(ApiServer.FAIL, "产品不存在", "");
                    }
                    boolean own = false;
                    for (Map<String, String> type : typesOf(p.get("unionid"))) {
                        own |= type.get("id").equals(idType[1].trim());
                    }
                    if (!own) {
                        return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
                    }
                    moved.add(product);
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
                for (Map<String, Object> product : productsOf(p.get("unionid"), targets.get(i))) {
                    last = Math.max(last, Integer.parseInt((String) product.get("sort")));
                }
                moved.get(i).put("new_type", targets.get(i));
                moved.get(i).put("sort", String.valueOf(last + 1));
            }
            return ApiServer.result("0", "移动成功", "");
        }
        if (api.equals(NetworkUtils.MY_PRODUCT_TYPE)) {
            // type_id "0": the user's categories (title, type: its id); else the second-level
            // categories under that one (title, type_id)
            if (unknown(p.get("unionid")) || ApiServer.missing(p, "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            if (p.get("type_id").equals("0")) {
                for (Map<String, String> type : typesOf(p.get("unionid"))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("title", type.get("title"));
                    item.put("type", type.get("id"));
                    list.add(item);
                }
            } else {
                for (Map<String, String> type : subTypes) {
                    if (type.get("unionid").equals(p.get("unionid")) && type.get("pid").equals(p.get("type_id"))) {
                        Map<String, String> item = new LinkedHashMap<>();
                        item.put("title", type.get("title"));
                        item.put("type_id", type.get("id"));
                        list.add(item);
                    }
                }
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.ADD_EDIT_PRODUCT_INDEX) || api.equals(NetworkUtils.ADD_EDIT_PRODUCT)) {
            // a product of the user's in category new_type: without product_id a new one, else that
            // one changed; ADD_EDIT_PRODUCT also brings the picture lists (JSON arrays of addresses)
            // and the switches; AppendData of ADD_EDIT_PRODUCT_INDEX is the product's id
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "title", "cover_img", "describe", "price", "address", "new_type")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            List<Map<String, String>> banner = new ArrayList<>();
            List<Map<String, String>> detail = new ArrayList<>();
            boolean full = api.equals(NetworkUtils.ADD_EDIT_PRODUCT);
            if (full) {
                try {
                    for (String[] key : new String[][]{{"product_banner"}, {"product_detail"}}) {
                        if (ApiServer.missing(p, key[0])) {
                            continue;
                        }
                        for (JsonElement url : new JsonParser().parse(p.get(key[0])).getAsJsonArray()) {
                            if (!url.isJsonNull()) {
                                Map<String, String> img = new LinkedHashMap<>();
                                img.put("img", url.getAsString());
                                (key[0].equals("product_banner") ? banner : detail).add(img);
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    return ApiServer.result(ApiServer.FAIL, "参数错误", "");
                }
            }
            Map<String, Object> product;
            if (ApiServer.missing(p, "product_id")) {
                product = addProduct(p.get("unionid"), p.get("new_type"), p.get("title"), "0");
            } else {
                product = product(p.get("product_id"));
                if (product == null || !product.get("unionid").equals(p.get("unionid"))) {
                    return ApiServer.result(ApiServer.FAIL, "产品不存在", "");
                }
            }
            for (String key : new String[]{"title", "cover_img", "describe", "price", "address", "new_type"}) {
                product.put(key, p.get(key));
            }
            if (full) {
                product.put("img", banner);
                product.put("img_detail", detail);
                product.put("square_type", "1".equals(p.get("square_type")) ? "1" : "0");
                product.put("friend_type", "1".equals(p.get("friend_type")) ? "1" : "0");
            }
            return ApiServer.result("0", "保存成功", full ? "" : product.get("id"));
        }
        if (api.equals(NetworkUtils.PRODUCT_TYPE)) {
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
        if (api.equals(NetworkUtils.PRODUCT_TYPE_SORT)) {
            // content "id=position,id=position..." gives each of the user's categories its new place
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "content")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            List<Map<String, String>> mine = typesOf(p.get("unionid"));
            Map<Map<String, String>, String> places = new LinkedHashMap<>();
            for (String pair : p.get("content").split(",")) {
                String[] idPlace = pair.split("=");
                if (idPlace.length != 2 || !idPlace[1].trim().matches("\\d+")) {
                    return ApiServer.result(ApiServer.FAIL, "参数错误", "");
                }
                Map<String, String> type = null;
                for (Map<String, String> t : mine) {
                    if (t.get("id").equals(idPlace[0].trim())) {
                        type = t;
                    }
                }
                if (type == null) {
                    return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
                }
                places.put(type, idPlace[1].trim());
            }
            for (Map.Entry<Map<String, String>, String> place : places.entrySet()) {
                place.getKey().put("sort", place.getValue());
            }
            return ApiServer.result("0", "排序成功", "");
        }
        if (api.equals(NetworkUtils.ADD_PRODUCT_TYPE)) {
            // without type_id a new category of the user's (four at most), with type_id that one
            // renamed; AppendData is the category's id
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            if (ApiServer.missing(p, "title")) {
                return ApiServer.result(ApiServer.FAIL, "请输入分类名称", null);
            }
            if (ApiServer.missing(p, "type_id")) {
                if (typesOf(p.get("unionid")).size() >= 4) {
                    return ApiServer.result(ApiServer.FAIL, "类目最多添加4个", null);
                }
                return ApiServer.result("0", "添加成功", addType(p.get("unionid"), p.get("title").trim()).get("id"));
            }
            for (Map<String, String> type : typesOf(p.get("unionid"))) {
                if (type.get("id").equals(p.get("type_id").trim())) {
                    type.put("title", p.get("title").trim());
                    return ApiServer.result("0", "修改成功", type.get("id"));
                }
            }
            return ApiServer.result(ApiServer.FAIL, "分类不存在", null);
        }
        if (api.equals(NetworkUtils.PRODUCT_DEL_TYPE)) {
            // type_ids "3,7": categories of the user's to delete, with their products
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
                products.removeAll(productsOf(p.get("unionid"), type.get("id")));
            }
            types.removeAll(gone);
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.PRODUCT_LIST) || api.equals(NetworkUtils.MY_PRODUCT_LIST)) {
            // the products of one category of the user's, in their order (MY_PRODUCT_LIST: of the
            // card that another user looks at)
            // (ChanpingouActivity names the second-level category as two_type)
            String typeId = ApiServer.missing(p, "new_type") ? p.get("two_type") : p.get("new_type");
            if (unknown(p.get("unionid")) || typeId == null || typeId.trim().isEmpty()) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> product : productsOf(p.get("unionid"), typeId)) {
                list.add(listed(product));
            }
            return ApiServer.result("0", "", page(list, p.get("start"), p.get("length")));
        }
        if (api.equals(NetworkUtils.DEL_PRODUCT)) {
            // product_ids "3,7" (or one product_id): the user's products to delete
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            String ids = ApiServer.missing(p, "product_ids") ? p.get("product_id") : p.get("product_ids");
            if (ids == null || ids.trim().isEmpty()) {
                return ApiServer.result(ApiServer.FAIL, "请选择要删除的产品", "");
            }
            List<Map<String, Object>> gone = new ArrayList<>();
            for (String id : ids.split(",")) {
                Map<String, Object> product = product(id.trim());
                if (product == null || !product.get("unionid").equals(p.get("unionid"))) {
                    return ApiServer.result(ApiServer.FAIL, "产品不存在", "");
                }
                gone.add(product);
            }
            products.removeAll(gone);
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.PRODUCT_DETAIL)) {
            // one product with its pictures and parameters; anyone may look at it
            Map<String, Object> product = product(p.get("product_id"));
            if (product == null) {
                return ApiServer.result(ApiServer.FAIL, "产品不存在", null);
            }
            return ApiServer.result("0", "", new LinkedHashMap<>(product));
        }
        if (api.equals(NetworkUtils.ADD_EDIT_PRODUCT_PARA)) {
            // product_para [["title","content"],...] replaces the parameter rows of the user's product
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            Map<String, Object> product = product(p.get("product_id"));
            if (product == null || !product.get("unionid").equals(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "产品不存在", "");
            }
            List<Map<String, String>> rows = new ArrayList<>();
            try {
                for (JsonElement row : new JsonParser().parse(p.get("product_para")).getAsJsonArray()) {
                    JsonArray pair = row.getAsJsonArray();
                    Map<String, String> parameter = new LinkedHashMap<>();
                    parameter.put("title", pair.get(0).getAsString());
                    parameter.put("content", pair.get(1).getAsString());
                    rows.add(parameter);
                }
            } catch (RuntimeException e) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            product.put("product_parameter", rows);
            return ApiServer.result("0", "保存成功", "");
        }
        if (api.equals(NetworkUtils.PRODUCT_LIST_LIST)) {
            // the square (PRODUCT_LISTS is the same address): every product put there, newest
            // first; "type" (1, 2, 5) names the place in the app that asks and filters nothing
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = products.size() - 1; i >= 0; i--) {
                if ("1".equals(products.get(i).get("square_type"))) {
                    list.add(listed(products.get(i)));
                }
            }
            return ApiServer.result("0", "", page(list, p.get("start"), p.get("length")));
        }
        return null;
    }
}
