// Stand-in for the vendor's HTTP API (NetworkUtils.FORMAL + "Api/..."), which can't be had here.
// An in-process server on 127.0.0.1 that the tests start on a free port; start() points
// NetworkUtils.FORMAL and FORMAL_SENDMSG at it (and AliOSSUtil.ENDPOINT at its OssStore). It answers
// each endpoint that the app calls in the shape that its Bean reads, {"ResultType": "0", "Message":
// ..., "AppendData": ...}, from data that it keeps in memory: what a screen posts is what later calls
// return.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.welrozo.yangxm.Utils.AliOSSUtil;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer implements HttpHandler {

    /** One area of the API: answers the endpoints it knows, from the data it keeps. */
    public abstract static class Module {
        protected final ApiServer server;

        protected Module(ApiServer server) {
            this.server = server;
            server.modules.add(this);
        }

        /** The answer of one endpoint, or null where this module has no such endpoint. */
        protected abstract Object answer(String api, Map<String, String> p);
    }

    /** ResultType of a call whose parameters are missing or wrong. */
    public static final String FAIL = "1";

    private final HttpServer http;
    private final Gson gson = new Gson();

    /** Every request received, endpoint and form fields, in order. */
    public final List<Map<String, String>> received = new ArrayList<>();
    /** Feedback posted through FEEDBACK. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** Files uploaded by the app, by the path that the answer names; GET serves them back. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The object store (Aliyun OSS) that the app puts its videos into. */
    public final OssStore oss = new OssStore();
    /** The areas of the API; each screen issue adds its own. */
    private final List<Module> modules = new ArrayList<>();
    // modules: one line each
    public final SignUpApi signUp = new SignUpApi(this);
    public final IconApi icon = new IconApi(this);
    public final ContactApi contact = new ContactApi(this);
    public final RechargeApi recharge = new RechargeApi(this);
    public final WallpaperApi wallpaper = new WallpaperApi(this);
    public final GroupBuyApi groupBuy = new GroupBuyApi(this);
    public final TaskApi task = new TaskApi(this);
    public final LuckApi luck = new LuckApi(this);
    public final TreasureApi treasure = new TreasureApi(this);
    public final BannerApi banner = new BannerApi(this);
    public final MomentApi moment = new MomentApi(this);
    public final AddressApi address = new AddressApi(this);
    public final TradeApi trade = new TradeApi(this);
    public final ShareApi share = new ShareApi(this);
    public final UpdateApi update = new UpdateApi(this);
    public final CardWalletApi cardWallet = new CardWalletApi(this);
    public final ArticleApi article = new ArticleApi(this);
    public final WechatApi wechat = new WechatApi(this);
    public final PayCodeApi payCode = new PayCodeApi(this);
    public final MusicApi music = new MusicApi(this);
    public final PosterApi poster = new PosterApi(this);
    public final ExchangeApi exchange = new ExchangeApi(this);
    public final VipApi vip = new VipApi(this);
    public final QuickApi quick = new QuickApi(this);
    public final StyleApi style = new StyleApi(this);
    public final CatalogApi catalog = new CatalogApi(this);
    public final IntegralApi integral = new IntegralApi(this);
    public final FriendPrivacyApi friendPrivacy = new FriendPrivacyApi(this);
    public final ProductApi product = new ProductApi(this);
    public final FriendApi friend = new FriendApi(this);
    public final VideoApi video = new VideoApi(this);
    public final LinkApi link = new LinkApi(this);
    public final RankApi rank = new RankApi(this);
    public final UserApi user = new UserApi(this);
    public final AlbumApi album = new AlbumApi(this);
    public final CodeApi code = new CodeApi(this);
    public final ProfitApi profit = new ProfitApi(this);
    public final MessageApi message = new MessageApi(this);
    public final GcardApi gcard = new GcardApi(this);
    public final ShowApi show = new ShowApi(this);
    public final VcardApi vcard = new VcardApi(this);
    public final CollectionApi collection = new CollectionApi(this);
    public final SquareApi square = new SquareApi(this);
    public final CircleApi circle = new CircleApi(this);

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this);
        http.start();
    }

    /** Starts a server on a free port and points the app at it. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        String base = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/index.php?s=/";
        NetworkUtils.setFORMAL(base);
        NetworkUtils.FORMAL_SENDMSG = base;
        AliOSSUtil.ENDPOINT = server.oss.endpoint();
        return server;
    }

    public void stop() {
        http.stop(0);
        oss.stop();
    }

    /** The address at which a stored file is served. */
    public String fileUrl(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String api = query != null && query.startsWith("s=/") ? URLDecoder.decode(query.substring(3), "UTF-8") : "";
        if (exchange.getRequestMethod().equals("GET")) {
            serveFile(exchange);
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = readAll(exchange.getRequestBody());
        Map<String, String> params = type != null && type.startsWith("multipart/form-data")
                ? parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9)) : parseForm(raw);
        Map<String, String> seen = new LinkedHashMap<>(params);
        seen.put("api", api);
        synchronized (this) {
            received.add(seen);
            Object answer = answer(api, params);
            byte[] body = answer == null ? ("no such endpoint: " + api).getBytes(StandardCharsets.UTF_8)
                    : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", answer == null ? "text/plain" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /** The answer of one endpoint, or null where the app calls no such endpoint. */
    private Object answer(String api, Map<String, String> p) {
        for (Module module : modules) {
            Object answer = module.answer(api, p);
            if (answer != null) {
                return answer;
            }
        }
        if (api.equals(NetworkUtils.UPLOADS_IMG) || api.equals(NetworkUtils.UPLOAD_VIDEO)) {
            // the file's field "img" holds the path where it is kept
            String path = p.get("img");
            if (path == null || !files.containsKey(path)) {
                return result(FAIL, "上传失败", "");
            }
            return result("0", "上传成功", fileUrl(path));
        }
        if (api.equals(NetworkUtils.FEEDBACK)) {
            if (missing(p, "unionid", "name", "contactinfo", "infos")) {
                return result(FAIL, "请填写完整信息", null);
            }
            feedback.add(p);
            return result("0", "提交成功", null);
        }
        return null;
    }

    static boolean missing(Map<String, String> p, String... keys) {
        for (String key : keys) {
            String value = p.get(key);
            if (value == null || value.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Entries from..from+length of list (start and length as the app posts them; bad numbers mean all). */
    static <T> List<T> page(List<T> list, String start, String length) {
        int from;
        int count;
        try {
            from = Integer.parseInt(start);
            count = Integer.parseInt(length);
        } catch (NumberFormatException e) {
            return list;
        }
        from = Math.max(0, Math.min(from, list.size()));
        return new ArrayList<>(list.subList(from, Math.max(from, Math.min(list.size(), from + count))));
    }

    /** The MD5 of bytes, as 32 upper-case hex digits (OSS's ETag, WeChat Pay's sign). */
    static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> result(String type, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ResultType", type);
        result.put("Message", message);
        result.put("AppendData", data);
        return result;
    }

    private synchronized void serveFile(HttpExchange exchange) throws IOException {
        byte[] body = files.get(exchange.getRequestURI().getPath());
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /**
     * Form fields of a multipart body; each file part is stored under /uploads/N-name and its
     * field gets that path.
     */
    private Map<String, String> parseMultipart(byte[] body, String boundary) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                String path = "/uploads/" + (files.size() + 1) + "-" + file.group(1);
                files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name.group(1), path);
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
