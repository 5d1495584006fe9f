/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): POST <host>/MobileDevice.Service/<Service>/<Method>
   with a JSON body, answered as HttpEntity {ErrCode, ErrType, Message, Data, StackTrace}, GETs with query parameters, and
   the TCP push channel of TcpService. Dispatches on the method name; each method is one Handler in the routes map. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Who may call a method: anyone, holders of an app or user token, holders of a user token. */
    public enum Access { NONE, APP, USER }

    public interface Handler {
        /** Returns the Data of the answer (a String as it is, anything else as JSON), or a FileReply; throws Fail for ErrCode != 0. */
        Object handle(Call call);
    }

    /** An answer with ErrCode != 0. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The answer of a file GET: the bytes themselves. */
    public static class FileReply {
        public final String name;
        public final byte[] bytes;

        public FileReply(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** One request: its method name, JSON body (query parameters merged in), and the session of its token (null if none). */
    public static class Call {
        public final BackendServer server;
        public final Store store;
        public final String method;
        public final JSONObject body;
        public final Store.Session session;

        Call(BackendServer server, String method, JSONObject body, Store.Session session) {
            this.server = server;
            this.store = server.store;
            this.method = method;
            this.body = body;
            this.session = session;
        }

        /** The body field as a string, its name matched without regard to case (the app sends both userId and UserId); null if absent. */
        public String str(String key) {
            return field(body, key);
        }

        /** The body field, trimmed; fails with ErrCode 1 and message when it is missing or blank. */
        public String need(String key, String message) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(1, message);
            }
            return v.trim();
        }

        /** One page (pageIndex from 1) of the rows: pageSize rows when it is above 0, else defaultSize. */
        public JSONArray page(List<?> rows, int defaultSize) {
            int size = number("pageSize") > 0 ? number("pageSize") : defaultSize;
            int index = Math.max(1, number("pageIndex"));
            int from = Math.min(rows.size(), (index - 1) * size);
            return new JSONArray(new ArrayList<Object>(rows.subList(from, Math.min(rows.size(), from + size))));
        }

        private int number(String key) {
            String v = str(key);
            return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
        }

        /** The user of the session's token. */
        public JSONObject user() {
            return session == null ? null : store.user(session.userId);
        }
    }

    private static class Route {
        Access access;
        Handler handler;
        boolean file;
    }

    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private PushChannel push;
    private boolean verbose;

    public BackendServer(Store store) {
        this.store = store;
        CoreMethods.register(this);
        LoginMethods.register(this);
        TourMethods.register(this);
        ClassTeacherMethods.register(this);
        TeacherMethods.register(this);
        TeacherPlanMethods.register(this);
        TeacherMediaMethods.register(this);
        SettingsMethods.register(this);
        AccountMethods.register(this);
        ParentMethods.register(this);
        ParentOrderMethods.register(this);
        ParentChildMethods.register(this);
        ParentPayMethods.register(this);
        ParentLeaveInvoiceMethods.register(this);
    }

    /** Adds a method (the last path segment, a trailing "raw" not counted). */
    public void on(String method, Access access, Handler handler) {
        Route r = new Route();
        r.access = access;
        r.handler = handler;
        routes.put(method, r);
    }

    /** Adds a method answered with file bytes; its failures go out with HTTP 401 (token) or 404. */
    public void onFile(String method, Access access, Handler handler) {
        on(method, access, handler);
        routes.get(method).file = true;
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, port == 0 ? 0 : port + 1, null);
    }

    /** Starts HTTP on 127.0.0.1:port and the push channel on 127.0.0.1:tcpPort (0 = a free port) with the seed at seedPath (null = default). */
    public static BackendServer start(int port, int tcpPort, String seedPath) throws IOException {
        BackendServer s = new BackendServer(new Store(Store.readSeed(seedPath)));
        InetAddress local = InetAddress.getByName("127.0.0.1");
        s.http = HttpServer.create(new InetSocketAddress(local, port), 0);
        s.http.createContext("/", ex -> {
            try {
                s.serve(ex);
            } finally {
                ex.close();
            }
        });
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.push = new PushChannel(s.store, local, tcpPort);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int tcpPort() {
        return push.port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        push.stop();
    }

    /** The SMS code last sent to the phone (what the user would read on it), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    /** Sends {"Header":..,"Body":..} as one frame to every push connection the user authenticated; returns how many got it. */
    public int pushTo(String userId, String json) {
        return push.pushTo(userId, json);
    }

    /** java server.BackendServer [port (8080) [push port (port+1) [seed file]]] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int tcpPort = args.length > 1 ? Integer.parseInt(args[1]) : port + 1;
        BackendServer s = start(port, tcpPort, args.length > 2 ? args[2] : null);
        s.verbose = true;
        System.out.println("Backend stand-in: http://127.0.0.1:" + s.port() + "/MobileDevice.Service/..., push TCP 127.0.0.1:" + s.tcpPort()
                + "; point the app at it with -Dqxt.backend=http://127.0.0.1:" + s.port());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String part : ex.getRequestURI().getPath().split("/")) {
            if (!part.isEmpty()) {
                segments.add(part);
            }
        }
        if (!segments.isEmpty() && segments.get(segments.size() - 1).equalsIgnoreCase("raw")) {
            segments.remove(segments.size() - 1);
        }
        String method = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        Route route = routes.get(method);
        int status = 200;
        Object data = null;
        JSONObject answer;
        try {
            JSONObject body = readBody(ex);
            if (route == null) {
                status = 404;
                throw new Fail(404, "接口不存在：" + method);
            }
            synchronized (store) {
                Store.Session session = store.session(field(body, "token"));
                if (route.access != Access.NONE && (session == null || (route.access == Access.USER && session.app))) {
                    throw new Fail(-10000, "登录已失效，请重新登录");
                }
                data = route.handler.handle(new Call(this, method, body, session));
            }
            answer = envelope(0, null, "操作成功", data instanceof FileReply ? null : data);
        } catch (Fail f) {
            if (route != null && route.file) {
                status = f.code == -10000 ? 401 : 404;
            }
            answer = envelope(f.code, f.code == -10000 ? "TokenInvalid" : "BusinessError", f.getMessage(), null);
        } catch (RuntimeException e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            answer = envelope(500, e.getClass().getSimpleName(), String.valueOf(e.getMessage()), null);
            answer.put("StackTrace", trace.toString());
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + answer.getIntValue("ErrCode")
                    + (answer.getIntValue("ErrCode") == 0 ? "" : " " + answer.getString("Message")));
        }
        if (data instanceof FileReply) {
            FileReply f = (FileReply) data;
            String type = URLConnection.guessContentTypeFromName(f.name);
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("Content-Disposition",
                    "attachment; filename*=UTF-8''" + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20"));
            send(ex, 200, f.bytes);
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, status, JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        }
    }

    static String field(JSONObject body, String key) {
        Object v = body.get(key);
        if (v == null) {
            for (Map.Entry<String, Object> e : body.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) {
                    v = e.getValue();
                    break;
                }
            }
        }
        return v == null ? null : String.valueOf(v);
    }

    private static JSONObject readBody(HttpExchange ex) throws IOException {
        JSONObject body = new JSONObject(true);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            Object parsed;
            try {
                parsed = JSON.parse(text);
            } catch (RuntimeException e) {
                throw new Fail(400, "请求数据不是有效的JSON");
            }
            if (!(parsed instanceof JSONObject)) {
                throw new Fail(400, "请求数据应为JSON对象");
            }
            body.putAll((JSONObject) parsed);
        }
        return body;
    }

    private static JSONObject envelope(int code, String type, String message, Object data) {
        JSONObject e = new JSONObject(true);
        e.put("ErrCode", code);
        e.put("ErrType", type);
        e.put("Message", message);
        e.put("Data", data == null || data instanceof String ? data : JSON.toJSONString(data));
        e.put("StackTrace", null);
        return e;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
