// Stand-in for the app's backend: the in-memory data, loaded from /backend-seed.json with its dates made relative to today.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/** The data of the stand-in: one JSON tree (the seed, resolved), plus tokens, SMS codes and uploads. */
class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    final JsonObject root;
    final LocalDate today = LocalDate.now();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    Store() {
        InputStream in = Store.class.getResourceAsStream("/backend-seed.json");
        if (in == null) throw new IllegalStateException("backend-seed.json not on the class path");
        root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : arr(root, "orders")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate d = today.plusDays(i(o, "day"));
            o.addProperty("eatTime", d.format(DAY) + " " + s(o, "time"));
            o.addProperty("createTime", d.minusDays(o.has("createdDay") ? i(o, "createdDay") : 1).format(DAY) + " 18:30:00");
        }
        for (JsonElement e : arr(root, "messages")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("postTime", today.plusDays(i(m, "day")).format(DAY) + " " + s(m, "time"));
        }
        for (String list : new String[]{"goods", "units", "invitations"}) {
            for (JsonElement e : arr(root, list)) {
                JsonObject g = e.getAsJsonObject();
                g.addProperty("createTime", today.plusDays(i(g, "day")).format(DAY) + " 10:00:00");
            }
        }
    }

    // ---- JSON helpers -------------------------------------------------------------------------

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && !(o.get(k).isJsonPrimitive() && o.get(k).getAsString().isEmpty());
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? (o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString()) : "";
    }

    static double d(JsonObject o, String k) {
        try {
            return has(o, k) ? Double.parseDouble(o.get(k).getAsString().trim()) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static long l(JsonObject o, String k) {
        return (long) d(o, k);
    }

    /** A JSON value sent as text (multipart fields hold lists as JSON strings). */
    static JsonElement parsed(JsonObject o, String k) {
        if (!has(o, k)) return new JsonArray();
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive()) {
            try {
                return JsonParser.parseString(e.getAsString());
            } catch (RuntimeException ex) {
                return new JsonArray();
            }
        }
        return e;
    }

    static JsonObject find(JsonArray a, String key, long id) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (has(o, key) && l(o, key) == id) return o;
        }
        return null;
    }

    static long nextId(JsonArray a) {
        long max = 0;
        for (JsonElement e : a) max = Math.max(max, l(e.getAsJsonObject(), "id"));
        return max + 1;
    }

    static JsonArray ints(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
            try {
                out.add(new JsonPrimitive(x.getAsInt()));
            } catch (RuntimeException ignored) {
                // a non-numeric entry is left out
            }
        }
        return out;
    }

    static boolean contains(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    /** One page of a list: size from limit, 1-based page number from offset. */
    static JsonArray paged(JsonArray all, JsonObject req) {
        int size = i(req, "limit");
        if (size <= 0) return all;
        int p = Math.max(1, i(req, "offset"));
        JsonArray out = new JsonArray();
        for (int k = (p - 1) * size; k < all.size() && k < p * size; k++) out.add(all.get(k));
        return out;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The day part of a date sent by the app ("yyyy-MM-dd…"), or "" when none. */
    static String day(String v) {
        return v == null || v.length() < 10 ? "" : v.substring(0, 10);
    }

    // ---- lookups ------------------------------------------------------------------------------

    JsonObject canteen() {
        return obj(root, "canteen");
    }

    JsonObject settings() {
        return obj(root, "settings");
    }

    JsonObject accountByPhone(String phone) {
        for (JsonElement e : arr(root, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (s(a, "mobilephone").equals(phone)) return a;
        }
        return null;
    }

    String categoryName(int id) {
        JsonObject c = find(arr(root, "supplyCategories"), "sysTimeCategoryId", id);
        return c == null ? "" : s(c, "timeName");
    }

    JsonObject enterprise(long id) {
        return find(arr(root, "enterprises"), "id", id);
    }

    JsonObject good(long id) {
        return find(arr(root, "goods"), "id", id);
    }

    JsonObject window(long id) {
        return find(arr(root, "windows"), "id", id);
    }

    /** The seven business days from today, as UserInfoMo.businessStatus. */
    JsonArray businessDays() {
        JsonArray out = new JsonArray();
        for (int k = 0; k < 7; k++) {
            LocalDate d = today.plusDays(k);
            JsonObject b = new JsonObject();
            b.addProperty("code", d.getDayOfWeek().getValue());
            b.addProperty("week", WEEK[d.getDayOfWeek().getValue() - 1]);
            b.addProperty("supplyTime", d.format(DAY));
            b.addProperty("isSupply", true);
            b.addProperty("mode", 0);
            b.addProperty("isSelect", k == 0);
            out.add(b);
        }
        return out;
    }
}
