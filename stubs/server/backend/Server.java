/*
 * Stand-in for the app's own backend, which can't be reached from this machine. A small HTTP
 * server on 127.0.0.1 (port from the system property study.server.port, 0 for any free port)
 * that answers every path of the app's ApiService with the BaseJson envelope {status, message,
 * data}, from an in-memory Store seeded from seed.json. It also serves stored pictures, the
 * agreement pages, the update file and the Qiniu stand-in's uploads.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Server {
    /** One handler a path; what it returns is the envelope's data. */
    public interface Handler {
        Object handle(Call call) throws Refused;
    }

    /** Thrown by a handler to answer status false with this message. */
    public static class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Server running;

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::api);
        Files.register(this, http);
        UserApi.register(this);
        AccountApi.register(this);
        CatalogApi.register(this);
        MessageApi.register(this);
        CourseApi.register(this);
        OrderApi.register(this);
        StudyApi.register(this);
        DiscountApi.register(this);
        http.start();
    }

    /** Starts the server once in this JVM and points the app's Config at it. */
    public static synchronized Server start() {
        if (running == null) {
            try {
                running = new Server(Integer.getInteger("study.server.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("study.server.port", String.valueOf(running.getPort()));
        }
        return running;
    }

    public static void main(String[] args) {
        System.setProperty("study.server.port", System.getProperty("study.server.port", "8765"));
        System.out.println("backend stand-in on " + base());
    }

    public static String base() {
        return "http://127.0.0.1:" + start().getPort() + "/";
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Marks the order paid: a test's own call in this JVM, standing in for a payment no stand-in makes. */
    public void paid(String orderNum) throws Refused {
        synchronized (store) {
            OrderApi.paid(store, store.need("orders", "orderNum", orderNum, "订单不存在"));
        }
    }

    /** Adds a notice for the user as the routes do (MessageApi.notify): a test's own call in this JVM. */
    public void notice(String userId, int type, String title, String content) {
        synchronized (store) {
            MessageApi.notify(store, userId, type, title, content);
        }
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Handler handler = routes.get(path);
        JsonObject envelope = new JsonObject();
        if (handler == null) {
            send(exchange, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Object data;
            synchronized (store) {
                data = handler.handle(new Call(this, exchange));
            }
            envelope.addProperty("status", true);
            envelope.addProperty("message", "成功");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (Refused refused) {
            envelope.addProperty("status", false);
            envelope.addProperty("message", refused.getMessage());
            envelope.add("data", null);
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One request: its query, its JSON body, and the user its token names. */
    public static class Call {
        final Server server;
        final Store store;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final String token;

        Call(Server server, HttpExchange exchange) throws IOException {
            this.server = server;
            this.store = server.store;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            String text = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.startsWith("{") ? JsonParser.parseString(text) : null;
            body = parsed != null ? parsed.getAsJsonObject() : new JsonObject();
            token = exchange.getRequestHeaders().getFirst("token");
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A query value, or a body value where the query has none. */
        public String get(String name) {
            String value = query.get(name);
            if (value == null && body.has(name) && !body.get(name).isJsonNull()) {
                value = body.get(name).getAsString();
            }
            return value;
        }

        public int getInt(String name, int fallback) {
            String value = get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        /** The value, refusing the call with this message when it is missing or empty. */
        public String need(String name, String message) throws Refused {
            String value = get(name);
            if (value == null || value.isEmpty()) {
                throw new Refused(message);
            }
            return value;
        }

        /** The user that the token header names; an unknown or missing token is refused. */
        public JsonObject user() throws Refused {
            JsonObject user = token == null ? null : store.userByToken(token);
            if (user == null) {
                throw new Refused("登录已失效,请重新登录");
            }
            return user;
        }

        /** One page (page from 1, rows a page) of the list, in the app's paging shape. */
        public JsonObject page(java.util.List<? extends JsonElement> all) {
            int page = Math.max(1, getInt("page", 1));
            int rows = Math.max(1, getInt("rows", 10));
            JsonObject result = new JsonObject();
            int totalPage = (all.size() + rows - 1) / rows;
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) {
                items.add(all.get(i));
            }
            result.addProperty("total", all.size());
            result.addProperty("pageIndex", page);
            result.addProperty("pageSize", rows);
            result.addProperty("totalPage", totalPage);
            result.addProperty("hasPrev", page > 1);
            result.addProperty("hasNext", page < totalPage);
            result.add("items", items);
            return result;
        }
    }
}
