// Part of the API server stand-in (see ApiServer): the cards that users keep as favourites (收藏),
// each with an optional remark (备注).
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionApi extends ApiServer.Module {

    /**
     * Favourites, in the order they were kept; each holds id, unionid (whose favourite), touid
     * (the card's owner), name (the remark, "" where none) and add_time (seconds).
     */
    public final List<Map<String, String>> collections = new ArrayList<>();
    private int lastId;

    CollectionApi(ApiServer server) {
        super(server);
    }

    /** Keeps touid's card among unionid's favourites. */
    public Map<String, String> add(String unionid, String touid, long addTime) {
        Map<String, String> collection = new LinkedHashMap<>();
        collection.put("id", String.valueOf(++lastId));
        collection.put("unionid", unionid);
        collection.put("touid", touid);
        collection.put("name", "");
        collection.put("add_time", String.valueOf(addTime));
        collections.add(collection);
        return collection;
    }

    /** The user's favourites, in the order they were kept. */
    public List<Map<String, String>> of(String unionid) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> collection : collections) {
            if (collection.get("unionid").equals(unionid)) {
                list.add(collection);
            }
        }
        return list;
    }

    /** The user's favourite with this id, or null. */
    private Map<String, String> find(String unionid, String id) {
        for (Map<String, String> collection : of(unionid)) {
            if (collection.get("id").equals(id)) {
                return collection;
            }
        }
        return null;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.COLLECTION)) {
            // the user's favourites with their owners' names and pictures; a remark shows instead of
            // the owner's nick name
            Map<String, Object> data = new LinkedHashMap<>();
            List<Map<String, String>> list = new ArrayList<>();
            data.put("data", list);
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", data);
            }
            for (Map<String, String> collection : of(p.get("unionid"))) {
                Map<String, String> owner = server.user.users.get(collection.get("touid"));
                String nickName = owner == null ? "" : owner.get("nick_name");
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", collection.get("id"));
                row.put("unionid", collection.get("touid"));
                row.put("nick_name", collection.get("name").isEmpty() ? nickName : collection.get("name"));
                row.put("headimg", owner == null ? "" : owner.get("headimg"));
                row.put("name", collection.get("name"));
                row.put("add_time", collection.get("add_time"));
                list.add(row);
            }
            return ApiServer.result("0", "", data);
        }
        if (api.equals(NetworkUtils.DEL_COLLECTION)) {
            Map<String, String> collection = find(p.get("unionid"), p.get("object_id"));
            if (collection == null) {
                return ApiServer.result(ApiServer.FAIL, "收藏不存在", "");
            }
            collections.remove(collection);
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.BEI_COLLECTION)) {
            // the remark of a favourite; an empty one takes the remark away
            Map<String, String> collection = find(p.get("unionid"), p.get("object_id"));
            if (collection == null) {
                return ApiServer.result(ApiServer.FAIL, "收藏不存在", "");
            }
            collection.put("name", p.get("name") == null ? "" : p.get("name").trim());
            return ApiServer.result("0", "备注成功", "");
        }
        return null;
    }
}
