// Stand-in for the app's backend server: a small HTTP server on this machine's loopback that answers the
// calls of service/ApiService (and the URLs the screens call directly) from an in-memory store.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class BackendServer {

    private final HttpServer http;
    private final Store store;
    private final Routes routes = new Routes();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        ShopApi.register(routes);
        SalesApi.register(routes);
        FinanceApi.register(routes);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the store seeded from the data file. */
    public static BackendServer start(int port) throws IOException {
        Store store = Store.load();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer(http, store);
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        Req q = null;
        try {
            q = new Req(ex, store);
            Routes.Route route = routes.find(q.method, q.path);
            synchronized (store) {
                if (route == null) {
                    answer = Reply.fail("404", "没有这个接口: " + q.path);
                } else {
                    q.rest = route.rest(q.path);
                    answer = !route.open && q.user() == null ? Reply.fail("405", "登录已失效，请重新登录") : call(route, q);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Reply.fail("500", "服务器错误: " + e);
        }
        String type = "application/json; charset=utf-8";
        byte[] out;
        if (answer instanceof byte[]) {
            type = "application/octet-stream";
            out = (byte[]) answer;
        } else if (answer instanceof String) {
            type = "text/html; charset=utf-8";
            out = ((String) answer).getBytes(StandardCharsets.UTF_8);
        } else {
            out = Json.GSON.toJson(answer instanceof Reply ? ((Reply) answer).body() : answer).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println((q == null ? "?" : q.method + " /" + q.path) + " -> "
                + (answer instanceof Reply ? ((Reply) answer).code + " " + ((Reply) answer).msg : type));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object call(Routes.Route route, Req q) {
        try {
            return route.handler.handle(q);
        } catch (Reply r) {
            return r;
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }
}
