// Part of the API server stand-in (see ApiServer): a card as an address-book contact (导入通讯录,
// AppApi/import_phone): the fields that the app writes into the phone's contacts.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContactApi extends ApiServer.Module {

    ContactApi(ApiServer server) {
        super(server);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.IMPORT_PHONE)) {
            // the card of unionid (its unionid or uuid); a phone number that the card hides
            // (is_phone "0") is left out
            Map<String, String> user = ApiServer.missing(p, "unionid") ? null : server.user.find(p.get("unionid").trim());
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            Map<String, String> contact = new LinkedHashMap<>();
            contact.put("nick_name", text(user.get("nick_name")));
            contact.put("mobile", "0".equals(user.get("is_phone")) ? "" : text(user.get("mobile")));
            contact.put("company", text(user.get("company")));
            contact.put("position_name", text(user.get("position")));
            contact.put("email", text(user.get("email")));
            contact.put("address", text(user.get("address")));
            return ApiServer.result("0", "", contact);
        }
        return null;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
