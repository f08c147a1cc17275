// Backend stand-in for the app's server: file upload (DownloadAndUploadService).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * POST file/uploader/attachment (multipart): each file part is stored with Store.putFile under
 * "upload/<n>/<file name>" (then served at COMMON_URL + that path) and listed in "uploads";
 * the answer is ApiResult<List<String>> of the stored paths, in part order.
 */
final class UploadEndpoints {
    private UploadEndpoints() {
    }

    static void register(Router router, Store store) {
        router.post("file/uploader/attachment", r -> {
            List<String> paths = new ArrayList<>();
            for (Request.Part part : r.parts()) {
                if (part.filename == null) {
                    continue;                                   // plain form fields are not files
                }
                long n = store.nextNumber("uploads", "id");
                String name = part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                String path = "upload/" + n + "/" + (name.isEmpty() ? "file" : name);
                store.putFile(path, part.bytes);
                JsonObject row = new JsonObject();
                row.addProperty("id", n);
                row.addProperty("path", path);
                row.addProperty("contentType", part.contentType);
                row.addProperty("size", part.bytes.length);
                row.addProperty("uploader", r.empId());
                row.addProperty("createTime", Store.now());
                store.table("uploads").add(row);
                paths.add(path);
            }
            return paths.isEmpty() ? Response.refused("No file part in the request") : Response.result(paths);
        });
    }
}
