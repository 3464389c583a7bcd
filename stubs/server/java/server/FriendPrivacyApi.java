// Part of the API server stand-in (see ApiServer): who may see whose moments (朋友圈权限).
// For a user and another, type1 = 1 means the user doesn't look at the other's moments (不看Ta)
// and type2 = 1 means the other may not look at the user's (不让Ta看); 2 is off, as is a pair never
// set. The moments screens name users by uuid, the settings screens by unionid: both are taken.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FriendPrivacyApi extends ApiServer.Module {

    /** Settings in the order they were first made; each holds unionid, to_unionid, type1 and type2. */
    public final List<Map<String, String>> settings = new ArrayList<>();

    FriendPrivacyApi(ApiServer server) {
        super(server);
    }

    /** The setting of unionid towards toUnionid, or null where never made. */
    private Map<String, String> existing(String unionid, String toUnionid) {
        for (Map<String, String> setting : settings) {
            if (setting.get("unionid").equals(unionid) && setting.get("to_unionid").equals(toUnionid)) {
                return setting;
            }
        }
        return null;
    }

    /** The setting of unionid towards toUnionid, made (both off) where absent. */
    public Map<String, String> setting(String unionid, String toUnionid) {
        if (existing(unionid, toUnionid) != null) {
            return existing(unionid, toUnionid);
        }
        Map<String, String> setting = new LinkedHashMap<>();
        setting.put("unionid", unionid);
        setting.put("to_unionid", toUnionid);
        setting.put("type1", "2");
        setting.put("type2", "2");
        settings.add(setting);
        return setting;
    }

    /** The unionids of the users towards whom unionid has type ("type1" or "type2") on, in order. */
    public List<String> listed(String unionid, String type) {
        List<String> list = new ArrayList<>();
        for (Map<String, String> setting : settings) {
            if (setting.get("unionid").equals(unionid) && "1".equals(setting.get(type))) {
                list.add(setting.get("to_unionid"));
            }
        }
        return list;
    }

    private static Map<String, Object> flags(Map<String, String> setting) {
        Map<String, Object> flags = new LinkedHashMap<>();
        flags.put("type1", setting == null ? 2 : Integer.parseInt(setting.get("type1")));
        flags.put("type2", setting == null ? 2 : Integer.parseInt(setting.get("type2")));
        return flags;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.FRIEND_PRIVACY) || api.equals(NetworkUtils.SET_FRIEND_PRIVACY)) {
            Map<String, String> user = server.user.find(p.get("unionid"));
            Map<String, String> other = server.user.find(p.get("to_unionid"));
            if (user == null || other == null || user == other) {
                // nothing is set between unknown users: the flags read off
                return ApiServer.result(ApiServer.FAIL, "用户不存在", flags(null));
            }
            if (api.equals(NetworkUtils.FRIEND_PRIVACY)) {
                return ApiServer.result("0", "", flags(existing(user.get("unionid"), other.get("unionid"))));
            }
            for (String type : new String[]{"type1", "type2"}) {
                if (!"1".equals(p.get(type)) && !"2".equals(p.get(type))) {
                    return ApiServer.result(ApiServer.FAIL, "参数错误", flags(null));
                }
            }
            Map<String, String> setting = setting(user.get("unionid"), other.get("unionid"));
            setting.put("type1", p.get("type1"));
            setting.put("type2", p.get("type2"));
            return ApiServer.result("0", "设置成功", flags(setting));
        }
        if (api.equals(NetworkUtils.FRIEND_PRIVACY_LIST)) {
            // type "1": the users whose moments the user doesn't look at; "2": those who may not look at the user's
            Map<String, String> user = server.user.find(p.get("unionid"));
            List<Map<String, String>> list = new ArrayList<>();
            if (user == null || (!"1".equals(p.get("type")) && !"2".equals(p.get("type")))) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", list);
            }
            for (String unionid : listed(user.get("unionid"), "type" + p.get("type"))) {
                Map<String, String> other = server.user.find(unionid);
                Map<String, String> item = new LinkedHashMap<>();
                item.put("unionid", unionid);
                item.put("headimg", other.get("headimg") == null ? "" : other.get("headimg"));
                item.put("nick_name", other.get("nick_name") == null ? other.get("mobile") : other.get("nick_name"));
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.DEL_FRIEND_PRIVACY)) {
            // unionids "a,b": these users come off the user's list of that type; none given takes none off
            Map<String, String> user = server.user.find(p.get("unionid"));
            if (user == null || (!"1".equals(p.get("type")) && !"2".equals(p.get("type")))) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            String type = "type" + p.get("type");
            List<String> listed = listed(user.get("unionid"), type);
            List<String> gone = new ArrayList<>();
            if (!ApiServer.missing(p, "unionids")) {
                for (String id : p.get("unionids").split(",")) {
                    Map<String, String> other = server.user.find(id.trim());
                    if (other == null || !listed.contains(other.get("unionid"))) {
                        return ApiServer.result(ApiServer.FAIL, "该用户不在名单中", new ArrayList<>());
                    }
                    gone.add(other.get("unionid"));
                }
            }
            for (String unionid : gone) {
                setting(user.get("unionid"), unionid).put(type, "2");
            }
            return ApiServer.result("0", "保存成功", new ArrayList<>());
        }
        return null;
    }
}
