// Backend stand-in for the app's server: repair tasks and regular maintenance plans (device/maintenance/*, device/group/*).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * "maintenanceTasks" rows hold DeviceMaintenanceVOBean.DataBean's own fields (deviceMaintenanceId,
 * deviceMaintenanceGroupId, deviceId, maintainer = employee id, maintenanceState, cancel, dates...);
 * answers add the device's name, type and park, maintenanceStateName (from "maintenanceStates")
 * and the plan's last/next time. States: 1 待接单, 2 维修中, 3 待评估, 4 已暂停, 5 已完成; cancel = 1
 * is 已取消. Moves: start 1→2, pause 2→4, restart 4→2, feedback 2→3, over 3→5, confirm 3→5,
 * delete (cancel) any open task; any other move is refused (HTTP 400, code 4000). Every move is
 * appended to "maintenanceRecords".
 * "maintenanceGroups" rows are DeviceMaintenanceGroupVO.DataBean's fields; maintenanceState 1 runs,
 * 3 is paused (the plan screen's state dialog pauses in state 1 and restarts in state 3); cancel = 1
 * ends the plan. Adding a plan also adds its first task.
 */
final class MaintenanceEndpoints {
    private static final String[] PLAN_FIELDS = {"description", "deviceId", "maintainer", "maintenanceStart",
            "estimatedTime", "priority", "maintenanceCycleType", "maintenanceCycle", "standardSpecification"};

    private final Store store;

    private MaintenanceEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        MaintenanceEndpoints e = new MaintenanceEndpoints(store);
        router.post("device/maintenance/status", e::status);
        router.post("device/maintenance/person/statistic", e::personStatistic);
        router.post("device/maintenance/search", e::search);
        router.post("device/maintenance/info", e::info);
        router.post("device/maintenance/add", e::add);
        e.move(router, "start", 1, 2);
        e.move(router, "pause", 2, 4);
        e.move(router, "restart", 4, 2);
        e.move(router, "feedback", 2, 3);
        e.move(router, "over", 3, 5);
        e.move(router, "confirm", 3, 5);
        e.move(router, "delete", 0, 0);
        router.post("device/group/add", e::addGroup);
        router.post("device/group/update", e::updateGroup);
        router.post("device/group/search", e::searchGroups);
        router.post("device/group/pause", r -> e.groupMove(r, "pause", 1, 3));
        router.post("device/group/restart", r -> e.groupMove(r, "restart", 3, 1));
        router.post("device/group/cancel", r -> e.groupMove(r, "cancel", 0, 0));
    }

    // ---- aggregates ----

    /** POST device/maintenance/status (start, end: "yyyy-MM-dd", empty = no bound on createTime): MaintenanceStatusVOBean. */
    private Response status(Request r) {
        Date from = day(r.param("start"), 0);
        Date to = day(r.param("end"), 1);
        List<JsonObject> tasks = store.filter("maintenanceTasks", t -> Store.num(t, "cancel", 0) != 1
                && inRange(Store.date(t, "createTime"), from, to));
        List<JsonObject> devices = store.table("devices");
        Set<String> devicesWithTasks = new HashSet<>();
        Set<String> devicesMaintained = new HashSet<>();
        for (JsonObject t : tasks) {
            devicesWithTasks.add(Store.str(t, "deviceId"));
            if (state(t) == 5) {
                devicesMaintained.add(Store.str(t, "deviceId"));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("maintenance", count(tasks, 1));
        data.put("maintaining", count(tasks, 2));
        data.put("acceptance", count(tasks, 3));
        data.put("pause", count(tasks, 4));
        data.put("maintained", count(tasks, 5));
        int finishedToday = 0;
        int timeout = 0;
        int warning = 0;
        for (JsonObject t : tasks) {
            Date end = Store.date(t, "workEnd");
            finishedToday += state(t) == 5 && end != null && !end.before(Store.today(0)) ? 1 : 0;
            int alert = alert(t);
            timeout += alert == 2 ? 1 : 0;
            warning += alert == 1 ? 1 : 0;
        }
        data.put("finish", finishedToday);
        data.put("maintenanceTimeout", timeout);
        data.put("earlyWarning", warning);
        int expired = 0;
        int scrap = 0;
        for (JsonObject d : devices) {
            Date warranty = Store.date(d, "warrantyPeriod");
            expired += warranty != null && warranty.before(new Date()) ? 1 : 0;
            scrap += Store.num(d, "deviceStatus", 0) == DeviceEndpoints.SCRAPPED ? 1 : 0;
        }
        data.put("expiryNumber", expired);
        data.put("deviceTotal", devices.size());
        data.put("scrap", scrap);
        data.put("maintenanceAllDeviceNumber", devicesWithTasks.size());
        data.put("maintainedDeviceNumber", devicesMaintained.size());
        return Response.wrapped(data);
    }

    /** POST device/maintenance/person/statistic (userId = employee id): RepairStatisticsBean over that maintainer's tasks. */
    private Response personStatistic(Request r) {
        List<JsonObject> tasks = store.filter("maintenanceTasks", t -> Store.num(t, "cancel", 0) != 1
                && Store.matches(t, "maintainer", r.param("userId")));
        int over = 0;
        int timeout = 0;
        int plan = 0;
        long millis = 0;
        long pay = 0;
        for (JsonObject t : tasks) {
            plan += Store.num(t, "deviceMaintenanceGroupId", 0) != 0 ? 1 : 0;
            timeout += alert(t) == 2 ? 1 : 0;
            pay += Store.num(t, "pay", 0);
            Date start = Store.date(t, "workStart");
            Date end = Store.date(t, "workEnd");
            if (state(t) == 5) {
                over++;
                millis += start != null && end != null ? end.getTime() - start.getTime() : 0;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", tasks.size());
        data.put("plan", plan);
        data.put("over", over);
        data.put("timeout", timeout);
        data.put("average", over == 0 ? 0 : Math.round(millis / 3600000.0 / over));   // hours per finished task
        data.put("expend", Math.round(millis / 3600000.0));                           // hours in all
        data.put("pay", String.valueOf(pay));
        return Response.wrapped(data);
    }

    // ---- tasks ----

    /** POST device/maintenance/search (page, size, [maintenanceState], [cancel]): a state filter leaves out cancelled tasks. */
    private Response search(Request r) {
        String state = r.param("maintenanceState");
        String cancel = r.param("cancel");
        List<JsonObject> rows = store.filter("maintenanceTasks", t -> Store.matches(t, "maintenanceState", state)
                && (cancel != null ? cancel.equals(String.valueOf(Store.num(t, "cancel", 0)))
                : state == null || Store.num(t, "cancel", 0) != 1));
        rows.sort(Comparator.comparing((JsonObject t) -> String.valueOf(Store.str(t, "createTime"))).reversed());
        return Response.paged(views(rows), r.intParam("page", 0), r.intParam("size", 0));
    }

    /** POST device/maintenance/info: OneDataBean {code, data}. */
    private Response info(Request r) {
        JsonObject t = store.find("maintenanceTasks", "deviceMaintenanceId", r.param("deviceMaintenanceId"));
        return t == null ? Response.notFound("Maintenance task " + r.param("deviceMaintenanceId")) : Response.wrapped(view(t));
    }

    /** POST device/maintenance/add (JSON plan): a new task waiting to be accepted. */
    private Response add(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String invalid = invalidPlan(body, false);
        if (invalid != null) {
            return Response.refused(invalid);
        }
        JsonObject task = newTask(body, 0);
        return Response.wrapped(view(task));
    }

    /** A state move on the task in form field deviceMaintenanceId; from = 0 (delete) means any open task. */
    private void move(Router router, String action, int from, int to) {
        router.post("device/maintenance/" + action, r -> {
            JsonObject t = store.find("maintenanceTasks", "deviceMaintenanceId", r.param("deviceMaintenanceId"));
            if (t == null) {
                return Response.refused("No maintenance task " + r.param("deviceMaintenanceId"));
            }
            int state = state(t);
            boolean open = Store.num(t, "cancel", 0) != 1 && state != 5;
            if (!open || (from != 0 && state != from)) {
                return Response.refused("Cannot " + action + " a task that is " + stateName(t));
            }
            String now = Store.now();
            switch (action) {
                case "start":
                    t.addProperty("workStart", now);
                    break;
                case "feedback":
                    t.addProperty("workEnd", now);
                    t.add("feedbackTypeId", number(r.param("feedbackTypeId")));
                    t.addProperty("feedbackDesc", r.param("feedbackDesc"));
                    break;
                case "over":
                case "confirm":
                    t.addProperty("maintenanceEnd", now);
                    if (Store.str(t, "workEnd") == null) {
                        t.addProperty("workEnd", now);
                    }
                    if (action.equals("confirm")) {
                        t.addProperty("confirm", "1");
                        t.addProperty("confirmDesc", r.param("confirmDesc"));
                        t.add("pay", number(r.param("pay")));
                    }
                    break;
                case "delete":
                    t.addProperty("cancel", 1);
                    t.addProperty("cancelType", r.intParam("deleteType", 0));
                    t.addProperty("cancelDesc", r.param("deleteDesc"));
                    if (r.intParam("deleteType", 0) == 1) {                  // 报废: the device is scrapped
                        JsonObject device = store.find("devices", "deviceId", Store.str(t, "deviceId"));
                        if (device != null) {
                            device.addProperty("deviceStatus", DeviceEndpoints.SCRAPPED);
                        }
                    }
                    break;
                default:
                    break;
            }
            if (to != 0) {
                t.addProperty("maintenanceState", to);
            }
            t.addProperty("updatedTime", now);
            log("deviceMaintenanceId", Store.str(t, "deviceMaintenanceId"), action, state, to == 0 ? state : to, r.empId());
            return Response.wrapped(view(t));
        });
    }

    // ---- plans ----

    private Response addGroup(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String invalid = invalidPlan(body, true);
        if (invalid != null) {
            return Response.refused(invalid);
        }
        JsonObject g = new JsonObject();
        g.addProperty("deviceMaintenanceGroupId", store.nextNumber("maintenanceGroups", "deviceMaintenanceGroupId"));
        g.add("deviceMaintenanceGroupName", body.get("deviceMaintenanceGroupName"));
        copy(body, g, PLAN_FIELDS);
        g.addProperty("maintenanceState", 1);
        g.addProperty("cancel", 0);
        g.addProperty("createTime", Store.now());
        g.addProperty("updatedTime", Store.now());
        schedule(g);
        store.table("maintenanceGroups").add(g);
        newTask(body, g.get("deviceMaintenanceGroupId").getAsLong());
        log("deviceMaintenanceGroupId", Store.str(g, "deviceMaintenanceGroupId"), "add", 0, 1, r.empId());
        return Response.wrapped(groupView(g));
    }

    private Response updateGroup(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        JsonObject g = store.find("maintenanceGroups", "deviceMaintenanceGroupId", Store.str(body, "deviceMaintenanceGroupId"));
        if (g == null || Store.num(g, "cancel", 0) == 1) {
            return Response.refused(g == null ? "No maintenance plan " + Store.str(body, "deviceMaintenanceGroupId") : "The plan is cancelled");
        }
        JsonObject merged = g.deepCopy();
        for (Map.Entry<String, JsonElement> f : body.entrySet()) {
            merged.add(f.getKey(), f.getValue());
        }
        String invalid = invalidPlan(merged, true);
        if (invalid != null) {
            return Response.refused(invalid);
        }
        copy(body, g, PLAN_FIELDS);
        if (body.has("deviceMaintenanceGroupName")) {
            g.add("deviceMaintenanceGroupName", body.get("deviceMaintenanceGroupName"));
        }
        g.addProperty("updatedTime", Store.now());
        schedule(g);
        log("deviceMaintenanceGroupId", Store.str(g, "deviceMaintenanceGroupId"), "update", state(g), state(g), r.empId());
        return Response.wrapped(groupView(g));
    }

    /** POST device/group/search (page, size, [deviceMaintenanceGroupId]): DeviceMaintenanceGroupVO. */
    private Response searchGroups(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.filter("maintenanceGroups", g -> Store.matches(g, "deviceMaintenanceGroupId", r.param("deviceMaintenanceGroupId")))) {
            out.add(groupView(g));
        }
        return Response.paged(out, r.intParam("page", 0), r.intParam("size", 0));
    }

    /** A plan move on form field id; from = 0 (cancel) means any plan not yet cancelled. */
    private Response groupMove(Request r, String action, int from, int to) {
        JsonObject g = store.find("maintenanceGroups", "deviceMaintenanceGroupId", r.param("id"));
        if (g == null || Store.num(g, "cancel", 0) == 1 || (from != 0 && state(g) != from)) {
            return Response.refused(g == null ? "No maintenance plan " + r.param("id") : "Cannot " + action + " this plan in its state");
        }
        if (to == 0) {
            g.addProperty("cancel", 1);
        } else {
            g.addProperty("maintenanceState", to);
        }
        g.addProperty("updatedTime", Store.now());
        log("deviceMaintenanceGroupId", Store.str(g, "deviceMaintenanceGroupId"), action, from, to, r.empId());
        return Response.wrapped(groupView(g));
    }

    // ---- helpers ----

    private JsonObject newTask(JsonObject body, long groupId) {
        JsonObject t = new JsonObject();
        t.addProperty("deviceMaintenanceId", store.nextNumber("maintenanceTasks", "deviceMaintenanceId"));
        t.addProperty("deviceMaintenanceGroupId", groupId);
        JsonElement name = body.has("deviceMaintenanceName") ? body.get("deviceMaintenanceName") : body.get("deviceMaintenanceGroupName");
        t.add("deviceMaintenanceName", name);
        copy(body, t, PLAN_FIELDS);
        t.addProperty("maintenanceState", 1);
        t.addProperty("cancel", 0);
        t.addProperty("createTime", Store.now());
        t.addProperty("updatedTime", Store.now());
        store.table("maintenanceTasks").add(t);
        log("deviceMaintenanceId", Store.str(t, "deviceMaintenanceId"), "add", 0, 1, Store.str(body, "maintainer"));
        return t;
    }

    /** Why a plan body cannot be stored; null if it can. */
    private String invalidPlan(JsonObject body, boolean regular) {
        if (store.find("devices", "deviceId", Store.str(body, "deviceId")) == null) {
            return "No device " + Store.str(body, "deviceId");
        }
        if (store.find("employees", "id", Store.str(body, "maintainer")) == null) {
            return "No employee " + Store.str(body, "maintainer");
        }
        if (Store.date(body, "maintenanceStart") == null) {
            return "maintenanceStart must be yyyy-MM-dd HH:mm:ss";
        }
        int type = Store.num(body, "maintenanceCycleType", 0);
        if (regular && (type < 1 || type > 3 || Store.num(body, "maintenanceCycle", 0) <= 0)) {
            return "A regular plan needs maintenanceCycleType 1-3 and maintenanceCycle > 0";
        }
        return null;
    }

    /** lastTime = the last planned start, nextTime = lastTime + cycle (1 day, 2 month, 3 year). */
    private static void schedule(JsonObject g) {
        Date last = Store.date(g, "lastTime") != null ? Store.date(g, "lastTime") : Store.date(g, "maintenanceStart");
        Calendar c = Calendar.getInstance();
        c.setTime(last);
        int[] units = {0, Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
        c.add(units[Store.num(g, "maintenanceCycleType", 1)], Store.num(g, "maintenanceCycle", 1));
        g.addProperty("lastTime", Store.format(last));
        g.addProperty("nextTime", Store.format(c.getTime()));
    }

    private void log(String keyField, String key, String action, int from, int to, String empId) {
        JsonObject rec = new JsonObject();
        rec.addProperty(keyField, key);
        rec.addProperty("action", action);
        rec.addProperty("fromState", from);
        rec.addProperty("toState", to);
        rec.addProperty("operator", empId);
        rec.addProperty("time", Store.now());
        store.table("maintenanceRecords").add(rec);
    }

    private static void copy(JsonObject from, JsonObject to, String[] fields) {
        for (String f : fields) {
            if (from.has(f)) {
                to.add(f, from.get(f));
            }
        }
    }

    private static JsonElement number(String value) {
        try {
            return value == null || value.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return JsonNull.INSTANCE;
        }
    }

    private static int state(JsonObject row) {
        return Store.num(row, "maintenanceState", 0);
    }

    private static int count(List<JsonObject> tasks, int state) {
        int n = 0;
        for (JsonObject t : tasks) {
            n += state(t) == state ? 1 : 0;
        }
        return n;
    }

    /** 2 past the estimated hours since maintenanceStart, 1 in their last fifth, else 0 (DateFormatUtils.getAlertText's rule). */
    private static int alert(JsonObject t) {
        Date start = Store.date(t, "maintenanceStart");
        long estimated = Store.num(t, "estimatedTime", 0) * 3600000L;
        if (state(t) == 5 || start == null || estimated <= 0) {
            return 0;
        }
        long elapsed = System.currentTimeMillis() - start.getTime();
        return elapsed > estimated ? 2 : elapsed * 5 > estimated * 4 ? 1 : 0;
    }

    private static Date day(String value, int plusDays) {
        Date d = Store.parseDate(value);
        if (d == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return c.getTime();
    }

    private static boolean inRange(Date date, Date from, Date to) {
        return (from == null || (date != null && !date.before(from))) && (to == null || (date != null && date.before(to)));
    }

    private String stateName(JsonObject t) {
        return Store.num(t, "cancel", 0) == 1 ? "已取消" : store.lookup("maintenanceStates", "maintenanceState", Store.str(t, "maintenanceState"), "maintenanceStateName");
    }

    private List<JsonObject> views(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows) {
            out.add(view(t));
        }
        return out;
    }

    /** The task with its device's name, type and park, its state name, and its plan's last/next time. */
    private JsonObject view(JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject device = store.find("devices", "deviceId", Store.str(t, "deviceId"));
        if (device != null) {
            v.add("deviceName", device.get("deviceName"));
            v.add("deviceType", device.get("deviceTypeId"));
            v.addProperty("deviceTypeName", store.lookup("deviceTypes", "deviceTypeId", Store.str(device, "deviceTypeId"), "deviceTypeName"));
            v.add("parkId", device.get("parkId"));
        }
        v.addProperty("maintenanceStateName", stateName(t));
        v.addProperty("nowState", Store.num(t, "cancel", 0) == 1 ? 0 : state(t));
        JsonObject g = store.find("maintenanceGroups", "deviceMaintenanceGroupId", Store.str(t, "deviceMaintenanceGroupId"));
        if (g != null) {
            v.add("lastTime", g.get("lastTime"));
            v.add("nextTime", g.get("nextTime"));
        }
        return v;
    }

    private JsonObject groupView(JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonObject device = store.find("devices", "deviceId", Store.str(g, "deviceId"));
        if (device != null) {
            v.add("deviceName", device.get("deviceName"));
            v.add("deviceTypeId", device.get("deviceTypeId"));
            v.addProperty("deviceTypeName", store.lookup("deviceTypes", "deviceTypeId", Store.str(device, "deviceTypeId"), "deviceTypeName"));
            v.add("parkId", device.get("parkId"));
        }
        v.addProperty("maintenanceStateName", Store.num(g, "cancel", 0) == 1 ? "已取消" : state(g) == 3 ? "已暂停" : "进行中");
        return v;
    }
}
