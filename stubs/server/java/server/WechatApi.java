// Part of the API server stand-in (see ApiServer): the WeChat accounts bound to users' accounts
// (Wechat/...). Binding takes the profile that WeChat's authorisation gave the app, confirmed by the
// SMS code sent to the account's mobile.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class WechatApi extends ApiServer.Module {

    /** Bound WeChat accounts by the user's unionid; each holds openid, nickname and headimg. */
    public final Map<String, Map<String, String>> bound = new LinkedHashMap<>();

    WechatApi(ApiServer server) {
        super(server);
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.CAPITAL_OUT)) {
            // an exchange (兑换) of money from the user's balance to the bound WeChat (type "1"),
            // confirmed by the payment password; it becomes one of ProfitApi's outs
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "money")) {
                return ApiServer.result(ApiServer.FAIL, "请选择兑换金额", "");
            }
            if (!"1".equals(p.get("type"))) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            if (!bound.containsKey(user.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "请先绑定微信", "");
            }
            if (user.get("pay_password") == null) {
                return ApiServer.result(ApiServer.FAIL, "请先设置支付密码", "");
            }
            if (!user.get("pay_password").equals(p.get("pwd"))) {
                return ApiServer.result(ApiServer.FAIL, "支付密码错误", "");
            }
            java.math.BigDecimal money;
            try {
                money = new java.math.BigDecimal(p.get("money").trim());
            } catch (NumberFormatException e) {
                return ApiServer.result(ApiServer.FAIL, "请选择兑换金额", "");
            }
            if (money.signum() <= 0) {
                return ApiServer.result(ApiServer.FAIL, "请选择兑换金额", "");
            }
            if (money.compareTo(server.profit.balance(user.get("unionid"))) > 0) {
                return ApiServer.result(ApiServer.FAIL, "您的余额不足", "");
            }
            Map<String, String> out = new LinkedHashMap<>();
            out.put("unionid", user.get("unionid"));
            out.put("money", money.toPlainString());
            out.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            server.profit.outs.add(out);
            return ApiServer.result("0", "兑换成功", "");
        }
        if (api.equals(NetworkUtils.IS_WECHAT)) {
            // "0": no WeChat bound; "2": bound, with its nickname and head image
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            Map<String, String> wechat = bound.get(p.get("unionid"));
            if (wechat == null) {
                return ApiServer.result("0", "未绑定微信", null);
            }
            Map<String, String> shown = new LinkedHashMap<>();
            shown.put("nickname", wechat.get("nickname"));
            shown.put("headimg", wechat.get("headimg"));
            return ApiServer.result("2", "已绑定微信", shown);
        }
        if (api.equals(NetworkUtils.APP_BIND_WECHAT)) {
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            if (ApiServer.missing(p, "openid", "nickname", "headimg")) {
                return ApiServer.result(ApiServer.FAIL, "请先授权微信", null);
            }
            if (ApiServer.missing(p, "code")) {
                return ApiServer.result(ApiServer.FAIL, "请输入验证码", null);
            }
            if (bound.containsKey(user.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "已绑定微信，请先解除绑定", null);
            }
            for (Map<String, String> other : bound.values()) {
                if (other.get("openid").equals(p.get("openid"))) {
                    return ApiServer.result(ApiServer.FAIL, "该微信已绑定其他账号", null);
                }
            }
            if (!server.user.takeCode(user.get("mobile"), p.get("code").trim())) {
                return ApiServer.result(ApiServer.FAIL, "验证码错误", null);
            }
            Map<String, String> wechat = new LinkedHashMap<>();
            wechat.put("openid", p.get("openid"));
            wechat.put("nickname", p.get("nickname"));
            wechat.put("headimg", p.get("headimg"));
            bound.put(user.get("unionid"), wechat);
            return ApiServer.result("0", "绑定成功", null);
        }
        if (api.equals(NetworkUtils.UNTIE_WECHAT)) {
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            if (bound.remove(p.get("unionid")) == null) {
                return ApiServer.result(ApiServer.FAIL, "未绑定微信", null);
            }
            return ApiServer.result("0", "解除绑定成功", null);
        }
        return null;
    }
}
