// Part of the API server stand-in (see ApiServer): the users' video categories (视频分类), their
// videos, and the video square that shows the videos put there.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoApi extends ApiServer.Module {

    /** Video categories, in the order they were added; each holds id, unionid, title and sort. */
    public final List<Map<String, String>> types = new ArrayList<>();
    /**
     * Videos, in the order they were added; each holds id, unionid, type_id, title, video,
     * video_cover, square_type ("1": shown in the square), friend_type and sort.
     */
    public final List<Map<String, String>> videos = new ArrayList<>();
    private int lastId;

    VideoApi(ApiServer server) {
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

    /** Adds a video of the user's to a category; squareType "1" also shows it in the square. */
    public Map<String, String> addVideo(String unionid, String typeId, String title, String squareType) {
        Map<String, String> video = new LinkedHashMap<>();
        video.put("id", String.valueOf(++lastId));
        video.put("unionid", unionid);
        video.put("type_id", typeId);
        video.put("title", title);
        video.put("video", server.fileUrl("/uploads/video" + lastId + ".mp4"));
        video.put("video_cover", server.fileUrl("/uploads/cover" + lastId + ".png"));
        video.put("square_type", squareType);
        video.put("friend_type", "0");
        video.put("sort", String.valueOf(videos.size() + 1));
        videos.add(video);
        return video;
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

    /** The user's videos of one category in their sort order. */
    public List<Map<String, String>> videosOf(String unionid, String typeId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> video : videos) {
            if (video.get("unionid").equals(unionid) && video.get("type_id").equals(typeId)) {
                list.add(video);
            }
        }
        Collections.sort(list, BY_SORT);
        return list;
    }

    private static final Comparator<Map<String, String>> BY_SORT = new Comparator<Map<String, String>>() {
        @Override
        public int compare(Map<String, String> a, Map<String, String> b) {
            return Integer.parseInt(a.get("sort")) - Integer.parseInt(b.get("sort"));
        }
    };

    private boolean unknown(String unionid) {
        return unionid == null || !server.user.users.containsKey(unionid);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.MOVE_TYPE) && "2".equals(p.get("type")) && p.containsKey("type_ids")) {
            // type "2": type_ids ["videoId=typeId",...] puts each of the user's videos into another of
            // their categories, last in its order
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            List<Map<String, String>> moved = new ArrayList<>();
            List<String> targets = new ArrayList<>();
            try {
                for (com.google.gson.JsonElement each : new com.google.gson.JsonParser().parse(p.get("type_ids")).getAsJsonArray()) {
                    String[] idType = each.getAsString().split("=");
                    Map<String, String> video = null;
                    for (Map<String, String> v : videos) {
                        if (idType.length == 2 && v.get("id").equals(idType[0].trim())) {
                            video = v;
                        }
                    }
                    if (video == null || !p.get("unionid").equals(video.get("unionid"))) {
                        return ApiServer.result(ApiServer.FAIL, "视频不存在", "");
                    }
                    boolean own = false;
                    for (Map<String, String> type : typesOf(p.get("unionid"))) {
                        own |= type.get("id").equals(idType[1].trim());
                    }
                    if (!own) {
                        return ApiServer.result(ApiServer.FAIL, "请选择分类", "");
                    }
                    moved.add(video);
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
                for (Map<String, String> video : videosOf(p.get("unionid"), targets.get(i))) {
                    last = Math.max(last, Integer.parseInt(video.get("sort")));
                }
                moved.get(i).put("type_id", targets.get(i));
                moved.get(i).put("sort", String.valueOf(last + 1));
            }
            return ApiServer.result("0", "移动成功", "");
        }
        if (api.equals(NetworkUtils.USER_VIDEO_TYPE)) {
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
        if (api.equals(NetworkUtils.USER_VIDEO_TYPE_SORT)) {
            // content "id=position,id=position..." gives each of the user's categories its new place
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "content")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            Map<String, String> places = new LinkedHashMap<>();
            for (String pair : p.get("content").split(",")) {
                String[] idPlace = pair.split("=");
                if (idPlace.length != 2 || !idPlace[1].trim().matches("\\d+")) {
                    return ApiServer.result(ApiServer.FAIL, "参数错误", "");
                }
                places.put(idPlace[0].trim(), idPlace[1].trim());
            }
            List<Map<String, String>> mine = typesOf(p.get("unionid"));
            for (String id : places.keySet()) {
                if (find(mine, id) == null) {
                    return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
                }
            }
            for (Map.Entry<String, String> place : places.entrySet()) {
                find(mine, place.getKey()).put("sort", place.getValue());
            }
            return ApiServer.result("0", "排序成功", "");
        }
        if (api.equals(NetworkUtils.ADD_USER_VIDEO_TYPE)) {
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
            Map<String, String> type = find(typesOf(p.get("unionid")), p.get("type_id").trim());
            if (type == null) {
                return ApiServer.result(ApiServer.FAIL, "分类不存在", null);
            }
            type.put("title", p.get("title").trim());
            return ApiServer.result("0", "修改成功", type.get("id"));
        }
        if (api.equals(NetworkUtils.USER_VIDEO_DEL_TYPE)) {
            // type_ids "3,7": categories of the user's to delete, with their videos
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "type_ids")) {
                return ApiServer.result(ApiServer.FAIL, "请选择要删除的分类", "");
            }
            List<Map<String, String>> gone = new ArrayList<>();
            for (String id : p.get("type_ids").split(",")) {
                Map<String, String> type = find(typesOf(p.get("unionid")), id.trim());
                if (type == null) {
                    return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
                }
                gone.add(type);
            }
            for (Map<String, String> type : gone) {
                videos.removeAll(videosOf(p.get("unionid"), type.get("id")));
            }
            types.removeAll(gone);
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.ADD_USER_VIDEO)) {
            // a video of the user's in one of their categories: video_id names the one to change, else a new one
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "title", "video", "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            if (find(typesOf(p.get("unionid")), p.get("type_id")) == null) {
                return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
            }
            Map<String, String> video;
            if (ApiServer.missing(p, "video_id")) {
                video = addVideo(p.get("unionid"), p.get("type_id"), p.get("title"), "0");
            } else {
                video = find(videos, p.get("video_id"));
                if (video == null || !video.get("unionid").equals(p.get("unionid"))) {
                    return ApiServer.result(ApiServer.FAIL, "视频不存在", "");
                }
                video.put("type_id", p.get("type_id"));
                video.put("title", p.get("title"));
            }
            video.put("video", p.get("video"));
            video.put("video_cover", p.get("video_cover") == null ? "" : p.get("video_cover"));
            video.put("square_type", "1".equals(p.get("square_type")) ? "1" : "0");
            video.put("friend_type", "1".equals(p.get("friend_type")) ? "1" : "0");
            return ApiServer.result("0", "保存成功", video.get("id"));
        }
        if (api.equals(NetworkUtils.USER_VIDEO_SORT)) {
            // content "id=position,id=position..." gives each of the user's videos its new place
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
                Map<String, String> video = find(videos, idPlace[0].trim());
                if (video == null || !video.get("unionid").equals(p.get("unionid"))) {
                    return ApiServer.result(ApiServer.FAIL, "视频不存在", "");
                }
                moved.add(video);
                places.add(idPlace[1].trim());
            }
            for (int i = 0; i < moved.size(); i++) {
                moved.get(i).put("sort", places.get(i));
            }
            return ApiServer.result("0", "排序成功", "");
        }
        if (api.equals(NetworkUtils.VIDEO_LIST)) {
            // the videos of one category of the user's
            if (unknown(p.get("unionid")) || ApiServer.missing(p, "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> video : videosOf(p.get("unionid"), p.get("type_id"))) {
                list.add(shown(video));
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
        }
        if (api.equals(NetworkUtils.USER_VIDEO_DEL)) {
            // video_ids "3,7": the user's videos to delete
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "video_ids")) {
                return ApiServer.result(ApiServer.FAIL, "请选择要删除的视频", "");
            }
            List<Map<String, String>> gone = new ArrayList<>();
            for (String id : p.get("video_ids").split(",")) {
                Map<String, String> video = find(videos, id.trim());
                if (video == null || !video.get("unionid").equals(p.get("unionid"))) {
                    return ApiServer.result(ApiServer.FAIL, "视频不存在", "");
                }
                gone.add(video);
            }
            videos.removeAll(gone);
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.VIDEO_LIST_LIST)) {
            // the square: every video put there, newest first
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = videos.size() - 1; i >= 0; i--) {
                if ("1".equals(videos.get(i).get("square_type"))) {
                    list.add(shown(videos.get(i)));
                }
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
        }
        return null;
    }

    /** A video as the lists show it. */
    private static Map<String, String> shown(Map<String, String> video) {
        Map<String, String> item = new LinkedHashMap<>();
        for (String key : new String[]{"id", "title", "video", "video_cover", "friend_type", "square_type", "unionid", "type_id"}) {
            item.put(key, video.get(key));
        }
        return item;
    }

    static Map<String, String> find(List<Map<String, String>> list, String id) {
        for (Map<String, String> item : list) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }
}
