// Part of the API server stand-in (see ApiServer): the articles of the square (广场文章), which the
// article list shows by hotness, newest first, or the recommended ones.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ArticleApi extends ApiServer.Module {

    /**
     * Articles, in the order they were added; each holds id, unionid (author), nick_name, title,
     * cover_img, visit (times read), fabulous (likes), addtime ("yyyy-MM-dd HH:mm") and recommend ("1" or "0").
     */
    public final List<Map<String, String>> articles = new ArrayList<>();
    /**
     * The users' additional information (附加信息) on articles that they share, in order; each holds
     * id, unionid, aid (the article's id), content and addtime.
     */
    public final List<Map<String, String>> extended = new ArrayList<>();

    /** The pictures (addresses) of the square's banner (轮播图), in the order they were added. */
    public final List<String> banners = new ArrayList<>();

    ArticleApi(ApiServer server) {
        super(server);
    }

    /** Adds an article of the user's; its author's name is the account's nick_name. */
    public Map<String, String> add(String unionid, String title, int visit, String addtime, boolean recommend) {
        Map<String, String> user = server.user.users.get(unionid);
        Map<String, String> article = new LinkedHashMap<>();
        article.put("id", String.valueOf(articles.size() + 1));
        article.put("unionid", unionid);
        article.put("nick_name", user == null || user.get("nick_name") == null ? "" : user.get("nick_name"));
        article.put("title", title);
        article.put("cover_img", server.fileUrl("/uploads/article" + articles.size() + ".png"));
        article.put("visit", String.valueOf(visit));
        article.put("fabulous", "0");
        article.put("addtime", addtime);
        article.put("recommend", recommend ? "1" : "0");
        articles.add(article);
        return article;
    }

    /** Adds the user's additional information to article aid. */
    public Map<String, String> extend(String unionid, String aid, String content, String addtime) {
        Map<String, String> extend = new LinkedHashMap<>();
        extend.put("id", String.valueOf(extended.size() + 1));
        extend.put("unionid", unionid);
        extend.put("aid", aid);
        extend.put("content", content);
        extend.put("addtime", addtime);
        extended.add(extend);
        return extend;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.BANNER_IMG)) {
            // the square's banner pictures, for everyone
            List<Map<String, String>> list = new ArrayList<>();
            for (String banner : banners) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("img", banner);
                list.add(item);
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.ARTICLE_LIST)) {
            // type 1: most read first; 2: newest first; 3: the recommended ones, newest first
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            String type = p.get("type");
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> article : articles) {
                if (!"3".equals(type) || "1".equals(article.get("recommend"))) {
                    list.add(article);
                }
            }
            if ("1".equals(type)) {
                Collections.sort(list, new Comparator<Map<String, String>>() {
                    @Override
                    public int compare(Map<String, String> a, Map<String, String> b) {
                        return Integer.parseInt(b.get("visit")) - Integer.parseInt(a.get("visit"));
                    }
                });
            } else if ("2".equals(type) || "3".equals(type)) {
                Collections.sort(list, new Comparator<Map<String, String>>() {
                    @Override
                    public int compare(Map<String, String> a, Map<String, String> b) {
                        return b.get("addtime").compareTo(a.get("addtime"));
                    }
                });
            } else {
                return ApiServer.result(ApiServer.FAIL, "参数错误", new ArrayList<>());
            }
            List<Map<String, String>> shown = new ArrayList<>();
            for (Map<String, String> article : list) {
                Map<String, String> item = new LinkedHashMap<>(article);
                item.remove("unionid");
                item.remove("recommend");
                shown.add(item);
            }
            return ApiServer.result("0", "", shown);
        }
        if (api.equals(NetworkUtils.USER_EXTEND_LIST)) {
            // the user's additional information, newest first, each with its article's title, cover
            // and reads; start and end (exclusive) pick the page
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", new ArrayList<>());
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = extended.size() - 1; i >= 0; i--) {
                Map<String, String> extend = extended.get(i);
                if (extend.get("unionid").equals(p.get("unionid"))) {
                    Map<String, String> article = null;
                    for (Map<String, String> each : articles) {
                        if (each.get("id").equals(extend.get("aid"))) {
                            article = each;
                        }
                    }
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("id", extend.get("id"));
                    item.put("aid", extend.get("aid"));
                    item.put("title", article == null ? "" : article.get("title"));
                    item.put("content", extend.get("content"));
                    item.put("cover_img", article == null ? "" : article.get("cover_img"));
                    item.put("visit", article == null ? "0" : article.get("visit"));
                    item.put("addtime", extend.get("addtime"));
                    list.add(item);
                }
            }
            int start = p.get("start") == null || !p.get("start").matches("\\d+") ? 0 : Integer.parseInt(p.get("start"));
            int end = p.get("end") == null || !p.get("end").matches("\\d+") ? list.size() : Integer.parseInt(p.get("end"));
            int from = Math.min(start, list.size());
            int to = Math.max(from, Math.min(end, list.size()));
            return ApiServer.result("0", "", new ArrayList<>(list.subList(from, to)));
        }
        if (api.equals(NetworkUtils.DEL_USER_EXTEND)) {
            // the user's additional information on article aid
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            for (Map<String, String> extend : extended) {
                if (extend.get("unionid").equals(p.get("unionid")) && extend.get("aid").equals(p.get("aid"))) {
                    extended.remove(extend);
                    return ApiServer.result("0", "删除成功", "");
                }
            }
            return ApiServer.result(ApiServer.FAIL, "附加信息不存在", "");
        }
        return null;
    }
}
