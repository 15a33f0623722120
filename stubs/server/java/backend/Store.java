// Stand-in for the app's backend server: its in-memory store, seeded from stubs/server/store.json; writes change it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {

    /** Collection name → rows; every row has an int "id". */
    private final JsonObject db;
    /** token → {user_id, role_name, belong_user_id}. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** phone → the last SMS code made for it. */
    private final Map<String, String> sms = new HashMap<>();
    /** "files/<n>/<name>" → uploaded bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new SecureRandom();
    private int serial;

    Store(JsonObject db) {
        this.db = db;
    }

    /** Reads the data file: -Dbackend.data=<path>, else stubs/server/store.json under the working folder. */
    static Store load() throws IOException {
        Path p = Paths.get(System.getProperty("backend.data", "stubs/server/store.json"));
        String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        return new Store(Json.GSON.fromJson(text, JsonObject.class));
    }

    // ---- collections

    public synchronized JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> rows(String name) {
        return Json.objects(list(name));
    }

    public synchronized JsonObject get(String name, int id) {
        for (JsonObject o : rows(name)) if (Json.i(o, "id") == id) return o;
        return null;
    }

    /** The row with id, or the call fails with "404". */
    public synchronized JsonObject need(String name, String id) {
        JsonObject o = null;
        try {
            o = get(name, Integer.parseInt(String.valueOf(id).trim()));
        } catch (NumberFormatException ignored) {
        }
        if (o == null) throw Reply.fail("404", "记录不存在");
        return o;
    }

    public synchronized JsonObject find(String name, String field, Object value) {
        List<JsonObject> all = where(name, field, value);
        return all.isEmpty() ? null : all.get(0);
    }

    public synchronized List<JsonObject> where(String name, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(name)) if (Json.s(o, field).equals(String.valueOf(value))) out.add(o);
        return out;
    }

    /** Adds a row under the next free id and returns it. */
    public synchronized JsonObject add(String name, JsonObject row) {
        int id = 0;
        for (JsonObject o : rows(name)) id = Math.max(id, Json.i(o, "id"));
        row.addProperty("id", id + 1);
        list(name).add(row);
        return row;
    }

    public synchronized boolean remove(String name, int id) {
        JsonArray a = list(name);
        for (int i = 0; i < a.size(); i++) {
            if (Json.i(a.get(i).getAsJsonObject(), "id") == id) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A single value of the data file that is not a collection (e.g. the share page address). */
    public synchronized JsonElement value(String name) {
        return db.get(name);
    }

    // ---- accounts

    /** Makes the code an SMS gateway would send, keeps it for the phone and writes it to the log. */
    public synchronized String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("SMS to " + phone + " (" + type + "): verification code " + code);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        return sms.get(phone);
    }

    public synchronized boolean smsMatches(String phone, String code) {
        return phone != null && code != null && code.equals(sms.get(phone));
    }

    /** Opens a session for the account in its first identity and returns the token. */
    public synchronized String login(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        JsonObject s = Json.o("user_id", Json.i(user, "id"), "role_name", "", "belong_user_id", Json.i(user, "id"));
        JsonArray roles = user.getAsJsonArray("roles");
        if (roles != null && roles.size() > 0) {
            JsonObject r = roles.get(0).getAsJsonObject();
            s.add("role_name", r.get("role_name"));
            s.add("belong_user_id", r.get("belong_user_id"));
        }
        sessions.put(token, s);
        return token;
    }

    public synchronized JsonObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized void logout(String token) {
        if (token != null) sessions.remove(token);
    }

    /** Ends every session of the account (after a password change or closing the account). */
    public synchronized void logoutAll(int userId) {
        sessions.values().removeIf(s -> Json.i(s, "user_id") == userId);
    }

    // ---- uploaded files

    /** Keeps an uploaded file and returns its path on this server ("files/3/a.jpg"). */
    public synchronized String putFile(String name, byte[] bytes) {
        String path = "files/" + (files.size() + 1) + "/" + (name == null || name.isEmpty() ? "file" : name);
        files.put(path, bytes);
        return path;
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An order or document number: prefix, time and a serial. */
    public synchronized String number(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (100 + serial++ % 900);
    }
}
