// Backend stand-in for the app's server: one API request as the handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Method, path (relative to /api/), headers, query and form parameters, body, path parameters,
 * and the user of the bearer token (null on open routes).
 */
public final class Request {
    public final String method;
    public final String path;
    public final Headers headers;
    public final byte[] body;
    public final Map<String, List<String>> query;
    public final Map<String, List<String>> form;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    JsonObject user;
    Store.Token token;

    Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.query = parseParams(rawQuery);
        String type = headers.getFirst("Content-Type");
        this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? parseParams(new String(body, StandardCharsets.UTF_8))
                : Collections.<String, List<String>>emptyMap();
    }

    /** A path, query or form parameter (in that order); null if absent. */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        List<String> values = params(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /** All query and form values of a parameter (e.g. ids=a&ids=b). */
    public List<String> params(String name) {
        List<String> out = new ArrayList<>();
        if (query.containsKey(name)) {
            out.addAll(query.get(name));
        }
        if (form.containsKey(name)) {
            out.addAll(form.get(name));
        }
        return out;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The body parsed as JSON (for @Body requests). */
    public JsonElement json() {
        return new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
    }

    /** The user whose bearer token authorized this request; null on open routes. */
    public JsonObject user() {
        return user;
    }

    public Store.Token token() {
        return token;
    }

    static Map<String, List<String>> parseParams(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
