// Stand-in for the app's backend server: one request, its fields (query, form, JSON body or multipart) and its caller.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    public final String method;
    /** The path without the leading slash, e.g. "login" or "get_media_list/app_home/banners". */
    public final String path;
    /** For "prefix/*" routes: the path parts after the prefix. */
    public List<String> rest = new ArrayList<>();
    public final Store store;
    /** This server's address as the caller reached it, e.g. "http://127.0.0.1:8080/". */
    public final String base;
    /** Fields from the query string, a form body or the text parts of a multipart body. */
    private final Map<String, List<String>> fields = new HashMap<>();
    /** A JSON body (@Body calls), else an empty object. */
    public final JsonObject body;
    /** Multipart files: part name → file name and bytes. */
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final String token;

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        method = ex.getRequestMethod().toUpperCase();
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        String p = ex.getRequestURI().getRawPath();
        path = decode(p.startsWith("/") ? p.substring(1) : p);
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject json = new JsonObject();
        if (type.toLowerCase().contains("multipart/")) {
            parseMultipart(raw, type);
        } else if (type.toLowerCase().contains("json") || (raw.length > 0 && raw[0] == '{')) {
            JsonElement e = Json.GSON.fromJson(new String(raw, StandardCharsets.UTF_8), JsonElement.class);
            if (e != null && e.isJsonObject()) json = e.getAsJsonObject();
        } else if (raw.length > 0) {
            parseForm(new String(raw, StandardCharsets.UTF_8));
        }
        body = json;
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isEmpty()) t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null || t.isEmpty()) t = s("token");
        token = t;
    }

    /** The caller's session (user_id, role_name, belong_user_id) or null without a valid token. */
    public JsonObject session() {
        return store.session(token);
    }

    /** The logged-in account or null. */
    public JsonObject user() {
        JsonObject s = session();
        return s == null ? null : store.get("users", s.get("user_id").getAsInt());
    }

    public int uid() {
        return user().get("id").getAsInt();
    }

    public String token() {
        return token;
    }

    /** A stored picture or page path as a full URL on this server ("img/a.png" → "http://…/img/a.png"). */
    public String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    /** A field from the form/query, else from the JSON body; null when absent. */
    public String s(String name) {
        List<String> v = fields.get(name);
        if (v == null) v = fields.get(name + "[]");
        if (v != null && !v.isEmpty()) return v.get(0);
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field, or def when it is absent or empty. */
    public String s(String name, String def) {
        String v = s(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(s(name, "" + def).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A repeated field (label_id=a&label_id=b) or a JSON array in the body. */
    public List<String> list(String name) {
        List<String> v = fields.get(name);
        if (v == null) v = fields.get(name + "[]");
        if (v != null) return v;
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        }
        return out;
    }

    /** A field, failing the call with "100" and the message when it is empty. */
    public String need(String name, String msg) {
        String v = s(name);
        if (v == null || v.trim().isEmpty()) throw Reply.fail("100", msg);
        return v.trim();
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart(byte[] raw, String type) {
        int b = type.toLowerCase().indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so parts can be cut as text and turned back into bytes.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (name == null) continue;
            if (file != null) {
                fileNames.put(name, file);
                files.put(name, bytes);
            } else {
                fields.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
