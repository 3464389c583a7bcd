// Part of the API server stand-in (see ApiServer): points (积分) and the daily check-in (每日签到)
// that earns them. A user's points are the "inte" field of their account, which USER_DETAIL shows.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IntegralApi extends ApiServer.Module {

    /** Points that one check-in earns. */
    public static final int SIGN_POINTS = 10;

    /** Check-ins, in order; each holds unionid and addtime (the day, yyyy-MM-dd). */
    public final List<Map<String, String>> signs = new ArrayList<>();

    /** Points given to other users (积分转赠), in order; each holds from, to (unionids), inte, msg and addtime (seconds). */
    public final List<Map<String, String>> gives = new ArrayList<>();

    IntegralApi(ApiServer server) {
        super(server);
    }

    /** Today as the app writes days, yyyy-MM-dd. */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Records a check-in of the user's on a day, without points (for a test's earlier days). */
    public Map<String, String> addSign(String unionid, String day) {
        Map<String, String> sign = new LinkedHashMap<>();
        sign.put("unionid", unionid);
        sign.put("addtime", day);
        signs.add(sign);
        return sign;
    }

    /** The user's points. */
    public int points(String unionid) {
        String inte = server.user.users.get(unionid).get("inte");
        return inte == null ? 0 : Integer.parseInt(inte);
    }

    /** Sets the user's points. */
    public void setPoints(String unionid, int points) {
        server.user.users.get(unionid).put("inte", String.valueOf(points));
    }

    private boolean signed(String unionid, String day) {
        for (Map<String, String> sign : signs) {
            if (sign.get("unionid").equals(unionid) && sign.get("addtime").equals(day)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.INTE_USER_LIST)) {
            // the other users whose phone number is name or whose nick_name holds it, to give points
            // to; "3" where there is none
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            if (ApiServer.missing(p, "name")) {
                return ApiServer.result(ApiServer.FAIL, "请输入昵称或手机号", null);
            }
            String name = p.get("name").trim();
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> user : server.user.users.values()) {
                String nick = user.get("nick_name") == null ? "" : user.get("nick_name");
                if (!user.get("unionid").equals(p.get("unionid")) && (name.equals(user.get("mobile")) || nick.contains(name))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("id", user.get("id"));
                    item.put("nick_name", nick);
                    item.put("phone", user.get("mobile"));
                    item.put("headimg", user.get("headimg") == null ? "" : user.get("headimg"));
                    list.add(item);
                }
            }
            return list.isEmpty() ? ApiServer.result("3", "没有找到用户", list) : ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.GIVE_INTE)) {
            // inte points (a whole number above 0) from the user to the user with the id user_id, with
            // an optional msg; "1" where something is missing or wrong, "2" where the user has too few
            Map<String, String> from = server.user.users.get(p.get("unionid"));
            Map<String, String> to = null;
            for (Map<String, String> user : server.user.users.values()) {
                if (user.get("id").equals(p.get("user_id"))) {
                    to = user;
                }
            }
            if (from == null || to == null || to == from || ApiServer.missing(p, "inte")
                    || !p.get("inte").trim().matches("0*[1-9]\\d{0,8}")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            int inte = Integer.parseInt(p.get("inte").trim());
            if (points(from.get("unionid")) < inte) {
                return ApiServer.result("2", "积分不足", "");
            }
            from.put("inte", String.valueOf(points(from.get("unionid")) - inte));
            to.put("inte", String.valueOf(points(to.get("unionid")) + inte));
            Map<String, String> give = new LinkedHashMap<>();
            give.put("from", from.get("unionid"));
            give.put("to", to.get("unionid"));
            give.put("inte", String.valueOf(inte));
            give.put("msg", p.get("msg") == null ? "" : p.get("msg"));
            give.put("addtime", String.valueOf(System.currentTimeMillis() / 1000));
            gives.add(give);
            return ApiServer.result("0", "赠送成功", "");
        }
        if (api.equals(NetworkUtils.GET_SIGN_DAY)) {
            // the days the user checked in on
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> days = new ArrayList<>();
            for (Map<String, String> sign : signs) {
                if (sign.get("unionid").equals(p.get("unionid"))) {
                    Map<String, String> day = new LinkedHashMap<>();
                    day.put("addtime", sign.get("addtime"));
                    days.add(day);
                }
            }
            return ApiServer.result("0", "", days);
        }
        if (api.equals(NetworkUtils.IS_SIGN)) {
            // the check-in state of today: Message "去签到" where the user has not checked in yet
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            boolean signed = signed(p.get("unionid"), today());
            return ApiServer.result("0", signed ? "已签到" : "去签到", signed ? "1" : "0");
        }
        if (api.equals(NetworkUtils.GET_TODAYINTE)) {
            // the points that the user earned today (by checking in)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            return ApiServer.result("0", "", String.valueOf(signed(p.get("unionid"), today()) ? SIGN_POINTS : 0));
        }
        if (api.equals(NetworkUtils.SIGN_INTE)) {
            // a check-in for "day", which must be today; AppendData is the points earned
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "day")) {
                return ApiServer.result(ApiServer.FAIL, "请选择签到日期", "");
            }
            if (!p.get("day").equals(today())) {
                return ApiServer.result(ApiServer.FAIL, "只能签到今天", "");
            }
            if (signed(p.get("unionid"), p.get("day"))) {
                return ApiServer.result(ApiServer.FAIL, "今天已签到", "");
            }
            addSign(p.get("unionid"), p.get("day"));
            user.put("inte", String.valueOf(points(p.get("unionid")) + SIGN_POINTS));
            return ApiServer.result("0", "签到成功", String.valueOf(SIGN_POINTS));
        }
        return null;
    }
}
