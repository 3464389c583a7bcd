// Part of the API server stand-in (see ApiServer): the accounts that the app registers, logs in
// with and reads its card details from.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserApi extends ApiServer.Module {

    /** Accounts by unionid; each holds the fields that the app posts and reads (mobile, password, nick_name ...). */
    public final Map<String, Map<String, String>> users = new LinkedHashMap<>();

    UserApi(ApiServer server) {
        super(server);
    }

    /** Adds an account, as registration does. */
    public Map<String, String> add(String unionid, String mobile, String password) {
        Map<String, String> user = new LinkedHashMap<>();
        user.put("unionid", unionid);
        user.put("id", String.valueOf(users.size() + 1));
        user.put("mobile", mobile);
        user.put("password", password);
        users.put(unionid, user);
        return user;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        return null;
    }
}
