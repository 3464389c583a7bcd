// Part of the API server stand-in (see ApiServer): the sharing platform (共享平台, Share/...): the
// commissions (佣金) that a user earns when others open what the user shared.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShareApi extends ApiServer.Module {

    /**
     * Commissions in the order earned; each holds share_id (the share that earned it), unionid (who
     * earned it), activity_id (what was shared: "1" V网, "2" album, "3" article, "4" event), money,
     * browser (the unionid of who opened it) and create_time (seconds).
     */
    public final List<Map<String, String>> pays = new ArrayList<>();

    ShareApi(ApiServer server) {
        super(server);
    }

    /**
     * A commission of money to unionid for share shareId, opened by browser at createTime (seconds);
     * it is also an earnings record of the sharing platform's kind (get_type "11").
     */
    public Map<String, String> addPay(String shareId, String unionid, String activityId, String money, String browser, long createTime) {
        Map<String, String> pay = new LinkedHashMap<>();
        pay.put("share_id", shareId);
        pay.put("unionid", unionid);
        pay.put("activity_id", activityId);
        pay.put("money", money);
        pay.put("browser", browser);
        pay.put("create_time", String.valueOf(createTime));
        pays.add(pay);
        Map<String, String> viewer = server.user.users.get(browser);
        server.profit.addRecord(unionid, "11", money, createTime, viewer == null ? "" : viewer.get("mobile"),
                viewer == null ? "" : viewer.get("nick_name"), unionid, money);
        return pay;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.MY_PAY_DETAIL)) {
            // the commissions that one share of the user's earned, newest first, 10 a page
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            if (ApiServer.missing(p, "share_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            int page;
            try {
                page = Math.max(1, Integer.parseInt(p.get("page")));
            } catch (NumberFormatException e) {
                page = 1;
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = pays.size() - 1; i >= 0; i--) {
                Map<String, String> pay = pays.get(i);
                if (pay.get("unionid").equals(p.get("unionid")) && pay.get("share_id").equals(p.get("share_id").trim())) {
                    Map<String, String> viewer = server.user.users.get(pay.get("browser"));
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("activity_id", pay.get("activity_id"));
                    item.put("money", pay.get("money"));
                    item.put("browser_nickname", viewer == null || viewer.get("nick_name") == null ? "" : viewer.get("nick_name"));
                    item.put("browser_headimg", viewer == null || viewer.get("headimg") == null ? "" : viewer.get("headimg"));
                    item.put("create_time", pay.get("create_time"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", ApiServer.page(list, String.valueOf((page - 1) * 10), "10"));
        }
        return null;
    }
}
