// Part of the API server stand-in (see ApiServer): the notes of the app's versions (更新介绍) that
// the vendor publishes, by kind of app ("type"; the Android app asks for "2").
package server;

import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UpdateApi extends ApiServer.Module {

    /** Version notes in the order published; each holds type, v (the version), content and addtime (seconds, a number). */
    public final List<Map<String, Object>> notes = new ArrayList<>();

    UpdateApi(ApiServer server) {
        super(server);
    }

    /** Publishes the notes of version v for apps of this type, dated addtime (seconds). */
    public Map<String, Object> addNote(String type, String v, String content, long addtime) {
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("type", type);
        note.put("v", v);
        note.put("content", content);
        note.put("addtime", addtime);
        notes.add(note);
        return note;
    }

    /** Android releases in the order published; each holds serverVersion (a version code), upgradeinfo and updateurl. */
    public final List<Map<String, String>> releases = new ArrayList<>();

    /** Publishes an Android release: its version code, what changed and where the apk is. */
    public Map<String, String> addRelease(String serverVersion, String upgradeinfo, String updateurl) {
        Map<String, String> release = new LinkedHashMap<>();
        release.put("serverVersion", serverVersion);
        release.put("upgradeinfo", upgradeinfo);
        release.put("updateurl", updateurl);
        releases.add(release);
        return release;
    }

    @Override
    protected Object answer(String api, Map<String, String> p) {
        if (api.equals(NetworkUtils.ANDROID_UPDATE)) {
            // the latest release, bare (no ResultType); with none published, no version to compare
            Map<String, String> latest = new LinkedHashMap<>();
            latest.put("serverVersion", null);
            latest.put("upgradeinfo", "");
            latest.put("updateurl", "");
            return releases.isEmpty() ? latest : releases.get(releases.size() - 1);
        }
        if (api.equals(NetworkUtils.UPDATE_CONTENT)) {
            // the notes of one type of app, newest first
            if (ApiServer.missing(p, "type")) {
                return ApiServer.result(ApiServer.FAIL, "参数错误", null);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = notes.size() - 1; i >= 0; i--) {
                Map<String, Object> note = notes.get(i);
                if (note.get("type").equals(p.get("type").trim())) {
                    Map<String, Object> item = new LinkedHashMap<>(note);
                    item.remove("type");
                    list.add(item);
                }
            }
            return ApiServer.result("0", "", list);
        }
        return null;
    }
}
