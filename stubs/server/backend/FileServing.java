// Backend stand-in for the app's server: stored files at paths outside /api/.
package backend;

import java.net.URLConnection;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET/HEAD of any non-API path answers the bytes the store holds for it (Store.file). A single
 * "Range: bytes=a-b" (also "a-" and "-n") gives 206 with Content-Range; a range past the end, 416.
 */
final class FileServing {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private FileServing() {
    }

    static Response serve(Store store, String method, String path, String range) {
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            return Response.error(405, "method_not_allowed", method + " not supported for files");
        }
        byte[] data = store.file(path);
        if (data == null) {
            return Response.error(404, "not_found", "No file " + path);
        }
        String type = URLConnection.guessContentTypeFromName(path);
        if (type == null) {
            type = "application/octet-stream";
        }
        int length = data.length;
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            // No range, or one we do not handle (e.g. several ranges): the whole file.
            // Content-Length is named here so that a HEAD answer, which has no body, still tells it.
            return Response.bytes(200, type, data).header("Accept-Ranges", "bytes")
                    .header("Content-Length", String.valueOf(length));
        }
        long start;
        long end;
        if (m.group(1).isEmpty()) {                       // "-n": the last n bytes
            start = Math.max(0, length - Long.parseLong(m.group(2)));
            end = length - 1;
        } else {
            start = Long.parseLong(m.group(1));
            end = m.group(2).isEmpty() ? length - 1 : Math.min(Long.parseLong(m.group(2)), length - 1);
        }
        if (start >= length || start > end) {
            return Response.bytes(416, null, null)
                    .header("Content-Range", "bytes */" + length).header("Accept-Ranges", "bytes");
        }
        byte[] part = Arrays.copyOfRange(data, (int) start, (int) end + 1);
        return Response.bytes(206, type, part)
                .header("Content-Range", "bytes " + start + "-" + end + "/" + length)
                .header("Accept-Ranges", "bytes");
    }
}
