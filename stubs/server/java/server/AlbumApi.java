// Part of the API server stand-in (see ApiServer): the album templates (相册模板) and the albums
// that users add from them.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumApi extends ApiServer.Module {

    /** Album templates by id; each holds type_id and cover_img. */
    public final Map<String, Map<String, String>> models = new LinkedHashMap<>();
    /** The albums that users added, in order; each holds id, unionid, model_id, type_id and cover_img. */
    public final List<Map<String, String>> albums = new ArrayList<>();
    /** The id of the last album added (ids stay unique when albums are deleted). */
    private int lastAlbumId;

    /** The pictures of each template, by template id, in page order (GET_ALBUM_LIST with model_id shows them). */
    public final Map<String, List<String>> modelImages = new LinkedHashMap<>();

    /** Album types (相册分类), in order; each holds id and title. */
    public final List<Map<String, String>> types = new ArrayList<>();

    AlbumApi(ApiServer server) {
        super(server);
    }

    /** Adds an album type, last in order; templates name it by its id (type_id). */
    public Map<String, String> addType(String title) {
        Map<String, String> type = new LinkedHashMap<>();
        type.put("id", String.valueOf(types.size() + 1));
        type.put("title", title);
        types.add(type);
        return type;
    }

    /** Adds a template of album type typeId. */
    public Map<String, String> addModel(String typeId, String coverImg) {
        Map<String, String> model = new LinkedHashMap<>();
        model.put("id", String.valueOf(models.size() + 1));
        model.put("type_id", typeId);
        model.put("cover_img", coverImg);
        models.put(model.get("id"), model);
        return model;
    }

    /** Adds a picture page to a template; its page id is its place (1, 2 ...). */
    public void addModelImage(String modelId, String img) {
        if (!modelImages.containsKey(modelId)) {
            modelImages.put(modelId, new ArrayList<String>());
        }
        modelImages.get(modelId).add(img);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.GET_ALBUM_LIST) && p.containsKey("model_id")) {
            // one template to preview: its share texts, music (optional keys of the model) and pages
            Map<String, String> model = models.get(p.get("model_id"));
            if (model == null) {
                return ApiServer.result(ApiServer.FAIL, "模板不存在", null);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            for (String key : new String[]{"id", "cover_img", "share_title", "share_content", "music_url"}) {
                detail.put(key, model.get(key));
            }
            List<Map<String, String>> pages = new ArrayList<>();
            List<String> images = modelImages.containsKey(model.get("id")) ? modelImages.get(model.get("id")) : new ArrayList<String>();
            for (int i = 0; i < images.size(); i++) {
                Map<String, String> page = new LinkedHashMap<>();
                page.put("id", String.valueOf(i + 1));
                page.put("img", images.get(i));
                pages.add(page);
            }
            detail.put("content_detail", pages);
            return ApiServer.result("0", "", detail);
        }
        if (api.equals(NetworkUtils.GET_ALBUM_LIST) && p.containsKey("my_id") && !p.containsKey("model_id")) {
            // one of the user's albums: its cover, the share texts and music of its template, and
            // the template's pages
            Map<String, String> album = null;
            for (Map<String, String> each : albums) {
                if (each.get("id").equals(p.get("my_id")) && each.get("unionid").equals(p.get("unionid"))) {
                    album = each;
                }
            }
            if (album == null) {
                return ApiServer.result(ApiServer.FAIL, "相册不存在", null);
            }
            Map<String, String> model = models.get(album.get("model_id"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", album.get("id"));
            detail.put("cover_img", album.get("cover_img"));
            for (String key : new String[]{"share_title", "share_content", "music_url"}) {
                detail.put(key, model == null ? null : model.get(key));
            }
            List<Map<String, String>> pages = new ArrayList<>();
            List<String> images = modelImages.containsKey(album.get("model_id")) ? modelImages.get(album.get("model_id")) : new ArrayList<String>();
            for (int i = 0; i < images.size(); i++) {
                Map<String, String> page = new LinkedHashMap<>();
                page.put("id", String.valueOf(i + 1));
                page.put("img", images.get(i));
                pages.add(page);
            }
            detail.put("content_detail", pages);
            return ApiServer.result("0", "", detail);
        }
        if (api.equals(NetworkUtils.GET_ALBUM_LIST) && p.containsKey("type_id") && !p.containsKey("model_id") && !p.containsKey("my_id")) {
            // the templates of one album type (a tab of PhotoalbumActivity), id and cover, in order
            Map<String, Object> found = new LinkedHashMap<>();
            List<Map<String, String>> list = new ArrayList<>();
            found.put("model", list);
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", found);
            }
            for (Map<String, String> model : models.values()) {
                if (model.get("type_id").equals(p.get("type_id").trim())) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("id", model.get("id"));
                    item.put("cover_img", model.get("cover_img"));
                    list.add(item);
                }
            }
            found.put("model", ApiServer.page(list, p.get("start"), p.get("length")));
            return ApiServer.result("0", "", found);
        }
        if (api.equals(NetworkUtils.GET_ALBUM_LIST) && !p.containsKey("model_id") && !p.containsKey("my_id")) {
            // the user's own albums, id and cover, in the order they were added
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> album : albums) {
                if (album.get("unionid").equals(p.get("unionid"))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("id", album.get("id"));
                    item.put("cover_img", album.get("cover_img"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
        }
        if (api.equals(NetworkUtils.GET_ALBUM_TYPE)) {
            // the album types, id and title, in order (one tab each)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            return ApiServer.result("0", "", types);
        }
        if (api.equals(NetworkUtils.DEL_USER_ALBUM)) {
            // one of the user's albums (my_id)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            for (Map<String, String> album : albums) {
                if (album.get("id").equals(p.get("my_id")) && album.get("unionid").equals(p.get("unionid"))) {
                    albums.remove(album);
                    return ApiServer.result("0", "删除成功", "");
                }
            }
            return ApiServer.result(ApiServer.FAIL, "相册不存在", "");
        }
        if (api.equals(NetworkUtils.ADD_ALBUM)) {
            // a template added to the user's albums; AppendData is the new album's id
            if (ApiServer.missing(p, "unionid", "model_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            Map<String, String> model = models.get(p.get("model_id"));
            if (model == null) {
                return ApiServer.result(ApiServer.FAIL, "模板不存在", null);
            }
            Map<String, String> album = new LinkedHashMap<>();
            album.put("id", String.valueOf(++lastAlbumId));
            album.put("unionid", p.get("unionid"));
            album.put("model_id", model.get("id"));
            album.put("type_id", model.get("type_id"));
            album.put("cover_img", model.get("cover_img"));
            albums.add(album);
            return ApiServer.result("0", "添加成功", album.get("id"));
        }
        return null;
    }
}
