// Backend stand-in for the app's server: enterprises (EnterpriseApi).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * "enterprises" rows are EnterpriseDetails with location ids (villageId, buildingId, floorId,
 * roomId); answers add the location names. settlingType: 1 leased (租赁), 2 purchased (购买),
 * 3 affiliated (挂靠), and type, which the app labels (0 购买, else 租赁), agrees with it: 0 for
 * purchased, 1 otherwise; settlingDate is what the settling-time filter compares. Rows with
 * deleted = 1 are never answered.
 */
final class EnterpriseEndpoints {
    private static final String[] LIST_FIELDS = {"id", "name", "abbreviation", "pinyin", "logoUrl", "grade", "level", "type", "villageId", "villageName"};

    private final Store store;

    private EnterpriseEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        EnterpriseEndpoints e = new EnterpriseEndpoints(store);
        router.get("enterprise/filter", e::filter);
        router.get("enterprise/{id}", e::details);
        router.get("enterprise/app/statistics/settlingType/{villageId}", e::settlingTypes);
    }

    /** GET enterprise/filter?villageId=a&villageId=b&buildingId=&floorId=&roomId=&settlingType=&startDate=&endDate=: raw List<EnterpriseListItemBean> by pinyin. */
    private Response filter(Request r) {
        List<String> villages = r.params("villageId");
        String start = r.param("startDate");
        String end = r.param("endDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : live()) {
            String settled = Store.str(x, "settlingDate");
            String day = settled == null ? null : settled.substring(0, Math.min(10, settled.length()));
            if ((villages.isEmpty() || villages.contains(Store.str(x, "villageId")))
                    && Store.matches(x, "buildingId", r.param("buildingId")) && Store.matches(x, "floorId", r.param("floorId"))
                    && Store.matches(x, "roomId", r.param("roomId")) && Store.matches(x, "settlingType", r.param("settlingType"))
                    && (start == null || start.isEmpty() || (day != null && day.compareTo(start) >= 0))
                    && (end == null || end.isEmpty() || (day != null && day.compareTo(end) <= 0))) {
                JsonObject full = view(x);
                JsonObject item = new JsonObject();
                for (String f : LIST_FIELDS) {
                    item.add(f, full.get(f));
                }
                out.add(item);
            }
        }
        out.sort(Comparator.comparing((JsonObject i) -> String.valueOf(Store.str(i, "pinyin"))));
        return Response.json(out);
    }

    /** GET enterprise/{id}: raw EnterpriseDetails. */
    private Response details(Request r) {
        for (JsonObject x : live()) {
            if (r.param("id").equals(Store.str(x, "id"))) {
                return Response.json(view(x));
            }
        }
        return Response.notFound("Enterprise " + r.param("id"));
    }

    /** GET enterprise/app/statistics/settlingType/{villageId}: ApiResult<SettlingTypeCount>. */
    private Response settlingTypes(Request r) {
        long[] byType = new long[4];
        long count = 0;
        for (JsonObject x : live()) {
            if (r.param("villageId").equals(Store.str(x, "villageId"))) {
                count++;
                int type = Store.num(x, "settlingType", 0);
                byType[type >= 1 && type <= 3 ? type : 0]++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", count);
        data.put("affiliated", byType[3]);
        data.put("leased", byType[1]);
        data.put("purchased", byType[2]);
        return Response.result(data);
    }

    private List<JsonObject> live() {
        return store.filter("enterprises", x -> Store.num(x, "deleted", 0) != 1);
    }

    private JsonObject view(JsonObject x) {
        JsonObject v = x.deepCopy();
        v.addProperty("villageName", store.lookup("villages", "id", Store.str(x, "villageId"), "village_name"));
        v.addProperty("buildingName", store.lookup("buildings", "id", Store.str(x, "buildingId"), "building_name"));
        v.addProperty("floorName", store.lookup("floors", "id", Store.str(x, "floorId"), "floor_name"));
        v.addProperty("roomName", store.lookup("rooms", "id", Store.str(x, "roomId"), "alias"));
        return v;
    }
}
