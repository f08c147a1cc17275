// Backend stand-in for the app's server: what a handler answers.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Status, headers and body bytes. Build with json(..), error(..) or bytes(..). */
public final class Response {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200 with the value as JSON (a JsonElement, a Map/List, or any object Gson can write). */
    public static Response json(Object value) {
        return json(200, value);
    }

    public static Response json(int status, Object value) {
        return new Response(status, "application/json;charset=UTF-8",
                Store.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** An error body in the OAuth/Spring style: {"error": ..., "error_description": ...}. */
    public static Response error(int status, String error, String description) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return json(status, body);
    }

    public static Response bytes(int status, String contentType, byte[] body) {
        return new Response(status, contentType, body);
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
