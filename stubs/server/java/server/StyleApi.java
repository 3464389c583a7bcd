// Part of the API server stand-in (see ApiServer): the card templates (模板风格) that a user can pick
// for their V网 card; the pick is the "style" field of the account, which USER_DETAIL shows.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StyleApi extends ApiServer.Module {

    /** Templates, in order; each holds id, title, img (its thumbnail), background and the list detail (maps with "img"). */
    public final List<Map<String, Object>> styles = new ArrayList<>();

    StyleApi(ApiServer server) {
        super(server);
    }

    /** Adds a template with its detail pictures. */
    public Map<String, Object> addStyle(String title, String... detailImgs) {
        Map<String, Object> style = new LinkedHashMap<>();
        String id = String.valueOf(styles.size() + 1);
        style.put("id", id);
        style.put("title", title);
        style.put("img", server.fileUrl("/uploads/style" + id + ".png"));
        style.put("background", server.fileUrl("/uploads/style" + id + "-background.png"));
        List<Map<String, String>> detail = new ArrayList<>();
        for (String img : detailImgs) {
            Map<String, String> picture = new LinkedHashMap<>();
            picture.put("img", img);
            detail.add(picture);
        }
        style.put("detail", detail);
        styles.add(style);
        return style;
    }

    private Map<String, Object> style(String id) {
        for (Map<String, Object> style : styles) {
            if (style.get("id").equals(id)) {
                return style;
            }
        }
        return null;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.STYLE_LIST)) {
            if (ApiServer.missing(p, "style_id")) {
                // every template: id, title and thumbnail
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> style : styles) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", style.get("id"));
                    item.put("title", style.get("title"));
                    item.put("img", style.get("img"));
                    list.add(item);
                }
                return ApiServer.result("0", "", list);
            }
            // one template: its background and detail pictures
            Map<String, Object> style = style(p.get("style_id"));
            if (style == null) {
                return ApiServer.result(ApiServer.FAIL, "模板不存在", null);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("background", style.get("background"));
            detail.put("detail", style.get("detail"));
            return ApiServer.result("0", "", detail);
        }
        if (api.equals(NetworkUtils.EDIT_STYLE)) {
            // the user's card takes this template
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (style(p.get("style_id")) == null) {
                return ApiServer.result(ApiServer.FAIL, "模板不存在", "");
            }
            user.put("style", p.get("style_id"));
            return ApiServer.result("0", "修改成功", "");
        }
        return null;
    }
}
