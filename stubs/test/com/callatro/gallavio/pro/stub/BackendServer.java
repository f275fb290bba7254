/*
 * STAND-IN for the app's backend (the servers behind HttpConfig.HTTP_API and HTTP_COMMUNITY_API), used by the
 * tests and the start command instead of the real hosts, which can't be had here.
 * A JDK com.sun.net.httpserver server on 127.0.0.1 and an ephemeral port. Every request of the app's ApiService is
 * `POST /<serviceMethodName>` with the JSON param map as body and is answered {"status":"1","msg":..,"data":..};
 * GET works too (query string = param map: getDeleteScaleData?id=, getDeleteBindDevice?id=). The user is
 * the one whose `token` header was issued at login/register. State lives in memory and every reply is built from what
 * was sent before. Any other path is object storage (AppUtils' OSS client, endpoint = the base URL, so
 * "/<bucket>/<key>"): PUT stores the bytes and answers their ETag, GET/HEAD serve them (a 1x1 PNG for an unknown
 * image path), DELETE removes them.
 * Start: `String base = BackendServer.start();` then point HttpConfig.HTTP_API/HTTP_COMMUNITY_API at `base`.
 * Test accessors (no SMS can be read, nobody reviews certifications): file(path), lastCode(phone), expireCode(phone), sent(path),
 * reviewCert(kind, certId, pass), update(table, id, k, v, ...), insert(table, k, v, ...) for reference data (regions "city", articles "article",
 * discovery "discovery", start images "startImg", app releases "version", topics "topic", sign-in types "signInType", company "company").
 */
package com.callatro.gallavio.pro.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendServer {

    /** One request: returns the reply's `data` (may be null) or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req r);
    }

    /** A non-success reply with the status codes of HttpConfig. */
    public static final class Fail extends RuntimeException {
        final String status;

        public Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private static BackendServer instance;

    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Long> nextIds = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, List<Map<String, Object>>> sent = new HashMap<>();
    /** The app and company headers of the request being handled (stored with each row it adds). */
    private String appId, companyNo;
    private HttpServer http;
    private String base;

    /** Starts the server once per JVM; returns its base URL ("http://127.0.0.1:port/"). */
    public static synchronized String start() {
        if (instance == null) {
            BackendServer s = new BackendServer();
            AccountApi.register(s);
            DataApi.register(s);
            SocialApi.register(s);
            InfoApi.register(s);
            PlanApi.register(s, PlanApi.COACH);
            PlanApi.register(s, PlanApi.NUTRITIONIST);
            s.listen();
            instance = s;
        }
        return instance.base;
    }

    /** Runs the server on its own (prints the base URL) until the process is ended. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    public static BackendServer get() {
        start();
        return instance;
    }

    public String baseUrl() {
        return base;
    }

    private void listen() {
        // no Nagle delay on the small replies (read once, when the JDK server's config loads)
        if (System.getProperty("sun.net.httpserver.nodelay") == null) {
            System.setProperty("sun.net.httpserver.nodelay", "true");
        }
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread so that its dispatcher thread (which inherits that) never keeps a JVM alive
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    void on(String path, Handler h) {
        handlers.put(path, h);
    }

    // ---------------------------------------------------------------- transport

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // "/postXxx" -> postXxx; a path ending in "/" (the scale SDK's telemetry "/receive_v2/") -> receive_v2
            String name = path.endsWith("/") && path.length() > 1 ? path.substring(1, path.length() - 1)
                    : path.substring(path.lastIndexOf('/') + 1);
            byte[] body = readAll(ex.getRequestBody());
            Handler h = handlers.get(name);
            if (h == null) {
                file(ex, path, body);
                return;
            }
            Map<String, Object> params = new LinkedHashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) {
                        params.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                    }
                }
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                Map<String, Object> json = GSON.fromJson(text, Map.class);
                params.putAll(json);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            synchronized (this) {
                sent.computeIfAbsent(name, k -> new ArrayList<>()).add(new LinkedHashMap<>(params));
                Req r = new Req(this, name, params, ex.getRequestHeaders().getFirst("token"));
                appId = ex.getRequestHeaders().getFirst("appId");
                companyNo = ex.getRequestHeaders().getFirst("companyNo");
                try {
                    Object data = h.handle(r);
                    reply.put("status", "1");
                    reply.put("msg", "success");
                    reply.put("data", data);
                } catch (Fail f) {
                    reply.put("status", f.status);
                    reply.put("msg", f.getMessage());
                } finally {
                    appId = null;
                    companyNo = null;
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Object storage (the OSS client's requests on /<bucket>/<key>, and plain file paths): PUT/POST stores the bytes
     * at the path and answers its ETag, GET serves them (a 1x1 PNG for unknown images), HEAD tells size and ETag,
     * DELETE removes them.
     */
    private void file(HttpExchange ex, String path, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        String lower = path.toLowerCase();
        boolean image = lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif") || lower.endsWith(".webp");
        byte[] data;
        synchronized (this) {
            data = files.get(path);
        }
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        if ("PUT".equals(method) || "POST".equals(method)) {
            synchronized (this) {
                files.put(path, body);
            }
            ex.getResponseHeaders().set("ETag", etag(body));
            send(ex, 200, "text/plain", new byte[0]);
        } else if ("HEAD".equals(method)) {
            if (data != null) {
                ex.getResponseHeaders().set("ETag", etag(data));
                ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            }
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(data == null ? 404 : 200, -1);
            ex.close();
        } else if ("GET".equals(method) && (data != null || image)) {
            if (data != null) {
                ex.getResponseHeaders().set("ETag", etag(data));
            }
            send(ex, 200, data == null ? "image/png" : "application/octet-stream", data == null ? PNG : data);
        } else if ("DELETE".equals(method)) {
            synchronized (this) {
                files.remove(path);
            }
            send(ex, 204, "text/plain", null);
        } else {
            send(ex, 404, "text/plain", ("no such request: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String etag(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.append('"').toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body == null ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (body != null) {
                os.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- storage

    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row to a table, giving it the next id (unless it has one) and a createTime. */
    synchronized Map<String, Object> add(String table, Map<String, Object> row) {
        long next = nextIds.getOrDefault(table, 1L);
        long id = Req.toLong(row.get("id"));
        if (id <= 0) {
            id = next;
            row.put("id", id);
        }
        nextIds.put(table, Math.max(next, id + 1));
        row.putIfAbsent("createTime", System.currentTimeMillis());
        row.putIfAbsent("delStatus", 0L);
        if (appId != null) {
            row.putIfAbsent("appId", Req.toLong(appId));
            row.putIfAbsent("companyNo", Req.toLong(companyNo));
        }
        table(table).add(row);
        return row;
    }

    synchronized Map<String, Object> byId(String table, long id) {
        for (Map<String, Object> row : table(table)) {
            if (Req.toLong(row.get("id")) == id) {
                return row;
            }
        }
        return null;
    }

    synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    synchronized Map<String, Object> first(String table, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> row : table(table)) {
            if (p.test(row)) {
                return row;
            }
        }
        return null;
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Copies every sent key except the given ones into the row. */
    static Map<String, Object> copy(Map<String, Object> row, Map<String, Object> params, String... except) {
        for (Map.Entry<String, Object> e : params.entrySet()) {
            boolean skip = false;
            for (String x : except) {
                skip |= x.equals(e.getKey());
            }
            if (!skip) {
                row.put(e.getKey(), e.getValue());
            }
        }
        return row;
    }

    /**
     * A page of rows: `maxId` keeps ids >= maxId, `sortColumns` ("id desc", "uploadTime asc") orders them,
     * `start` (1-based) and `pageSize` cut the page. Reply data {"list","total","pageSize","pages"}.
     */
    static Map<String, Object> page(List<Map<String, Object>> rows, Req r) {
        List<Map<String, Object>> all = new ArrayList<>(rows);
        long maxId = r.l("maxId");
        if (maxId > 0) {
            all.removeIf(x -> Req.toLong(x.get("id")) < maxId);
        }
        String sort = r.s("sortColumns");
        if (sort != null && !sort.isEmpty()) {
            String[] parts = sort.split(",")[0].trim().split("\\s+");
            Comparator<Map<String, Object>> c = Comparator.comparingDouble(x -> Req.toDouble(x.get(parts[0])));
            all.sort(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        int size = r.has("pageSize") ? (int) r.l("pageSize") : 20;
        int start = Math.max(1, r.has("start") ? (int) r.l("start") : 1);
        int from = Math.min(all.size(), (start - 1) * size);
        int to = Math.min(all.size(), from + size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : all.subList(from, to)) {
            list.add(new LinkedHashMap<>(x));
        }
        return row("list", list, "total", (long) all.size(), "pageSize", (long) size,
                "pages", size <= 0 ? 0L : (long) ((all.size() + size - 1) / size));
    }

    // ---------------------------------------------------------------- test accessors

    /** Forgets every stored row, file and sent request (ids keep counting up): a fresh backend for the next test. */
    public synchronized void reset() {
        tables.clear();
        files.clear();
        sent.clear();
    }

    /** The bytes stored at a path of the object storage ("/<bucket>/<key>"), or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** The param maps the app sent to a path so far, oldest first. */
    public synchronized List<Map<String, Object>> sent(String path) {
        return new ArrayList<>(sent.getOrDefault(path, new ArrayList<>()));
    }

    /** The last SMS code sent to the phone (no SMS can be read here), or null. */
    public synchronized String lastCode(String phone) {
        Map<String, Object> c = AccountApi.lastCode(this, phone);
        return c == null ? null : (String) c.get("code");
    }

    /** Makes the phone's codes expired (status 9933 on use). */
    public synchronized void expireCode(String phone) {
        for (Map<String, Object> c : where("smsCode", x -> phone.equals(x.get("phone")))) {
            c.put("sendTime", 0L);
        }
    }

    /** Inserts reference data (regions, articles, topics ...) that only the operator's back office would add. */
    public synchronized Map<String, Object> insert(String table, Object... kv) {
        return add(table, row(kv));
    }

    /** The operator's change of a stored row (e.g. a reply to feedback: "feedback", id, "replyContent", text). */
    public synchronized Map<String, Object> update(String table, long id, Object... kv) {
        Map<String, Object> row = byId(table, id);
        row.putAll(row(kv));
        return new LinkedHashMap<>(row);
    }

    /** The stored rows of a table (copies), e.g. "scale", "friend", "msg", "dynamic", "coachPlan". */
    public synchronized List<Map<String, Object>> rows(String table) {
        return table(table).stream().map(LinkedHashMap::new).collect(Collectors.toList());
    }

    /** The account row of a phone, or null. */
    public synchronized Map<String, Object> account(String phone) {
        return first("account", a -> phone.equals(a.get("userAccount")) && Req.toLong(a.get("delStatus")) == 0);
    }

    /**
     * The operator's review of a certification: kind "coach" / "nutritionist" / "identity"; sets editStatus 2
     * (passed) or 3 (refused) and tells the applicant in the message centre (system message).
     */
    public synchronized void reviewCert(String kind, long certId, boolean pass) {
        InfoApi.review(this, kind, certId, pass);
    }
}
