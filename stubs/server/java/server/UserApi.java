// Part of the API server stand-in (see ApiServer): the accounts that the app registers, logs in
// with and reads its card details from.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class UserApi extends ApiServer.Module {

    /** Accounts by unionid; each holds the fields that the app posts and reads (mobile, password, nick_name ...). */
    public final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    /** The last SMS code sent to each phone number (SEND_PHONE_CODE); a test reads it as the user reads the SMS. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** The first password that the new-account message (SENDMSG) sent to each new account, by its phone; a test reads it as the user reads the message. */
    public final Map<String, String> passwords = new LinkedHashMap<>();
    private final Random random = new Random();

    UserApi(ApiServer server) {
        super(server);
    }

    /** Adds an account, as registration does. */
    public Map<String, String> add(String unionid, String mobile, String password) {
        Map<String, String> user = new LinkedHashMap<>();
        user.put("unionid", unionid);
        user.put("id", String.valueOf(users.size() + 1));
        // the square and the moments name users by uuid, the rest of the app by unionid
        user.put("uuid", String.valueOf(100000 + users.size() + 1));
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        users.put(unionid, user);
        return user;
    }

    /** The account with this unionid or uuid, or null. */
    public Map<String, String> find(String unionidOrUuid) {
        if (unionidOrUuid == null) {
            return null;
        }
        if (users.containsKey(unionidOrUuid)) {
            return users.get(unionidOrUuid);
        }
        for (Map<String, String> user : users.values()) {
            if (unionidOrUuid.equals(user.get("uuid"))) {
                return user;
            }
        }
        return null;
    }

    /** True where code is the last one sent to phone; a matching code is used up. */
    public boolean takeCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** What USER_DETAIL shows of an account: its fields, with the switches at their defaults where never set. */
    private Map<String, String> detail(Map<String, String> user) {
        Map<String, String> detail = new LinkedHashMap<>();
        // defaults: everything shown, no points, no membership (a purchase: the stand-in never grants one)
        detail.put("is_phone", "1");
        detail.put("is_wechat", "1");
        detail.put("is_map", "1");
        detail.put("is_copy_cards", "1");
        detail.put("sq_is_search", "1");
        detail.put("sq_keyword", "");
        detail.put("inte", "0");
        detail.put("vip_group_id", "0");
        detail.put("vip_group_name", "");
        detail.put("orver_day", "0");
        // sex "0" man, "1" woman; age_id "0": no age group chosen yet
        detail.put("sex", "0");
        detail.put("age_id", "0");
        // no background music until the card picks one (EDIT_MY_CARD auto_music)
        detail.put("auto_music", "0");
        detail.put("vip_orver_time", "0");
        detail.put("phone", user.get("mobile"));
        detail.putAll(user);
        // how much of the card is filled in (资料完善度), in percent of the fields that the card form posts
        String[] card = {"headimg", "nick_name", "sex", "age_id", "mobile", "wx_ewm_url", "company", "position",
                "industry_tag", "address", "share_my_introduct", "email"};
        int filled = 0;
        for (String field : card) {
            filled += user.get(field) == null || user.get(field).trim().isEmpty() ? 0 : 1;
        }
        detail.put("completion", String.valueOf(filled * 100 / card.length));
        detail.remove("password");
        detail.remove("pay_password");
        return detail;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.RES_USER)) {
            // the account of a phone number, as a transfer shows its receiver
            for (Map<String, String> user : users.values()) {
                if (!ApiServer.missing(p, "phone") && p.get("phone").trim().equals(user.get("mobile"))) {
                    Map<String, String> found = new LinkedHashMap<>();
                    found.put("phone", user.get("mobile"));
                    found.put("nick_name", user.get("nick_name") == null ? "" : user.get("nick_name"));
                    found.put("unionid", user.get("unionid"));
                    found.put("headimg", user.get("headimg") == null ? "" : user.get("headimg"));
                    return ApiServer.result("0", "", found);
                }
            }
            // no account: AppendData "" is no object for the callers' Bean, so each of them shows its
            // wrong-number hint from onError (with a null one RefereesActivity would show nothing)
            return ApiServer.result(ApiServer.FAIL, "该用户不存在", "");
        }
        if (api.equals(NetworkUtils.APP_REGISTER)) {
            // a new account for the phone, recommended by the user unionid (where given), in the chosen
            // province / city / district; the SMS code is checked where the screen sends one.
            // The new account's unionid is also its uuid. A phone that has an account gets "2".
            // Refusals carry an empty AppendData: BelongingActivity reads the result only where there is one.
            String phone = p.get("phone") == null ? "" : p.get("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                return ApiServer.result(ApiServer.FAIL, "请输入正确的手机号", new LinkedHashMap<>());
            }
            for (Map<String, String> user : users.values()) {
                if (phone.equals(user.get("mobile"))) {
                    return ApiServer.result("2", "该手机号已经被注册", new LinkedHashMap<>());
                }
            }
            if (!ApiServer.missing(p, "unionid") && !users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "推荐人不存在", new LinkedHashMap<>());
            }
            if (ApiServer.missing(p, "province_id") && ApiServer.missing(p, "city_id")) {
                return ApiServer.result(ApiServer.FAIL, "请选择区域", new LinkedHashMap<>());
            }
            if (p.containsKey("code") && !takeCode(phone, p.get("code").trim())) {
                return ApiServer.result(ApiServer.FAIL, "验证码错误", new LinkedHashMap<>());
            }
            String unionid = "reg" + (users.size() + 1) + "-" + (100000 + random.nextInt(900000));
            Map<String, String> user = add(unionid, phone, null);
            user.put("uuid", unionid);
            user.put("rec_user", p.get("unionid") == null ? "" : p.get("unionid"));
            for (String key : new String[]{"province_id", "city_id", "district_id"}) {
                user.put(key, p.get(key) == null ? "" : p.get(key));
            }
            return ApiServer.result("0", "注册成功", detail(user));
        }
        if (api.equals(NetworkUtils.IS_REGISTER)) {
            // "0": no account has this phone yet; "1": one has
            String phone = p.get("phone") == null ? "" : p.get("phone").trim();
            for (Map<String, String> user : users.values()) {
                if (!phone.isEmpty() && phone.equals(user.get("mobile"))) {
                    return ApiServer.result("1", "该手机号已注册", "");
                }
            }
            return ApiServer.result("0", "该手机号未注册", "");
        }
        if (api.equals(NetworkUtils.SENDMSG)) {
            // the message that a new account gets, by the account's id (the address is FORMAL_SENDMSG):
            // an account without a password gets its first one, 8 random digits, to log in with
            for (Map<String, String> user : users.values()) {
                if (user.get("id").equals(p.get("id"))) {
                    if (user.get("password") == null) {
                        user.put("password", String.valueOf(10000000 + random.nextInt(90000000)));
                        passwords.put(user.get("mobile"), user.get("password"));
                    }
                    return ApiServer.result("0", "发送成功", "");
                }
            }
            return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
        }
        if (api.equals(NetworkUtils.SEND_PHONE_CODE)) {
            // a new 6-digit code for the number; "type" says what it is for (1 register, 9 pay password ...)
            if (ApiServer.missing(p, "phone")) {
                return ApiServer.result(ApiServer.FAIL, "请输入手机号", "");
            }
            String code = String.valueOf(100000 + random.nextInt(900000));
            codes.put(p.get("phone").trim(), code);
            return ApiServer.result("0", "验证码已发送", "");
        }
        if (api.equals(NetworkUtils.RESET_PASSWORD)) {
            // a new login password, confirmed by the code sent to the phone; the account is the
            // logged-in one (unionid) or, where none is logged in, the one of that phone
            if (ApiServer.missing(p, "phone", "password", "t_password", "code")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            String phone = p.get("phone").trim();
            Map<String, String> user = ApiServer.missing(p, "unionid") ? null : users.get(p.get("unionid"));
            for (Map<String, String> each : users.values()) {
                if (user == null && ApiServer.missing(p, "unionid") && phone.equals(each.get("mobile"))) {
                    user = each;
                }
            }
            if (user == null || !phone.equals(user.get("mobile"))) {
                return ApiServer.result(ApiServer.FAIL, "该手机号未注册", "");
            }
            if (!p.get("password").equals(p.get("t_password"))) {
                return ApiServer.result(ApiServer.FAIL, "两次输入的密码不一致", "");
            }
            if (!takeCode(phone, p.get("code"))) {
                return ApiServer.result(ApiServer.FAIL, "验证码错误", "");
            }
            user.put("password", p.get("password"));
            return ApiServer.result("0", "修改成功", "");
        }
        if (api.equals(NetworkUtils.EDIT_MY_CARD)) {
            // the card's fields that are posted (company, position, email ...); an empty one stays as
            // it was. music_id picks a track of MusicApi (USER_DETAIL shows its music_name and
            // music_url); auto_music "1" plays it when the card opens, "0" not
            Map<String, String> user = users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            Map<String, String> track = null;
            if (!ApiServer.missing(p, "music_id")) {
                track = server.music.track(p.get("music_id").trim());
                if (track == null) {
                    return ApiServer.result(ApiServer.FAIL, "音乐不存在", "");
                }
            }
            if (!ApiServer.missing(p, "auto_music") && !"0".equals(p.get("auto_music")) && !"1".equals(p.get("auto_music"))) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            for (Map.Entry<String, String> field : p.entrySet()) {
                String key = field.getKey();
                boolean kept = key.equals("unionid") || key.equals("id") || key.equals("uuid") || key.equals("mobile")
                        || key.contains("password") || key.equals("music_id");
                if (!kept && field.getValue() != null && !field.getValue().trim().isEmpty()) {
                    user.put(key, field.getValue());
                }
            }
            if (track != null) {
                user.put("music_id", track.get("id"));
                user.put("music_name", track.get("name"));
                user.put("music_url", track.get("url"));
            }
            return ApiServer.result("0", "保存成功", "");
        }
        if (api.equals(NetworkUtils.SET_PAY_PASSWORD)) {
            // the payment password, confirmed by the code sent to the account's mobile
            Map<String, String> user = users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "pwd", "re_pwd", "code")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            if (!p.get("pwd").equals(p.get("re_pwd"))) {
                return ApiServer.result(ApiServer.FAIL, "两次输入的支付密码不一致", "");
            }
            if (!takeCode(user.get("mobile"), p.get("code"))) {
                return ApiServer.result(ApiServer.FAIL, "验证码错误", "");
            }
            user.put("pay_password", p.get("pwd"));
            return ApiServer.result("0", "支付密码设置成功", "");
        }
        if (api.equals(NetworkUtils.APP_LOGIN)) {
            // the account of the phone, where the password is the one stored (the new-account message or
            // RESET_PASSWORD); the device_token sent is kept on the account
            if (ApiServer.missing(p, "phone", "password")) {
                return ApiServer.result(ApiServer.FAIL, "请输入手机号和密码", "");
            }
            for (Map<String, String> user : users.values()) {
                if (p.get("phone").trim().equals(user.get("mobile"))) {
                    if (!p.get("password").equals(user.get("password"))) {
                        return ApiServer.result(ApiServer.FAIL, "密码错误", "");
                    }
                    user.put("device_token", p.get("device_token") == null ? "" : p.get("device_token"));
                    user.put("logged_in", "1");
                    return ApiServer.result("0", "登录成功", detail(user));
                }
            }
            return ApiServer.result(ApiServer.FAIL, "该手机号未注册", "");
        }
        if (api.equals(NetworkUtils.APP_LOGOUT)) {
            Map<String, String> user = users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            user.put("logged_in", "0");
            user.put("device_token", "");
            return ApiServer.result("0", "退出成功", "");
        }
        if (api.equals(NetworkUtils.EDIT_MODE)) {
            // the version of the Me page that the user picked: mode "1" 专业版, "2" 简易版 (USER_DETAIL shows it)
            Map<String, String> user = users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            if (!"1".equals(p.get("mode")) && !"2".equals(p.get("mode"))) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            user.put("mode", p.get("mode"));
            Map<String, String> mode = new LinkedHashMap<>();
            mode.put("mode", user.get("mode"));
            return ApiServer.result("0", "修改成功", mode);
        }
        if (api.equals(NetworkUtils.UPTLOCATION)) {
            // where the user's phone is (longitude / latitude as numbers)
            Map<String, String> user = users.get(p.get("unionid"));
            if (user == null || ApiServer.missing(p, "longitude", "latitude")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            try {
                Double.parseDouble(p.get("longitude"));
                Double.parseDouble(p.get("latitude"));
            } catch (NumberFormatException e) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            user.put("longitude", p.get("longitude"));
            user.put("latitude", p.get("latitude"));
            return ApiServer.result("0", "", "");
        }
        if (api.equals(NetworkUtils.USER_DETAIL)) {
            Map<String, String> user = users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            Map<String, Object> shown = new LinkedHashMap<String, Object>(detail(user));
            // the card's industries (行业), named from the catalog by the ids in its sq_type_id ("3,7")
            List<Map<String, String>> sqTypeId = new ArrayList<>();
            List<String> chosen = Arrays.asList(String.valueOf(user.get("sq_type_id")).split(","));
            for (Map<String, String> industry : server.catalog.industries) {
                if (chosen.contains(industry.get("id"))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("name", industry.get("name"));
                    sqTypeId.add(item);
                }
            }
            shown.put("sq_type_id", sqTypeId);
            return ApiServer.result("0", "", shown);
        }
        if (api.equals(NetworkUtils.PRIVACY_PROTECTION)) {
            // the card's privacy switches ("1" on, "0" off) and the search keyword
            Map<String, String> user = users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            String[][] fields = {{"is_search", "sq_is_search"}, {"is_copy", "is_copy_cards"}, {"is_phone", "is_phone"}, {"is_wechat", "is_wechat"}};
            for (String[] field : fields) {
                if (!"0".equals(p.get(field[0])) && !"1".equals(p.get(field[0]))) {
                    return ApiServer.result(ApiServer.FAIL, "参数错误", "");
                }
            }
            for (String[] field : fields) {
                user.put(field[1], p.get(field[0]));
            }
            user.put("sq_keyword", p.get("keyword") == null ? "" : p.get("keyword"));
            return ApiServer.result("0", "保存成功", "");
        }
        return null;
    }
}
