// Part of the API server stand-in (see ApiServer): the users' video categories (视频分类), their
// videos, and the video square that shows the videos put there.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoApi extends CategoryModule<String> {

    /**
     * Videos, in the order they were added; each holds id, unionid, type_id, title, video,
     * video_cover, square_type ("1": shown in the square), friend_type and sort.
     */
    public final List<Map<String, String>> videos = items;
    /** The keys of a video as the lists show it. */
    private static final String[] SHOWN = {"id", "title", "video", "video_cover", "friend_type", "square_type", "unionid", "type_id"};

    VideoApi(ApiServer server) {
        super(server, "type_id", "视频不存在");
    }

    /** Adds a video of the user's to a category; squareType "1" also shows it in the square. */
    public Map<String, String> addVideo(String unionid, String typeId, String title, String squareType) {
        Map<String, String> video = newItem(unionid, typeId);
        video.put("title", title);
        video.put("video", server.fileUrl("/uploads/video" + lastId + ".mp4"));
        video.put("video_cover", server.fileUrl("/uploads/cover" + lastId + ".png"));
        video.put("square_type", squareType);
        video.put("friend_type", "0");
        video.put("sort", String.valueOf(videos.size() + 1));
        videos.add(video);
        return video;
    }

    /** The user's videos of one category in their sort order. */
    public List<Map<String, String>> videosOf(String unionid, String typeId) {
        return itemsOf(unionid, typeId);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.MOVE_TYPE) && "2".equals(p.get("type")) && p.containsKey("type_ids")) {
            // type "2": type_ids ["videoId=typeId",...] moves the user's videos to other categories
            return moveItems(p, "视频不存在", "请选择分类");
        }
        if (api.equals(NetworkUtils.USER_VIDEO_TYPE)) {
            return typeList(p);
        }
        if (api.equals(NetworkUtils.USER_VIDEO_TYPE_SORT)) {
            // (every pair's form is checked before the categories are looked up)
            return sortTypes(p, true);
        }
        if (api.equals(NetworkUtils.ADD_USER_VIDEO_TYPE)) {
            return saveType(p, null, true);
        }
        if (api.equals(NetworkUtils.USER_VIDEO_DEL_TYPE)) {
            return deleteTypes(p);
        }
        if (api.equals(NetworkUtils.ADD_USER_VIDEO)) {
            // a video of the user's in one of their categories: video_id names the one to change, else a new one
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "title", "video", "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            if (ownType(p.get("unionid"), p.get("type_id")) == null) {
                return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
            }
            Map<String, String> video;
            if (ApiServer.missing(p, "video_id")) {
                video = addVideo(p.get("unionid"), p.get("type_id"), p.get("title"), "0");
            } else {
                video = mine(p.get("unionid"), p.get("video_id"));
                if (video == null) {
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
            return sortItems(p, false);
        }
        if (api.equals(NetworkUtils.VIDEO_LIST)) {
            // the videos of one category of the user's
            if (unknown(p.get("unionid")) || ApiServer.missing(p, "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> video : videosOf(p.get("unionid"), p.get("type_id"))) {
                list.add(pick(video, SHOWN));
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
            return deleteItems(p.get("unionid"), p.get("video_ids"));
        }
        if (api.equals(NetworkUtils.VIDEO_LIST_LIST)) {
            // the square: every video put there, newest first
            return square(p, SHOWN);
        }
        return null;
    }
}
