// Part of the API server stand-in (see ApiServer): the pages of the friends' circle: a post's detail
// page (NewSquareApi/detail) with the likes and comments that SquareApi keeps, a user's profile in
// the circle (FriendCircleApi/circle_user_detail) and the list of their moments
// (FriendCircleApi/friend_detail). A post is a moment (type 0, MomentApi) or a user's link (1),
// show (2), product (3), video (4) or article (5) put in the square, by its id in its module.
// A user who doesn't let the viewer look (FriendPrivacyApi type2) shows the viewer no moments.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CircleApi extends ApiServer.Module {

    /** How many of a user's newest moments their profile shows. */
    public static final int PROFILE_MOMENTS = 4;

    CircleApi(ApiServer server) {
        super(server);
    }

    private static String or(Object value) {
        return value == null ? "" : value.toString();
    }

    /** The moments of owner that viewer may see, newest first. */
    private List<Map<String, String>> visibleMoments(Map<String, String> owner, Map<String, String> viewer) {
        List<Map<String, String>> list = new ArrayList<>();
        if (owner != viewer && server.friendPrivacy.listed(owner.get("unionid"), "type2").contains(viewer.get("unionid"))) {
            return list;
        }
        List<Map<String, String>> moments = server.moment.of(owner.get("unionid"));
        for (int i = moments.size() - 1; i >= 0; i--) {
            list.add(moments.get(i));
        }
        return list;
    }

    /** One moment as the circle pages list it (FriendDetailBean.FriendCircleBean). */
    private Map<String, Object> momentRow(Map<String, String> moment) {
        List<String> img = SquareApi.pictures(moment);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", moment.get("content"));
        detail.put("title", moment.get("content"));
        detail.put("content", moment.get("content"));
        detail.put("price", "");
        detail.put("img", img);
        detail.put("cover_img", "");
        detail.put("icon_url", "");
        detail.put("thumb", img.isEmpty() ? "" : img.get(0));
        detail.put("video", moment.get("video"));
        detail.put("video_cover", "");
        detail.put("jump_url", "");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", moment.get("id"));
        row.put("relation_id", "0");
        row.put("type", 0);
        row.put("addtime", moment.get("add_time"));
        row.put("detail", detail);
        return row;
    }

    /** The post of this type and id as its module keeps it, or null. */
    private Map<String, ?> post(String type, String id) {
        if (type.equals("0")) {
            for (Map<String, String> moment : server.moment.moments) {
                if (moment.get("id").equals(id)) {
                    return moment;
                }
            }
        } else if (type.equals("1")) {
            return server.link.findLink(id);
        } else if (type.equals("2")) {
            return server.show.findShow(id);
        } else if (type.equals("3")) {
            return server.product.product(id);
        } else if (type.equals("4")) {
            for (Map<String, String> video : server.video.videos) {
                if (video.get("id").equals(id)) {
                    return video;
                }
            }
        } else if (type.equals("5")) {
            for (Map<String, String> article : server.article.articles) {
                if (article.get("id").equals(id)) {
                    return article;
                }
            }
        }
        return null;
    }

    /** A post's detail page as viewer sees it (GuangxiangBean and the beans of the other types). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> detail(String type, String id, Map<String, ?> post, Map<String, String> viewer) {
        String author = or(post.get("unionid"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("square_type", type.equals("0") ? "0" : or(post.get("square_type")));
        // a moment is in the friends' circle by itself
        d.put("friend_type", type.equals("0") ? "1" : or(post.get("friend_type")));
        d.put("visit", post.get("visit") == null ? "0" : or(post.get("visit")));
        List<Map<String, String>> praises = server.square.praisesOf(type, id);
        boolean praised = false;
        for (Map<String, String> praise : praises) {
            praised |= viewer == server.user.find(praise.get("unionid"));
        }
        d.put("praise", praises.size());
        d.put("is_praise", praised ? "1" : "0");
        d.put("is_my", author.equals(viewer.get("unionid")) ? 1 : 0);
        d.put("is_friend", server.square.friendship(viewer.get("unionid"), author));
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, String> comment : server.square.commentsOf(type, id)) {
            comments.add(server.square.comment(comment));
        }
        d.put("comment_user", comments);
        if (type.equals("0") || type.equals("1")) {
            d.put("name", or(post.get(type.equals("0") ? "content" : "name")));
            d.put("icon_url", or(post.get("icon_url")));
            d.put("jump_url", or(post.get("jump_url")));
            d.put("video", or(post.get("video")));
            d.put("video_cover", or(post.get("video_cover")));
            d.put("img", type.equals("0") ? SquareApi.pictures((Map<String, String>) post) : new ArrayList<String>());
            d.put("tab", post.get("tab"));
        } else {
            d.put("title", or(post.get("title")));
            d.put("thumb", type.equals("5") ? or(post.get("cover_img")) : or(post.get("thumb")));
            d.put("cover_img", or(post.get("cover_img")));
            d.put("price", or(post.get("price")));
            d.put("video", or(post.get("video")));
            d.put("video_cover", or(post.get("video_cover")));
        }
        return d;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        boolean known = api.equals(NetworkUtils.DETAIL) || api.equals(NetworkUtils.CIRCLE_USER_DETAIL)
                || api.equals(NetworkUtils.FRIEND_DETAIL);
        if (!known) {
            return null;
        }
        Map<String, String> viewer = server.user.find(p.get("unionid"));
        if (ApiServer.missing(p, "unionid") || viewer == null) {
            return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
        }
        if (api.equals(NetworkUtils.DETAIL)) {
            if (ApiServer.missing(p, "relation_id", "type")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            Map<String, ?> post = post(p.get("type"), p.get("relation_id"));
            if (post == null) {
                return ApiServer.result(ApiServer.FAIL, "内容不存在", "");
            }
            return ApiServer.result("0", "", detail(p.get("type"), p.get("relation_id"), post, viewer));
        }
        // without to_unionid the viewer looks at their own page
        Map<String, String> owner = ApiServer.missing(p, "to_unionid") ? viewer : server.user.find(p.get("to_unionid"));
        if (owner == null) {
            return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> moment : visibleMoments(owner, viewer)) {
            rows.add(momentRow(moment));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nick_name", or(owner.get("nick_name")));
        data.put("headimg", or(owner.get("headimg")));
        data.put("friend_img", or(owner.get("friend_img")));
        if (api.equals(NetworkUtils.FRIEND_DETAIL)) {
            data.put("friend_circle", ApiServer.page(rows, p.get("start"), p.get("length")));
            return ApiServer.result("0", "", data);
        }
        data.put("company", or(owner.get("company")));
        data.put("sex", "1".equals(owner.get("sex")) ? 1 : 0);
        data.put("is_my", owner == viewer ? 1 : 0);
        data.put("is_friend", server.square.friendship(viewer.get("unionid"), owner.get("unionid")));
        data.put("friend_circle", rows.subList(0, Math.min(PROFILE_MOMENTS, rows.size())));
        return ApiServer.result("0", "", data);
    }
}
