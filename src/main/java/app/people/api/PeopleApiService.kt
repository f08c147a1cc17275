/*
 * Retrofit builds the implementation of this interface: each name in braces in a path is filled
 * from the matching @Path argument, and each @Query list is sent as repeated keys. Every call
 * returns an RxJava Observable of the response beans, so nothing is requested until a caller
 * subscribes.
 */
package app.people.api

import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.bean.PeopleJobBean
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for the people service; each is a GET that returns an RxJava Observable.
 */
interface PeopleApiService {


    /**
     * Retrofit repeats the key once per element, e.g. villageIds=a&villageIds=b. A null list
     * leaves the parameter out.
     */
    @GET("pmc/village")
    fun listVillages(
            @Query("villageIds") ids: List<String>?
    ): Observable<List<PeoplePmc>>

    /**
     * With pmcId "42" this requests pmc/42; Retrofit URL-encodes the value into the path and
     * rejects a null value with an exception when the call is made. The other path-based calls
     * here follow the same rule.
     */
    @GET("pmc/{id}")
    fun getPmc(
            @Path("id") pmcId: String?
    ): Observable<PeoplePmc>?

    @GET("pmc/employee/department/{departmentId}")
    fun listEmployeesByDepartment(
            @Path("departmentId") departmentId: String?
    ): Observable<List<PeopleEmployeeBean>>?

    @GET("pmc/employee/pmc/{pmcId}")
    fun listEmployeesByPmc(
            @Path("pmcId") pmcId: String?
    ): Observable<List<PeopleEmployeeBean>>?

    @GET("pmc/employee/village/{villageId}")
    fun listEmployeesByVillage(
            @Path("villageId") villageId: String?
    ): Observable<List<PeopleEmployeeBean>>?

    @GET("pmc/employee/ids")
    fun listEmployeesByIds(
            @Query("ids") ids: List<String?>?
    ): Observable<List<PeopleEmployeeBean>>?

    @GET("pmc/job/{id}")
    fun getJob(
            @Path("id") jobId: String?
    ): Observable<PeopleJobBean>?

    @GET("pmc/department/pmc/{pmcId}")
    fun listDepartmentsByPmc(
            @Path("pmcId") pmcId: String?
    ): Observable<List<PeopleDepartmentBean>>?

    @GET("pmc/department/sub/{parentId}")
    fun listSubDepartments(
            @Path("parentId") parentId: String?
    ): Observable<List<PeopleDepartmentBean>>?

    @GET("pmc/department/{id}")
    fun getDepartment(
            @Path("id") departmentId: String?
    ): Observable<PeopleDepartmentBean>?

    @GET("pmc/employee/{id}")
    fun getEmployee(
            @Path("id") employeeId: String?
    ): Observable<PeopleEmployeeBean>?


}
