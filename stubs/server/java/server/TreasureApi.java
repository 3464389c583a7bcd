// Part of the API server stand-in (see ApiServer): the marketing treasury (营销宝库, VideoSource/...):
// materials (videos with a text) filed under categories of two levels.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TreasureApi extends ApiServer.Module {

    /** Categories, in order; each holds id, name, type, level ("1" top, "2" under parent_id) and parent_id. */
    public final List<Map<String, String>> categories = new ArrayList<>();
    /** Materials, in order; each holds id, category_id (a level-2 category), title, content, video_img, views and downloads. */
    public final List<Map<String, String>> materials = new ArrayList<>();
    private int lastId;

    TreasureApi(ApiServer server) {
        super(server);
    }

    /** Adds a category of type "1": a top one where parent is null, else one under parent. */
    public Map<String, String> addCategory(String name, Map<String, String> parent) {
        Map<String, String> category = new LinkedHashMap<>();
        category.put("id", String.valueOf(++lastId));
        category.put("name", name);
        category.put("type", "1");
        category.put("level", parent == null ? "1" : "2");
        category.put("parent_id", parent == null ? "0" : parent.get("id"));
        categories.add(category);
        return category;
    }

    /** Adds a material to a level-2 category, not yet viewed nor downloaded. */
    public Map<String, String> addMaterial(Map<String, String> category, String title, String content) {
        Map<String, String> material = new LinkedHashMap<>();
        material.put("id", String.valueOf(++lastId));
        material.put("category_id", category.get("id"));
        material.put("title", title);
        material.put("content", content);
        material.put("video_img", server.fileUrl("/uploads/material" + lastId + ".png"));
        material.put("views", "0");
        material.put("downloads", "0");
        materials.add(material);
        return material;
    }

    private Map<String, String> category(String id) {
        for (Map<String, String> category : categories) {
            if (category.get("id").equals(id)) {
                return category;
            }
        }
        return null;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.CATEGORY)) {
            // level "1": the top categories of type; level "2": those under parent_id; id and name each
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "请先登录", null);
            }
            String level = p.get("level");
            if (!"1".equals(level) && !"2".equals(level)) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            if (level.equals("2") && category(p.get("parent_id")) == null) {
                return ApiServer.result(ApiServer.FAIL, "分类不存在", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> category : categories) {
                boolean under = level.equals("1") || category.get("parent_id").equals(p.get("parent_id"));
                if (category.get("level").equals(level) && category.get("type").equals(p.get("type")) && under) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("id", category.get("id"));
                    item.put("name", category.get("name"));
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return ApiServer.result("0", "", data);
        }
        if (api.equals(NetworkUtils.VIDEOSOURCE)) {
            // the materials of one category, in order
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "请先登录", null);
            }
            if (category(p.get("category_id")) == null) {
                return ApiServer.result(ApiServer.FAIL, "分类不存在", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> material : materials) {
                if (material.get("category_id").equals(p.get("category_id"))) {
                    Map<String, String> item = new LinkedHashMap<>(material);
                    item.remove("category_id");
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return ApiServer.result("0", "", data);
        }
        return null;
    }
}
