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
