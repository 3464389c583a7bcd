// Part of the API server stand-in (see ApiServer): the texts that the server sends to phones for a
// user (Code/...): 隔空传 invitations (FRIMESSAGE).
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CodeApi extends ApiServer.Module {

    /** Texts sent, in order; each holds unionid (the sender's) and phone. */
    public final List<Map<String, String>> sent = new ArrayList<>();

    CodeApi(ApiServer server) {
        super(server);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.FRIMESSAGE)) {
            // the sender, named by the uuid that the app keeps for it
            Map<String, String> user = server.user.find(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "请先登录", null);
            }
            String phone = p.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return ApiServer.result(ApiServer.FAIL, "请输入正确的手机号", null);
            }
            Map<String, String> text = new LinkedHashMap<>();
            text.put("unionid", user.get("unionid"));
            text.put("phone", phone);
            sent.add(text);
            return ApiServer.result("0", "发送成功", null);
        }
        return null;
    }
}
