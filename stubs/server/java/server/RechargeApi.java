// Part of the API server stand-in (see ApiServer): K币 top-ups (K币充值, AppApi/kb_recharge). A top-up
// is a purchase: the stand-in keeps the order and answers its WeChat prepay fields, for the app to
// hand to the WeChat SDK, but never completes its payment (no WeChat here), so no K币 are added.
package server;

import com.welrozo.yangxm.Receiver.WXShare;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RechargeApi extends ApiServer.Module {

    /** Top-up orders, in order; each holds id, unionid, money, prepayid and status ("unpaid"). */
    public final List<Map<String, String>> orders = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** The vendor's WeChat Pay merchant number (partnerid) and the key that signs its prepay fields: new for each server. */
    private final String merchant = String.valueOf(1000000000L + random.nextInt(900000000));
    private final String merchantKey = new BigInteger(128, random).toString(16);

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
            return ApiServer.result("0", "下单成功", prepay(order));
        }
        return null;
    }

    /**
     * The fields of WeChat's app payment for an order (which keeps its new prepayid), signed as WeChat
     * checks them: MD5 of the fields in key order, then the merchant's key, in upper case.
     */
    Map<String, String> prepay(Map<String, String> order) {
        order.put("prepayid", "wx" + System.currentTimeMillis() + order.get("id") + new BigInteger(32, random).toString(16));
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", WXShare.APP_ID);
        pay.put("noncestr", new BigInteger(128, random).toString(16));
        pay.put("package", "Sign=WXPay");
        pay.put("partnerid", merchant);
        pay.put("prepayid", order.get("prepayid"));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> field : pay.entrySet()) {
            signed.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        pay.put("sign", ApiServer.md5(signed.append("key=").append(merchantKey).toString().getBytes(StandardCharsets.UTF_8)));
        return pay;
    }
}
