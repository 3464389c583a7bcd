// Part of the API server stand-in (see ApiServer): the sharing platform (共享平台, Share/...): the
// commissions (佣金) that a user earns when others open what the user shared.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShareApi extends ApiServer.Module {

    /**
     * Commissions in the order earned; each holds share_id (the share that earned it), unionid (who
     * earned it), activity_id (what was shared: "1" V网, "2" album, "3" article, "4" event), money,
     * browser (the unionid of who opened it) and create_time (seconds).
     */
    public final List<Map<String, String>> pays = new ArrayList<>();

    /**
     * Promotions published on the platform (共享活动), in order; each holds id, unionid (who pays),
     * activity_id (what is promoted, as above), cover_img, amount (the whole budget), single_amount
     * (paid for each opening) and expire_time (seconds).
     */
    public final List<Map<String, String>> activities = new ArrayList<>();
    /** Shares of promotions by users (助推), in order; each holds share_id, id (the promotion) and unionid (who shares it). */
    public final List<Map<String, String>> shares = new ArrayList<>();

    ShareApi(ApiServer server) {
        super(server);
    }

    /** Publishes a promotion of unionid's with its budget, pay per opening and end (seconds). */
    public Map<String, String> addActivity(String unionid, String activityId, String coverImg, String amount,
                                           String singleAmount, long expireTime) {
        Map<String, String> activity = new LinkedHashMap<>();
        activity.put("id", String.valueOf(activities.size() + 1));
        activity.put("unionid", unionid);
        activity.put("activity_id", activityId);
        activity.put("cover_img", coverImg);
        activity.put("amount", amount);
        activity.put("single_amount", singleAmount);
        activity.put("expire_time", String.valueOf(expireTime));
        activities.add(activity);
        return activity;
    }

    /** unionid shares promotion id (joins it); the share's id is what its commissions name. */
    public Map<String, String> addShare(String id, String unionid) {
        Map<String, String> share = new LinkedHashMap<>();
        share.put("share_id", String.valueOf(shares.size() + 1));
        share.put("id", id);
        share.put("unionid", unionid);
        shares.add(share);
        return share;
    }

    /** The names of the kinds of promotion, "1" to "4", as the publishing form shows them. */
    private static final String[] KINDS = {"V网展示推广", "相册展示推广", "文章推广", "活动发布"};

    private static String or(String value) {
        return value == null ? "" : value;
    }

    /** The budgets of the promotions that unionid published, which came out of the balance. */
    public java.math.BigDecimal budgets(String unionid) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (Map<String, String> activity : activities) {
            if (activity.get("unionid").equals(unionid)) {
                sum = sum.add(new java.math.BigDecimal(activity.get("amount")));
            }
        }
        return sum;
    }

    private Map<String, String> activity(String id) {
        for (Map<String, String> activity : activities) {
            if (activity.get("id").equals(id)) {
                return activity;
            }
        }
        return null;
    }

    /** The commissions paid for the shares of promotion id, in order. */
    private List<Map<String, String>> paysOf(String id) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> share : shares) {
            if (share.get("id").equals(id)) {
                for (Map<String, String> pay : pays) {
                    if (pay.get("share_id").equals(share.get("share_id"))) {
                        list.add(pay);
                    }
                }
            }
        }
        return list;
    }

    /** A commission as the detail lists show it. */
    private Map<String, String> shown(Map<String, String> pay) {
        Map<String, String> viewer = server.user.users.get(pay.get("browser"));
        Map<String, String> item = new LinkedHashMap<>();
        item.put("activity_id", pay.get("activity_id"));
        item.put("money", pay.get("money"));
        item.put("browser_nickname", viewer == null || viewer.get("nick_name") == null ? "" : viewer.get("nick_name"));
        item.put("browser_headimg", viewer == null || viewer.get("headimg") == null ? "" : viewer.get("headimg"));
        item.put("create_time", pay.get("create_time"));
        return item;
    }

    /**
     * A commission of money to unionid for share shareId, opened by browser at createTime (seconds);
     * it is also an earnings record of the sharing platform's kind (get_type "11").
     */
    public Map<String, String> addPay(String shareId, String unionid, String activityId, String money, String browser, long createTime) {
        Map<String, String> pay = new LinkedHashMap<>();
        pay.put("share_id", shareId);
        pay.put("unionid", unionid);
        pay.put("activity_id", activityId);
        pay.put("money", money);
        pay.put("browser", browser);
        pay.put("create_time", String.valueOf(createTime));
        pays.add(pay);
        Map<String, String> viewer = server.user.users.get(browser);
        server.profit.addRecord(unionid, "11", money, createTime, viewer == null ? "" : viewer.get("mobile"),
                viewer == null ? "" : viewer.get("nick_name"), unionid, money);
        return pay;
    }

    /** What a promoted page is, by its address (PerfectinformationActivity's tuiguang): "1" V网 ... "4" event; null if none. */
    static String kindOf(String url) {
        if (url.contains("/Share/myCard/")) {
            return "1";
        }
        if (url.contains("/Share/previewArticle/")) {
            return "3";
        }
        if (url.contains("/Share/preview/")) {
            return "2";
        }
        return url.contains("/SignUp/sign_detail/") ? "4" : null;
    }

    /** How long a promotion runs after it is published. */
    public static final long RUNS_SECONDS = 30L * 24 * 3600;

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.CREATE_SHARE)) {
            // publishes a promotion of the page share_id: its budget (amount, at least 50) comes out of
            // the user's balance and pays amount/count for each opening
            String me = p.get("unionid");
            if (!server.user.users.containsKey(me)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "share_id", "amount", "count")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            String shareId = p.get("share_id").trim();
            if (shareId.contains("/Home/Vhome/card_jump")) {
                // one's own V网 as 活动类型 -> V网展示推广 hands it on: the publisher's card
                shareId = shareId.substring(0, shareId.indexOf("/Home/Vhome/card_jump"))
                        + "/Home/Share/myCard/user_id/" + server.user.users.get(me).get("id");
            }
            String kind = kindOf(shareId);
            if (kind == null) {
                return ApiServer.result(ApiServer.FAIL, "推广内容不存在", "");
            }
            java.math.BigDecimal amount;
            int count;
            try {
                amount = new java.math.BigDecimal(p.get("amount").trim());
                count = Integer.parseInt(p.get("count").trim());
            } catch (NumberFormatException e) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            if (amount.compareTo(new java.math.BigDecimal(50)) < 0) {
                return ApiServer.result(ApiServer.FAIL, "金额不可小于50", "");
            }
            java.math.BigDecimal single = count <= 0 ? java.math.BigDecimal.ZERO
                    : amount.divide(new java.math.BigDecimal(count), 2, java.math.RoundingMode.DOWN);
            if (single.signum() <= 0) {
                return ApiServer.result(ApiServer.FAIL, "请输入正确的次数", "");
            }
            if (amount.compareTo(server.profit.balance(me)) > 0) {
                return ApiServer.result(ApiServer.FAIL, "余额不足", "");
            }
            Map<String, String> activity = addActivity(me, kind, "", amount.toPlainString(), single.toPlainString(),
                    System.currentTimeMillis() / 1000 + RUNS_SECONDS);
            activity.put("activity_url", shareId);
            activity.put("content", KINDS[Integer.parseInt(kind) - 1]);
            return ApiServer.result("0", "发布成功", "");
        }
        if (api.equals(NetworkUtils.SHARE_LIST)) {
            // the platform: promotions still running (not expired, budget not used up), newest first
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            long now = System.currentTimeMillis() / 1000;
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = activities.size() - 1; i >= 0; i--) {
                Map<String, String> activity = activities.get(i);
                List<Map<String, String>> paid = paysOf(activity.get("id"));
                java.math.BigDecimal spent = java.math.BigDecimal.ZERO;
                for (Map<String, String> pay : paid) {
                    spent = spent.add(new java.math.BigDecimal(pay.get("money")));
                }
                if (Long.parseLong(activity.get("expire_time")) <= now
                        || spent.compareTo(new java.math.BigDecimal(activity.get("amount"))) >= 0) {
                    continue;
                }
                java.util.Set<String> sharers = new java.util.HashSet<>();
                for (Map<String, String> share : shares) {
                    if (share.get("id").equals(activity.get("id"))) {
                        sharers.add(share.get("unionid"));
                    }
                }
                Map<String, String> owner = server.user.users.get(activity.get("unionid"));
                Map<String, String> item = new LinkedHashMap<>(activity);
                item.put("activity_url", or(activity.get("activity_url")));
                item.put("content", activity.get("content") != null ? activity.get("content")
                        : KINDS[Integer.parseInt(activity.get("activity_id")) - 1]);
                item.put("nick_name", owner == null ? "" : or(owner.get("nick_name")));
                item.put("headimg", owner == null ? "" : or(owner.get("headimg")));
                item.put("share_user_count", String.valueOf(sharers.size()));
                item.put("count", String.valueOf(paid.size()));
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.MY_ACTIVITY_LIST)) {
            // type "0": the promotions the user published, with how often they were opened
            // (count) and by how many sharers; "1": those the user shares, with what they earned
            String me = p.get("unionid");
            if (!server.user.users.containsKey(me)) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            if ("0".equals(p.get("type"))) {
                for (int i = activities.size() - 1; i >= 0; i--) {
                    Map<String, String> activity = activities.get(i);
                    if (activity.get("unionid").equals(me)) {
                        java.util.Set<String> sharers = new java.util.HashSet<>();
                        for (Map<String, String> share : shares) {
                            if (share.get("id").equals(activity.get("id"))) {
                                sharers.add(share.get("unionid"));
                            }
                        }
                        Map<String, String> item = new LinkedHashMap<>(activity);
                        item.remove("unionid");
                        item.put("count", String.valueOf(paysOf(activity.get("id")).size()));
                        item.put("share_user_count", String.valueOf(sharers.size()));
                        list.add(item);
                    }
                }
            } else if ("1".equals(p.get("type"))) {
                for (int i = shares.size() - 1; i >= 0; i--) {
                    Map<String, String> share = shares.get(i);
                    Map<String, String> activity = activity(share.get("id"));
                    if (share.get("unionid").equals(me) && activity != null) {
                        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
                        for (Map<String, String> pay : pays) {
                            if (pay.get("share_id").equals(share.get("share_id")) && pay.get("unionid").equals(me)) {
                                total = total.add(new java.math.BigDecimal(pay.get("money")));
                            }
                        }
                        Map<String, String> item = new LinkedHashMap<>();
                        item.put("share_id", share.get("share_id"));
                        item.put("activity_id", activity.get("activity_id"));
                        item.put("cover_img", activity.get("cover_img"));
                        item.put("total_money", total.toPlainString());
                        item.put("expire_time", activity.get("expire_time"));
                        list.add(item);
                    }
                }
            } else {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.MY_ACTIVITY_PAY_LIST)) {
            // the commissions that one of the user's promotions paid out, newest first, 10 a page
            Map<String, String> activity = activity(p.get("id"));
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            if (activity == null || !activity.get("unionid").equals(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "活动不存在", new ArrayList<>());
            }
            int page;
            try {
                page = Math.max(1, Integer.parseInt(p.get("page")));
            } catch (NumberFormatException e) {
                page = 1;
            }
            List<Map<String, String>> paid = paysOf(activity.get("id"));
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = paid.size() - 1; i >= 0; i--) {
                list.add(shown(paid.get(i)));
            }
            return ApiServer.result("0", "", ApiServer.page(list, String.valueOf((page - 1) * 10), "10"));
        }
        if (api.equals(NetworkUtils.MY_PAY_DETAIL)) {
            // the commissions that one share of the user's earned, newest first, 10 a page
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            if (ApiServer.missing(p, "share_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            int page;
            try {
                page = Math.max(1, Integer.parseInt(p.get("page")));
            } catch (NumberFormatException e) {
                page = 1;
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = pays.size() - 1; i >= 0; i--) {
                Map<String, String> pay = pays.get(i);
                if (pay.get("unionid").equals(p.get("unionid")) && pay.get("share_id").equals(p.get("share_id").trim())) {
                    Map<String, String> viewer = server.user.users.get(pay.get("browser"));
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("activity_id", pay.get("activity_id"));
                    item.put("money", pay.get("money"));
                    item.put("browser_nickname", viewer == null || viewer.get("nick_name") == null ? "" : viewer.get("nick_name"));
                    item.put("browser_headimg", viewer == null || viewer.get("headimg") == null ? "" : viewer.get("headimg"));
                    item.put("create_time", pay.get("create_time"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", ApiServer.page(list, String.valueOf((page - 1) * 10), "10"));
        }
        return null;
    }
}
