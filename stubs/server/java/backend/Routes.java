// Stand-in for the app's backend server: the table of calls it answers, filled by ShopApi, SalesApi and FinanceApi.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Routes {

    /** Answers one call: returns a Reply (the app's BaseResult envelope) or a bare object for unwrapped beans. */
    public interface Handler {
        Object handle(Req q);
    }

    static class Route {
        final boolean open;
        final Handler handler;
        final String prefix;

        Route(boolean open, Handler handler, String prefix) {
            this.open = open;
            this.handler = handler;
            this.prefix = prefix;
        }

        List<String> rest(String path) {
            if (prefix == null || path.length() <= prefix.length()) return new ArrayList<>();
            return new ArrayList<>(Arrays.asList(path.substring(prefix.length()).split("/")));
        }
    }

    private final Map<String, Route> table = new HashMap<>();

    /** A call that needs a valid token; without one the server answers "405". */
    public void get(String path, Handler h) {
        put("GET", path, false, h);
    }

    public void post(String path, Handler h) {
        put("POST", path, false, h);
    }

    /** A call open without login (sign-in, register, SMS code, uploads...). */
    public void openGet(String path, Handler h) {
        put("GET", path, true, h);
    }

    public void openPost(String path, Handler h) {
        put("POST", path, true, h);
    }

    /** path is relative ("login"); "add_account/*" also takes deeper paths, whose parts are in Req.rest. */
    private void put(String method, String path, boolean open, Handler h) {
        String prefix = path.endsWith("/*") ? path.substring(0, path.length() - 1) : null;
        table.put(method + " " + (prefix != null ? prefix : path), new Route(open, h, prefix));
    }

    Route find(String method, String path) {
        Route r = table.get(method + " " + path);
        for (int i = path.lastIndexOf('/'); r == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            Route p = table.get(method + " " + path.substring(0, i + 1));
            if (p != null && p.prefix != null) r = p;
        }
        return r;
    }
}
