// Part of the API server stand-in (see ApiServer): the monthly ranking (龙虎榜) of users by the
// fans they gained in a month.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RankApi extends ApiServer.Module {

    /** Fans gained, in order; each holds unionid (the user gaining the fan), fan (its unionid) and add_time (seconds). */
    public final List<Map<String, String>> fans = new ArrayList<>();

    RankApi(ApiServer server) {
        super(server);
    }

    /** Records that fan became a fan of unionid at addTime (seconds). */
    public Map<String, String> addFan(String unionid, String fan, long addTime) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("unionid", unionid);
        entry.put("fan", fan);
        entry.put("add_time", String.valueOf(addTime));
        fans.add(entry);
        return entry;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.HOT_USER_LIST)) {
            // the users who gained fans in year-month, most fans first
            int year;
            int month;
            try {
                year = Integer.parseInt(p.get("year"));
                month = Integer.parseInt(p.get("month"));
            } catch (NumberFormatException e) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            if (month < 1 || month > 12) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            final Map<String, Integer> counts = new LinkedHashMap<>();
            Calendar when = Calendar.getInstance();
            for (Map<String, String> entry : fans) {
                when.setTimeInMillis(Long.parseLong(entry.get("add_time")) * 1000);
                if (when.get(Calendar.YEAR) == year && when.get(Calendar.MONTH) + 1 == month) {
                    Integer count = counts.get(entry.get("unionid"));
                    counts.put(entry.get("unionid"), count == null ? 1 : count + 1);
                }
            }
            List<String> ranked = new ArrayList<>(counts.keySet());
            Collections.sort(ranked, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return counts.get(b) - counts.get(a);
                }
            });
            List<Map<String, String>> list = new ArrayList<>();
            for (String unionid : ranked) {
                Map<String, String> user = server.user.users.get(unionid);
                Map<String, String> item = new LinkedHashMap<>();
                item.put("nick_name", user == null || user.get("nick_name") == null ? "" : user.get("nick_name"));
                item.put("fans_num", String.valueOf(counts.get(unionid)));
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        return null;
    }
}
