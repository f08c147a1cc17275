// Backend stand-in for the app's server: property companies, departments, jobs, employees (PeopleApiService, raw bodies).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * "pmcs" rows are PeoplePmc (answers add empCount, directDepartmentCount = top-level
 * departments, directEmployeeCount = employees in no department, the ones pmc/employee/pmc answers); "departments" are
 * PeopleDepartmentBean (answers count empCount, sub-departments included); "jobs" PeopleJobBean; "employees"
 * PeopleEmployeeBean plus villageIds (the villages they serve). Note the beans' "pcmId".
 */
final class PeopleEndpoints {
    private final Store store;

    private PeopleEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        PeopleEndpoints e = new PeopleEndpoints(store);
        router.get("pmc/village", r -> Response.json(e.pmcs(p -> e.split(r.params("villageIds")).contains(Store.str(p, "villageId")))));
        router.get("pmc/{id}", r -> e.one(e.pmcs(p -> Store.matches(p, "id", r.param("id"))), "Company " + r.param("id")));
        router.get("pmc/employee/department/{departmentId}", r -> e.employees(x -> Store.matches(x, "departmentId", r.param("departmentId"))));
        router.get("pmc/employee/pmc/{pmcId}", r -> e.employees(x -> Store.matches(x, "pcmId", r.param("pmcId")) && noDepartment(x)));
        router.get("pmc/employee/village/{villageId}", r -> e.employees(x -> Store.strings(x, "villageIds").contains(r.param("villageId"))));
        router.get("pmc/employee/ids", r -> e.employees(x -> e.split(r.params("ids")).contains(Store.str(x, "id"))));
        router.get("pmc/employee/{id}", r -> e.one(e.employeeRows(x -> Store.matches(x, "id", r.param("id"))), "Employee " + r.param("id")));
        router.get("pmc/job/{id}", r -> e.one(store.filter("jobs", j -> Store.matches(j, "id", r.param("id"))), "Job " + r.param("id")));
        router.get("pmc/department/pmc/{pmcId}", r -> Response.json(e.departments(d -> Store.matches(d, "pcmId", r.param("pmcId")) && topLevel(d))));
        router.get("pmc/department/sub/{parentId}", r -> Response.json(e.departments(d -> Store.matches(d, "parentId", r.param("parentId")))));
        router.get("pmc/department/{id}", r -> e.one(e.departments(d -> Store.matches(d, "id", r.param("id"))), "Department " + r.param("id")));
    }

    private Response one(List<JsonObject> rows, String what) {
        return rows.isEmpty() ? Response.notFound(what) : Response.json(rows.get(0));
    }

    /** Repeated (ids=a&ids=b) or comma-separated values. */
    private Set<String> split(List<String> values) {
        Set<String> out = new HashSet<>();
        for (String v : values) {
            for (String s : v.split(",")) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private Response employees(Predicate<JsonObject> test) {
        return Response.json(employeeRows(test));
    }

    /** Employees without the stand-in's own villageIds field. */
    private List<JsonObject> employeeRows(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : store.filter("employees", test)) {
            JsonObject v = x.deepCopy();
            v.remove("villageIds");
            out.add(v);
        }
        return out;
    }

    private List<JsonObject> pmcs(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.filter("pmcs", test)) {
            String id = Store.str(p, "id");
            JsonObject v = p.deepCopy();
            v.addProperty("empCount", store.filter("employees", x -> id.equals(Store.str(x, "pcmId"))).size());
            v.addProperty("directDepartmentCount", store.filter("departments", d -> id.equals(Store.str(d, "pcmId")) && topLevel(d)).size());
            v.addProperty("directEmployeeCount", store.filter("employees", x -> id.equals(Store.str(x, "pcmId")) && noDepartment(x)).size());
            v.addProperty("isOpen", false);
            out.add(v);
        }
        return out;
    }

    private List<JsonObject> departments(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.filter("departments", x -> test.test(x) && Store.num(x, "deleted", 0) == 0)) {
            String id = Store.str(d, "id");
            JsonObject v = d.deepCopy();
            v.addProperty("empCount", headCount(id));
            out.add(v);
        }
        return out;
    }

    /**
     * Members of a department and of all its sub-departments: the management screen adds the
     * top-level departments' counts to the company's own staff to count the company.
     */
    private int headCount(String departmentId) {
        int count = store.filter("employees", x -> departmentId.equals(Store.str(x, "departmentId"))).size();
        for (JsonObject sub : store.filter("departments", x -> departmentId.equals(Store.str(x, "parentId")) && Store.num(x, "deleted", 0) == 0)) {
            count += headCount(Store.str(sub, "id"));
        }
        return count;
    }

    /** The company's own staff, in none of its departments: what pmc/employee/pmc answers. */
    private static boolean noDepartment(JsonObject employee) {
        String department = Store.str(employee, "departmentId");
        return department == null || department.isEmpty();
    }

    private static boolean topLevel(JsonObject department) {
        String parent = Store.str(department, "parentId");
        return parent == null || parent.isEmpty() || "0".equals(parent);
    }
}
