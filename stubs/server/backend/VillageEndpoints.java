// Backend stand-in for the app's server: village (park) endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Villages are rows of the "villages" table with the fields of VillageBean: id, village_name,
 * address, state, created_date, modified_date.
 */
final class VillageEndpoints {
    private final Store store;

    private VillageEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        VillageEndpoints e = new VillageEndpoints(store);
        router.get("village/vIds", e::byIds);
    }

    /** GET village/vIds?ids=1,2: raw List<VillageBean> of the stored villages with those ids. */
    private Response byIds(Request request) {
        String ids = request.param("ids");
        if (ids == null) {
            return Response.error(400, "invalid_request", "Required parameter 'ids' is not present");
        }
        Set<String> wanted = new HashSet<>();
        for (String id : ids.split(",")) {
            wanted.add(id.trim());
        }
        JsonArray out = new JsonArray();
        for (JsonObject village : store.filter("villages", v -> wanted.contains(Store.str(v, "id")))) {
            out.add(village.deepCopy());
        }
        return Response.json(out);
    }
}
