// Part of the API server stand-in (see ApiServer): the square's friends' circle feed
// (FriendCircleApi/friends_list, del_friend_circle; change_friend_img, the circle's cover) over the
// moments that MomentApi keeps, with the likes and comments that users give them (NewSquareApi/to_praise, praise_list, to_comment,
// comment_list, del_comment; my_praise_list and my_comment_list, those that others gave a user's
// posts). A moment is a post of type "0" (分享) whose id is the moment's id.
// The square's own feed (NewSquareApi/square_list) shows the links, shows, products and videos
// that users put in the square, liked and commented on in the same way under their kind (1-4).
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

    List<Map<String, String>> praisesOf(String type, String relationId) {
        return of(praises, type, relationId);
    }

    List<Map<String, String>> commentsOf(String type, String relationId) {
        return of(comments, type, relationId);
    }

    /** The likes or comments given to one post. */
    private static List<Map<String, String>> of(List<Map<String, String>> all, String type, String relationId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> each : all) {
            if (each.get("type").equals(type) && each.get("relation_id").equals(relationId)) {
                list.add(each);
            }
        }
        return list;
    }

    /** 1 where viewer and other are friends, 2 where viewer's request waits for an answer, else 0. */
    int friendship(String viewer, String other) {
        if (friends(viewer, other)) {
            return 1;
        }
        return server.friend.request(viewer, other) != null ? 2 : 0;
    }

    /** A moment's pictures (img holds them comma-separated). */
    static List<String> pictures(Map<String, String> moment) {
        List<String> img = new ArrayList<>();
        for (String one : moment.get("img").split(",")) {
            if (!one.isEmpty()) {
                img.add(one);
            }
        }
        return img;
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
            // the screens tell the viewer's own like by uuid
            u.put("unionid", liker == null ? praise.get("unionid") : liker.get("uuid"));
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
        List<String> img = pictures(moment);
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
        row.put("is_friend", friendship(viewer, author.get("unionid")));
        row.put("is_my", author.get("unionid").equals(viewer) ? 1 : 0);
        row.put("user", user);
        row.put("detail", detail);
        return row;
    }

    /** One comment (GuangXiangPlBean.AppendDataBean / CommentUserBean). */
    Map<String, Object> comment(Map<String, String> comment) {
        Map<String, String> writer = server.user.find(comment.get("unionid"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", comment.get("id"));
        // the screens tell the viewer's own comments by uuid
        c.put("unionid", writer == null ? comment.get("unionid") : writer.get("uuid"));
        c.put("user_id", writer == null ? "" : writer.get("id"));
        c.put("nick_name", writer == null ? "" : or(writer.get("nick_name")));
        c.put("headimg", writer == null ? "" : or(writer.get("headimg")));
        c.put("content", comment.get("content"));
        // a reply names the user it answers (to_user_id, the id of their account)
        Map<String, String> to = null;
        for (Map<String, String> user : server.user.users.values()) {
            to = user.get("id").equals(comment.get("to_user_id")) ? user : to;
        }
        c.put("to_user_id", to == null ? 0 : Integer.parseInt(to.get("id")));
        c.put("to_user_name", to == null ? "" : or(to.get("nick_name")));
        c.put("addtime", comment.get("addtime"));
        return c;
    }

    /**
     * The square's feed (NewSquareApi/square_list): what users put in the square (square_type "1")
     * as rows of kind 1 links, 2 shows (图文), 3 products and 4 videos, newest first within each
     * kind, each liked and commented on under its kind and id. type 1: the viewer's and friends'
     * (好友); 2: everyone's (全部); 3: those of users in the viewer's city (同城); 4: the videos (头条).
     */
    private Object squareList(Map<String, String> viewer, Map<String, String> p) {
        String type = or(p.get("type"));
        if (!type.equals("1") && !type.equals("2") && !type.equals("3") && !type.equals("4")) {
            return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
        }
        List<Object[]> posts = new ArrayList<>();
        posts(posts, "1", server.link.links);
        posts(posts, "2", server.show.shows);
        posts(posts, "3", server.product.products);
        posts(posts, "4", server.video.videos);
        String city = or(viewer.get("city_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object[] post : posts) {
            Map<String, String> author = server.user.find(String.valueOf(((Map<?, ?>) post[1]).get("unionid")));
            if (author == null
                    || type.equals("1") && author != viewer && !friends(viewer.get("unionid"), author.get("unionid"))
                    || type.equals("3") && (city.isEmpty() || !city.equals(or(author.get("city_id"))))
                    || type.equals("4") && !post[0].equals("4")) {
                continue;
            }
            rows.add(postRow((String) post[0], (Map<?, ?>) post[1], author, viewer));
        }
        return ApiServer.result("0", "", ApiServer.page(rows, p.get("start"), p.get("length")));
    }

    /** Adds {kind, item} for each item put in the square, newest first. */
    private static void posts(List<Object[]> posts, String kind, List<? extends Map<String, ?>> items) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if ("1".equals(items.get(i).get("square_type"))) {
                posts.add(new Object[]{kind, items.get(i)});
            }
        }
    }

    /** One square row (RetrofitBean / GuangchangVideoBean.AppendDataBean) of an item, as seen by viewer. */
    private Map<String, Object> postRow(String kind, Map<?, ?> item, Map<String, String> author, Map<String, String> viewer) {
        String id = String.valueOf(item.get("id"));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("unionid", author.get("unionid"));
        user.put("nick_name", or(author.get("nick_name")));
        user.put("headimg", or(author.get("headimg")));
        user.put("phone", or(author.get("mobile")));
        List<Map<String, Object>> praiseUser = new ArrayList<>();
        boolean praised = false;
        for (Map<String, String> praise : praisesOf(kind, id)) {
            Map<String, String> liker = server.user.find(praise.get("unionid"));
            if (liker != null) {
                Map<String, Object> u = new LinkedHashMap<>();
                // the screens tell the viewer's own like by uuid
                u.put("unionid", liker.get("uuid"));
                u.put("nick_name", or(liker.get("nick_name")));
                u.put("url", or(liker.get("headimg")));
                praiseUser.add(u);
                praised |= liker == viewer;
            }
        }
        List<Map<String, Object>> commentUser = new ArrayList<>();
        for (Map<String, String> comment : commentsOf(kind, id)) {
            commentUser.add(comment(comment));
        }
        String title = String.valueOf(item.containsKey("title") ? item.get("title") : item.get("name"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", title);
        detail.put("title", title);
        for (String key : new String[]{"content", "thumb", "cover_img", "icon_url", "video_cover", "price", "jump_url"}) {
            detail.put(key, item.get(key) == null ? "" : String.valueOf(item.get(key)));
        }
        // only videos have one: the video page passes over rows without
        detail.put("video", item.get("video"));
        detail.put("tab", item.get("tab"));
        detail.put("img", new ArrayList<String>());
        detail.put("visit", "0");
        detail.put("comment", String.valueOf(commentUser.size()));
        detail.put("praise", praiseUser.size());
        detail.put("is_praise", praised ? 1 : 0);
        detail.put("praise_user", praiseUser);
        detail.put("comment_user", commentUser);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", Integer.parseInt(id));
        row.put("relation_id", Integer.parseInt(id));
        row.put("type", kind);
        row.put("addtime", "");
        row.put("is_friend", friends(viewer.get("unionid"), author.get("unionid")) ? 1 : 0);
        row.put("is_my", author == viewer ? 1 : 0);
        row.put("user", user);
        row.put("detail", detail);
        return row;
    }

    /** The moment (kind 0) or square post (kinds 1-4) with this id, or null. */
    private Map<?, ?> postOf(String kind, String id) {
        if ("0".equals(kind)) {
            return momentOf(id);
        }
        if (!"1".equals(kind) && !"2".equals(kind) && !"3".equals(kind) && !"4".equals(kind)) {
            return null;
        }
        List<? extends Map<String, ?>> items = "1".equals(kind) ? server.link.links : "2".equals(kind) ? server.show.shows
                : "3".equals(kind) ? server.product.products : server.video.videos;
        for (Map<String, ?> item : items) {
            if (String.valueOf(item.get("id")).equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** One row of MY_PRAISE_LIST / MY_COMMENT_LIST (MyPraiseListBean.AppendDataBean): the post and who liked or commented on it. */
    private Map<String, Object> received(Map<String, String> given, Map<?, ?> post) {
        Map<String, String> giver = server.user.find(given.get("unionid"));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("nick_name", giver == null ? "" : or(giver.get("nick_name")));
        user.put("headimg", giver == null ? "" : or(giver.get("headimg")));
        List<String> img = new ArrayList<>();
        for (String one : post.get("img") instanceof String ? ((String) post.get("img")).split(",") : new String[0]) {
            if (!one.isEmpty()) {
                img.add(one);
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(post.get("id")));
        row.put("type", Integer.parseInt(given.get("type")));
        for (String key : new String[]{"title", "content", "video"}) {
            row.put(key, post.get(key) == null ? "" : String.valueOf(post.get(key)));
        }
        row.put("comment_content", or(given.get("content")));
        Object thumb = post.get("thumb") != null ? post.get("thumb") : post.get("cover_img") != null ? post.get("cover_img") : post.get("icon_url");
        row.put("thumb", thumb != null ? String.valueOf(thumb) : img.isEmpty() ? "" : img.get(0));
        row.put("img", img);
        // likes given before they had a time show the post's
        row.put("addtime", given.get("addtime") != null ? given.get("addtime") : post.get("add_time") != null ? String.valueOf(post.get("add_time")) : "0");
        row.put("user", user);
        return row;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        boolean known = api.equals(NetworkUtils.FRIENDS_LIST) || api.equals(NetworkUtils.DEL_FRIEND_CIRCLE)
                || api.equals(NetworkUtils.TO_PRAISE) || api.equals(NetworkUtils.PRAISE_LIST)
                || api.equals(NetworkUtils.TO_COMMENT) || api.equals(NetworkUtils.COMMENT_LIST)
                || api.equals(NetworkUtils.DEL_COMMENT) || api.equals(NetworkUtils.SQUARE_LIST)
                || api.equals(NetworkUtils.CHANGE_FRIEND_IMG) || api.equals(NetworkUtils.MY_PRAISE_LIST)
                || api.equals(NetworkUtils.MY_COMMENT_LIST);
        if (!known) {
            return null;
        }
        String viewer = p.get("unionid");
        if (ApiServer.missing(p, "unionid") || server.user.find(viewer) == null) {
            return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
        }
        if (api.equals(NetworkUtils.SQUARE_LIST)) {
            return squareList(server.user.find(viewer), p);
        }
        if (api.equals(NetworkUtils.CHANGE_FRIEND_IMG)) {
            // the cover above the user's circle (an uploaded picture's address), which
            // CIRCLE_USER_DETAIL shows as friend_img
            if (ApiServer.missing(p, "img")) {
                return ApiServer.result(ApiServer.FAIL, "请上传图片", "");
            }
            server.user.find(viewer).put("friend_img", p.get("img"));
            return ApiServer.result("0", "修改成功", "");
        }
        if (api.equals(NetworkUtils.FRIENDS_LIST)) {
            // type 1: everyone's moments; 2: the viewer's and friends'; 3: those of users in the viewer's city
            String type = p.get("type") == null ? "1" : p.get("type");
            // the city as registration and the card keep it (city_id)
            String city = or(server.user.find(viewer).get("city_id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = server.moment.moments.size() - 1; i >= 0; i--) {
                Map<String, String> moment = server.moment.moments.get(i);
                String author = moment.get("unionid");
                if (type.equals("2") && !author.equals(viewer) && !friends(viewer, author)) {
                    continue;
                }
                if (type.equals("3") && (city.isEmpty() || !city.equals(or(server.user.find(author).get("city_id"))))) {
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
        if (api.equals(NetworkUtils.MY_PRAISE_LIST) || api.equals(NetworkUtils.MY_COMMENT_LIST)) {
            // the likes (or comments) that others gave the viewer's moments and square posts, newest first
            List<Map<String, String>> given = api.equals(NetworkUtils.MY_PRAISE_LIST) ? praises : comments;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = given.size() - 1; i >= 0; i--) {
                Map<String, String> one = given.get(i);
                Map<?, ?> post = postOf(one.get("type"), one.get("relation_id"));
                if (post != null && viewer.equals(post.get("unionid")) && !viewer.equals(one.get("unionid"))) {
                    list.add(received(one, post));
                }
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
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
            praise.put("addtime", String.valueOf(System.currentTimeMillis() / 1000));
            praises.add(praise);
            return ApiServer.result("0", "点赞成功", "");
        }
        if (api.equals(NetworkUtils.PRAISE_LIST)) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> praise : praisesOf(type, relationId)) {
                Map<String, String> liker = server.user.find(praise.get("unionid"));
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("unionid", liker == null ? praise.get("unionid") : liker.get("uuid"));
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
            comment.put("to_user_id", or(p.get("to_user_id")));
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
