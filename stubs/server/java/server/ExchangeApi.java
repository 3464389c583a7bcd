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

    @Override
    protected Object answer(String api, Map<String, String> p) {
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
