// Part of the API server stand-in (see ApiServer): the poster templates (海报模板) by type, and the
// posters that users make from them with a title and a remark (SYNTHESIS_POSTER). The stand-in draws
// nothing: a poster's image is its template's.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PosterApi extends ApiServer.Module {

    /** Templates, in order; each holds id, type_id, img, addtime and sort. */
    public final List<Map<String, String>> models = new ArrayList<>();
    /** The users' posters, in the order they were made; each holds id, unionid, type_id, title, content and img. */
    public final List<Map<String, String>> posters = new ArrayList<>();
    private int lastId;

    /** Poster types (海报分类), in order; each holds id and title. */
    public final List<Map<String, String>> types = new ArrayList<>();

    PosterApi(ApiServer server) {
        super(server);
    }

    /** Adds a poster type, last in order; templates and posters name it by its id (type_id). */
    public Map<String, String> addType(String title) {
        Map<String, String> type = new LinkedHashMap<>();
        type.put("id", String.valueOf(types.size() + 1));
        type.put("title", title);
        types.add(type);
        return type;
    }

    /** Adds a template of poster type typeId. */
    public Map<String, String> addModel(String typeId, String img) {
        Map<String, String> model = new LinkedHashMap<>();
        model.put("id", String.valueOf(++lastId));
        model.put("type_id", typeId);
        model.put("img", img);
        model.put("addtime", "2024-01-01 00:00:00");
        model.put("sort", String.valueOf(models.size() + 1));
        models.add(model);
        return model;
    }

    /** Adds a poster of the user's, as SYNTHESIS_POSTER makes it. */
    public Map<String, String> addPoster(String unionid, String typeId, String title, String content, String img) {
        Map<String, String> poster = new LinkedHashMap<>();
        poster.put("id", String.valueOf(++lastId));
        poster.put("unionid", unionid);
        poster.put("type_id", typeId);
        poster.put("title", title);
        poster.put("content", content);
        poster.put("img", img);
        posters.add(poster);
        return poster;
    }

    /** The user's poster with this id, or null. */
    public Map<String, String> poster(String unionid, String id) {
        for (Map<String, String> poster : posters) {
            if (poster.get("unionid").equals(unionid) && poster.get("id").equals(id)) {
                return poster;
            }
        }
        return null;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.POSTER_IMG)) {
            // "my": the user's posters, newest first (of type_id where given, start/length a page);
            // "model": the templates of type_id (all where none is given) in their order
            Map<String, Object> lists = new LinkedHashMap<>();
            List<Map<String, String>> my = new ArrayList<>();
            List<Map<String, String>> model = new ArrayList<>();
            lists.put("my", my);
            lists.put("model", model);
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", lists);
            }
            String typeId = ApiServer.missing(p, "type_id") ? null : p.get("type_id").trim();
            List<Map<String, String>> mine = new ArrayList<>();
            for (int i = posters.size() - 1; i >= 0; i--) {
                Map<String, String> poster = posters.get(i);
                if (poster.get("unionid").equals(p.get("unionid")) && (typeId == null || typeId.equals(poster.get("type_id")))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    for (String key : new String[]{"id", "title", "img", "content"}) {
                        item.put(key, poster.get(key));
                    }
                    mine.add(item);
                }
            }
            my.addAll(ApiServer.page(mine, p.get("start"), p.get("length")));
            for (Map<String, String> each : models) {
                if (typeId == null || typeId.equals(each.get("type_id"))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    for (String key : new String[]{"id", "img", "addtime", "sort"}) {
                        item.put(key, each.get(key));
                    }
                    model.add(item);
                }
            }
            return ApiServer.result("0", "", lists);
        }
        if (api.equals(NetworkUtils.POSTER_TYPE)) {
            // the poster types, id and title, in order (one tab each)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            return ApiServer.result("0", "", types);
        }
        if (api.equals(NetworkUtils.POSTER_DEL)) {
            // the user's poster my_id
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            Map<String, String> poster = ApiServer.missing(p, "my_id") ? null : poster(p.get("unionid"), p.get("my_id").trim());
            if (poster == null) {
                return ApiServer.result(ApiServer.FAIL, "海报不存在", "");
            }
            posters.remove(poster);
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.SYNTHESIS_POSTER)) {
            // without my_id: a new poster from the template whose image is img; with my_id: that
            // poster gets the new title and remark, and a new id (its share address changes).
            // AppendData is the poster's image, new_id its id.
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "title", "content")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            Map<String, String> poster;
            if (ApiServer.missing(p, "my_id")) {
                Map<String, String> model = null;
                for (Map<String, String> each : models) {
                    if (each.get("img").equals(p.get("img"))) {
                        model = each;
                    }
                }
                if (model == null) {
                    return ApiServer.result(ApiServer.FAIL, "海报模板不存在", "");
                }
                poster = addPoster(p.get("unionid"), model.get("type_id"), p.get("title"), p.get("content"), model.get("img"));
            } else {
                poster = poster(p.get("unionid"), p.get("my_id"));
                if (poster == null) {
                    return ApiServer.result(ApiServer.FAIL, "海报不存在", "");
                }
                if (poster.get("title").equals(p.get("title")) && poster.get("content").equals(p.get("content"))) {
                    return ApiServer.result(ApiServer.FAIL, "没有做任何修改", "");
                }
                poster.put("title", p.get("title"));
                poster.put("content", p.get("content"));
                poster.put("id", String.valueOf(++lastId));
            }
            Map<String, Object> result = ApiServer.result("0", "保存成功", poster.get("img"));
            result.put("new_id", poster.get("id"));
            return result;
        }
        return null;
    }
}
