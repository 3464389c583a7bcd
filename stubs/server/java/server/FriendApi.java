// Part of the API server stand-in (see ApiServer): the requests that users send each other to be
// added as friends / business contacts (User/AddTrading), with the note that goes with them.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FriendApi extends ApiServer.Module {

    /** Requests, in the order they were sent; each holds id, unionid (sender), object_unionid and notice. */
    public final List<Map<String, String>> requests = new ArrayList<>();

    FriendApi(ApiServer server) {
        super(server);
    }

    /** The request that unionid sent to objectUnionid, or null. */
    public Map<String, String> request(String unionid, String objectUnionid) {
        for (Map<String, String> request : requests) {
            if (request.get("unionid").equals(unionid) && request.get("object_unionid").equals(objectUnionid)) {
                return request;
            }
        }
        return null;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.ADDTRADING)) {
            // one request from a user to another; sending it again is refused
            String unionid = p.get("unionid");
            String object = p.get("object_unionid");
            if (unionid == null || !server.user.users.containsKey(unionid)
                    || object == null || !server.user.users.containsKey(object) || object.equals(unionid)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (request(unionid, object) != null) {
                return ApiServer.result(ApiServer.FAIL, "请不要重复提交", "");
            }
            Map<String, String> request = new LinkedHashMap<>();
            request.put("id", String.valueOf(requests.size() + 1));
            request.put("unionid", unionid);
            request.put("object_unionid", object);
            request.put("notice", p.get("notice") == null ? "" : p.get("notice"));
            requests.add(request);
            // the sender keeps the card among their favourites (the card screens' 收藏 button)
            boolean kept = false;
            for (Map<String, String> collection : server.collection.of(unionid)) {
                kept |= collection.get("touid").equals(object);
            }
            if (!kept) {
                server.collection.add(unionid, object, System.currentTimeMillis() / 1000);
            }
            return ApiServer.result("0", "已发送添加请求", "");
        }
        return null;
    }
}
