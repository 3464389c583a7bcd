// Part of the API server stand-in (see ApiServer): the moments (动态) that users post to the
// friends' circle (FriendCircleApi/...), with their pictures or their one video.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MomentApi extends ApiServer.Module {

    /**
     * Moments, in the order they were posted; each holds id, unionid (the author), uuid, content,
     * img (the pictures' addresses, comma-joined, "" where none), video ("" where none) and
     * add_time (seconds).
     */
    public final List<Map<String, String>> moments = new ArrayList<>();
    private int lastId;

    MomentApi(ApiServer server) {
        super(server);
    }

    /** Posts a moment of the user's (img: addresses comma-joined or ""; video: an address or ""), as ADD_FRIEND_CIRCLE does. */
    public Map<String, String> add(String unionid, String content, String img, String video) {
        Map<String, String> user = server.user.find(unionid);
        Map<String, String> moment = new LinkedHashMap<>();
        moment.put("id", String.valueOf(++lastId));
        moment.put("unionid", user.get("unionid"));
        moment.put("uuid", user.get("uuid"));
        moment.put("content", content);
        moment.put("img", img);
        moment.put("video", video);
        moment.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        moments.add(moment);
        return moment;
    }

    /** The user's moments, in the order they were posted. */
    public List<Map<String, String>> of(String unionid) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> moment : moments) {
            if (moment.get("unionid").equals(unionid)) {
                list.add(moment);
            }
        }
        return list;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.ADD_FRIEND_CIRCLE)) {
            // a moment of text and pictures, or of text and one video; an empty one is refused
            Map<String, String> user = server.user.find(p.get("unionid"));
            if (ApiServer.missing(p, "unionid") || user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            String img = p.get("img") == null ? "" : p.get("img").trim();
            String video = p.get("video") == null ? "" : p.get("video").trim();
            if (ApiServer.missing(p, "content") && img.isEmpty() && video.isEmpty()) {
                return ApiServer.result(ApiServer.FAIL, "发布内容不能为空", "");
            }
            if (!img.isEmpty() && !video.isEmpty()) {
                return ApiServer.result(ApiServer.FAIL, "不可以视频图片同时上传", "");
            }
            if (img.split(",").length > 9) {
                return ApiServer.result(ApiServer.FAIL, "最多可以上传9张图片", "");
            }
            add(user.get("unionid"), p.get("content") == null ? "" : p.get("content"), img, video);
            return ApiServer.result("0", "发布成功", "");
        }
        if (api.equals(NetworkUtils.FRIEND_CIRCLE_FIRST)) {
            // the picture on the Found page's moments entry: the head image of the friend whose
            // moment is the newest; "" where no friend has posted one
            Map<String, String> user = server.user.find(p.get("unionid"));
            if (ApiServer.missing(p, "unionid") || user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            for (int i = moments.size() - 1; i >= 0; i--) {
                Map<String, String> author = server.user.find(moments.get(i).get("unionid"));
                if (author != null && server.square.friends(user.get("unionid"), author.get("unionid"))) {
                    return ApiServer.result("0", "", author.get("headimg") == null ? "" : author.get("headimg"));
                }
            }
            return ApiServer.result("0", "", "");
        }
        return null;
    }
}
