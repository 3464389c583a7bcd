// Part of the API server stand-in (see ApiServer): the membership services (创客服务) that can be
// bought, the yearly renewal (年费), and the orders placed for them. Buying is a purchase: the
// stand-in never completes a payment, so every order stays unpaid and no account becomes a member.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VipApi extends ApiServer.Module {

    /** Services on offer, in order; each holds id, name and money (yuan). */
    public final List<Map<String, String>> services = new ArrayList<>();
    /** Orders placed (APP_PAY), in order; each holds id, unionid, vip_id, pay_type, code and status ("unpaid"). */
    public final List<Map<String, String>> orders = new ArrayList<>();

    /** The yearly fee (yuan) of a renewal, as the back office sets it; null until set. */
    public String annualFee;
    /** Renewals ordered, in order; each holds id, order_sn, unionid, money, pay_type (1 微信, 2 支付宝) and status ("unpaid"). */
    public final List<Map<String, String>> renewals = new ArrayList<>();

    VipApi(ApiServer server) {
        super(server);
    }

    /** Offers a service. */
    public Map<String, String> addService(String name, String money) {
        Map<String, String> service = new LinkedHashMap<>();
        service.put("id", String.valueOf(services.size() + 1));
        service.put("name", name);
        service.put("money", money);
        services.add(service);
        return service;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.BUY_VIP_LIST)) {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> service : services) {
                list.add(new LinkedHashMap<>(service));
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.APP_PAY)) {
            // an order for a service, paid by pay_type (1 微信, 2 支付宝, 3 小秘币), with the
            // recommender's invitation code where given; the payment is never completed here
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            Map<String, String> service = null;
            for (Map<String, String> each : services) {
                if (each.get("id").equals(p.get("vip_id"))) {
                    service = each;
                }
            }
            if (service == null || !"1".equals(p.get("pay_type")) && !"2".equals(p.get("pay_type")) && !"3".equals(p.get("pay_type"))) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            Map<String, String> order = new LinkedHashMap<>();
            order.put("id", String.valueOf(orders.size() + 1));
            order.put("unionid", p.get("unionid"));
            order.put("vip_id", service.get("id"));
            order.put("pay_type", p.get("pay_type"));
            order.put("code", p.get("code") == null ? "" : p.get("code"));
            order.put("status", "unpaid");
            orders.add(order);
            return ApiServer.result(ApiServer.FAIL, "支付未完成", order.get("id"));
        }
        if (api.equals(NetworkUtils.GETANNUALDATA)) {
            return annualFee == null ? ApiServer.result(ApiServer.FAIL, "暂无年费", "") : ApiServer.result("0", "", annualFee);
        }
        if (api.equals(NetworkUtils.YEAR_APP_PAY) || api.equals(NetworkUtils.ADDORDER)) {
            // a year's renewal at annualFee: by WeChat (YEAR_APP_PAY, answered with the order's prepay
            // fields) or by Alipay (ADDORDER, answered with the order number); never paid here
            if (!server.user.users.containsKey(p.get("unionid")) || annualFee == null) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            Map<String, String> order = new LinkedHashMap<>();
            order.put("id", String.valueOf(renewals.size() + 1));
            order.put("order_sn", "NF" + System.currentTimeMillis() + order.get("id"));
            order.put("unionid", p.get("unionid"));
            order.put("money", annualFee);
            order.put("pay_type", api.equals(NetworkUtils.ADDORDER) ? "2" : "1");
            order.put("status", "unpaid");
            renewals.add(order);
            return ApiServer.result("0", "下单成功", api.equals(NetworkUtils.ADDORDER) ? order.get("order_sn") : server.recharge.prepay(order));
        }
        if (api.equals(NetworkUtils.GETORDERPARAMS) || api.equals(NetworkUtils.RENEWALORDER)) {
            Map<String, String> order = null;
            for (Map<String, String> each : renewals) {
                if (each.get("order_sn").equals(p.get("order_sn")) && each.get("unionid").equals(p.get("unionid"))) {
                    order = each;
                }
            }
            if (order == null) {
                return ApiServer.result(ApiServer.FAIL, "订单不存在", "");
            }
            if (api.equals(NetworkUtils.GETORDERPARAMS)) {
                // what the Alipay client is to pay: the order number, its amount and subject
                return ApiServer.result("0", "", "out_trade_no=" + order.get("order_sn") + "&total_amount=" + order.get("money") + "&subject=年费充值");
            }
            // the renewal of an order that was never paid
            return ApiServer.result(ApiServer.FAIL, "支付未完成", "");
        }
        return null;
    }
}
