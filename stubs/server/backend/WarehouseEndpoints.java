// Backend stand-in for the app's server: warehouses, article types, inventory and requisitions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * "warehouses" rows are WareHouseBean, "articleTypes" ArticleTypeBean, "inventory"
 * InventoryInfoVOBean plus articleTypeId and unitType (the filter keys); answers fill
 * warehouseName and articleTypeName. A requisition locks its amounts (lockAmount += applyCount),
 * is stored in "requisitions" and recorded on the work order; an amount above the free stock
 * (amount - lockAmount) refuses the whole requisition.
 */
final class WarehouseEndpoints {
    private final Store store;
    private final WorkOrderEndpoints orders;

    private WarehouseEndpoints(Store store) {
        this.store = store;
        this.orders = new WorkOrderEndpoints(store);
    }

    static void register(Router router, Store store) {
        WarehouseEndpoints e = new WarehouseEndpoints(store);
        router.post("warehouse/search", e::warehouses);
        router.get("articleType/all", r -> Response.common(store.table("articleTypes")));
        router.post("inventoryInfo/search", e::inventory);
        router.post("requisition/article/requisition", e::requisition);
    }

    /** POST warehouse/search (page, size, warehouseId, warehouseName, warehouseSerialNumber, parkId, keeper, status). */
    private Response warehouses(Request r) {
        List<JsonObject> rows = store.filter("warehouses", w -> Store.matches(w, "warehouseId", r.param("warehouseId"))
                && like(w, "warehouseName", r.param("warehouseName")) && Store.matches(w, "warehouseSerialNumber", r.param("warehouseSerialNumber"))
                && Store.matches(w, "parkId", r.param("parkId")) && Store.matches(w, "keeper", r.param("keeper"))
                && Store.matches(w, "status", r.param("status")));
        return Response.common(Store.page(rows, r.intParam("page", 0), r.intParam("size", 0)));
    }

    /** POST inventoryInfo/search (page, size, inventoryId, inventoryName, inventorySerialNumber, articleId, warehouseId, articleType, unitType). */
    private Response inventory(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : store.filter("inventory", i -> Store.matches(i, "inventoryId", r.param("inventoryId"))
                && like(i, "inventoryName", r.param("inventoryName")) && Store.matches(i, "inventorySerialNumber", r.param("inventorySerialNumber"))
                && Store.matches(i, "articleId", r.param("articleId")) && Store.matches(i, "warehouseId", r.param("warehouseId"))
                && Store.matches(i, "articleTypeId", r.param("articleType")) && Store.matches(i, "unitType", r.param("unitType")))) {
            JsonObject v = i.deepCopy();
            v.addProperty("warehouseName", store.lookup("warehouses", "warehouseId", Store.str(i, "warehouseId"), "warehouseName"));
            v.addProperty("articleTypeName", store.lookup("articleTypes", "articleTypeId", Store.str(i, "articleTypeId"), "articleTypeName"));
            out.add(v);
        }
        return Response.common(Store.page(out, r.intParam("page", 0), r.intParam("size", 0)));
    }

    /** POST requisition/article/requisition {orderId (number or id), articles: [{inventoryInfoId, applyCount}], descInfo}. */
    private Response requisition(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        JsonObject order = orders.order(Store.str(body, "orderId"));
        if (order == null || WorkOrderEndpoints.state(order) != WorkOrderEndpoints.EXECUTING) {
            return Response.refused(order == null ? "No work order " + Store.str(body, "orderId") : "Articles can only be drawn for an executing order");
        }
        JsonArray articles = body.has("articles") && body.get("articles").isJsonArray() ? body.getAsJsonArray("articles") : new JsonArray();
        if (articles.size() == 0) {
            return Response.refused("No articles");
        }
        List<String> lines = new ArrayList<>();
        for (JsonElement a : articles) {                         // check everything before locking anything
            JsonObject item = a.getAsJsonObject();
            JsonObject stock = store.find("inventory", "inventoryId", Store.str(item, "inventoryInfoId"));
            int count = Store.num(item, "applyCount", 0);
            if (stock == null) {
                return Response.refused("No inventory " + Store.str(item, "inventoryInfoId"));
            }
            int free = Store.num(stock, "amount", 0) - Store.num(stock, "lockAmount", 0);
            if (count <= 0 || count > free) {
                return Response.refused("Cannot draw " + count + " of " + Store.str(stock, "inventoryName") + " (" + free + " free)");
            }
            lines.add(Store.str(stock, "inventoryName") + " x" + count);
        }
        for (JsonElement a : articles) {
            JsonObject item = a.getAsJsonObject();
            JsonObject stock = store.find("inventory", "inventoryId", Store.str(item, "inventoryInfoId"));
            stock.addProperty("lockAmount", Store.num(stock, "lockAmount", 0) + Store.num(item, "applyCount", 0));
            stock.addProperty("updatedTime", Store.now());
        }
        JsonObject req = new JsonObject();
        req.addProperty("requisitionId", store.nextNumber("requisitions", "requisitionId"));
        req.addProperty("orderId", Store.str(order, "number"));
        req.add("articles", articles);
        req.add("descInfo", body.get("descInfo"));
        req.addProperty("applicant", r.empId());
        req.addProperty("createTime", Store.now());
        store.table("requisitions").add(req);
        orders.record(order, "commentUser", "commentTime", r.empId(), "领用物品：" + String.join("，", lines));
        return Response.wrapped(req);
    }

    private static boolean like(JsonObject row, String field, String text) {
        return text == null || text.isEmpty() || String.valueOf(Store.str(row, field)).contains(text);
    }
}
