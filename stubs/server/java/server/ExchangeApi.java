// Part of the API server stand-in (see ApiServer): the card exchange requests (名片交换, Friend/...)
// that users send each other, and the receiver's answer to them.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExchangeApi extends ApiServer.Module {

    /** Status of a request: accepted (已接受), waiting (等待中), refused (已拒绝). */
    public static final String ACCEPTED = "1";
    public static final String WAITING = "2";
    public static final String REFUSED = "3";

    /**
     * Requests, in the order they were sent; each holds id, unionid (sender), object_unionid
     * (receiver), msg, add_time (seconds) and status.
     */
    public final List<Map<String, String>> requests = new ArrayList<>();

    ExchangeApi(ApiServer server) {
        super(server);
    }

    /** A waiting request from unionid to objectUnionid with its message, as sending one does. */
    public Map<String, String> addRequest(String unionid, String objectUnionid, String msg) {
        Map<String, String> request = new LinkedHashMap<>();
        request.put("id", String.valueOf(requests.size() + 1));
        request.put("unionid", unionid);
        request.put("object_unionid", objectUnionid);
        request.put("msg", msg);
        request.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        request.put("status", WAITING);
        requests.add(request);
        return request;
    }

    /** What a list shows of the other party of a request. */
    private Map<String, String> userInfo(String unionid) {
        Map<String, String> user = server.user.users.get(unionid);
        Map<String, String> info = new LinkedHashMap<>();
        for (String key : new String[]{"nick_name", "headimg", "company"}) {
            info.put(key, user == null || user.get(key) == null ? "" : user.get(key));
        }
        return info;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.GETCARDEXCHANGELIST)) {
            // type "mine": the requests sent to the user (好友申请), "apply": those the user sent
            // (我的申请), "success": the accepted ones either way; newest first, each with the
            // other party's user_info
            String me = p.get("unionid");
            String type = p.get("type");
            if (me == null || !server.user.users.containsKey(me)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            if (!"mine".equals(type) && !"apply".equals(type) && !"success".equals(type)) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = requests.size() - 1; i >= 0; i--) {
                Map<String, String> r = requests.get(i);
                boolean toMe = me.equals(r.get("object_unionid"));
                boolean fromMe = me.equals(r.get("unionid"));
                boolean shown = "mine".equals(type) ? toMe : "apply".equals(type) ? fromMe
                        : (toMe || fromMe) && ACCEPTED.equals(r.get("status"));
                if (shown) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", r.get("id"));
                    item.put("add_time", r.get("add_time"));
                    item.put("status", r.get("status"));
                    item.put("msg", r.get("msg"));
                    item.put("user_info", userInfo(toMe ? r.get("unionid") : r.get("object_unionid")));
                    list.add(item);
                }
            }
            int page;
            int size;
            try {
                page = Math.max(1, Integer.parseInt(p.get("current_page_number")));
                size = Integer.parseInt(p.get("page_size"));
            } catch (NumberFormatException e) {
                return ApiServer.result("0", "", list);
            }
            return ApiServer.result("0", "", ApiServer.page(list, String.valueOf((page - 1) * size), String.valueOf(size)));
        }
        if (api.equals(NetworkUtils.VALIDATEEXCHANGE)) {
            // the receiver's answer to a waiting request: status "同意" or "拒绝"
            Map<String, String> request = null;
            for (Map<String, String> r : requests) {
                if (r.get("id").equals(p.get("id"))) {
                    request = r;
                }
            }
            if (request == null || !request.get("object_unionid").equals(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "消息不存在", "");
            }
            if (!WAITING.equals(request.get("status"))) {
                return ApiServer.result(ApiServer.FAIL, "已处理过", "");
            }
            if ("同意".equals(p.get("status"))) {
                request.put("status", ACCEPTED);
            } else if ("拒绝".equals(p.get("status"))) {
                request.put("status", REFUSED);
            } else {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            return ApiServer.result("0", "操作成功", "");
        }
        return null;
    }
}
