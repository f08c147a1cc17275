// Backend stand-in for the app's server: the in-memory data store behind every endpoint.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Data loaded from store.json. Every top-level array of objects becomes a table (a live list of
 * JSON objects whose field names are those of the app's beans); "files" maps a path to its bytes.
 * Issued OAuth tokens are kept here too. All methods lock the store; the server also holds the
 * lock while a handler runs, so handlers can read and change tables freely.
 */
public final class Store {
    public static final String DEFAULT_PATH = "stubs/server/backend/store.json";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();

    /** An issued token: access or refresh. */
    public static final class Token {
        public final String value;
        public final String uId;
        public final String clientId;
        public final String scope;
        public final String jti;
        public volatile long expiresAtMillis;

        Token(String value, String uId, String clientId, String scope, String jti, long expiresAtMillis) {
            this.value = value;
            this.uId = uId;
            this.clientId = clientId;
            this.scope = scope;
            this.jti = jti;
            this.expiresAtMillis = expiresAtMillis;
        }

        public boolean isExpired() {
            return System.currentTimeMillis() >= expiresAtMillis;
        }

        /** Seconds left, rounded up, never negative. */
        public int secondsLeft() {
            return (int) Math.max(0, (expiresAtMillis - System.currentTimeMillis() + 999) / 1000);
        }
    }

    public static Store load() throws IOException {
        return load(Paths.get(DEFAULT_PATH));
    }

    public static Store load(Path path) throws IOException {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return fromJson(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    /** Top-level arrays become tables; "files" is {path: {"text": ...} or {"base64": ...}}. */
    public static Store fromJson(JsonObject root) {
        Store store = new Store();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if ("files".equals(e.getKey()) && e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    JsonObject spec = f.getValue().getAsJsonObject();
                    byte[] bytes = spec.has("base64")
                            ? Base64.getDecoder().decode(spec.get("base64").getAsString())
                            : spec.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
                    store.putFile(f.getKey(), bytes);
                }
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = store.table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(resolveDates(row.getAsJsonObject()));
                }
            }
        }
        return store;
    }

    /** Puts back the tables and files of a freshly loaded store; issued tokens stay valid. */
    public synchronized void restore(Store fresh) {
        tables.clear();
        tables.putAll(fresh.tables);
        files.clear();
        files.putAll(fresh.files);
    }

    // ---- tables ----

    /** The live rows of a table (created empty if unknown). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows of a table that match, in store order. */
    public synchronized List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** First row whose field, read as a string, equals value; null if none. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row; gives it the next numeric string id when it has no "id". Returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull()) {
            long max = 0;
            for (JsonObject r : table(table)) {
                try {
                    max = Math.max(max, Long.parseLong(str(r, "id")));
                } catch (NumberFormatException ignored) {
                    // non-numeric ids do not take part in numbering
                }
            }
            row.addProperty("id", String.valueOf(max + 1));
        }
        table(table).add(row);
        return row;
    }

    /** Another field of the first row whose key field equals key (e.g. an employee's realName); null if none. */
    public synchronized String lookup(String table, String keyField, String key, String field) {
        JsonObject row = find(table, keyField, key);
        return row == null ? null : str(row, field);
    }

    public synchronized boolean remove(String table, String field, String value) {
        return table(table).removeIf(row -> value.equals(str(row, field)));
    }

    /** A field as a string (numbers and booleans included); null if absent or JSON null. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field holding an array, read as strings; empty if absent. */
    public static List<String> strings(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = row.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                out.add(item.getAsString());
            }
        }
        return out;
    }

    /** The next free number of a numeric key field (max + 1; 1 for an empty table). */
    public synchronized long nextNumber(String table, String field) {
        long max = 0;
        for (JsonObject r : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(r, field)));
            } catch (NumberFormatException ignored) {
                // rows without a numeric key do not take part in numbering
            }
        }
        return max + 1;
    }

    /** A field as an int; def if absent, null or not a number. */
    public static int num(JsonObject row, String field, int def) {
        try {
            String s = str(row, field);
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** True when the field, read as a string, equals value; a null value (no filter) always matches. */
    public static boolean matches(JsonObject row, String field, String value) {
        return value == null || value.isEmpty() || value.equals(str(row, field));
    }

    /** One page of rows: page 0 and 1 are both the first page (PageHelper style); size <= 0 means all. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, page - 1) * size;
        return from >= rows.size() ? new ArrayList<T>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    // ---- dates (the app's Gson format) ----

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?\\}");

    public static String format(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    public static String now() {
        return format(new Date());
    }

    /** A date field ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"); null if absent or unreadable. */
    public static Date date(JsonObject row, String field) {
        return parseDate(str(row, field));
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; null if empty or unreadable. */
    public static Date parseDate(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(s.length() > 10 ? DATE_FORMAT : "yyyy-MM-dd").parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Midnight of today plus days. */
    public static Date today(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** Seed dates may be written relative to the day the store loads: "{today-2} 09:00:00". */
    private static JsonObject resolveDates(JsonObject row) {
        for (Map.Entry<String, JsonElement> f : row.entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                Matcher m = TODAY.matcher(v.getAsString());
                if (m.find()) {
                    int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
                    String day = new SimpleDateFormat("yyyy-MM-dd").format(today(days));
                    f.setValue(new JsonPrimitive(m.replaceFirst(day)));
                }
            }
        }
        return row;
    }

    // ---- files ----

    /** Bytes stored at a path ("a/b.png", leading slash optional); null if none. */
    public synchronized byte[] file(String path) {
        return files.get(normalize(path));
    }

    public synchronized void putFile(String path, byte[] bytes) {
        files.put(normalize(path), bytes);
    }

    public synchronized Map<String, byte[]> files() {
        return files;
    }

    private static String normalize(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    // ---- tokens ----

    /** Issues a new access token (and, if refreshToken is null, a new refresh token). */
    public synchronized Token[] issueTokens(JsonObject user, JsonObject client, String scope, Token refreshToken) {
        String uId = str(user, "uId");
        String clientId = str(client, "clientId");
        long now = System.currentTimeMillis();
        Token access = new Token(UUID.randomUUID().toString(), uId, clientId, scope, UUID.randomUUID().toString(),
                now + 1000L * client.get("accessTokenValiditySeconds").getAsInt());
        accessTokens.put(access.value, access);
        if (refreshToken == null) {
            refreshToken = new Token(UUID.randomUUID().toString(), uId, clientId, scope, access.jti,
                    now + 1000L * client.get("refreshTokenValiditySeconds").getAsInt());
            refreshTokens.put(refreshToken.value, refreshToken);
        }
        return new Token[]{access, refreshToken};
    }

    /** The access token if the server issued it and it has not expired; otherwise null. */
    public synchronized Token validAccessToken(String value) {
        Token t = value == null ? null : accessTokens.get(value);
        return t == null || t.isExpired() ? null : t;
    }

    /** The refresh token if the server issued it and it has not expired; otherwise null. */
    public synchronized Token validRefreshToken(String value) {
        Token t = value == null ? null : refreshTokens.get(value);
        return t == null || t.isExpired() ? null : t;
    }

    /** The user a valid access token belongs to; null if the token is not valid. */
    public synchronized JsonObject userForAccessToken(String value) {
        Token t = validAccessToken(value);
        return t == null ? null : find("users", "uId", t.uId);
    }

    /** For tests: make one access token expired. */
    public synchronized void expireAccessToken(String value) {
        Token t = accessTokens.get(value);
        if (t != null) {
            t.expiresAtMillis = 0;
        }
    }

    /** For tests: make every issued access token expired. */
    public synchronized void expireAccessTokens() {
        for (Token t : accessTokens.values()) {
            t.expiresAtMillis = 0;
        }
    }

    /** For tests: make one refresh token expired. */
    public synchronized void expireRefreshToken(String value) {
        Token t = refreshTokens.get(value);
        if (t != null) {
            t.expiresAtMillis = 0;
        }
    }
}
