/*
 * The backend stand-in's in-memory store: named lists of JSON records, seeded from seed.json
 * (kinds, shops, courses, teachers, albums, course pictures, banners, coupons, the app version,
 * the settings), and what the calls add: users, tokens, phone codes, orders and the rest.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject data;
    final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> phoneCodes = new HashMap<>();

    Store() {
        data = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The named list, made empty on first use. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }


    public List<JsonObject> where(String list, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(list)) {
            if (test.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The record of the list whose field holds the value, or null. */
    public JsonObject find(String list, String field, String value) {
        List<JsonObject> found = where(list, o -> o.has(field) && !o.get(field).isJsonNull()
                && o.get(field).getAsString().equalsIgnoreCase(value));
        return found.isEmpty() ? null : found.get(0);
    }

    /** As find, refusing the call with the message when there is no such record. */
    public JsonObject need(String list, String field, String value, String message) throws Server.Refused {
        JsonObject found = value == null ? null : find(list, field, value);
        if (found == null) {
            throw new Server.Refused(message);
        }
        return found;
    }

    /** Adds the record with a new id and returns it. */
    public JsonObject add(String list, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", newId());
        }
        list(list).add(record);
        return record;
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public JsonObject userByToken(String token) {
        String userId = tokens.get(token);
        return userId == null ? null : find("users", "id", userId);
    }

    /** A new token naming the user. */
    public String login(JsonObject user) {
        String token = newId().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        user.addProperty("token", token);
        return token;
    }

    /** Makes a random six-digit code for the phone, printed on the server's output. */
    public void sendCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        phoneCodes.put(phone, code);
        System.out.println("backend stand-in: phone code for " + phone + " is " + code);
    }

    /** Checks and uses up the code sent to the phone. */
    public void checkCode(String phone, String code) throws Server.Refused {
        if (phone == null || code == null || !code.equals(phoneCodes.get(phone))) {
            throw new Server.Refused("验证码错误");
        }
        phoneCodes.remove(phone);
    }
}
