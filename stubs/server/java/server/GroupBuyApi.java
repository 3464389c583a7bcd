// Part of the API server stand-in (see ApiServer): group buying (团购开通), where an agent buys a
// package of memberships for the account of a phone number. Orders are "0" pending (待开通),
// "1" opened (已开通) or "2" cancelled (已取消). Paying is a purchase: it is never completed here.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupBuyApi extends ApiServer.Module {

    /** The packages on sale; each holds id, amount (memberships), pay_price and original_price (K币). */
    public final List<Map<String, String>> packages = new ArrayList<>();
    /** Orders in order; each holds id, order_no, from / to (unionids), bulk_package_id, status and create_time (seconds). */
    public final List<Map<String, String>> orders = new ArrayList<>();

    /** Days that a pending order stays open for payment. */
    private static final long VALID_SECONDS = 24 * 3600;

    GroupBuyApi(ApiServer server) {
        super(server);
    }

    /** Puts a package of amount memberships on sale. */
    public Map<String, String> addPackage(String amount, String payPrice, String originalPrice) {
        Map<String, String> pack = new LinkedHashMap<>();
        pack.put("id", String.valueOf(packages.size() + 1));
        pack.put("amount", amount);
        pack.put("pay_price", payPrice);
        pack.put("original_price", originalPrice);
        packages.add(pack);
        return pack;
    }

    /** A pending order of the package packageId, made by the user from for the user to (unionids). */
    public Map<String, String> addOrder(String from, String to, String packageId) {
        Map<String, String> order = new LinkedHashMap<>();
        order.put("id", String.valueOf(orders.size() + 1));
        order.put("order_no", "GB" + (100000 + orders.size() + 1));
        order.put("from", from);
        order.put("to", to);
        order.put("bulk_package_id", packageId);
        order.put("status", "0");
        order.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        orders.add(order);
        return order;
    }

    /** Pending orders not paid within VALID_SECONDS are cancelled (已取消！对方超时未开通). */
    private void expire() {
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, String> order : orders) {
            if ("0".equals(order.get("status")) && Long.parseLong(order.get("create_time")) + VALID_SECONDS < now) {
                order.put("status", "2");
            }
        }
    }

    /** Seconds as the screens show times, yyyy-MM-dd HH:mm:ss. */
    private static String time(String seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(seconds) * 1000));
    }

    private Map<String, String> find(List<Map<String, String>> list, String id) {
        for (Map<String, String> each : list) {
            if (each.get("id").equals(id)) {
                return each;
            }
        }
        return null;
    }

    private String name(String unionid) {
        Map<String, String> user = server.user.users.get(unionid);
        if (user == null) {
            return "";
        }
        return user.get("nick_name") != null && !user.get("nick_name").isEmpty() ? user.get("nick_name") : user.get("mobile");
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        boolean ours = api.equals(NetworkUtils.PACKAGELIST) || api.equals(NetworkUtils.CREATEORDER)
                || api.equals(NetworkUtils.ORDERLIST) || api.equals(NetworkUtils.GROUPORDERDETAIL)
                || api.equals(NetworkUtils.ORDERDEL) || api.equals(NetworkUtils.GROUPORDERPAY);
        if (!ours) {
            return null;
        }
        Map<String, String> user = server.user.users.get(p.get("unionid"));
        if (user == null) {
            // "1": not logged in; the screens go to the login
            return ApiServer.result(ApiServer.FAIL, "请先登录", null);
        }
        String unionid = user.get("unionid");
        expire();
        if (api.equals(NetworkUtils.PACKAGELIST)) {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> pack : packages) {
                list.add(new LinkedHashMap<>(pack));
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.CREATEORDER)) {
            // a pending order of the package for the account of phone
            Map<String, String> to = null;
            for (Map<String, String> each : server.user.users.values()) {
                if (!ApiServer.missing(p, "phone") && p.get("phone").trim().equals(each.get("mobile"))) {
                    to = each;
                }
            }
            if (to == null) {
                return ApiServer.result("2", "该用户不存在", "");
            }
            Map<String, String> pack = find(packages, p.get("bulk_package_id") == null ? "" : p.get("bulk_package_id").trim());
            if (pack == null) {
                return ApiServer.result("2", "请选择套餐", "");
            }
            addOrder(unionid, to.get("unionid"), pack.get("id"));
            return ApiServer.result("0", "提交成功", "");
        }
        if (api.equals(NetworkUtils.ORDERLIST)) {
            // type "1": the orders the agent made; "2": the ones made for this user; newest first
            String type = p.get("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                return ApiServer.result("2", "参数错误", null);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Map<String, String> order = orders.get(i);
                if (unionid.equals(order.get("1".equals(type) ? "from" : "to"))) {
                    Map<String, String> pack = find(packages, order.get("bulk_package_id"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", order.get("id"));
                    row.put("status", Integer.parseInt(order.get("status")));
                    row.put("amount", pack.get("amount"));
                    row.put("pay_price", pack.get("pay_price"));
                    row.put("original_price", pack.get("original_price"));
                    row.put("create_time", time(order.get("create_time")));
                    row.put("from_name", name(order.get("from")));
                    row.put("receive_name", name(order.get("to")));
                    rows.add(row);
                }
            }
            int start = ApiServer.missing(p, "start") ? 0 : Integer.parseInt(p.get("start").trim());
            int length = ApiServer.missing(p, "length") ? 10 : Integer.parseInt(p.get("length").trim());
            return ApiServer.result("0", "", rows.subList(Math.min(start, rows.size()), Math.min(start + length, rows.size())));
        }
        Map<String, String> order = find(orders, p.get("id") == null ? "" : p.get("id").trim());
        if (api.equals(NetworkUtils.GROUPORDERPAY)) {
            for (Map<String, String> each : orders) {
                if (each.get("order_no").equals(p.get("order_no"))) {
                    order = each;
                }
            }
        }
        if (order == null || (!unionid.equals(order.get("from")) && !unionid.equals(order.get("to")))) {
            return ApiServer.result("2", "订单不存在", null);
        }
        if (api.equals(NetworkUtils.GROUPORDERDETAIL)) {
            Map<String, String> pack = find(packages, order.get("bulk_package_id"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("order_no", order.get("order_no"));
            detail.put("amount", pack.get("amount"));
            detail.put("pay_price", pack.get("pay_price"));
            // the K币 balance: the stand-in keeps none
            detail.put("balance", 0.0);
            detail.put("create_time", time(order.get("create_time")));
            detail.put("valid_time", Long.parseLong(order.get("create_time")) + VALID_SECONDS);
            detail.put("from_name", name(order.get("from")));
            detail.put("receive_name", name(order.get("to")));
            return ApiServer.result("0", "", detail);
        }
        if (api.equals(NetworkUtils.ORDERDEL)) {
            // only a cancelled order can be deleted (the screen offers it for those alone)
            if (!"2".equals(order.get("status"))) {
                return ApiServer.result("2", "该订单不能删除", "");
            }
            orders.remove(order);
            return ApiServer.result("0", "删除成功", "");
        }
        // GROUPORDERPAY: "3" where no payment password is set; otherwise the payment is a purchase
        // and is never completed here
        if (user.get("pay_password") == null || user.get("pay_password").isEmpty()) {
            return ApiServer.result("3", "您还未设置支付密码", "");
        }
        if (!user.get("pay_password").equals(p.get("password"))) {
            return ApiServer.result("2", "支付密码错误", "");
        }
        return ApiServer.result("2", "余额不足，支付未完成", "");
    }
}
