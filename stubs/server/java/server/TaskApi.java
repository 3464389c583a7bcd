// Part of the API server stand-in (see ApiServer): the tasks (我的任务) that earn points, daily ones
// and once-only ones for new users, and the record of points got and used (积分明细). Points are the
// account's "inte" field, as in IntegralApi.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskApi extends ApiServer.Module {

    /**
     * The tasks in order; each holds id, kind ("day" or "new"), title, describe, inte (points) and
     * time: "0", or the seconds after which a done task can be done again (instead of the next day).
     */
    public final List<Map<String, String>> tasks = new ArrayList<>();
    /** Tasks done, in order; each holds unionid, inte_id, day (yyyy-MM-dd) and addtime (seconds). */
    public final List<Map<String, String>> done = new ArrayList<>();

    TaskApi(ApiServer server) {
        super(server);
    }

    /** Adds a task of a kind ("day": once a day, "new": once) worth inte points. */
    public Map<String, String> addTask(int id, String kind, String title, String describe, int inte) {
        Map<String, String> task = new LinkedHashMap<>();
        task.put("id", String.valueOf(id));
        task.put("kind", kind);
        task.put("title", title);
        task.put("describe", describe);
        task.put("inte", String.valueOf(inte));
        task.put("time", "0");
        tasks.add(task);
        return task;
    }

    private Map<String, String> task(String id) {
        for (Map<String, String> task : tasks) {
            if (task.get("id").equals(id)) {
                return task;
            }
        }
        return null;
    }

    /**
     * True where the user has done the task: today for a daily one, ever for a new-user one, within
     * its time (seconds) for one that has a time. Task 1 is the daily check-in (MytaskActivity opens
     * QiandaoActivity for it): a check-in today does it.
     */
    public boolean isDone(String unionid, Map<String, String> task) {
        for (Map<String, String> each : done) {
            if (each.get("unionid").equals(unionid) && each.get("inte_id").equals(task.get("id"))
                    && ("new".equals(task.get("kind")) || left(each, task) > 0
                    || ("0".equals(task.get("time")) && each.get("day").equals(IntegralApi.today())))) {
                return true;
            }
        }
        for (Map<String, String> sign : server.integral.signs) {
            if ("1".equals(task.get("id")) && sign.get("unionid").equals(unionid) && sign.get("addtime").equals(IntegralApi.today())) {
                return true;
            }
        }
        return false;
    }

    /** Seconds until a task with a time can be done again after the record each (0: now). */
    private static long left(Map<String, String> each, Map<String, String> task) {
        long left = Long.parseLong(each.get("addtime")) + Long.parseLong(task.get("time")) - System.currentTimeMillis() / 1000;
        return "0".equals(task.get("time")) ? 0 : Math.max(0, left);
    }

    /** The seconds until the user can do the task again, or its time where it is not waiting. */
    private long wait(String unionid, Map<String, String> task) {
        long wait = 0;
        for (Map<String, String> each : done) {
            if (each.get("unionid").equals(unionid) && each.get("inte_id").equals(task.get("id"))) {
                wait = Math.max(wait, left(each, task));
            }
        }
        return wait > 0 ? wait : Long.parseLong(task.get("time"));
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.INTE_LIST)) {
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "请先登录", null);
            }
            List<Map<String, Object>> day = new ArrayList<>();
            List<Map<String, Object>> fresh = new ArrayList<>();
            for (Map<String, String> task : tasks) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", Integer.parseInt(task.get("id")));
                item.put("status", isDone(user.get("unionid"), task) ? 1 : 0);
                item.put("title", task.get("title"));
                item.put("describe", task.get("describe"));
                item.put("time", wait(user.get("unionid"), task));
                ("day".equals(task.get("kind")) ? day : fresh).add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("inte", String.valueOf(server.integral.points(user.get("unionid"))));
            data.put("day", day);
            data.put("new", fresh);
            return ApiServer.result("0", "", data);
        }
        if (api.equals(NetworkUtils.SET_TASK)) {
            // the user did the task inte_id: its points are added, once (a day for daily tasks)
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "请先登录", "");
            }
            Map<String, String> task = task(p.get("inte_id") == null ? "" : p.get("inte_id").trim());
            if (task == null) {
                return ApiServer.result(ApiServer.FAIL, "任务不存在", "");
            }
            if (isDone(user.get("unionid"), task)) {
                return ApiServer.result("2", "该任务已完成", "");
            }
            Map<String, String> each = new LinkedHashMap<>();
            each.put("unionid", user.get("unionid"));
            each.put("inte_id", task.get("id"));
            each.put("day", IntegralApi.today());
            each.put("addtime", String.valueOf(System.currentTimeMillis() / 1000));
            done.add(each);
            server.integral.setPoints(user.get("unionid"),
                    server.integral.points(user.get("unionid")) + Integer.parseInt(task.get("inte")));
            return ApiServer.result("0", "领取成功", "");
        }
        if (api.equals(NetworkUtils.GET_INTLIST)) {
            // type "0": points got (tasks, check-ins, points received); "1": points used (given away);
            // newest first, a page of length from start
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "请先登录", null);
            }
            String unionid = user.get("unionid");
            String type = p.get("type");
            if (!"0".equals(type) && !"1".equals(type)) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            List<Map<String, String>> rows = new ArrayList<>();
            if ("0".equals(type)) {
                for (Map<String, String> each : done) {
                    if (each.get("unionid").equals(unionid)) {
                        rows.add(row(task(each.get("inte_id")).get("title"), "+" + task(each.get("inte_id")).get("inte"), time(each.get("addtime"))));
                    }
                }
                for (Map<String, String> sign : server.integral.signs) {
                    if (sign.get("unionid").equals(unionid)) {
                        rows.add(row("每日签到", "+" + IntegralApi.SIGN_POINTS, sign.get("addtime")));
                    }
                }
            }
            for (Map<String, String> give : server.integral.gives) {
                if ("0".equals(type) && unionid.equals(give.get("to"))) {
                    rows.add(row("积分转赠", "+" + give.get("inte"), time(give.get("addtime"))));
                }
                if ("1".equals(type) && unionid.equals(give.get("from"))) {
                    rows.add(row("积分转赠", "-" + give.get("inte"), time(give.get("addtime"))));
                }
            }
            // by time: a check-in's day sorts before the times of that day
            java.util.Collections.sort(rows, new java.util.Comparator<Map<String, String>>() {
                @Override
                public int compare(Map<String, String> a, Map<String, String> b) {
                    return a.get("addtime").compareTo(b.get("addtime"));
                }
            });
            int start = number(p.get("start"), 0);
            int length = number(p.get("length"), 10);
            List<Map<String, String>> page = new ArrayList<>();
            for (int i = rows.size() - 1 - start; i >= 0 && page.size() < length; i--) {
                page.add(rows.get(i));
            }
            return ApiServer.result("0", "", page);
        }
        return null;
    }

    private static Map<String, String> row(String title, String inte, String addtime) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("inte", inte);
        row.put("addtime", addtime);
        return row;
    }

    /** Seconds as the record shows times, yyyy-MM-dd HH:mm:ss. */
    private static String time(String seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(seconds) * 1000));
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
