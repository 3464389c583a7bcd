// Part of the API server stand-in (see ApiServer): the square's friends' circle feed
// (FriendCircleApi/friends_list, del_friend_circle) over the moments that MomentApi keeps, with the
// likes and comments that users give them (NewSquareApi/to_praise, praise_list, to_comment,
// comment_list, del_comment). A moment is a post of type "0" (分享) whose id is the moment's id.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SquareApi extends ApiServer.Module {

    /** Likes, in the order given; each holds type, relation_id (the post) and unionid (who liked). */
    public final List<Map<String, String>> praises = new ArrayList<>();
    /** Comments, in the order written; each holds id, type, relation_id, unionid, content and addtime. */
    public final List<Map<String, String>> comments = new ArrayList<>();
    private int commentIds = 0;

    SquareApi(ApiServer server) {
        super(server);
    }

    /** Whether a and b have each sent the other a friend request (FriendApi). */
    public boolean friends(String a, String b) {
        return server.friend.request(a, b) != null && server.friend.request(b, a) != null;
    }

    private Map<String, String> momentOf(String id) {
        for (Map<String, String> moment : server.moment.moments) {
            if (moment.get("id").equals(id)) {
                return moment;
            }
        }
        return null;
    }

    private List<Map<String, String>> praisesOf(String type, String relationId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> praise : praises) {
            if (praise.get("type").equals(type) && praise.get("relation_id").equals(relationId)) {
                list.add(praise);
            }
        }
        return list;
    }

    private List<Map<String, String>> commentsOf(String type, String relationId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> comment : comments) {
            if (comment.get("type").equals(type) && comment.get("relation_id").equals(relationId)) {
                list.add(comment);
            }
        }
        return list;
    }

    private static String or(String value) {
        return value == null ? "" : value;
    }

    /** One feed row (RetrofitBean.AppendDataBean) for a moment, as seen by viewer. */
    private Map<String, Object> row(Map<String, String> moment, String viewer) {
        Map<String, String> author = server.user.find(moment.get("unionid"));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("unionid", author.get("unionid"));
        user.put("nick_name", or(author.get("nick_name")));
        user.put("headimg", or(author.get("headimg")));
        user.put("phone", or(author.get("mobile")));
        List<Map<String, Object>> praiseUser = new ArrayList<>();
        boolean praised = false;
        for (Map<String, String> praise : praisesOf("0", moment.get("id"))) {
            Map<String, String> liker = server.user.find(praise.get("unionid"));
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("unionid", praise.get("unionid"));
            u.put("nick_name", liker == null ? "" : or(liker.get("nick_name")));
            u.put("url", liker == null ? "" : or(liker.get("headimg")));
            praiseUser.add(u);
            praised |= praise.get("unionid").equals(viewer);
        }
        List<Map<String, Object>> commentUser = new ArrayList<>();
        for (Map<String, String> comment : commentsOf("0", moment.get("id"))) {
            commentUser.add(comment(comment));
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", moment.get("content"));
        detail.put("title", moment.get("content"));
        detail.put("content", moment.get("content"));
        List<String> img = new ArrayList<>();
        for (String one : moment.get("img").split(",")) {
            if (!one.isEmpty()) {
                img.add(one);
            }
        }
        detail.put("img", img);
        detail.put("thumb", img.isEmpty() ? "" : img.get(0));
        detail.put("video", moment.get("video"));
        detail.put("video_cover", "");
        detail.put("jump_url", "");
        detail.put("comment", String.valueOf(commentUser.size()));
        detail.put("praise", praiseUser.size());
        detail.put("is_praise", praised ? 1 : 0);
        detail.put("praise_user", praiseUser);
        detail.put("comment_user", commentUser);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", Integer.parseInt(moment.get("id")));
        row.put("relation_id", 0);
        row.put("type", "0");
        row.put("addtime", moment.get("add_time"));
        row.put("is_friend", friends(viewer, author.get("unionid")) ? 1 : 0);
        row.put("is_my", author.get("unionid").equals(viewer) ? 1 : 0);
        row.put("user", user);
        row.put("detail", detail);
        return row;
    }

    /** One comment (GuangXiangPlBean.AppendDataBean / CommentUserBean). */
    private Map<String, Object> comment(Map<String, String> comment) {
        Map<String, String> writer = server.user.find(comment.get("unionid"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", comment.get("id"));
        c.put("unionid", comment.get("unionid"));
        c.put("user_id", writer == null ? "" : writer.get("id"));
        c.put("nick_name", writer == null ? "" : or(writer.get("nick_name")));
        c.put("headimg", writer == null ? "" : or(writer.get("headimg")));
        c.put("content", comment.get("content"));
        c.put("to_user_id", 0);
        c.put("to_user_name", "");
        c.put("addtime", comment.get("addtime"));
        return c;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        boolean known = api.equals(NetworkUtils.FRIENDS_LIST) || api.equals(NetworkUtils.DEL_FRIEND_CIRCLE)
                || api.equals(NetworkUtils.TO_PRAISE) || api.equals(NetworkUtils.PRAISE_LIST)
                || api.equals(NetworkUtils.TO_COMMENT) || api.equals(NetworkUtils.COMMENT_LIST)
                || api.equals(NetworkUtils.DEL_COMMENT);
        if (!known) {
            return null;
        }
        String viewer = p.get("unionid");
        if (ApiServer.missing(p, "unionid") || server.user.find(viewer) == null) {
            return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
        }
        if (api.equals(NetworkUtils.FRIENDS_LIST)) {
            // type 1: everyone's moments; 2: the viewer's and friends'; 3: those of users in the viewer's city
            String type = p.get("type") == null ? "1" : p.get("type");
            String city = or(server.user.find(viewer).get("city"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = server.moment.moments.size() - 1; i >= 0; i--) {
                Map<String, String> moment = server.moment.moments.get(i);
                String author = moment.get("unionid");
                if (type.equals("2") && !author.equals(viewer) && !friends(viewer, author)) {
                    continue;
                }
                if (type.equals("3") && (city.isEmpty() || !city.equals(or(server.user.find(author).get("city"))))) {
                    continue;
                }
                rows.add(row(moment, viewer));
            }
            return ApiServer.result("0", "", ApiServer.page(rows, p.get("start"), p.get("length")));
        }
        if (api.equals(NetworkUtils.DEL_FRIEND_CIRCLE)) {
            // only the author deletes a moment
            Map<String, String> moment = momentOf(or(p.get("f_id")));
            if (moment == null || !moment.get("unionid").equals(viewer)) {
                return ApiServer.result(ApiServer.FAIL, "动态不存在", "");
            }
            server.moment.moments.remove(moment);
            praises.removeAll(praisesOf("0", moment.get("id")));
            comments.removeAll(commentsOf("0", moment.get("id")));
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.DEL_COMMENT)) {
            // the writer takes back a comment (comment_id)
            for (Map<String, String> comment : comments) {
                if (comment.get("id").equals(p.get("comment_id")) && comment.get("unionid").equals(viewer)) {
                    comments.remove(comment);
                    return ApiServer.result("0", "删除成功", "");
                }
            }
            return ApiServer.result(ApiServer.FAIL, "评论不存在", "");
        }
        if (ApiServer.missing(p, "relation_id", "type")) {
            return ApiServer.result(ApiServer.FAIL, "参数错误", "");
        }
        String type = p.get("type");
        String relationId = p.get("relation_id");
        if (api.equals(NetworkUtils.TO_PRAISE)) {
            // a like, or taking it back when given already
            for (Map<String, String> praise : praisesOf(type, relationId)) {
                if (praise.get("unionid").equals(viewer)) {
                    praises.remove(praise);
                    return ApiServer.result("0", "取消点赞", "");
                }
            }
            Map<String, String> praise = new LinkedHashMap<>();
            praise.put("type", type);
            praise.put("relation_id", relationId);
            praise.put("unionid", viewer);
            praises.add(praise);
            return ApiServer.result("0", "点赞成功", "");
        }
        if (api.equals(NetworkUtils.PRAISE_LIST)) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> praise : praisesOf(type, relationId)) {
                Map<String, String> liker = server.user.find(praise.get("unionid"));
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("unionid", praise.get("unionid"));
                u.put("nick_name", liker == null ? "" : or(liker.get("nick_name")));
                u.put("url", liker == null ? "" : or(liker.get("headimg")));
                list.add(u);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.TO_COMMENT)) {
            if (ApiServer.missing(p, "content")) {
                return ApiServer.result(ApiServer.FAIL, "评论内容不能为空", "");
            }
            Map<String, String> comment = new LinkedHashMap<>();
            comment.put("id", String.valueOf(++commentIds));
            comment.put("type", type);
            comment.put("relation_id", relationId);
            comment.put("unionid", viewer);
            comment.put("content", p.get("content"));
            comment.put("addtime", String.valueOf(System.currentTimeMillis() / 1000));
            comments.add(comment);
            return ApiServer.result("0", "评论成功", "");
        }
        if (api.equals(NetworkUtils.COMMENT_LIST)) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> comment : commentsOf(type, relationId)) {
                list.add(comment(comment));
            }
            return ApiServer.result("0", "", list);
        }
        return null;
    }
}
