/*
 * Stand-in for the app's backend server (the real one can't be had here): a small HTTP server on
 * 127.0.0.1 that answers the DataApi paths the app's jobs call, from data kept in memory and seeded
 * from seed.json beside this file. Replies have the backend's shape: {"errorCode":"0","msg":...,"data":...};
 * a refusal is a non-"0" errorCode with a msg ("003": not logged in). Start alone with
 *   mvn -B -q compile exec:java -Dexec.mainClass=backend.BackendServer
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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

public class BackendServer {
    public static final int PORT = 8089;

    /** One call: its data, or a Refusal. */
    public interface Route {
        JsonElement handle(Request request);
    }

    /** A refused call: errorCode and msg. */
    public static class Refusal extends RuntimeException {
        final String errorCode;

        public Refusal(String errorCode, String msg) {
            super(msg);
            this.errorCode = errorCode;
        }
    }

    /** A reply that is not JSON (an agreement's web page, an uploaded picture): the route throws it. */
    public static class Page extends RuntimeException {
        final String type;
        final byte[] body;

        public Page(String type, byte[] body) {
            super(null, null, false, false);
            this.type = type;
            this.body = body;
        }
    }

    /** The request's values: query and form parameters, multipart fields and files, the token header. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public String token;

        public String get(String name) {
            return params.get(name);
        }

        public String need(String name) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal("1", "缺少参数 " + name);
            }
            return value;
        }
    }

    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;

    public BackendServer() {
        store = new Store();
        SignIn.register(this);
        Service.register(this);
        Account.register(this);
        Mine.register(this);
        Products.register(this);
        Invitations.register(this);
        Goods.register(this);
        Shop.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered for this path so far, or null. */
    public Route route(String path) {
        return routes.get(path);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Route route = routes.get(path);
            if (route == null) {
                throw new Refusal("404", "没有这个接口: " + path);
            }
            Request request = parse(exchange);
            JsonElement data;
            synchronized (store) {
                data = route.handle(request);
            }
            reply.addProperty("errorCode", "0");
            reply.addProperty("msg", "成功");
            if (data != null) {
                reply.add("data", data);
            }
        } catch (Refusal refusal) {
            reply.addProperty("errorCode", refusal.errorCode);
            reply.addProperty("msg", refusal.getMessage());
        } catch (Page page) {
            System.out.println("[backend] " + path + " -> " + page.type);
            exchange.getResponseHeaders().set("Content-Type", page.type);
            exchange.sendResponseHeaders(200, page.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page.body);
            }
            return;
        }
        System.out.println("[backend] " + path + " -> " + reply.get("errorCode").getAsString());
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.token = exchange.getRequestHeaders().getFirst("token");
        parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("[backend] stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
