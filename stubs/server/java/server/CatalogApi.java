// Part of the API server stand-in (see ApiServer): the lists that the app offers to choose from
// (IndexApi/...): industries with their sub-industries, regions (provinces and their cities) and
// age groups. The tests fill them, as the vendor's back office does.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CatalogApi extends ApiServer.Module {

    /** Industries in order; each holds id, name and parent ("0" for a top-level industry). */
    public final List<Map<String, String>> industries = new ArrayList<>();
    /** Regions in order; each holds region_id, region_name and parent ("0" for a province). */
    public final List<Map<String, String>> regions = new ArrayList<>();
    /** Age groups in order; each holds id and age_group. */
    public final List<Map<String, String>> ages = new ArrayList<>();
    private int lastId;

    CatalogApi(ApiServer server) {
        super(server);
    }

    /** Adds an industry under parent (its id, or "0" for a top-level one); returns the new id. */
    public String addIndustry(String parent, String name) {
        Map<String, String> industry = new LinkedHashMap<>();
        industry.put("id", String.valueOf(++lastId));
        industry.put("name", name);
        industry.put("parent", parent);
        industries.add(industry);
        return industry.get("id");
    }

    /** Adds a region under parent (its id, or "0" for a province); returns the new id. */
    public String addRegion(String parent, String name) {
        Map<String, String> region = new LinkedHashMap<>();
        region.put("region_id", String.valueOf(++lastId));
        region.put("region_name", name);
        region.put("parent", parent);
        regions.add(region);
        return region.get("region_id");
    }

    /** Adds an age group ("18-25岁" ...); returns its id. */
    public String addAge(String name) {
        Map<String, String> age = new LinkedHashMap<>();
        age.put("id", String.valueOf(++lastId));
        age.put("age_group", name);
        ages.add(age);
        return age.get("id");
    }

    /** The top-level industries with their sub-industries; with only, just the sub-industries it names. */
    private List<Map<String, Object>> industryTree(List<String> only) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> top : industries) {
            if (!"0".equals(top.get("parent"))) {
                continue;
            }
            List<Map<String, String>> children = new ArrayList<>();
            for (Map<String, String> child : industries) {
                if (top.get("id").equals(child.get("parent")) && (only == null || only.contains(child.get("id")))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("id", child.get("id"));
                    item.put("name", child.get("name"));
                    children.add(item);
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", top.get("name"));
            item.put("two_list", children);
            list.add(item);
        }
        return list;
    }

    private Map<String, String> industry(String id) {
        for (Map<String, String> industry : industries) {
            if (industry.get("id").equals(id) && !"0".equals(industry.get("parent"))) {
                return industry;
            }
        }
        return null;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.INDUSTRY_LIST)) {
            // the top-level industries, each with its sub-industries (id and name)
            return ApiServer.result("0", "", industryTree(null));
        }
        if (api.equals(NetworkUtils.HOBBY_INDUSTRY)) {
            // the industries kept on the user's card (sq_type_id "3,7"), under their top-level industries
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            String chosen = user.get("sq_type_id") == null ? "" : user.get("sq_type_id");
            return ApiServer.result("0", "", industryTree(Arrays.asList(chosen.split(","))));
        }
        if (api.equals(NetworkUtils.ADD_HOBBY_INDUSTRY)) {
            // the card's industries become the sub-industries sq_type_id names ("" for none)
            Map<String, String> user = server.user.users.get(p.get("unionid"));
            if (user == null || p.get("sq_type_id") == null) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", "");
            }
            for (String id : p.get("sq_type_id").split(",")) {
                if (!id.isEmpty() && industry(id) == null) {
                    return ApiServer.result(ApiServer.FAIL, "行业不存在", "");
                }
            }
            user.put("sq_type_id", p.get("sq_type_id"));
            return ApiServer.result("0", "保存成功", "");
        }
        if (api.equals(NetworkUtils.REGION_LIST)) {
            if (!ApiServer.missing(p, "city_id")) {
                // the counties of city_id; "3" where the city has none (the county level is then left out)
                List<Map<String, String>> counties = new ArrayList<>();
                for (Map<String, String> region : regions) {
                    if (region.get("parent").equals(p.get("city_id").trim())) {
                        Map<String, String> item = new LinkedHashMap<>();
                        item.put("region_id", region.get("region_id"));
                        item.put("region_name", region.get("region_name"));
                        counties.add(item);
                    }
                }
                if (region(p.get("city_id").trim()) == null) {
                    return ApiServer.result(ApiServer.FAIL, "区域不存在", null);
                }
                return counties.isEmpty() ? ApiServer.result("3", "没有县镇", counties) : ApiServer.result("0", "", counties);
            }
            // the children of region_id; without one, the provinces
            String parent = ApiServer.missing(p, "region_id") ? "0" : p.get("region_id").trim();
            if (!parent.equals("0") && region(parent) == null) {
                return ApiServer.result(ApiServer.FAIL, "区域不存在", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> region : regions) {
                if (region.get("parent").equals(parent)) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("region_id", region.get("region_id"));
                    item.put("region_name", region.get("region_name"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.AGE_GROUP)) {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> age : ages) {
                list.add(new LinkedHashMap<>(age));
            }
            return ApiServer.result("0", "", list);
        }
        return null;
    }

    /** The region with this id, or null. */
    public Map<String, String> region(String id) {
        for (Map<String, String> region : regions) {
            if (region.get("region_id").equals(id)) {
                return region;
            }
        }
        return null;
    }
}
