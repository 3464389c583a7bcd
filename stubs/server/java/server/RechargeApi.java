// Part of the API server stand-in (see ApiServer): K币 top-ups (K币充值, AppApi/kb_recharge). A top-up
// is a purchase: the stand-in keeps the order but never completes its payment, so no K币 are added.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RechargeApi extends ApiServer.Module {

    /** Top-up orders, in order; each holds id, unionid, money and status ("unpaid"). */
    public final List<Map<String, String>> orders = new ArrayList<>();

    RechargeApi(ApiServer server) {
        super(server);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.KB_RECHARGE)) {
            // an order for money yuan of K币 (a positive multiple of 100); it is never paid here
            if (ApiServer.missing(p, "unionid") || !server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            BigDecimal money;
            try {
                money = new BigDecimal(p.get("money") == null ? "" : p.get("money").trim());
            } catch (NumberFormatException e) {
                return ApiServer.result(ApiServer.FAIL, "请输入充值金额", null);
            }
            if (money.signum() <= 0 || money.remainder(new BigDecimal(100)).signum() != 0) {
                return ApiServer.result(ApiServer.FAIL, "充值金额必须是100的整数倍", null);
            }
            Map<String, String> order = new LinkedHashMap<>();
            order.put("id", String.valueOf(orders.size() + 1));
            order.put("unionid", p.get("unionid"));
            order.put("money", money.stripTrailingZeros().toPlainString());
            order.put("status", "unpaid");
            orders.add(order);
            return ApiServer.result(ApiServer.FAIL, "支付未完成", null);
        }
        return null;
    }
}
