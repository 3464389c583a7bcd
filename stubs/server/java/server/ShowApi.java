// Part of the API server stand-in (see ApiServer): the users' show categories (图文分类) and the
// shows (图文) in them.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShowApi extends CategoryModule<String> {

    /**
     * Shows, in the order they were added; each holds id, unionid, type_id, title, thumb, content,
     * friend_type, square_type and sort.
     */
    public final List<Map<String, String>> shows = items;

    ShowApi(ApiServer server) {
        super(server, "type_id", "图文不存在");
    }

    /** Adds a show of the user's to a category, last in its order. */
    public Map<String, String> addShow(String unionid, String typeId, String title, String content) {
        Map<String, String> show = newItem(unionid, typeId);
        show.put("title", title);
        show.put("thumb", server.fileUrl("/uploads/show" + lastId + ".png"));
        show.put("content", content);
        show.put("friend_type", "0");
        show.put("square_type", "0");
        show.put("sort", String.valueOf(shows.size() + 1));
        shows.add(show);
        return show;
    }

    /** The user's shows in their sort order: of one category, or all of them where typeId is null or empty. */
    public List<Map<String, String>> showsOf(String unionid, String typeId) {
        return itemsOf(unionid, typeId == null || typeId.isEmpty() ? null : typeId);
    }

    /** The show with this id, or null. */
    public Map<String, String> findShow(String id) {
        return find(id);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.SHOW_LIST_SORT)) {
            // content "id=position,id=position..." gives each of the user's shows its new place
            return sortItems(p, false);
        }
        if (api.equals(NetworkUtils.SHOW_LIST_TYPE)) {
            return typeList(p);
        }
        if (api.equals(NetworkUtils.SHOW_LIST_TYPE_SORT)) {
            return sortTypes(p, false);
        }
        if (api.equals(NetworkUtils.ADD_SHOW_LIST)) {
            // a show of the user's in one of their categories: show_id names the one to change, else a
            // new one, whose id is the answer (its content is written afterwards on the web page)
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "title", "cover_img", "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            if (ownType(p.get("unionid"), p.get("type_id")) == null) {
                return ApiServer.result(ApiServer.FAIL, "分类不存在", "");
            }
            Map<String, String> show;
            if (ApiServer.missing(p, "show_id")) {
                show = addShow(p.get("unionid"), p.get("type_id"), p.get("title"), "");
            } else {
                show = mine(p.get("unionid"), p.get("show_id"));
                if (show == null) {
                    return ApiServer.result(ApiServer.FAIL, "图文不存在", "");
                }
                show.put("type_id", p.get("type_id"));
                show.put("title", p.get("title"));
            }
            show.put("thumb", p.get("cover_img"));
            show.put("square_type", "1".equals(p.get("square_type")) ? "1" : "0");
            show.put("friend_type", "1".equals(p.get("friend_type")) ? "1" : "0");
            return ApiServer.result("0", "保存成功", show.get("id"));
        }
        if (api.equals(NetworkUtils.SHOW_LIST)) {
            // the shows of a user (anyone's card may be looked at), of one category or all of them
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> show : showsOf(p.get("unionid"), p.get("type_id"))) {
                list.add(pick(show, "id", "title", "thumb", "content", "friend_type", "square_type"));
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
        }
        if (api.equals(NetworkUtils.SHOW_LIST_DEL)) {
            // the user's shows with the ids "3,7"
            if (unknown(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "show_ids")) {
                return ApiServer.result(ApiServer.FAIL, "请选择要删除的图文", "");
            }
            return deleteItems(p.get("unionid"), p.get("show_ids"));
        }
        if (api.equals(NetworkUtils.ADD_SHOW_LIST_TYPE)) {
            return saveType(p, "", false);
        }
        if (api.equals(NetworkUtils.SHOW_LIST_DEL_TYPE)) {
            return deleteTypes(p);
        }
        if (api.equals(NetworkUtils.MOVE_TYPE) && "3".equals(p.get("type")) && p.containsKey("type_ids")) {
            // type "3": type_ids ["showId=typeId",...] moves the user's shows to other categories
            return moveItems(p, "请选择分类", "分类不存在");
        }
        return null;
    }
}
