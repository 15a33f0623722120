// Stand-in for the app's backend server: the reply envelope the app reads as service/BaseResult ({"code","msg","data"}).
package backend;

import com.google.gson.JsonObject;

public class Reply extends RuntimeException {

    public final String code;
    public final String msg;
    public final Object data;

    private Reply(String code, String msg, Object data) {
        super(code + " " + msg, null, false, false);
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply("200", "成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply("200", msg, data);
    }

    /** A refusal; callers check "100" (refused), "404" (nothing there) and "405" (log in again). */
    public static Reply fail(String code, String msg) {
        return new Reply(code, msg, null);
    }

    JsonObject body() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", Json.GSON.toJsonTree(data));
        return o;
    }
}
