// Stand-in for the app's server (which is not ours to have): a small HTTP server on 127.0.0.1 at a port chosen at
// start, data in memory. Core: routing by path (the "/apis/" and "/personal2/" domain prefixes are dropped, so
// "app/personal/loginv2" and "getUserInfo" name endpoints), the envelope {ecode, msg, data} (an object or list
// answer goes in as JSON, since the legacy callers read the whole envelope into beans with a typed data field; a
// string or number answer goes in as its JSON text, which ResponseParser parses back), the sign check (MsnKit.method01 over tp, ver, times, reqid, token and the form's encoded data field, as
// ApiHelper signs it), the decoding of that field (MsnKit.method02) and the token check (a missing or unknown token
// answers NotLogin 99, a token past its expiry LoginTimeOut 96). Endpoints live in one file per API area in
// package com.eltenor.stubserver.area (see StubArea). start() sets the system property owner.baseUrl, which
// ApiHelper reads for its default domain.
package com.eltenor.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.meltevel.security.MsnKit;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {

    /** A logged-in user's token. Times are epoch seconds. */
    public static class Session {
        public final String mobile;
        public final String token;
        public final long refreshTime;
        public final long expireTime;

        Session(String mobile, String token, long refreshTime, long expireTime) {
            this.mobile = mobile;
            this.token = token;
            this.refreshTime = refreshTime;
            this.expireTime = expireTime;
        }
    }

    private static StubServer running;

    /** Token lifetimes in seconds (tests shorten them). */
    public static long refreshAfter = 24 * 3600;
    public static long expireAfter = 7 * 24 * 3600;

    private final HttpServer server;
    private final Map<String, StubArea.Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        StubArea.Routes routes = new StubArea.Routes() {
            public void add(String path, StubArea.Endpoint endpoint) {
                endpoints.put(path, endpoint);
            }

            public void addOpen(String path, StubArea.Endpoint endpoint) {
                endpoints.put(path, endpoint);
                open.put(path, true);
            }
        };
        for (StubArea area : findAreas()) area.register(routes);
    }

    /** Starts the server once (later calls return the running one) and points the app at it through owner.baseUrl. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
            running.server.start();
        }
        System.setProperty("owner.baseUrl", running.url());
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static StubServer get() {
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---- tokens ----

    public Session newSession(String mobile) {
        long now = System.currentTimeMillis() / 1000;
        Session session = new Session(mobile, UUID.randomUUID().toString().replace("-", ""), now + refreshAfter, now + expireAfter);
        sessions.put(session.token, session);
        return session;
    }

    public void endSession(String token) {
        sessions.remove(token);
    }

    /** The token as the app's HttpToken reads it. */
    public static JSONObject tokenJson(Session session) {
        JSONObject json = new JSONObject();
        json.put("token", session.token);
        json.put("refreshTime", session.refreshTime);
        json.put("expireTime", session.expireTime);
        return json;
    }

    // ---- one exchange ----

    /** Static files that areas put here by path ("files/park-1-B1.png"), answered as they are, outside the envelope. */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private void serve(HttpExchange exchange) throws IOException {
        byte[] file = FILES.get(exchange.getRequestURI().getPath().replaceFirst("^/+", ""));
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JSONObject envelope = new JSONObject();
        try {
            Object data = answer(exchange);
            envelope.put("ecode", 0);
            envelope.put("msg", "ok");
            if (data != null) envelope.put("data", wire(data));
        } catch (ApiError e) {
            envelope.put("ecode", e.code);
            envelope.put("msg", e.getMessage());
            if (e.data != null) envelope.put("data", wire(e.data));
        } catch (RuntimeException e) {
            envelope.put("ecode", 1);
            envelope.put("msg", String.valueOf(e));
        }
        byte[] body = envelope.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An object or list answer as JSON; any other answer as its JSON text. */
    private static Object wire(Object data) {
        Object json = JSON.toJSON(data);
        return json instanceof JSONObject || json instanceof JSONArray ? json : JSON.toJSONString(data);
    }

    private Object answer(HttpExchange exchange) throws IOException, ApiError {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        for (String prefix : new String[]{"apis/", "personal2/"}) {
            if (path.startsWith(prefix)) path = path.substring(prefix.length());
        }
        StubArea.Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) throw new ApiError(ApiError.NO_SUCH_API, "no such api: " + path);

        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
        }
        Map<String, String> form = new HashMap<>();
        List<String> fileKeys = new ArrayList<>();
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = headers.getOrDefault("content-type", "");
        if (contentType.startsWith("multipart/")) {
            parseMultipart(raw, contentType.replaceFirst(".*boundary=", ""), form, fileKeys);
        } else {
            parseUrlEncoded(new String(raw, StandardCharsets.UTF_8), form);
        }

        JSONObject fields;
        JSONArray list = null;
        if ("GET".equals(exchange.getRequestMethod())) {
            // A GET carries its fields in the query, unencoded; its sign covers JSON whose value types the query
            // does not keep, so only POST signs are checked.
            Map<String, String> query = new HashMap<>();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
            fields = new JSONObject(new HashMap<>(query));
        } else {
            String data = form.getOrDefault("data", "");
            String plain = "tp=" + headers.getOrDefault("tp", "") + "&ver=" + headers.getOrDefault("ver", "")
                    + "&times=" + headers.getOrDefault("times", "") + "&reqid=" + headers.getOrDefault("reqid", "")
                    + "&token=" + headers.getOrDefault("token", "") + "&data=" + data;
            if (!MsnKit.method01(plain).equals(headers.get("sign"))) {
                throw new ApiError(ApiError.SIGN_ERROR, "签名错误");
            }
            try {
                // A JSON array body (e.g. sortHouseMember's ordered list) comes to the endpoint as request.list.
                Object body = data.isEmpty() ? new JSONObject()
                        : JSON.parse(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8));
                if (body instanceof JSONArray) list = (JSONArray) body;
                fields = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
            } catch (RuntimeException e) {
                throw new ApiError(ApiError.SIGN_ERROR, "数据无法解码");
            }
        }
        StubRequest request = new StubRequest(path, headers, fields, fileKeys);
        String token = headers.getOrDefault("token", "");
        Session session = token.isEmpty() ? null : sessions.get(token);
        if (!open.containsKey(path)) {
            if (session == null) throw new ApiError(ApiError.NOT_LOGIN, "未登录");
            if (System.currentTimeMillis() / 1000 >= session.expireTime) {
                throw new ApiError(ApiError.LOGIN_TIMEOUT, "登录已过期");
            }
        }
        request.session = session;
        request.list = list;
        return endpoint.handle(request);
    }

    // ---- parsing ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; a part with a filename is recorded by its field name. */
    private static void parseMultipart(byte[] raw, String boundary, Map<String, String> into, List<String> fileKeys) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                fileKeys.add(name.group(1));
            } else {
                into.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Every StubArea in package com.eltenor.stubserver.area (one file per API area). */
    private static List<StubArea> findAreas() throws IOException {
        List<StubArea> areas = new ArrayList<>();
        String pkg = StubServer.class.getPackage().getName() + ".area";
        ClassLoader loader = StubServer.class.getClassLoader();
        Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
        for (URL dir : Collections.list(dirs)) {
            if (!"file".equals(dir.getProtocol())) continue;
            File[] files = new File(URLDecoder.decode(dir.getPath(), StandardCharsets.UTF_8)).listFiles();
            if (files == null) continue;
            for (File f : files) {
                String n = f.getName();
                if (!n.endsWith(".class") || n.contains("$")) continue;
                try {
                    Class<?> c = Class.forName(pkg + "." + n.substring(0, n.length() - 6), true, loader);
                    if (StubArea.class.isAssignableFrom(c)) areas.add((StubArea) c.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IOException("cannot load stub area " + n, e);
                }
            }
        }
        return areas;
    }
}
