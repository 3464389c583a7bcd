// Part of the API server stand-in (see ApiServer): the lucky wheel (幸运大转盘): its prizes, the
// draws that cost points, and the prizes that each user has won.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LuckApi extends ApiServer.Module {

    /** Points that one draw costs. */
    public static final int COST = 50;
    /** How many of the latest wins the winners' ticker shows. */
    public static final int FONT_SIZE = 20;

    /**
     * The wheel's prizes (segments), in order; each holds id, name, url (picture), type ("0" points,
     * "1" goods sent to an address, "2" an experience code, "3" an account with a password), inte
     * (points that a type "0" prize gives), content (the code or account) and content_pwd.
     */
    public final List<Map<String, String>> prizes = new ArrayList<>();
    /**
     * Prizes won, in order; each holds id, unionid, pid (the prize's id), name, url, type, content,
     * content_pwd, aid (the delivery address's id, "" until one is chosen), is_true ("1" once sent)
     * and addtime (seconds).
     */
    public final List<Map<String, String>> wins = new ArrayList<>();
    /** Picks the prize of each draw, each prize as likely as the others. */
    public Random random = new Random();
    private int lastId;

    LuckApi(ApiServer server) {
        super(server);
    }

    /** Adds a prize to the wheel, last in its order. */
    public Map<String, String> addPrize(String name, String type, int inte, String content, String contentPwd) {
        Map<String, String> prize = new LinkedHashMap<>();
        prize.put("id", String.valueOf(++lastId));
        prize.put("name", name);
        prize.put("url", server.fileUrl("/uploads/prize" + lastId + ".png"));
        prize.put("type", type);
        prize.put("inte", String.valueOf(inte));
        prize.put("content", content);
        prize.put("content_pwd", contentPwd);
        prizes.add(prize);
        return prize;
    }

    /** Records that the user won a prize (points prizes add their points). */
    public Map<String, String> addWin(String unionid, Map<String, String> prize) {
        Map<String, String> win = new LinkedHashMap<>();
        win.put("id", String.valueOf(++lastId));
        win.put("unionid", unionid);
        win.put("pid", prize.get("id"));
        for (String key : new String[]{"name", "url", "type", "content", "content_pwd"}) {
            win.put(key, prize.get(key));
        }
        win.put("aid", "");
        win.put("is_true", "0");
        win.put("addtime", String.valueOf(System.currentTimeMillis() / 1000));
        wins.add(win);
        if (prize.get("type").equals("0")) {
            server.integral.setPoints(unionid, server.integral.points(unionid) + Integer.parseInt(prize.get("inte")));
        }
        return win;
    }

    /** The win with this id, or null. */
    public Map<String, String> win(String id) {
        for (Map<String, String> win : wins) {
            if (win.get("id").equals(id)) {
                return win;
            }
        }
        return null;
    }

    /** True where a win of this type shows under the tab filter: "2" holds the codes and the accounts. */
    private static boolean shown(String filter, String type) {
        return filter.equals(type) || (filter.equals("2") && type.equals("3"));
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        Map<String, String> user = server.user.users.get(p.get("unionid"));
        if (api.equals(NetworkUtils.GET_PARAMETER)) {
            // the wheel's segments, in order
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> prize : prizes) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("id", prize.get("id"));
                item.put("name", prize.get("name"));
                item.put("url", prize.get("url"));
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.GET_LUCKLIST)) {
            // one draw for COST points: the prize won; "2" with the points left where they are too few
            if (user == null || prizes.isEmpty()) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            String unionid = p.get("unionid");
            int points = server.integral.points(unionid);
            if (points < COST) {
                return ApiServer.result("2", "积分不足", String.valueOf(points));
            }
            server.integral.setPoints(unionid, points - COST);
            Map<String, String> prize = prizes.get(random.nextInt(prizes.size()));
            addWin(unionid, prize);
            Map<String, String> won = new LinkedHashMap<>();
            won.put("id", prize.get("id"));
            won.put("name", prize.get("name"));
            won.put("url", prize.get("url"));
            return ApiServer.result("0", "恭喜中奖", won);
        }
        if (api.equals(NetworkUtils.GET_INTEGRAL)) {
            // the user's points
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            Map<String, String> inte = new LinkedHashMap<>();
            inte.put("inte", String.valueOf(server.integral.points(p.get("unionid"))));
            return ApiServer.result("0", "", inte);
        }
        if (api.equals(NetworkUtils.LUCK_FONT)) {
            // the latest wins of everyone, newest first: the winner's phone number and the prize
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = wins.size() - 1; i >= 0 && list.size() < FONT_SIZE; i--) {
                Map<String, String> winner = server.user.users.get(wins.get(i).get("unionid"));
                Map<String, String> item = new LinkedHashMap<>();
                item.put("mobile", winner == null ? "" : winner.get("mobile"));
                item.put("name", wins.get(i).get("name"));
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.LUCK_EDIT)) {
            // the delivery address (aid, one of the user's) of a goods prize that the user won (lucks)
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            Map<String, String> win = ApiServer.missing(p, "lucks") ? null : win(p.get("lucks").trim());
            if (win == null || !win.get("unionid").equals(p.get("unionid")) || !win.get("type").equals("1")) {
                return ApiServer.result(ApiServer.FAIL, "奖品不存在", null);
            }
            if (ApiServer.missing(p, "aid")) {
                return ApiServer.result(ApiServer.FAIL, "请选择收货地址", null);
            }
            for (Map<String, String> address : server.address.of(p.get("unionid"))) {
                if (address.get("id").equals(p.get("aid").trim())) {
                    win.put("aid", address.get("id"));
                    return ApiServer.result("0", "修改成功", win.get("id"));
                }
            }
            return ApiServer.result(ApiServer.FAIL, "地址不存在", null);
        }
        if (api.equals(NetworkUtils.LUCK_LIST)) {
            // the user's wins of one kind (type "0" points, "1" goods, "2" codes and accounts), newest first
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            if (ApiServer.missing(p, "type")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = wins.size() - 1; i >= 0; i--) {
                Map<String, String> win = wins.get(i);
                if (win.get("unionid").equals(p.get("unionid")) && shown(p.get("type"), win.get("type"))) {
                    Map<String, String> item = new LinkedHashMap<>(win);
                    item.remove("unionid");
                    item.remove("pid");
                    item.remove("addtime");
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", list);
        }
        return null;
    }
}
