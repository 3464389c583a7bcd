// Part of the API server stand-in (see ApiServer): the background music that a card can play
// (音乐): its types and the tracks of each. The tests fill them, as the vendor's back office does;
// the card's pick is made with EDIT_MY_CARD (UserApi).
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MusicApi extends ApiServer.Module {

    /** Music types in order; each holds id and title. */
    public final List<Map<String, String>> types = new ArrayList<>();
    /** Tracks in order; each holds id, type_id, name and url. */
    public final List<Map<String, String>> tracks = new ArrayList<>();
    private int lastId;

    MusicApi(ApiServer server) {
        super(server);
    }

    /** Adds a music type; returns its id. */
    public String addType(String title) {
        Map<String, String> type = new LinkedHashMap<>();
        type.put("id", String.valueOf(++lastId));
        type.put("title", title);
        types.add(type);
        return type.get("id");
    }

    /** Adds a track of a type. */
    public Map<String, String> addTrack(String typeId, String name, String url) {
        Map<String, String> track = new LinkedHashMap<>();
        track.put("id", String.valueOf(++lastId));
        track.put("type_id", typeId);
        track.put("name", name);
        track.put("url", url);
        tracks.add(track);
        return track;
    }

    /** The track with this id, or null. */
    public Map<String, String> track(String id) {
        for (Map<String, String> track : tracks) {
            if (track.get("id").equals(id)) {
                return track;
            }
        }
        return null;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.MUSIC_TYPE)) {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> type : types) {
                list.add(new LinkedHashMap<>(type));
            }
            return ApiServer.result("0", "", list);
        }
        if (api.equals(NetworkUtils.MUSIC_LIST)) {
            // the tracks of one type: id, name and url
            List<Map<String, String>> list = new ArrayList<>();
            if (ApiServer.missing(p, "type_id")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", list);
            }
            for (Map<String, String> track : tracks) {
                if (track.get("type_id").equals(p.get("type_id").trim())) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("id", track.get("id"));
                    item.put("name", track.get("name"));
                    item.put("url", track.get("url"));
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", list);
        }
        return null;
    }
}
