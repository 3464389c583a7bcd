// Part of the API server stand-in (see ApiServer): the users' product categories (产品分类), their
// products with pictures and parameters, and the product square that shows the products put there.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductApi extends CategoryModule<Object> {

    /**
     * Products, in the order they were added; each holds id, unionid, new_type (its category),
     * title, cover_img, describe, price, address, square_type ("1": shown in the square),
     * friend_type and sort, and the lists img and img_detail (maps with "img") and
     * product_parameter (maps with "title" and "content").
     */
    public final List<Map<String, Object>> products = items;
    /** The keys of a product as the lists show it. */
    private static final String[] LISTED = {"id", "title", "cover_img", "describe", "price", "unionid", "new_type"};

    ProductApi(ApiServer server) {
        super(server, "new_type", "产品不存在");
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
        Map<String, Object> product = newItem(unionid, typeId);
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

    /** The user's products of one category in their sort order. */
    public List<Map<String, Object>> productsOf(String unionid, String typeId) {
        return itemsOf(unionid, typeId);
    }

    /** The product with this id, or null. */
    public Map<String, Object> product(String id) {
        return find(id);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.MOVE_TYPE) && "4".equals(p.get("type")) && p.containsKey("sort_ids")) {
            // type "4": sort_ids ["id=position",...] gives each of the user's products its new place
            return sortItems(p, true);
        }
        if (api.equals(NetworkUtils.MOVE_TYPE) && "4".equals(p.get("type")) && p.containsKey("type_ids")) {
            // type "4": type_ids ["productId=typeId",...] moves the user's products to other categories
            return moveItems(p, "产品不存在", "分类不存在");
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
                product = mine(p.get("unionid"), p.get("product_id"));
                if (product == null) {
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
            return typeList(p);
        }
        if (api.equals(NetworkUtils.PRODUCT_TYPE_SORT)) {
            return sortTypes(p, false);
        }
        if (api.equals(NetworkUtils.ADD_PRODUCT_TYPE)) {
            return saveType(p, null, true);
        }
        if (api.equals(NetworkUtils.PRODUCT_DEL_TYPE)) {
            return deleteTypes(p);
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
                list.add(pick(product, LISTED));
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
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
            return deleteItems(p.get("unionid"), ids);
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
            Map<String, Object> product = mine(p.get("unionid"), p.get("product_id"));
            if (product == null) {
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
            return square(p, LISTED);
        }
        return null;
    }
}
