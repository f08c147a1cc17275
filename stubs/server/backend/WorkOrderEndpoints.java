// Backend stand-in for the app's server: work orders (ApiService order/*, types, priorities, hygiene).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * "workOrders" rows hold the codes of WorkOrderBean (id, number, orderTitle, orderSummary,
 * processType, villageId, coId, positionID, priority, employeeId, createdBy, createdDate,
 * modifiedBy, modifiedDate, endTime, useTime, state); answers add the names (villageName,
 * processTypeName, priorityName, employeeName, createdName, modifiedName, coName), stateName and
 * scheduleName from "orderStates", and expectedCompletionTime = createdDate + useTime (the span the
 * list adapter adds). States: 1 执行中 → 2 审核中 (apply) → 3 已完成 (pass) or back to 1 (reject).
 * "orderRecords" rows are WorkOrderDetailRecordItem fields plus orderId.
 */
final class WorkOrderEndpoints {
    static final int EXECUTING = 1;
    static final int REVIEWING = 2;
    static final int DONE = 3;

    private final Store store;

    /** Also used by other areas for order lookups and records. */
    WorkOrderEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        WorkOrderEndpoints e = new WorkOrderEndpoints(store);
        router.get("order/filter", e::filter);
        router.get("order/sameDayOrderCount", e::sameDay);
        router.get("order/orderCount", r -> Response.common(e.count(o -> true)));
        router.get("order/employAverageDuration", r -> Response.common(e.averageMinutes(e.orders("employeeId", r.param("employeeId")))));
        router.get("order/dptOrderDataCount", e::dptData);
        // Dashboard counters: allocator* for the orders a manager created, the others for an assignee's.
        e.counter(router, "order/allocatorOrderExecution", "createdBy", o -> state(o) == EXECUTING);
        e.counter(router, "order/allocatorOrderCheckIn", "createdBy", o -> state(o) == REVIEWING);
        e.counter(router, "order/allocatorTimeOut", "createdBy", e::overdue);
        e.counter(router, "order/allocatorSoonTimeOut", "createdBy", e::nearlyDue);
        e.counter(router, "order/orderExecution", "employeeId", o -> state(o) == EXECUTING);
        e.counter(router, "order/orderCheckIn", "employeeId", o -> state(o) == REVIEWING);
        e.counter(router, "order/orderOverTime", "employeeId", e::overdue);
        e.counter(router, "order/executorSoonTimeOut", "employeeId", e::nearlyDue);
        router.get("order/findByCountOrder", r -> Response.common(e.countsBy("processType", "processTypeName")));
        router.get("order/findByStateCount", r -> Response.common(e.countsBy("state", "stateName")));
        router.get("order/completeCount", r -> Response.common(String.valueOf(e.count(o -> state(o) == DONE))));
        router.get("order/orderRanking", e::ranking);
        router.get("processType/list", r -> Response.common(store.table("processTypes")));
        router.get("ProcessPriorty/list", r -> Response.common(store.table("priorities")));
        router.get("hygiene/findAll", r -> Response.common(Store.GSON.toJson(store.table("hygieneSituations"))));
        router.post("order/submit", e::submit);
        router.get("order/findById", e::findById);
        router.get("order/orderRecord", e::records);
        router.get("order/editOrder", e::edit);
        router.get("order/orderApplyExamine", e::applyExamine);
        router.get("order/submitExamine", e::submitExamine);
    }

    // ---- reads ----

    /** GET order/filter?processType=&employeeId=&state=: the matching orders, newest first. */
    private Response filter(Request r) {
        List<JsonObject> rows = store.filter("workOrders", o -> Store.matches(o, "processType", r.param("processType"))
                && Store.matches(o, "employeeId", r.param("employeeId")) && Store.matches(o, "state", r.param("state")));
        rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, "createdDate"))).reversed());
        return Response.common(views(rows));
    }

    /** GET order/sameDayOrderCount: raw SameDayOrderBean over the orders created today. */
    private Response sameDay(Request r) {
        Date today = Store.today(0);
        List<JsonObject> rows = store.filter("workOrders", o -> !before(Store.date(o, "createdDate"), today));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("sameDayOrderCount", rows.size());
        body.put("sameDayComplete", countIn(rows, o -> state(o) == DONE));
        body.put("sameDayConduct", countIn(rows, o -> state(o) != DONE));
        return Response.json(body);
    }

    /** GET order/dptOrderDataCount?createdBy=: DptOrderDataBean over the orders that person created. */
    private Response dptData(Request r) {
        List<JsonObject> rows = orders("createdBy", r.param("createdBy"));
        int done = countIn(rows, o -> state(o) == DONE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dptOrderCount", rows.size());
        data.put("dptToDayComplete", countIn(rows, o -> state(o) == DONE && !before(Store.date(o, "endTime"), Store.today(0))));
        data.put("dptNotComplete", rows.size() - done);
        data.put("avgDuration", averageMinutes(rows));
        data.put("dptOrderEfficiency", rows.isEmpty() ? "0%" : Math.round(done * 100.0 / rows.size()) + "%");
        return Response.common(data);
    }

    /** GET order/orderRanking?villageId=&processType=&code=(0 this month, 1 this week): completed orders per assignee. */
    private Response ranking(Request r) {
        Calendar since = Calendar.getInstance();
        since.setTime(Store.today(0));
        if ("1".equals(r.param("code"))) {
            since.setFirstDayOfWeek(Calendar.MONDAY);
            since.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else {
            since.set(Calendar.DAY_OF_MONTH, 1);
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject o : store.filter("workOrders", o -> state(o) == DONE && Store.matches(o, "villageId", r.param("villageId"))
                && Store.matches(o, "processType", r.param("processType")) && !before(Store.date(o, "endTime"), since.getTime()))) {
            counts.merge(Store.str(o, "employeeId"), 1, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("employeeId", c.getKey());
            item.addProperty("employeeName", store.lookup("employees", "id", c.getKey(), "realName"));
            item.addProperty("orderCount", String.valueOf(c.getValue()));   // LeaderboardItem.orderCount is a String
            out.add(item);
        }
        out.sort(Comparator.comparing((JsonObject i) -> Integer.parseInt(Store.str(i, "orderCount"))).reversed());
        return Response.common(out);
    }

    private Response findById(Request r) {
        JsonObject order = order(r.param("orderId"));
        return order == null ? Response.common("4004", "No work order " + r.param("orderId"), null) : Response.common(view(order));
    }

    /** GET order/orderRecord?orderId=: ApiResult<List<WorkOrderDetailRecordItem>> in the order they were written. */
    private Response records(Request r) {
        JsonObject order = order(r.param("orderId"));
        if (order == null) {
            return Response.refused("No work order " + r.param("orderId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : store.filter("orderRecords", x -> Store.str(order, "id").equals(Store.str(x, "orderId")))) {
            JsonObject item = rec.deepCopy();
            item.remove("orderId");
            out.add(item);
        }
        return Response.result(out);
    }

    // ---- writes ----

    /** POST order/submit (JSON WorkOrderBean fields): stores the order numbered, executing, and records its creation. */
    private Response submit(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        for (String field : new String[]{"orderTitle", "processType", "villageId", "employeeId"}) {
            if (Store.str(body, field) == null || Store.str(body, field).isEmpty()) {
                return Response.common("4000", field + " is required", null);
            }
        }
        String[][] refs = {{"processType", "processTypes"}, {"villageId", "villages"}, {"employeeId", "employees"},
                {"priority", "priorities"}, {"coId", "enterprises"}};
        for (String[] ref : refs) {
            String value = Store.str(body, ref[0]);
            if (value != null && !value.isEmpty() && store.find(ref[1], "id", value) == null) {
                return Response.common("4000", "Unknown " + ref[0] + " " + value, null);
            }
        }
        JsonObject order = new JsonObject();
        for (String field : new String[]{"orderTitle", "processType", "villageId", "coId", "positionID", "orderSummary",
                "priority", "employeeId", "useTime", "createdBy"}) {
            order.add(field, body.has(field) ? body.get(field) : JsonNull.INSTANCE);
        }
        if (Store.str(order, "createdBy") == null) {
            order.addProperty("createdBy", r.empId());
        }
        String now = Store.now();
        String day = now.substring(0, 10).replace("-", "");
        int seq = store.filter("workOrders", o -> String.valueOf(Store.str(o, "number")).startsWith("GD" + day)).size() + 1;
        order.addProperty("number", String.format("GD%s%03d", day, seq));
        order.addProperty("state", EXECUTING);
        order.addProperty("createdDate", now);
        order.addProperty("modifiedBy", Store.str(order, "createdBy"));
        order.addProperty("modifiedDate", now);
        store.insert("workOrders", order);
        record(order, "createdBy", "createdDate", Store.str(order, "createdBy"), "创建工单：" + Store.str(order, "orderTitle"));
        return Response.common(view(order));
    }

    /** GET order/editOrder?orderSummary=&priority=&useTime=&id=: changes the given fields of an executing order. */
    private Response edit(Request r) {
        JsonObject order = order(r.param("id"));
        if (order == null || state(order) != EXECUTING) {
            return Response.common("4000", order == null ? "No work order " + r.param("id") : "Only an executing order can be edited", null);
        }
        List<String> changed = new ArrayList<>();
        for (String field : new String[]{"orderSummary", "priority", "useTime"}) {
            if (r.param(field) != null) {
                order.addProperty(field, r.param(field));
                changed.add(field);
            }
        }
        order.addProperty("modifiedBy", r.empId());
        order.addProperty("modifiedDate", Store.now());
        record(order, "editor", "editTime", r.empId(), "修改工单：" + String.join(", ", changed));
        return Response.common("success");
    }

    /** GET order/orderApplyExamine?orderId=&ChargingStatus=(0 charged, 1 free)&cost=&comment=: executing → reviewing; code 200. */
    private Response applyExamine(Request r) {
        JsonObject order = order(r.param("orderId"));
        if (order == null || state(order) != EXECUTING) {
            return Response.common("4000", order == null ? "No work order " + r.param("orderId") : "Only an executing order can apply for acceptance", null);
        }
        boolean charged = "0".equals(r.param("ChargingStatus"));
        if (charged && (r.param("cost") == null || r.param("cost").isEmpty())) {
            return Response.common("4000", "A charged order needs a cost", null);
        }
        order.addProperty("chargingStatus", charged ? 0 : 1);
        order.addProperty("cost", charged ? r.param("cost") : null);
        order.addProperty("state", REVIEWING);
        order.addProperty("modifiedBy", r.empId());
        order.addProperty("modifiedDate", Store.now());
        record(order, "applicant", "applicationTime", r.empId(),
                "申请验收" + (charged ? "（费用 " + r.param("cost") + "）" : "（免费）") + note(r.param("comment")));
        return Response.common("200", "success", null);
    }

    /** GET order/submitExamine?orderId=&code=(0 pass, 1 reject)&comment=&hygieneId=: a manager passes (→ done) or rejects (→ executing); code 200. */
    private Response submitExamine(Request r) {
        JsonObject order = order(r.param("orderId"));
        if (order == null || state(order) != REVIEWING) {
            return Response.common("4000", order == null ? "No work order " + r.param("orderId") : "The order is not under review", null);
        }
        if (Store.num(r.user(), "mrole", 0) != 1) {
            return Response.common("4003", "Only a manager can examine an order", null);
        }
        boolean pass = "0".equals(r.param("code"));
        String now = Store.now();
        order.addProperty("state", pass ? DONE : EXECUTING);
        order.addProperty("endTime", pass ? now : null);
        order.addProperty("hygieneId", r.param("hygieneId"));
        order.addProperty("modifiedBy", r.empId());
        order.addProperty("modifiedDate", now);
        String hygiene = store.lookup("hygieneSituations", "id", r.param("hygieneId"), "hygieneSituation");
        record(order, "acceptor", "acceptanceTime", r.empId(),
                (pass ? "验收通过" : "验收不通过") + note(hygiene) + note(r.param("comment")));
        return Response.common("200", "success", null);
    }

    // ---- helpers ----

    private void counter(Router router, String path, String field, Predicate<JsonObject> test) {
        router.get(path, r -> Response.common(String.valueOf(countIn(orders(field, r.param(field)), test))));
    }

    /** Orders whose field equals value (all orders when value is empty). */
    private List<JsonObject> orders(String field, String value) {
        return store.filter("workOrders", o -> Store.matches(o, field, value));
    }

    private int count(Predicate<JsonObject> test) {
        return countIn(store.table("workOrders"), test);
    }

    private static int countIn(List<JsonObject> rows, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonObject o : rows) {
            if (test.test(o)) {
                n++;
            }
        }
        return n;
    }

    /** Counts per value of a field, as the JSON string [{field, nameField, count}] (CommonResult<String>). */
    private String countsBy(String field, String nameField) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject o : store.table("workOrders")) {
            JsonObject v = view(o);
            JsonObject g = groups.computeIfAbsent(Store.str(o, field), k -> {
                JsonObject x = new JsonObject();
                x.addProperty(field, k);
                x.add(nameField, v.get(nameField));
                x.addProperty("count", 0);
                return x;
            });
            g.addProperty("count", g.get("count").getAsInt() + 1);
        }
        return Store.GSON.toJson(groups.values());
    }

    /**
     * Mean minutes from creation to completion of the done orders, one decimal (0 when none): the
     * Me tab multiplies avgDuration by 60 and shows it as seconds.
     */
    private float averageMinutes(List<JsonObject> rows) {
        long total = 0;
        int n = 0;
        for (JsonObject o : rows) {
            Date start = Store.date(o, "createdDate");
            Date end = Store.date(o, "endTime");
            if (state(o) == DONE && start != null && end != null) {
                total += end.getTime() - start.getTime();
                n++;
            }
        }
        return n == 0 ? 0f : Math.round(total / 6000.0 / n) / 10f;
    }

    static int state(JsonObject order) {
        return Store.num(order, "state", 0);
    }

    /** createdDate plus the useTime span ({year, month, day, hour, minute, second}); null without both. */
    static Date deadline(JsonObject order) {
        Date created = Store.date(order, "createdDate");
        String useTime = Store.str(order, "useTime");
        if (created == null || useTime == null || useTime.isEmpty()) {
            return null;
        }
        JsonObject span;
        try {
            JsonElement parsed = new JsonParser().parse(useTime);
            span = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            span = null;
        }
        if (span == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(created);
        int[] units = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        String[] names = {"year", "month", "day", "hour", "minute", "second"};
        for (int i = 0; i < units.length; i++) {
            c.add(units[i], Store.num(span, names[i], 0));
        }
        return c.getTime();
    }

    /** Open and past its deadline. */
    private boolean overdue(JsonObject o) {
        Date end = deadline(o);
        return state(o) != DONE && end != null && System.currentTimeMillis() > end.getTime();
    }

    /** Open, not yet overdue, and more than 80% of its time used (the list adapter's rule). */
    private boolean nearlyDue(JsonObject o) {
        Date end = deadline(o);
        Date start = Store.date(o, "createdDate");
        if (state(o) == DONE || end == null || overdue(o)) {
            return false;
        }
        return (System.currentTimeMillis() - start.getTime()) * 1.25 > end.getTime() - start.getTime();
    }

    private static boolean before(Date date, Date limit) {
        return date == null || date.before(limit);
    }

    /** By id, or by number (the requisition screen passes the number). */
    JsonObject order(String idOrNumber) {
        JsonObject o = store.find("workOrders", "id", idOrNumber);
        return o != null ? o : store.find("workOrders", "number", idOrNumber);
    }

    /** Appends a record: who (an employee id, written as the name) did what and when. */
    void record(JsonObject order, String whoField, String timeField, String empId, String content) {
        JsonObject rec = new JsonObject();
        rec.addProperty("orderId", Store.str(order, "id"));
        String name = store.lookup("employees", "id", empId, "realName");
        rec.addProperty(whoField, name != null ? name : empId);
        rec.addProperty(timeField, Store.now());
        rec.addProperty("content", content);
        store.table("orderRecords").add(rec);
    }

    private static String note(String text) {
        return text == null || text.isEmpty() ? "" : "：" + text;
    }

    private List<JsonObject> views(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            out.add(view(o));
        }
        return out;
    }

    /** The stored order with the names the bean shows. */
    JsonObject view(JsonObject order) {
        JsonObject v = order.deepCopy();
        v.addProperty("villageName", store.lookup("villages", "id", Store.str(order, "villageId"), "village_name"));
        v.addProperty("processTypeName", store.lookup("processTypes", "id", Store.str(order, "processType"), "proName"));
        v.addProperty("priorityName", store.lookup("priorities", "id", Store.str(order, "priority"), "name"));
        v.addProperty("employeeName", store.lookup("employees", "id", Store.str(order, "employeeId"), "realName"));
        v.addProperty("createdName", store.lookup("employees", "id", Store.str(order, "createdBy"), "realName"));
        v.addProperty("modifiedName", store.lookup("employees", "id", Store.str(order, "modifiedBy"), "realName"));
        v.addProperty("coName", store.lookup("enterprises", "id", Store.str(order, "coId"), "name"));
        v.addProperty("stateName", store.lookup("orderStates", "state", Store.str(order, "state"), "stateName"));
        v.addProperty("scheduleName", store.lookup("orderStates", "state", Store.str(order, "state"), "scheduleName"));
        v.addProperty("expectedCompletionTime", Store.format(deadline(order)));
        for (String internal : new String[]{"chargingStatus", "cost", "hygieneId"}) {
            v.remove(internal);
        }
        return v;
    }
}
