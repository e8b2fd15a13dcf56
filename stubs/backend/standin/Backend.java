package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend API, its STS token service and the Aliyun OSS object store,
 * all on one local port. API paths are the known endpoint names; /aliyunSTS/... is STS; every
 * other path is an OSS object in path style (/bucket/key...).
 */
public final class Backend {

    private static final DateTimeFormatter STS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** OSS objects by "bucket/key". */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private Backend(int port) throws IOException {
        store = new Store(System.getProperty("standin.seed", "stubs/backend/seed.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code sent to this phone (SMS or voice), or null. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String base = "http://127.0.0.1:" + b.port();
        System.out.println("API base URL:  " + base + "/");
        System.out.println("STS URL:       " + base + "/aliyunSTS/getAliyunSTSById?id=");
        System.out.println("OSS endpoint:  " + base + "  (path style, any bucket)");
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        int code;
        String note = "";
        try {
            String p = path.startsWith("/") ? path.substring(1) : path;
            if (method.equals("OPTIONS")) {
                code = preflight(ex);
            } else if (p.startsWith("aliyunSTS/")) {
                JSONObject res = sts(ex.getRequestHeaders().getFirst("jwt"));
                note = " status=" + res.getIntValue("status");
                code = sendJson(ex, res);
            } else if (Store.isApi(p)) {
                JSONObject body;
                byte[] raw = readAll(ex.getRequestBody());
                try {
                    body = raw.length == 0 ? new JSONObject() : JSON.parseObject(new String(raw, StandardCharsets.UTF_8));
                    if (body == null) body = new JSONObject();
                } catch (RuntimeException e) {
                    body = null;
                }
                JSONObject res = store.call(p, ex.getRequestHeaders().getFirst("jwt"), body, query(ex.getRequestURI().getRawQuery()));
                note = " status=" + res.getIntValue("status");
                code = sendJson(ex, res);
            } else {
                code = oss(ex, method, p);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = sendJson(ex, Store.fail("服务器错误"));
        } finally {
            ex.close();
        }
        System.out.println(method + " " + path + " " + code + note);
    }

    private JSONObject sts(String jwt) {
        if (!store.validJwt(jwt)) return Store.fail(Store.EXPIRED);
        JSONObject cred = new JSONObject(true);
        cred.put("accessKeyId", "STS." + hex(8));
        cred.put("accessKeySecret", hex(16));
        cred.put("securityToken", hex(32));
        // The keys are random hex that nothing here checks, and the expiration is set ten years
        // ahead, whereas Aliyun STS credentials expire within hours.
        cred.put("expiration", ZonedDateTime.now(ZoneOffset.UTC).plusYears(10).format(STS_TIME));
        return Store.ok(cred.toJSONString());
    }

    // ---- OSS, path style: /<bucket>/<key...>

    private int oss(HttpExchange ex, String method, String p) throws IOException {
        // Any bucket name is accepted and the Authorization header is never read, unlike OSS,
        // which answers NoSuchBucket for an unknown bucket and 403 for a bad signature.
        int slash = p.indexOf('/');
        String key = slash < 0 ? "" : p.substring(slash + 1);
        ex.getResponseHeaders().set("x-oss-request-id", hex(12).toUpperCase(Locale.ROOT));
        switch (method) {
            case "PUT": {
                byte[] data = readAll(ex.getRequestBody());
                if (key.isEmpty()) return ossError(ex, 400, "InvalidObjectName", "The object name is empty.", key);
                objects.put(p, data);
                ex.getResponseHeaders().set("ETag", etag(data));
                ex.sendResponseHeaders(200, -1);
                return 200;
            }
            case "GET":
            case "HEAD": {
                // A Range header is ignored, so GET always returns the whole object where OSS
                // would answer 206 with the slice. A GET of "/bucket" or "/bucket/" finds no
                // object and gives NoSuchKey, where OSS would list the bucket.
                byte[] data = objects.get(p);
                if (data == null) return ossError(ex, 404, "NoSuchKey", "The specified key does not exist.", key);
                // The type comes from the key's extension at read time; OSS instead returns the
                // Content-Type stored with the object at PUT.
                ex.getResponseHeaders().set("Content-Type", contentType(key));
                ex.getResponseHeaders().set("ETag", etag(data));
                // Real OSS always sends it; the SDK's download with its CRC check on needs it, and
                // reads it in exactly this case (putAll keeps the case, set() would write "X-oss-...").
                ex.getResponseHeaders().putAll(Collections.singletonMap("x-oss-hash-crc64ecma",
                        Collections.singletonList(Long.toUnsignedString(crc64(data)))));
                if (method.equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(data);
                    }
                }
                return 200;
            }
            case "DELETE":
                objects.remove(p);
                ex.sendResponseHeaders(204, -1);
                return 204;
            // POST, which OSS uses for multipart uploads and appends, gets 405 here.
            default:
                return ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed.", key);
        }
    }

    private int ossError(HttpExchange ex, int status, String code, String message, String key) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n  <Key>" + key.replace("&", "&amp;").replace("<", "&lt;")
                + "</Key>\n</Error>\n";
        byte[] b = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        }
        return status;
    }

    private static String contentType(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".json")) return "application/json";
        if (k.endsWith(".txt")) return "text/plain";
        if (k.endsWith(".html")) return "text/html";
        return "application/octet-stream";
    }

    private static String etag(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder("\"");
            for (byte x : d) sb.append(String.format("%02X", x));
            return sb.append('"').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 as OSS computes it (reflected, all-ones start and end). */
    private static long crc64(byte[] data) {
        long crc = -1;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) crc = (crc >>> 1) ^ (0xC96C5795D7870F42L & -(crc & 1));
        }
        return ~crc;
    }

    // ---- helpers

    /** A browser's CORS preflight, from the app's pages (loaded from file://, origin "null"). */
    private static int preflight(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        ex.getResponseHeaders().set("Access-Control-Allow-Methods", "POST");
        ex.getResponseHeaders().set("Access-Control-Allow-Headers", "jwt, content-type");
        ex.sendResponseHeaders(204, -1);
        return 204;
    }

    private int sendJson(HttpExchange ex, JSONObject res) throws IOException {
        byte[] b = res.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
        return 200;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
