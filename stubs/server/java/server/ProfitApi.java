// Part of the API server stand-in (see ApiServer): a user's earnings records (流水) and the
// transfers (转赠) between users.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfitApi extends ApiServer.Module {

    /**
     * Earnings records, in order; each holds id, unionid (whose record), get_type, money, add_time
     * (seconds), phone, username, rec_user and consumption.
     */
    public final List<Map<String, String>> records = new ArrayList<>();
    /** Transfers, in order; each holds id, from and to (unionids), money and create_time. */
    public final List<Map<String, String>> transfers = new ArrayList<>();
    /** Bank cards bound by users (CreateUserBank), in order; each holds id, unionid, name, number, bank_name and branch_name. */
    public final List<Map<String, String>> banks = new ArrayList<>();

    /** Production earnings (制作收益), in order; each holds unionid, money and add_time (seconds). */
    public final List<Map<String, String>> charges = new ArrayList<>();
    /** Exchanges of the balance into money (兑换), in order; each holds unionid, money and add_time (seconds). */
    public final List<Map<String, String>> outs = new ArrayList<>();

    ProfitApi(ApiServer server) {
        super(server);
    }

    /** Adds an earnings record of user unionid. */
    public Map<String, String> addRecord(String unionid, String getType, String money, long addTime,
                                         String phone, String username, String recUser, String consumption) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(records.size() + 1));
        record.put("unionid", unionid);
        record.put("get_type", getType);
        record.put("money", money);
        record.put("add_time", String.valueOf(addTime));
        record.put("phone", phone);
        record.put("username", username);
        record.put("rec_user", recUser);
        record.put("consumption", consumption);
        records.add(record);
        return record;
    }

    /** Adds a production earning of user unionid, made at addTime (seconds). */
    public Map<String, String> addCharge(String unionid, String money, long addTime) {
        Map<String, String> charge = new LinkedHashMap<>();
        charge.put("unionid", unionid);
        charge.put("money", money);
        charge.put("add_time", String.valueOf(addTime));
        charges.add(charge);
        return charge;
    }

    /** Adds a transfer of money from one user to another, as SEND_MONEY makes it. */
    public Map<String, String> addTransfer(String from, String to, String money, String createTime) {
        Map<String, String> transfer = new LinkedHashMap<>();
        transfer.put("id", String.valueOf(transfers.size() + 1));
        transfer.put("from", from);
        transfer.put("to", to);
        transfer.put("money", money);
        transfer.put("create_time", createTime);
        transfers.add(transfer);
        return transfer;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.GETDETAIL)) {
            // the user's balance and earnings by kind; VIP give counts stay 0 (membership is a purchase)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            String unionid = p.get("unionid");
            Map<String, String> detail = new LinkedHashMap<>();
            detail.put("balance", balance(unionid).toPlainString());
            detail.put("money", earned(unionid, null).toPlainString());
            String[][] kinds = {{"recommend", "1"}, {"article", "2"}, {"give_vip4", "8"}, {"give_vip5", "9"}, {"give_vip3", "10"}, {"share", "11"}};
            for (String[] kind : kinds) {
                detail.put(kind[0], earned(unionid, kind[1]).toPlainString());
            }
            detail.put("give_vip1_count", "0");
            detail.put("cangive_vip1_count", "0");
            detail.put("vip1_count", "0");
            return ApiServer.result("0", "", detail);
        }
        if (api.equals(NetworkUtils.GETLIUSHUI)) {
            // the user's earnings records, newest first, of one kind (get_type) or all; type "0" all
            // time, "1" the last 7 days, "2" the last 30
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            long since = since(p.get("type"));
            if (since < 0) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = records.size() - 1; i >= 0; i--) {
                Map<String, String> record = records.get(i);
                if (record.get("unionid").equals(p.get("unionid")) && Long.parseLong(record.get("add_time")) >= since
                        && (ApiServer.missing(p, "get_type") || p.get("get_type").equals(record.get("get_type")))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("id", record.get("id"));
                    item.put("money", record.get("money"));
                    item.put("add_time", record.get("add_time"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.GETTIXIAN)) {
            // get_type "1" the transfers the user gave, "2" those received, "3" the exchanges; newest
            // first, in the range of type as GETLIUSHUI
            String unionid = p.get("unionid");
            if (!server.user.users.containsKey(unionid)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            long since = since(p.get("type"));
            String kind = p.get("get_type");
            if (since < 0 || !"1".equals(kind) && !"2".equals(kind) && !"3".equals(kind)) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, String>> rows = new ArrayList<>();
            if (kind.equals("3")) {
                for (Map<String, String> out : outs) {
                    if (out.get("unionid").equals(unionid)) {
                        rows.add(out);
                    }
                }
            } else {
                for (Map<String, String> transfer : transfers) {
                    if (transfer.get(kind.equals("1") ? "from" : "to").equals(unionid)) {
                        Map<String, String> row = new LinkedHashMap<>();
                        row.put("money", transfer.get("money"));
                        row.put("add_time", String.valueOf(seconds(transfer.get("create_time"))));
                        rows.add(row);
                    }
                }
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (Long.parseLong(rows.get(i).get("add_time")) >= since) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("money", rows.get(i).get("money"));
                    item.put("add_time", rows.get(i).get("add_time"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.SEND_MONEY)) {
            // a transfer of money (a multiple of 100, within the balance) to the account of phone,
            // confirmed by the code sent to the giver's own mobile
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "phone", "money", "code")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", "");
            }
            Map<String, String> to = null;
            for (Map<String, String> each : server.user.users.values()) {
                if (p.get("phone").trim().equals(each.get("mobile"))) {
                    to = each;
                }
            }
            if (to == null) {
                return ApiServer.result(ApiServer.FAIL, "收款人不存在", "");
            }
            if (to == user) {
                return ApiServer.result(ApiServer.FAIL, "不可以转赠给自己", "");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(p.get("money").trim());
            } catch (NumberFormatException e) {
                return ApiServer.result(ApiServer.FAIL, "请输入正确的金额", "");
            }
            if (money.signum() <= 0 || money.remainder(new BigDecimal(100)).signum() != 0) {
                return ApiServer.result(ApiServer.FAIL, "您输入的金额不是100的倍数", "");
            }
            if (money.compareTo(balance(user.get("unionid"))) > 0) {
                return ApiServer.result(ApiServer.FAIL, "您的余额不足", "");
            }
            if (!server.user.takeCode(user.get("mobile"), p.get("code").trim())) {
                return ApiServer.result(ApiServer.FAIL, "验证码错误", "");
            }
            addTransfer(user.get("unionid"), to.get("unionid"), money.toPlainString(),
                    new SimpleDateFormat(TIME).format(new Date()));
            return ApiServer.result("0", "转赠成功", "");
        }
        if (api.equals(NetworkUtils.GETMYFANS)) {
            // the user's recommender (myLeader), the users that the user recommended (firsts) and
            // those that they recommended (seconds), of membership level vip_group_id ("0" unpaid)
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            String level = p.get("vip_group_id") == null ? "" : p.get("vip_group_id");
            Map<String, String> leader = server.user.users.get(user.get("rec_user"));
            Map<String, String> myLeader = new LinkedHashMap<>();
            myLeader.put("headimg", leader == null ? "" : text(leader.get("headimg")));
            myLeader.put("nick_name", leader == null ? "" : text(leader.get("nick_name")));
            myLeader.put("username", leader == null ? "" : text(leader.get("mobile")));
            myLeader.put("vip_group_name", leader == null ? "" : text(leader.get("vip_group_name")));
            List<Map<String, String>> firsts = new ArrayList<>();
            List<Map<String, String>> seconds = new ArrayList<>();
            for (Map<String, String> fan : server.user.users.values()) {
                Map<String, String> between = server.user.users.get(fan.get("rec_user"));
                boolean first = user.get("unionid").equals(fan.get("rec_user"));
                boolean second = between != null && user.get("unionid").equals(between.get("rec_user"));
                String fanLevel = fan.get("vip_group_id") == null ? "0" : fan.get("vip_group_id");
                if ((first || second) && fanLevel.equals(level)) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("headimg", text(fan.get("headimg")));
                    item.put("nick_name", text(fan.get("nick_name")));
                    item.put("username", fan.get("mobile"));
                    // no name for an unpaid user: the app shows 未付费
                    item.put("vip_name", fanLevel.equals("0") ? null : fan.get("vip_group_name"));
                    item.put("add_time", fan.get("add_time") == null ? "0" : fan.get("add_time"));
                    (first ? firsts : seconds).add(item);
                }
            }
            Map<String, Object> fans = new LinkedHashMap<>();
            fans.put("myLeader", myLeader);
            fans.put("firsts", firsts);
            fans.put("seconds", seconds);
            return ApiServer.result("0", "", fans);
        }
        if (api.equals(NetworkUtils.SERVICE_CHARGE)) {
            // the user's production earnings, newest first; status "0" all, "1" the last 7 days, "2" the last 30
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            int days = "0".equals(p.get("status")) ? -1 : "1".equals(p.get("status")) ? 7 : "2".equals(p.get("status")) ? 30 : 0;
            if (days == 0) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            long since = System.currentTimeMillis() / 1000 - days * 86400L;
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = charges.size() - 1; i >= 0; i--) {
                Map<String, String> charge = charges.get(i);
                if (charge.get("unionid").equals(p.get("unionid")) && (days < 0 || Long.parseLong(charge.get("add_time")) >= since)) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("money", charge.get("money"));
                    item.put("add_time", charge.get("add_time"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.GETUSERBANK)) {
            // the bank cards that the user bound, in order
            List<Map<String, String>> list = new ArrayList<>();
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", list);
            }
            for (Map<String, String> bank : banks) {
                if (bank.get("unionid").equals(p.get("unionid"))) {
                    Map<String, String> item = new LinkedHashMap<>(bank);
                    item.remove("unionid");
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.CREATEUSERBANK)) {
            // a bank card for the user, confirmed by the code sent to the account's mobile
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "name", "banknumber", "mobilecode")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整资料", "");
            }
            if (!server.user.takeCode(user.get("mobile"), p.get("mobilecode").trim())) {
                return ApiServer.result(ApiServer.FAIL, "验证码错误", "");
            }
            Map<String, String> bank = new LinkedHashMap<>();
            bank.put("id", String.valueOf(banks.size() + 1));
            bank.put("unionid", p.get("unionid"));
            bank.put("name", p.get("name"));
            bank.put("number", p.get("banknumber"));
            bank.put("bank_name", p.get("bankname") == null ? "" : p.get("bankname"));
            bank.put("branch_name", p.get("branchname") == null ? "" : p.get("branchname"));
            banks.add(bank);
            return ApiServer.result("0", "添加成功", bank.get("id"));
        }
        if (api.equals(NetworkUtils.YXM_FX_GX)) {
            // one record of the user's, by its id
            for (Map<String, String> record : records) {
                if (record.get("unionid").equals(p.get("unionid")) && record.get("id").equals(p.get("thisid"))) {
                    Map<String, String> detail = new LinkedHashMap<>(record);
                    detail.remove("unionid");
                    return ApiServer.result("0", "获取成功", detail);
                }
            }
            return ApiServer.result(ApiServer.FAIL, "记录不存在", null);
        }
        if (api.equals(NetworkUtils.XMB_PAY_RECORDING)) {
            // the K币 records (充值记录) of the user, newest first: pay_status "2" the transfers received
            // (nick_name of the giver), "1" those given (nick_name of the receiver); add_time in seconds
            Map<String, Object> data = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            data.put("list", list);
            String unionid = p.get("unionid");
            if (!server.user.users.containsKey(unionid)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", data);
            }
            String side = "2".equals(p.get("pay_status")) ? "to" : "1".equals(p.get("pay_status")) ? "from" : null;
            if (side == null) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", data);
            }
            for (int i = transfers.size() - 1; i >= 0; i--) {
                Map<String, String> transfer = transfers.get(i);
                if (transfer.get(side).equals(unionid)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("nick_name", name(transfer.get(side.equals("to") ? "from" : "to")));
                    row.put("price", transfer.get("money"));
                    row.put("add_time", seconds(transfer.get("create_time")));
                    list.add(row);
                }
            }
            return ApiServer.result("0", "获取成功", data);
        }
        if (api.equals(NetworkUtils.SEND_MONEY_LOG)) {
            // type "2": the transfers the user received; "1": those the user gave
            String unionid = p.get("unionid");
            if (!server.user.users.containsKey(unionid)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            String side = "2".equals(p.get("type")) ? "to" : "1".equals(p.get("type")) ? "from" : null;
            if (side == null) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> transfer : transfers) {
                if (transfer.get(side).equals(unionid)) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("get_name", name(transfer.get("to")));
                    row.put("rec_name", name(transfer.get("from")));
                    row.put("money", transfer.get("money"));
                    row.put("create_time", transfer.get("create_time"));
                    list.add(row);
                }
            }
            return ApiServer.result("0", "获取成功", list);
        }
        return null;
    }

    /** How transfers' create_time is written. */
    private static final String TIME = "yyyy-MM-dd HH:mm";

    /** Seconds of a transfer's create_time (0 where it can't be read). */
    private static long seconds(String createTime) {
        try {
            return new SimpleDateFormat(TIME).parse(createTime).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The first second of range type ("0" all time, "1" the last 7 days, "2" the last 30), or -1 for another type. */
    private static long since(String type) {
        long now = System.currentTimeMillis() / 1000;
        return "0".equals(type) ? 0 : "1".equals(type) ? now - 7 * 86400L : "2".equals(type) ? now - 30 * 86400L : -1;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** What the user earned: the records of one kind (get_type), or all records and production earnings where kind is null. */
    public BigDecimal earned(String unionid, String kind) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, String> record : records) {
            if (record.get("unionid").equals(unionid) && (kind == null || kind.equals(record.get("get_type")))) {
                sum = sum.add(new BigDecimal(record.get("money")));
            }
        }
        for (Map<String, String> charge : kind == null ? charges : new ArrayList<Map<String, String>>()) {
            if (charge.get("unionid").equals(unionid)) {
                sum = sum.add(new BigDecimal(charge.get("money")));
            }
        }
        return sum;
    }

    /** The user's balance (零钱): all earned, plus transfers received, less transfers given, exchanges and promotion budgets. */
    public BigDecimal balance(String unionid) {
        BigDecimal sum = earned(unionid, null);
        for (Map<String, String> transfer : transfers) {
            if (transfer.get("to").equals(unionid)) {
                sum = sum.add(new BigDecimal(transfer.get("money")));
            }
            if (transfer.get("from").equals(unionid)) {
                sum = sum.subtract(new BigDecimal(transfer.get("money")));
            }
        }
        for (Map<String, String> out : outs) {
            if (out.get("unionid").equals(unionid)) {
                sum = sum.subtract(new BigDecimal(out.get("money")));
            }
        }
        // less the budgets of the promotions published on the sharing platform (ShareApi)
        return sum.subtract(server.share.budgets(unionid));
    }

    /** The name shown for a user: the nick name, or the mobile where there is none. */
    private String name(String unionid) {
        Map<String, String> user = server.user.users.get(unionid);
        if (user == null) {
            return "";
        }
        return user.get("nick_name") != null ? user.get("nick_name") : user.get("mobile");
    }
}
