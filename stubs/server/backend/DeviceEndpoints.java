// Backend stand-in for the app's server: devices (device/manage/*).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * "devices" rows hold DeviceInfoVOBean.DataBean's fields (deviceId, deviceName, deviceTypeId,
 * deviceStatus, parkId = village id, addressBuilding/Floor/Room = location ids, company =
 * enterprise id, keeper = employee id, dates...); answers add deviceTypeName (from "deviceTypes"),
 * deviceStatusName (from "deviceStatuses": 1 正常, 2 故障, 3 报废) and pointName (the location path).
 */
final class DeviceEndpoints {
    static final int SCRAPPED = 3;
    private static final String[] FIELDS = {"deviceName", "model", "deviceTypeId", "brand", "propertyNumber", "parkId",
            "otherDescription", "addressBuilding", "addressFloor", "addressRoom", "company", "installedTime", "productTime",
            "keeper", "adviseCycle", "mac", "phone", "warrantyPeriod", "hardwareVersion", "softwareVersion", "deviceStatus"};

    private final Store store;

    private DeviceEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        DeviceEndpoints e = new DeviceEndpoints(store);
        router.post("device/manage/list", e::list);
        router.post("device/manage/type", r -> Response.wrapped(store.table("deviceTypes")));   // types are shared by all parks
        router.post("device/manage/add", r -> e.save(r, false));
        router.post("device/manage/update", r -> e.save(r, true));
    }

    /** POST device/manage/list (page, size, searchText, parkId, addressBuilding/Floor/Room, deviceType, deviceStatus): DeviceInfoVOBean. */
    private Response list(Request r) {
        String text = r.param("searchText");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.table("devices")) {
            boolean textMatches = text == null || text.isEmpty() || contains(d, text, "deviceName", "model", "brand", "propertyNumber");
            if (textMatches && Store.matches(d, "parkId", r.param("parkId")) && Store.matches(d, "addressBuilding", r.param("addressBuilding"))
                    && Store.matches(d, "addressFloor", r.param("addressFloor")) && Store.matches(d, "addressRoom", r.param("addressRoom"))
                    && Store.matches(d, "deviceTypeId", r.param("deviceType")) && Store.matches(d, "deviceStatus", r.param("deviceStatus"))) {
                out.add(view(d));
            }
        }
        return Response.paged(out, r.intParam("page", 0), r.intParam("size", 0));
    }

    /** POST device/manage/add | update (JSON): stores the device after checking its type, park and location. */
    private Response save(Request r, boolean update) {
        JsonObject body = r.json().getAsJsonObject();
        JsonObject device = update ? store.find("devices", "deviceId", Store.str(body, "deviceId")) : new JsonObject();
        if (device == null) {
            return Response.refused("No device " + Store.str(body, "deviceId"));
        }
        JsonObject merged = device.deepCopy();
        for (Map.Entry<String, JsonElement> f : body.entrySet()) {
            merged.add(f.getKey(), f.getValue());
        }
        String invalid = invalid(merged);
        if (invalid != null) {
            return Response.refused(invalid);
        }
        for (String f : FIELDS) {
            if (body.has(f)) {
                device.add(f, body.get(f));
            }
        }
        String now = Store.now();
        if (!update) {
            device.addProperty("deviceId", store.nextNumber("devices", "deviceId"));
            if (!body.has("deviceStatus")) {
                device.addProperty("deviceStatus", 1);
            }
            device.addProperty("createTime", now);
            store.table("devices").add(device);
        }
        device.addProperty("updatedTime", now);
        return Response.wrapped(view(device));
    }

    /** Why a device cannot be stored; null if it can. */
    private String invalid(JsonObject d) {
        String name = Store.str(d, "deviceName");
        if (name == null || name.trim().isEmpty()) {
            return "deviceName is required";
        }
        if (store.find("deviceTypes", "deviceTypeId", Store.str(d, "deviceTypeId")) == null) {
            return "No device type " + Store.str(d, "deviceTypeId");
        }
        if (store.find("villages", "id", Store.str(d, "parkId")) == null) {
            return "No park " + Store.str(d, "parkId");
        }
        String[][] chain = {{"addressBuilding", "buildings", "village_id", "parkId"},
                {"addressFloor", "floors", "building_id", "addressBuilding"}, {"addressRoom", "rooms", "floor_id", "addressFloor"}};
        for (String[] level : chain) {
            String id = Store.str(d, level[0]);
            if (id != null && !id.isEmpty()) {
                JsonObject place = store.find(level[1], "id", id);
                if (place == null || !String.valueOf(Store.str(place, level[2])).equals(Store.str(d, level[3]))) {
                    return level[0] + " " + id + " is not inside " + level[3] + " " + Store.str(d, level[3]);
                }
            }
        }
        return null;
    }

    private static boolean contains(JsonObject row, String text, String... fields) {
        for (String f : fields) {
            String v = Store.str(row, f);
            if (v != null && v.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject view(JsonObject d) {
        JsonObject v = d.deepCopy();
        v.addProperty("deviceTypeName", store.lookup("deviceTypes", "deviceTypeId", Store.str(d, "deviceTypeId"), "deviceTypeName"));
        v.addProperty("deviceStatusName", store.lookup("deviceStatuses", "deviceStatus", Store.str(d, "deviceStatus"), "deviceStatusName"));
        JsonObject location = VillageEndpoints.location(store, Store.str(d, "addressRoom"), Store.str(d, "addressFloor"), Store.str(d, "addressBuilding"));
        v.addProperty("pointId", Store.str(d, "addressRoom"));
        v.addProperty("pointName", location == null ? null : path(location));
        return v;
    }

    private static String path(JsonObject loc) {
        StringBuilder sb = new StringBuilder();
        for (String f : new String[]{"villageName", "buildingName", "floorName", "alias"}) {
            String s = Store.str(loc, f);
            if (s == null) {
                break;
            }
            sb.append(sb.length() == 0 ? "" : "/").append(s);
        }
        return sb.toString();
    }
}
