// Part of the API server stand-in (see ApiServer): the messages (留言) that visitors leave on a
// user's card, and the notices (系统消息) that the app sends its users.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageApi extends ApiServer.Module {

    /**
     * Messages, in order; each holds id, unionid (the card owner it was left for), from (the
     * visitor's unionid), nick_name and phone (the visitor's), content, add_time and is_read.
     */
    public final List<Map<String, String>> messages = new ArrayList<>();

    /**
     * Notices that the app sends its users (系统消息 and the like), in order; each holds id, unionid
     * (whom it is for), types ("2" system), nick_name and headimg (the sender's), msg and add_time_xcx.
     */
    public final List<Map<String, String>> notices = new ArrayList<>();

    /**
     * Push messages (推送消息, umeng) sent to users, in order; each holds id, unionid (whom it is for),
     * title, content, url, create_time and is_read.
     */
    public final List<Map<String, String>> pushes = new ArrayList<>();

    MessageApi(ApiServer server) {
        super(server);
    }

    /** Adds an unread push message for the user unionid, sent now. */
    public Map<String, String> addPush(String unionid, String title, String content, String url) {
        Map<String, String> push = new LinkedHashMap<>();
        push.put("id", String.valueOf(pushes.size() + 1));
        push.put("unionid", unionid);
        push.put("title", title);
        push.put("content", content);
        push.put("url", url);
        push.put("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        push.put("is_read", "0");
        pushes.add(push);
        return push;
    }

    /** Adds a notice of kind types for the user unionid, sent now by nickName. */
    public Map<String, String> addNotice(String unionid, String types, String nickName, String msg) {
        Map<String, String> notice = new LinkedHashMap<>();
        notice.put("id", String.valueOf(notices.size() + 1));
        notice.put("unionid", unionid);
        notice.put("types", types);
        notice.put("nick_name", nickName);
        notice.put("headimg", server.fileUrl("/uploads/notice" + (notices.size() + 1) + ".png"));
        notice.put("msg", msg);
        notice.put("add_time_xcx", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        notices.add(notice);
        return notice;
    }

    /** The message with this id left for the user, or null. */
    private Map<String, String> message(String unionid, String id) {
        for (Map<String, String> message : messages) {
            if (message.get("unionid").equals(unionid) && message.get("id").equals(id)) {
                return message;
            }
        }
        return null;
    }

    /** Adds a message that visitor from left for owner. */
    public Map<String, String> add(String owner, String from, String content, String addTime) {
        Map<String, String> visitor = server.user.users.get(from);
        Map<String, String> message = new LinkedHashMap<>();
        message.put("id", String.valueOf(messages.size() + 1));
        message.put("unionid", owner);
        message.put("from", from);
        message.put("nick_name", visitor == null ? "" : visitor.get("nick_name"));
        message.put("phone", visitor == null ? "" : visitor.get("mobile"));
        message.put("content", content);
        message.put("add_time", addTime);
        message.put("is_read", "0");
        messages.add(message);
        return message;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.MSGNUM)) {
            // how many messages left for the user are unread (app_total)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            int unread = 0;
            for (Map<String, String> message : messages) {
                unread += message.get("unionid").equals(p.get("unionid")) && "0".equals(message.get("is_read")) ? 1 : 0;
            }
            Map<String, Integer> total = new LinkedHashMap<>();
            total.put("app_total", unread);
            return ApiServer.result("0", "", total);
        }
        if (api.equals(NetworkUtils.UNREAD)) {
            // the user's unread push messages, and how many they are (count, beside AppendData)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                Map<String, Object> refused = ApiServer.result(ApiServer.FAIL, "用户不存在", null);
                refused.put("count", 0);
                return refused;
            }
            List<Map<String, String>> unread = new ArrayList<>();
            for (Map<String, String> push : pushes) {
                if (push.get("unionid").equals(p.get("unionid")) && "0".equals(push.get("is_read"))) {
                    Map<String, String> item = new LinkedHashMap<>(push);
                    item.remove("unionid");
                    unread.add(item);
                }
            }
            Map<String, Object> result = ApiServer.result("0", "", unread);
            result.put("count", unread.size());
            return result;
        }
        if (api.equals(NetworkUtils.GETSYSTEMMSGLIST)) {
            // the user's push messages (系统消息), newest first, page by page; the page shown is read
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> mine = new ArrayList<>();
            for (int i = pushes.size() - 1; i >= 0; i--) {
                if (pushes.get(i).get("unionid").equals(p.get("unionid"))) {
                    mine.add(pushes.get(i));
                }
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> push : ApiServer.page(mine, p.get("start"), p.get("length"))) {
                push.put("is_read", "1");
                Map<String, String> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "title", "content", "url", "create_time"}) {
                    item.put(key, push.get(key));
                }
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.MYMESSAGE)) {
            // the messages left for the user, newest first, with each visitor's name and head image
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = messages.size() - 1; i >= 0; i--) {
                Map<String, String> message = messages.get(i);
                if (message.get("unionid").equals(p.get("unionid"))) {
                    Map<String, String> visitor = server.user.users.get(message.get("from"));
                    Map<String, String> item = new LinkedHashMap<>();
                    for (String key : new String[]{"id", "nick_name", "content", "add_time", "is_read"}) {
                        item.put(key, message.get(key));
                    }
                    item.put("headimg", visitor == null ? "" : visitor.get("headimg"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", ApiServer.page(list, p.get("start"), p.get("length")));
        }
        if (api.equals(NetworkUtils.ADDMESSAGE)) {
            // a message from the logged-in visitor for the card of the user whose id is user_id
            Map<String, String> owner = null;
            for (Map<String, String> user : server.user.users.values()) {
                if (user.get("id").equals(p.get("user_id"))) {
                    owner = user;
                }
            }
            if (owner == null || !server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            if (ApiServer.missing(p, "content")) {
                return ApiServer.result(ApiServer.FAIL, "请输入留言内容", null);
            }
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            add(owner.get("unionid"), p.get("unionid"), p.get("content"), now);
            return ApiServer.result("0", "留言成功", null);
        }
        if (api.equals(NetworkUtils.MSGREAD) || api.equals(NetworkUtils.MSGDELETE)) {
            // one message left for the user, by its id: marked read, or deleted
            Map<String, String> message = message(p.get("unionid"), p.get("msg_id"));
            if (message == null) {
                return ApiServer.result(ApiServer.FAIL, "留言不存在", "");
            }
            if (api.equals(NetworkUtils.MSGREAD)) {
                message.put("is_read", "1");
                return ApiServer.result("0", "已读", "");
            }
            messages.remove(message);
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.GETMSGLIST)) {
            // the user's notices of one kind (types), newest first, page by page (page_size a page)
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = notices.size() - 1; i >= 0; i--) {
                Map<String, String> notice = notices.get(i);
                if (notice.get("unionid").equals(p.get("unionid")) && notice.get("types").equals(p.get("types"))) {
                    Map<String, String> item = new LinkedHashMap<>(notice);
                    item.remove("unionid");
                    item.remove("types");
                    list.add(item);
                }
            }
            int page;
            int size;
            try {
                page = Integer.parseInt(p.get("current_page_number"));
                size = Integer.parseInt(p.get("page_size"));
            } catch (NumberFormatException e) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            if (page < 1 || size < 1) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            return ApiServer.result("0", "", ApiServer.page(list, String.valueOf((page - 1) * size), String.valueOf(size)));
        }
        if (api.equals(NetworkUtils.MESSAGEINFO)) {
            // one message left for the user, by its id
            for (Map<String, String> message : messages) {
                if (message.get("unionid").equals(p.get("unionid")) && message.get("id").equals(p.get("msg_id"))) {
                    Map<String, String> detail = new LinkedHashMap<>();
                    for (String key : new String[]{"id", "nick_name", "phone", "content", "add_time"}) {
                        detail.put(key, message.get(key));
                    }
                    List<Map<String, String>> list = new ArrayList<>();
                    list.add(detail);
                    return ApiServer.result("0", "获取成功", list);
                }
            }
            return ApiServer.result(ApiServer.FAIL, "留言不存在", null);
        }
        return null;
    }
}
