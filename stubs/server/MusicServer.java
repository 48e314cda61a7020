// Local stand-in for the app's own server (remote/MusicApi.kt): in memory on loopback, seeded from seed.json.
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import javax.imageio.ImageIO;

public final class MusicServer {
    static final int OK = 200, DONE = 5110, UNAUTHORIZED = 401, NOT_FOUND = 404, BAD = 400;

    public final String baseUrl;
    private final HttpServer http;
    private final Store store;
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final java.util.Set<String> userScoped = new java.util.HashSet<>();

    private MusicServer(HttpServer http) throws IOException {
        this.http = http;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        this.store = new Store(loadSeed(), baseUrl);
        Api.register(this, store);
        http.createContext("/", this::handle);
    }

    public static MusicServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        MusicServer server = new MusicServer(http);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 18080).baseUrl);
    }

    void on(String method, String path, boolean needsUser, Function<Req, JsonElement> route) {
        routes.put(method + " " + path, route);
        if (needsUser) userScoped.add(method + " " + path);
    }

    private static JsonObject loadSeed() throws IOException {
        String file = System.getProperty("hotenka.seed");
        InputStream in = file == null ? MusicServer.class.getResourceAsStream("seed.json") : null;
        if (in == null) {
            Path path = Path.of(file != null ? file : "stubs/server/seed.json");
            in = Files.newInputStream(path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().trim();
            String key = ex.getRequestMethod() + " " + path;
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (path.equals("/share")) {
                String q = String.valueOf(ex.getRequestURI().getQuery()).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><p>Shared: " + q + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] body = store.files.get(path.substring(7));
                send(ex, body == null ? 404 : 200, "application/octet-stream", body == null ? new byte[0] : body);
                return;
            }
            Function<Req, JsonElement> route = routes.get(key);
            if (route == null) {
                send(ex, 404, "application/json", json(fail(NOT_FOUND, "no such endpoint: " + key)));
                return;
            }
            Req req = new Req(ex, store);
            JsonElement result;
            if (req.user == null && userScoped.contains(key)) result = fail(UNAUTHORIZED, "login required");
            else {
                try {
                    result = route.apply(req);
                } catch (RuntimeException e) {
                    result = fail(BAD, String.valueOf(e.getMessage()));
                }
            }
            send(ex, 200, "application/json; charset=utf-8", json(result));
        }
    }

    private static byte[] json(JsonElement e) {
        return new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static JsonObject ok(Object data) {
        return envelope(OK, data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data
                : data instanceof Number ? new JsonPrimitive((Number) data)
                : data instanceof Boolean ? new JsonPrimitive((Boolean) data) : new JsonPrimitive(data.toString()), "success");
    }

    static JsonObject fail(int status, String msg) {
        return envelope(status, JsonNull.INSTANCE, msg);
    }

    private static JsonObject envelope(int status, JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("data", data);
        o.addProperty("msg", msg);
        return o;
    }

    /** One request: query and form fields together, the JSON or multipart body, and the user its token names. */
    static final class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Store.User user;
        JsonElement body;
        String fileName;
        byte[] file;

        Req(HttpExchange ex, Store store) throws IOException {
            parse(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(raw, StandardCharsets.UTF_8));
            else if (type.startsWith("application/json") && raw.length > 0) body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            else if (type.startsWith("multipart/form-data")) multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            user = store.byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("authorization")));
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void multipart(byte[] raw, String boundary) {
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                int nameAt = head.indexOf("filename=\"");
                if (nameAt < 0) continue;
                fileName = head.substring(nameAt + 10, head.indexOf('"', nameAt + 10));
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }

        String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        String need(String name) {
            String v = str(name).trim();
            if (v.isEmpty()) throw new IllegalArgumentException(name + " is required");
            return v;
        }

        int num(String name, int fallback) {
            String v = str(name).trim();
            return v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        int id(String name) {
            return Integer.parseInt(need(name));
        }

        List<Integer> ids(String name) {
            List<Integer> out = new ArrayList<>();
            for (String v : params.getOrDefault(name, List.of())) for (String s : v.split(",")) if (!s.isBlank()) out.add(Integer.parseInt(s.trim()));
            return out;
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
