/*
 * Part of the backend stand-in (see BackendServer): the data in memory, seeded from seed.json,
 * with the look-ups the routes share.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {
    public JsonObject db;
    /** phone -> the last SMS code made for it */
    public final Map<String, String> codes = new HashMap<>();
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    private int nextId = 1000;

    Store() {
        reset();
    }

    /** Back to the seed data, with no codes and no one logged in. */
    public void reset() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json", e);
        }
        codes.clear();
        tokens.clear();
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of the table whose key has this value, or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonElement row : table(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The row, or a refusal naming what was not found. */
    public JsonObject need(String table, String key, String value) {
        JsonObject row = find(table, key, value);
        if (row == null) {
            throw new BackendServer.Refusal("1", "没有找到: " + value);
        }
        return row;
    }

    public String newId() {
        return String.valueOf(++nextId);
    }

    public String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The logged-in user of this token; "003" sends the app back to login. */
    public JsonObject user(BackendServer.Request request) {
        String id = request.token == null ? null : tokens.get(request.token);
        if (id == null) {
            throw new BackendServer.Refusal("003", "登录已失效，请重新登录");
        }
        return need("users", "id", id);
    }
}
