// Part of the API server stand-in (see ApiServer): the delivery addresses (收货地址) that users keep
// for the prizes they win (LuckApi/add_address, del_address, get_address).
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressApi extends ApiServer.Module {

    /**
     * Addresses in the order they were added; each holds id, unionid (whose), collect_people,
     * telephone, province_id, city_id, detailed_address and is_enabled ("1" the default one).
     */
    public final List<Map<String, String>> addresses = new ArrayList<>();
    private int lastId;

    AddressApi(ApiServer server) {
        super(server);
    }

    /** Adds an address of unionid, as the form does; returns it. */
    public Map<String, String> add(String unionid, String people, String phone, String provinceId, String cityId,
                                   String detail, boolean enabled) {
        Map<String, String> address = new LinkedHashMap<>();
        address.put("id", String.valueOf(++lastId));
        address.put("unionid", unionid);
        addresses.add(address);
        fill(address, people, phone, provinceId, cityId, detail, enabled);
        return address;
    }

    /** The user's addresses, in the order they were added. */
    public List<Map<String, String>> of(String unionid) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> address : addresses) {
            if (address.get("unionid").equals(unionid)) {
                list.add(address);
            }
        }
        return list;
    }

    private Map<String, String> find(String unionid, String id) {
        for (Map<String, String> address : of(unionid)) {
            if (address.get("id").equals(id)) {
                return address;
            }
        }
        return null;
    }

    private void fill(Map<String, String> address, String people, String phone, String provinceId, String cityId,
                      String detail, boolean enabled) {
        if (enabled) {
            // one default address a user
            for (Map<String, String> other : of(address.get("unionid"))) {
                other.put("is_enabled", "0");
            }
        }
        address.put("collect_people", people);
        address.put("telephone", phone);
        address.put("province_id", provinceId);
        address.put("city_id", cityId);
        address.put("detailed_address", detail);
        address.put("is_enabled", enabled ? "1" : "0");
    }

    private String regionName(String id) {
        Map<String, String> region = id == null ? null : server.catalog.region(id.trim());
        return region == null ? "" : region.get("region_name");
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.ADD_ADDRESS)) {
            // a new address, or where oid names one of the user's addresses, that one changed;
            // AppendData 1 where it is kept, 0 where not
            if (ApiServer.missing(p, "unionid") || server.user.find(p.get("unionid")) == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", 0);
            }
            if (ApiServer.missing(p, "name", "tel", "detail_add")) {
                return ApiServer.result(ApiServer.FAIL, "请填写完整信息", 0);
            }
            if (server.catalog.region(p.get("province_id") == null ? "" : p.get("province_id").trim()) == null) {
                return ApiServer.result(ApiServer.FAIL, "请选择所在地区", 0);
            }
            if (!ApiServer.missing(p, "city_id") && server.catalog.region(p.get("city_id").trim()) == null) {
                return ApiServer.result(ApiServer.FAIL, "请选择所在地区", 0);
            }
            String unionid = p.get("unionid");
            boolean enabled = "1".equals(p.get("is_true"));
            String cityId = p.get("city_id") == null ? "" : p.get("city_id").trim();
            if (ApiServer.missing(p, "oid")) {
                add(unionid, p.get("name"), p.get("tel"), p.get("province_id").trim(), cityId, p.get("detail_add"), enabled);
                return ApiServer.result("0", "添加成功", 1);
            }
            Map<String, String> address = find(unionid, p.get("oid").trim());
            if (address == null) {
                return ApiServer.result(ApiServer.FAIL, "地址不存在", 0);
            }
            fill(address, p.get("name"), p.get("tel"), p.get("province_id").trim(), cityId, p.get("detail_add"), enabled);
            return ApiServer.result("0", "修改成功", 1);
        }
        if (api.equals(NetworkUtils.DEL_ADDRESS)) {
            Map<String, String> address = ApiServer.missing(p, "unionid", "aid") ? null : find(p.get("unionid"), p.get("aid").trim());
            if (address == null) {
                return ApiServer.result(ApiServer.FAIL, "地址不存在", 0);
            }
            addresses.remove(address);
            return ApiServer.result("0", "删除成功", 1);
        }
        if (api.equals(NetworkUtils.GET_ADDRESS)) {
            if (ApiServer.missing(p, "unionid") || server.user.find(p.get("unionid")) == null) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> address : of(p.get("unionid"))) {
                Map<String, String> shown = new LinkedHashMap<>(address);
                shown.put("province_name", regionName(address.get("province_id")));
                shown.put("city_name", regionName(address.get("city_id")));
                list.add(shown);
            }
            return ApiServer.result("0", "", list);
        }
        return null;
    }
}
