// Part of the API server stand-in (see ApiServer): the card wallet (V网夹): the paper business
// cards (名片) that a user files from a photo. Recognition (HK/baidu_mp_post, answered in the shape
// of Baidu's business-card OCR) reads only the cards that it knows: print() tells it what a
// picture's card says, as a test prints a card before photographing it.
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CardWalletApi extends ApiServer.Module {

    /** The keys of a recognised card, as Baidu's OCR names them. */
    private static final String[] WORDS = {"NAME", "COMPANY", "MOBILE", "ADDR", "PC", "FAX", "EMAIL", "URL"};

    /**
     * Filed cards, in order; each holds id, unionid (whose wallet), realname, phone, thumb,
     * company, address, zipcode, fax and email.
     */
    public final List<Map<String, String>> cards = new ArrayList<>();
    /** What the known pictures say, by the picture's bytes in Base64; keys as in WORDS. */
    private final Map<String, Map<String, String>> printed = new LinkedHashMap<>();
    private int lastId;

    CardWalletApi(ApiServer server) {
        super(server);
    }

    /** Makes a picture (its bytes) recognisable as a card that says words (NAME, COMPANY, MOBILE ...). */
    public void print(byte[] picture, Map<String, String> words) {
        printed.put(Base64.getEncoder().encodeToString(picture), words);
    }

    /** Files a paper card with a name and phone in the user's wallet, as FILL_CARDS does. */
    public Map<String, String> addCard(String unionid, String realname, String phone) {
        Map<String, String> card = new LinkedHashMap<>();
        card.put("id", String.valueOf(++lastId));
        card.put("unionid", unionid);
        card.put("realname", realname);
        card.put("phone", phone);
        for (String key : new String[]{"thumb", "company", "address", "zipcode", "fax", "email"}) {
            card.put(key, "");
        }
        cards.add(card);
        return card;
    }

    /** The card with this id in the user's wallet, or null. */
    public Map<String, String> card(String unionid, String id) {
        for (Map<String, String> card : cards) {
            if (card.get("unionid").equals(unionid) && card.get("id").equals(id)) {
                return card;
            }
        }
        return null;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.BUSINESS_CARD)) {
            // every key of a known card's words_result holds one line ("" where the card has none)
            Map<String, String> words = null;
            try {
                byte[] picture = Base64.getDecoder().decode(p.get("image") == null ? "" : p.get("image").trim());
                words = printed.get(Base64.getEncoder().encodeToString(picture));
            } catch (IllegalArgumentException e) {
                // not Base64: nothing to read
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            if (words == null) {
                answer.put("error_code", 216633);
                answer.put("error_msg", "recognize business card error");
                return answer;
            }
            Map<String, List<String>> result = new LinkedHashMap<>();
            for (String key : WORDS) {
                result.put(key, Collections.singletonList(words.get(key) == null ? "" : words.get(key)));
            }
            answer.put("words_result_num", WORDS.length);
            answer.put("words_result", result);
            return answer;
        }
        if (api.equals(NetworkUtils.FILL_CARDS)) {
            // a card filed in the user's wallet; one naming a card of it by card_id, or with the phone of a card
            // already there, updates that card
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", "");
            }
            if (ApiServer.missing(p, "realname")) {
                return ApiServer.result(ApiServer.FAIL, "请填写姓名", "");
            }
            String phone = p.get("telephone") == null ? "" : p.get("telephone").trim();
            Map<String, String> card = null;
            for (Map<String, String> each : cards) {
                if (each.get("unionid").equals(p.get("unionid"))
                        && (each.get("id").equals(p.get("card_id")) || !phone.isEmpty() && phone.equals(each.get("phone")))) {
                    card = each;
                }
            }
            if (card == null) {
                card = new LinkedHashMap<>();
                card.put("id", String.valueOf(++lastId));
                card.put("unionid", p.get("unionid"));
                cards.add(card);
            }
            card.put("realname", p.get("realname"));
            card.put("phone", phone);
            for (String key : new String[]{"thumb", "company", "address", "zipcode", "fax", "email"}) {
                card.put(key, p.get(key) == null ? "" : p.get(key));
            }
            return ApiServer.result("0", "保存成功", card.get("id"));
        }
        if (api.equals(NetworkUtils.GET_CARD_WALLET)) {
            // the cards of the user's wallet, in the order filed; keyword keeps those whose name or
            // phone holds it. They are paper cards (FILL_CARDS): no V网 user (unionid) stands behind them
            if (!server.user.users.containsKey(p.get("unionid"))) {
                return ApiServer.result(ApiServer.FAIL, "用户不存在", null);
            }
            String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> card : cards) {
                if (card.get("unionid").equals(p.get("unionid"))
                        && (card.get("realname").contains(keyword) || card.get("phone").contains(keyword))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("id", card.get("id"));
                    item.put("unionid", null);
                    item.put("realname", card.get("realname"));
                    item.put("headimg", card.get("thumb"));
                    item.put("phone", card.get("phone"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.DEL_CARD_LINKMAN)) {
            // card_id "12,34": cards of the user's wallet to take out
            if (ApiServer.missing(p, "card_id")) {
                return ApiServer.result(ApiServer.FAIL, "请选择要删除的名片", "");
            }
            List<Map<String, String>> gone = new ArrayList<>();
            for (String id : p.get("card_id").split(",")) {
                Map<String, String> card = card(p.get("unionid"), id.trim());
                if (card == null) {
                    return ApiServer.result(ApiServer.FAIL, "名片不存在", "");
                }
                gone.add(card);
            }
            cards.removeAll(gone);
            return ApiServer.result("0", "删除成功", "");
        }
        if (api.equals(NetworkUtils.CARDS_DETAIL)) {
            Map<String, String> card = card(p.get("unionid"), p.get("card_id"));
            if (card == null) {
                return ApiServer.result(ApiServer.FAIL, "名片不存在", null);
            }
            Map<String, String> data = new LinkedHashMap<>();
            for (String key : new String[]{"thumb", "company", "address", "zipcode", "fax", "email"}) {
                data.put(key, card.get(key));
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", card.get("id"));
            detail.put("realname", card.get("realname"));
            detail.put("phone", card.get("phone"));
            detail.put("data", data);
            return ApiServer.result("0", "", detail);
        }
        return null;
    }
}
