// Backend stand-in for the app's server: what a handler answers.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** CommonResult {code: "2000", message, data}. */
    public static Response common(Object data) {
        return common("2000", "success", data);
    }

    /** CommonResult with another code (e.g. "200" for the examine endpoints, "4000" for a refusal). */
    public static Response common(String code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        return json(body);
    }

    /**
     * ApiResult {code: 2000, message, data, result: null}. A numeric 2000 also reads as the
     * CommonResult string "2000", so paths that both wrappers declare use this one.
     */
    public static Response result(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 2000);
        body.put("message", "success");
        body.put("data", data);
        body.put("result", null);
        return json(body);
    }

    /** The device beans' own wrapper {code, message, data} (DeviceTypeDO, OneDataBean, ...). */
    public static Response wrapped(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 2000);
        body.put("message", "success");
        body.put("data", data);
        return json(body);
    }

    /** The paged wrapper {code, current, message, total, pages, data} of the device list beans. */
    public static Response paged(List<?> rows, int page, int size) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 2000);
        body.put("current", Math.max(1, page));
        body.put("message", "success");
        body.put("total", rows.size());
        body.put("pages", size <= 0 ? 1 : (rows.size() + size - 1) / size);
        body.put("data", Store.page(rows, page, size));
        return json(body);
    }

    /** A write the stored state does not allow: HTTP 400 with {code: 4000, message}. */
    public static Response refused(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 4000);
        body.put("message", message);
        return json(400, body);
    }

    /** A single resource that is not stored: 404. */
    public static Response notFound(String what) {
        return error(404, "not_found", what + " not found");
    }

    public static Response bytes(int status, String contentType, byte[] body) {
        return new Response(status, contentType, body);
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
