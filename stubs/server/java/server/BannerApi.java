// Part of the API server stand-in (see ApiServer): the banner (轮播图) of each user's card, the
// pictures and videos that scroll at its top, in the order the user arranged them (AppApi/...).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BannerApi extends ApiServer.Module {

    /** How many pictures and videos a banner holds at most. */
    public static final int MOST = 12;

    /** The banner of each user by unionid: the addresses of its pictures and videos, in order. */
    public final Map<String, List<String>> banners = new LinkedHashMap<>();

    BannerApi(ApiServer server) {
        super(server);
    }

    /** The user's banner (an empty one where never saved). */
    public List<String> of(String unionid) {
        List<String> banner = banners.get(unionid);
        if (banner == null) {
            banner = new ArrayList<>();
            banners.put(unionid, banner);
        }
        return banner;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.BANNER_LIST)) {
            // the banner of the card of unionid (one's own or another user's)
            List<Map<String, String>> list = new ArrayList<>();
            if (ApiServer.missing(p, "unionid") || server.user.find(p.get("unionid")) == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", list);
            }
            for (String url : of(server.user.find(p.get("unionid")).get("unionid"))) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("img_url", url);
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.SAVE_BANNER)) {
            // the whole banner anew: imgs is a JSON array of the addresses in their new order;
            // entries still without an address (an upload not yet answered) are left out
            Map<String, String> user = ApiServer.missing(p, "unionid") ? null : server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            String[] imgs;
            try {
                imgs = new Gson().fromJson(p.get("imgs") == null ? "" : p.get("imgs"), String[].class);
            } catch (JsonSyntaxException e) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            if (imgs == null) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            List<String> banner = new ArrayList<>();
            for (String img : imgs) {
                if (img != null && !img.trim().isEmpty() && !img.equals("null")) {
                    banner.add(img.trim());
                }
            }
            if (banner.size() > MOST) {
                return ApiServer.result(ApiServer.FAIL, "最多可以上传12个图片和视频", "");
            }
            banners.put(user.get("unionid"), banner);
            return ApiServer.result("0", "保存成功", "");
        }
        return null;
    }
}
