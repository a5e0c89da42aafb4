/*
 * ContentServer: a small working replacement for the app's own content server, which can't be had here.
 *
 * It stands in for the host the app's Ktor client calls (app.progress.ApiHost, "https://<host>/v1/public/...")
 * and serves, on 127.0.0.1 and the port given on the command line, the paths and JSON fields that the app's
 * client uses:
 *   GET  /v1/public/wallpaper/get?category=&type=&skip=&limit=&day=  (header X-Display)  -> [WallpaperDto]
 *   GET  /wallpapers-3d/list                                                           -> [WallpaperDto]
 *   GET  /v1/public/wallpaper/category, /v1/public/wallpaper/collection                -> [WallpaperGroupDto]
 *   POST /v1/public/wallpaper/downloads?id=&androidId=          (counts a download of the wallpaper)
 *   POST /v1/public/wallpaper/firebase?key=<push token>         (headers X-AndroidId, X-AppId, X-Locale, X-Timezone)
 *   POST /v1/public/wallpaper/firebase/{receiver,show,click}?id=<campaign id>   (same headers)
 *   GET  /v1/public/wallpaper/notification?reward=chest|spin&locale=  -> {title, message, autoIntervalHours, forceIntervalHours}
 *   GET  /images/<name>.png                                     (placeholder images it draws at startup)
 * Data: data/groups.json (categories, type 1, and collections, type 0; titles are completed from EN),
 * data/wallpapers.json (id, type, group ids, premium, downloads) and data/notifications.json (the free
 * rewards' notification texts by locale, EN where a locale has none, and hours between two of each mode). What the app posts is kept in memory
 * (download counts show in later answers) and logged on standard output.
 * Start: stubs/server/run.sh <port>   (or: java -cp <classes> ContentServer <port> [data dir])
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.imageio.ImageIO;

public class ContentServer {
    static final String[] LOCALES = {"EN", "ES", "PT", "RU", "CH", "DE", "FR", "ID", "IT", "JA", "KO", "TH", "AR", "NL", "PL", "VI"};
    static final String API = "/v1/public/wallpaper/";

    final String base;
    final List<Map<String, Object>> groups;
    final List<Map<String, Object>> wallpapers;
    final Map<String, Object> notifications;
    final Map<String, Integer> downloads = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();

    @SuppressWarnings("unchecked")
    ContentServer(Path data, int port) throws IOException {
        base = "http://127.0.0.1:" + port;
        groups = (List<Map<String, Object>>) new Json(Files.readString(data.resolve("groups.json"))).value();
        wallpapers = (List<Map<String, Object>>) new Json(Files.readString(data.resolve("wallpapers.json"))).value();
        notifications = (Map<String, Object>) new Json(Files.readString(data.resolve("notifications.json"))).value();
        for (int i = 0; i < groups.size(); i++) {
            String id = (String) groups.get(i).get("id");
            images.put(id + ".png", png(320, 180, i, groups.size(), true));
            images.put(id + "_square.png", png(128, 128, i, groups.size(), true));
        }
        for (int i = 0; i < wallpapers.size(); i++) {
            Map<String, Object> w = wallpapers.get(i);
            String id = (String) w.get("id");
            downloads.put(id, ((Number) w.get("downloads")).intValue());
            images.put(id + "_mini.png", png(72, 128, i, wallpapers.size(), true));
            images.put(id + "_full.png", png(270, 480, i, wallpapers.size(), true));
            for (int k = 0; k < layerCount(w); k++) images.put(id + "_layer" + k + ".png", png(270, 480, i * 3 + k, wallpapers.size() * 3, false));
        }
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        if (args.length < 1) {
            System.err.println("usage: ContentServer <port> [data dir]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        ContentServer content = new ContentServer(data, port);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", content::handle);
        server.start();
        System.out.println("ContentServer: " + content.wallpapers.size() + " wallpapers, " + content.groups.size() + " groups on " + content.base);
    }

    /** SIMPLE wallpapers carry their full image as the one layout; parallax layers and 3D media are files of their own. */
    static int layerCount(Map<String, Object> w) {
        switch ((String) w.get("type")) {
            case "LAYOUTS": return 3;
            case "UNITY": return 2;
            default: return 0;
        }
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("(.)/$", "$1");
        String method = ex.getRequestMethod();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String form = ex.getRequestHeaders().getFirst("Content-Type");
        if (form != null && form.startsWith("application/x-www-form-urlencoded")) {
            q.putAll(query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        try {
            if (path.startsWith("/images/") && "GET".equals(method)) {
                byte[] png = images.get(path.substring(8));
                if (png == null) send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/png", png);
                return;
            }
            boolean post = path.equals(API + "downloads") || path.startsWith(API + "firebase");
            if (post != "POST".equals(method)) {
                json(ex, 405, error("method " + method + " not allowed on " + path));
                return;
            }
            switch (path) {
                case API + "get": list(ex, q); break;
                case "/wallpapers-3d/list": json(ex, 200, page(filter("3d", "UNITY"), 0, Integer.MAX_VALUE)); break;
                case API + "category": json(ex, 200, groups(0)); break;
                case API + "collection": json(ex, 200, groups(1)); break;
                case API + "downloads": download(ex, q); break;
                case API + "notification": notification(ex, q); break;
                case API + "firebase": case API + "firebase/receiver": case API + "firebase/show": case API + "firebase/click":
                    push(ex, path.substring(API.length()), q); break;
                default: json(ex, 404, error("unknown path " + path));
            }
        } catch (IllegalArgumentException e) {
            json(ex, 400, error(e.getMessage()));
        }
    }

    /** One page of a category's or collection's wallpapers, of one type or "ALL"; a day above 0 gives that day's order. */
    void list(HttpExchange ex, Map<String, String> q) throws IOException {
        String category = q.getOrDefault("category", "");
        if (!category.isEmpty() && groups.stream().noneMatch(g -> category.equals(g.get("id")))) {
            json(ex, 404, error("unknown category " + category));
            return;
        }
        int skip = number(q, "skip", 0), limit = number(q, "limit", 20), day = number(q, "day", 0);
        List<Map<String, Object>> found = filter(category, q.getOrDefault("type", "ALL"));
        if (day > 0) Collections.shuffle(found, new Random(day));
        json(ex, 200, page(found, skip, limit));
    }

    List<Map<String, Object>> filter(String group, String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> w : wallpapers) {
            boolean inGroup = group.isEmpty() || ((List<?>) w.get("groups")).contains(group);
            if (inGroup && ("ALL".equalsIgnoreCase(type) || type.equalsIgnoreCase((String) w.get("type")))) found.add(w);
        }
        return found;
    }

    List<Object> page(List<Map<String, Object>> found, int skip, int limit) {
        List<Object> out = new ArrayList<>();
        for (int i = skip; i < found.size() && i - skip < limit; i++) out.add(dto(found.get(i)));
        return out;
    }

    /** The fields of wallpapers.http.model.WallpaperDto. */
    Map<String, Object> dto(Map<String, Object> w) {
        String id = (String) w.get("id");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("index", String.valueOf(wallpapers.indexOf(w) + 1));
        d.put("mini", base + "/images/" + id + "_mini.png");
        d.put("full", base + "/images/" + id + "_full.png");
        List<Object> layouts = new ArrayList<>();
        for (int k = 0; k < layerCount(w); k++) layouts.add(base + "/images/" + id + "_layer" + k + ".png");
        if (layouts.isEmpty()) layouts.add(d.get("full"));
        d.put("layouts", layouts);
        d.put("type", w.get("type"));
        d.put("downloadsCount", downloads.get(id));
        d.put("collections", w.get("groups"));
        d.put("premium", w.get("premium"));
        return d;
    }

    /** The fields of wallpapers.http.model.WallpaperGroupDto; the title holds every locale key, EN where the data has none. */
    @SuppressWarnings("unchecked")
    List<Object> groups(int type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : groups) {
            if (((Number) g.get("type")).intValue() != type) continue;
            Map<String, Object> given = (Map<String, Object>) g.get("title"), title = new LinkedHashMap<>();
            for (String l : LOCALES) title.put(l, given.getOrDefault(l, given.get("EN")));
            String id = (String) g.get("id");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", id);
            d.put("name", id);
            d.put("title", title);
            d.put("image", base + "/images/" + id + ".png");
            d.put("squareImage", base + "/images/" + id + "_square.png");
            d.put("type", type);
            out.add(d);
        }
        return out;
    }

    void download(HttpExchange ex, Map<String, String> q) throws IOException {
        String id = required(q, "id"), androidId = required(q, "androidId");
        if (!downloads.containsKey(id)) {
            json(ex, 404, error("unknown wallpaper " + id));
            return;
        }
        downloads.merge(id, 1, Integer::sum);
        System.out.println("download " + id + " by " + androidId + " -> " + downloads.get(id));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("downloadsCount", downloads.get(id));
        json(ex, 200, d);
    }

    /** A free reward's notification texts in the asked locale (EN where the data has none) and its intervals. */
    @SuppressWarnings("unchecked")
    void notification(HttpExchange ex, Map<String, String> q) throws IOException {
        String reward = required(q, "reward");
        Map<String, Object> n = (Map<String, Object>) notifications.get(reward);
        if (n == null) {
            json(ex, 404, error("unknown reward " + reward));
            return;
        }
        String locale = q.getOrDefault("locale", "EN").toUpperCase();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("reward", reward);
        for (String text : new String[] {"title", "message"}) {
            Map<String, Object> byLocale = (Map<String, Object>) n.get(text);
            d.put(text, byLocale.getOrDefault(locale, byLocale.get("EN")));
        }
        d.put("autoIntervalHours", n.get("autoIntervalHours"));
        d.put("forceIntervalHours", n.get("forceIntervalHours"));
        json(ex, 200, d);
    }

    /** "firebase" registers the device's push token (key); the others note a push (id) received, shown or clicked. */
    void push(HttpExchange ex, String event, Map<String, String> q) throws IOException {
        String androidId = ex.getRequestHeaders().getFirst("X-AndroidId");
        if (androidId == null || androidId.isEmpty()) throw new IllegalArgumentException("missing header X-AndroidId");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("event", event);
        d.put("androidId", androidId);
        if (event.equals("firebase")) {
            d.put("key", required(q, "key"));
        } else {
            d.put("id", required(q, "id"));
        }
        for (String h : new String[] {"X-AppId", "X-Locale", "X-Timezone"}) d.put(h, ex.getRequestHeaders().getFirst(h));
        StringBuilder line = new StringBuilder();
        Json.write(line, d);
        System.out.println("push " + line);
        json(ex, 200, d);
    }

    static String required(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing parameter " + name);
        return v;
    }

    static int number(Map<String, String> q, String name, int fallback) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            int n = Integer.parseInt(v);
            if (n >= 0) return n;
        } catch (NumberFormatException ignored) {
            // reported below
        }
        throw new IllegalArgumentException("parameter " + name + " is not a whole number >= 0: " + v);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    static Map<String, Object> error(String message) {
        return Collections.singletonMap("message", message);
    }

    static void json(HttpExchange ex, int status, Object body) throws IOException {
        StringBuilder b = new StringBuilder();
        Json.write(b, body);
        send(ex, status, "application/json; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One solid shape (circle, square, triangle or diamond) in the n-th of n well-spread hues; a layer has no background. */
    static byte[] png(int w, int h, int i, int n, boolean background) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        float hue = (float) i / n;
        if (background) {
            g.setColor(Color.getHSBColor(hue, 0.5f, 0.22f));
            g.fillRect(0, 0, w, h);
        }
        g.setColor(Color.getHSBColor(hue, 0.8f, 0.95f));
        int s = Math.min(w, h) * (background ? 3 : 2 + i % 3) / 5, x = (w - s) / 2, y = (h - s) / 2;
        switch (i % 4) {
            case 0: g.fillOval(x, y, s, s); break;
            case 1: g.fillRect(x, y, s, s); break;
            case 2: g.fillPolygon(new Polygon(new int[] {x, x + s / 2, x + s}, new int[] {y + s, y, y + s}, 3)); break;
            default: g.fillPolygon(new Polygon(new int[] {x + s / 2, x + s, x + s / 2, x}, new int[] {y, y + s / 2, y + s, y + s / 2}, 4));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The little JSON this server reads (its data files) and writes (its answers). */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                while (next() != '}') {
                    String k = string();
                    next();
                    i++; // ':'
                    m.put(k, value());
                    if (next() == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                while (next() != ']') {
                    l.add(value());
                    if (next() == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            if (num.isEmpty()) throw new IllegalStateException("bad JSON at " + start);
            return num.matches("-?\\d+") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
        }

        char next() {
            skip();
            return s.charAt(i);
        }

        void skip() {
            while (Character.isWhitespace(s.charAt(i))) i++;
        }

        String string() {
            StringBuilder b = new StringBuilder();
            for (i++; s.charAt(i) != '"'; i++) {
                char c = s.charAt(i);
                if (c == '\\') {
                    c = s.charAt(++i);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                        i += 4;
                    } else if ("bfnrt".indexOf(c) >= 0) {
                        c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                    }
                }
                b.append(c);
            }
            i++;
            return b.toString();
        }

        static void write(StringBuilder b, Object v) {
            if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(b, e.getKey());
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(b, o);
                    sep = ",";
                }
                b.append(']');
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else {
                b.append(v);
            }
        }
    }
}
