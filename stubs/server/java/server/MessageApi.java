// Part of the API server stand-in (see ApiServer): the messages (留言) that visitors leave on a
// user's card.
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

    MessageApi(ApiServer server) {
        super(server);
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
