// Backend stand-in for the app's server: village (park) endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Villages are rows of the "villages" table with the fields of VillageBean: id, village_name,
 * address, state, created_date, modified_date. Buildings, floors and rooms are rows of
 * "buildings", "floors" and "rooms" with the fields of BuildingBean, FloorBean and RoomBean
 * (village_id, building_id, floor_id link them). The location lists are declared both as
 * CommonResult (ApiService) and as ApiResult (VillageApiService), so they answer the ApiResult
 * form with a numeric code 2000, which both read as success.
 */
final class VillageEndpoints {
    private final Store store;

    private VillageEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        VillageEndpoints e = new VillageEndpoints(store);
        router.get("village/vIds", e::byIds);
        router.get("building/{village}", r -> Response.result(store.filter("buildings", b -> Store.matches(b, "village_id", r.param("village")))));
        router.get("floor/{building}", r -> Response.result(store.filter("floors", f -> Store.matches(f, "building_id", r.param("building")))));
        router.get("room/{floor}", r -> Response.result(store.filter("rooms", m -> Store.matches(m, "floor_id", r.param("floor")))));
        router.get("room/roomSuperior", e::superior);
    }

    /** GET room/roomSuperior?roomId=&floorId=&buildingId=: CommonResult<List<LocationBean>> of the most specific one given. */
    private Response superior(Request r) {
        JsonObject location = location(store, r.param("roomId"), r.param("floorId"), r.param("buildingId"));
        JsonArray out = new JsonArray();
        if (location != null) {
            out.add(location);
        }
        return Response.common(out);
    }

    /** LocationBean of a room (else floor, else building) and everything above it; null if none is stored. */
    static JsonObject location(Store store, String roomId, String floorId, String buildingId) {
        JsonObject room = roomId == null || roomId.isEmpty() ? null : store.find("rooms", "id", roomId);
        JsonObject floor = store.find("floors", "id", room != null ? Store.str(room, "floor_id") : floorId);
        JsonObject building = store.find("buildings", "id", floor != null ? Store.str(floor, "building_id") : buildingId);
        if (building == null) {
            return null;
        }
        JsonObject loc = new JsonObject();
        loc.addProperty("villageId", Store.str(building, "village_id"));
        loc.addProperty("villageName", store.lookup("villages", "id", Store.str(building, "village_id"), "village_name"));
        loc.addProperty("buildingId", Store.str(building, "id"));
        loc.addProperty("buildingName", Store.str(building, "building_name"));
        loc.addProperty("floorId", floor == null ? null : Store.str(floor, "id"));
        loc.addProperty("floorName", floor == null ? null : Store.str(floor, "floor_name"));
        loc.addProperty("roomId", room == null ? null : Store.str(room, "id"));
        loc.addProperty("alias", room == null ? null : Store.str(room, "alias"));
        return loc;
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
