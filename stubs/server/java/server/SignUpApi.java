// Part of the API server stand-in (see ApiServer): events (活动, SignUpApi/...) that users publish in
// the web editor (WebhuodongbianjiActivity) and others look at and sign up for in the event's page.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SignUpApi extends ApiServer.Module {

    /**
     * Events in the order published; each holds id, unionid (who published it), title, cover_img,
     * look (how often its page was opened), join_num (how many signed up) and addtime (as shown).
     */
    public final List<Map<String, String>> signs = new ArrayList<>();

    SignUpApi(ApiServer server) {
        super(server);
    }

    /** Publishes an event of unionid's, as the web editor does; nobody has looked or signed up yet. */
    public Map<String, String> add(String unionid, String title, String coverImg, String addtime) {
        Map<String, String> sign = new LinkedHashMap<>();
        sign.put("id", String.valueOf(signs.isEmpty() ? 1 : Integer.parseInt(signs.get(signs.size() - 1).get("id")) + 1));
        sign.put("unionid", unionid);
        sign.put("title", title);
        sign.put("cover_img", coverImg);
        sign.put("look", "0");
        sign.put("join_num", "0");
        sign.put("addtime", addtime);
        signs.add(sign);
        return sign;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.SIGN_UP_LIST)) {
            // all events (活动广场), or with is_my "1" the user's own (我的活动), newest first
            String me = p.get("unionid");
            if (!server.user.users.containsKey(me)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            boolean mine = "1".equals(p.get("is_my"));
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = signs.size() - 1; i >= 0; i--) {
                if (!mine || signs.get(i).get("unionid").equals(me)) {
                    list.add(signs.get(i));
                }
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.DEL_SIGN)) {
            // a user deletes an event of their own
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "sign_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            for (Map<String, String> sign : signs) {
                if (sign.get("id").equals(p.get("sign_id").trim()) && sign.get("unionid").equals(p.get("unionid"))) {
                    signs.remove(sign);
                    return ApiServer.result("0", "删除成功", "");
                }
            }
            return ApiServer.result(ApiServer.FAIL, "活动不存在", "");
        }
        return null;
    }
}
