// Small working replacement of the freight platform's server, which can't be had here: the JDK's
// HTTP server answering the endpoints the app calls, from state kept in memory and seeded from
// seed.json beside this folder (what other parties provide: shippers' orders, stations, news, ...).
// What the app sends changes that state. Start it alone with `main` (port as the first argument).
package freight.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class FreightServer {

    /** One endpoint: reads the request, answers a JSON value (usually an envelope). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One call: its form fields, uploaded files and the signed-in user, if any. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        public String token;
        public JSONObject user;

        Req(String path) {
            this.path = path;
        }

        public String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int i(String key, int dflt) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        public double d(String key, double dflt) {
            try {
                return Double.parseDouble(p(key).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler to answer a non-zero code with a message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Paths whose handler may run without a signed-in user. */
    private final java.util.Set<String> open = new java.util.HashSet<>();
    public final JSONObject seed;
    /** Users by phone; each a JSON object holding what the app stores about a person. */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Uploaded files by the name served back under /file/img/. */
    public final Map<String, byte[]> storedFiles = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public FreightServer(int port, File seedFile) throws IOException {
        seed = JSON.parseObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        new AccountApi(this);
        new ProfileApi(this);
        new SourceApi(this);
        new WaybillApi(this);
        new GasApi(this);
        new PartyApi(this);
        new CarApi(this);
        new WalletApi(this);
    }

    public static FreightServer start(int port) throws IOException {
        FreightServer s = new FreightServer(port, new File("stubs/server/seed.json"));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's "freight.server" setting takes. */
    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Registers an endpoint under the path after the host, e.g. "app/v1/login". A path ending in
     * "/" also answers that path with one more segment (the handler reads it from req.path).
     */
    public void on(String path, Handler h) {
        routes.put("/" + path, h);
    }

    /** The same for an endpoint that works without signing in. */
    public void onOpen(String path, Handler h) {
        on(path, h);
        open.add("/" + path);
    }

    /** The user a test/ endpoint names by "phone", or a Fail. */
    public JSONObject named(Req req) {
        JSONObject u = users.get(req.p("phone"));
        if (u == null) {
            throw new Fail(500, "没有这个用户");
        }
        return u;
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public JSONArray seedArray(String key) {
        JSONArray a = seed.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            seed.put(key, a);
        }
        return a;
    }

    // ---- envelopes ----

    public static JSONObject ok(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("msg", "操作成功");
        if (data != null) {
            o.put("data", data);
        }
        return o;
    }

    public static JSONObject ok() {
        return ok(null);
    }

    public static JSONObject rows(List<?> all, Req req) {
        int pageNum = Math.max(1, req.i("pageNum", 1));
        int pageSize = req.i("pageSize", 10);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("msg", "查询成功");
        o.put("total", all.size());
        o.put("rows", new ArrayList<>(all.subList(from, to)));
        return o;
    }

    public static JSONObject fail(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=utf-8";
        try {
            if (path.contains("/file/img/")) {
                byte[] f = storedFiles.get(path.substring(path.lastIndexOf('/') + 1));
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/jpeg", f);
                }
                return;
            }
            Req req = new Req(path);
            readParams(ex, req);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                req.token = auth.substring(7).trim();
                String phone = tokens.get(req.token);
                req.user = phone == null ? null : users.get(phone);
            }
            String route = routes.containsKey(path) ? path : path.substring(0, path.lastIndexOf('/') + 1);
            Handler h = routes.get(route);
            Object answer;
            if (h == null) {
                answer = fail(404, "没有这个接口: " + path);
            } else if (req.user == null && !open.contains(route)) {
                answer = fail(600, "您的账号已在其他设备登录，请重新登录");
            } else {
                try {
                    answer = h.handle(req);
                } catch (Fail f) {
                    answer = fail(f.code, f.getMessage());
                }
            }
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = "application/octet-stream";
            } else if (answer instanceof String) {
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=utf-8";
            } else {
                out = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)
                        .getBytes(StandardCharsets.UTF_8);
            }
            send(ex, 200, type, out);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void readParams(HttpExchange ex, Req req) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || body.length == 0) {
            return;
        }
        if (ct.startsWith("multipart/form-data")) {
            String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            parseMultipart(body, boundary, req);
        } else if (ct.startsWith("application/json")) {
            JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            for (String k : o.keySet()) {
                req.params.put(k, o.getString(k));
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attr(headers, "name");
            String filename = attr(headers, "filename");
            if (filename != null) {
                req.files.put(name, new Upload(filename, content));
            } else if (name != null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        FreightServer s = start(port);
        System.out.println("freight server on " + s.base() + " (set -Dfreight.server=" + s.base() + ")");
    }
}
