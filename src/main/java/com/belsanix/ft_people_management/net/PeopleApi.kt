/*
 * Wraps the people service in callback-style calls backed by RxJava. The companion's lazy instance
 * registers a Retrofit-built PeopleApiService with the shared RetrofitApiManager once. Each
 * request method fetches that service through the private getter, gets an Observable and hands it
 * to subscribe. subscribe runs the request on the io scheduler, delivers the result on the Android
 * main thread, and routes success to the callback's onFinish and errors to
 * ProcessResult.processCommonError. Each method returns the Disposable, so callers can cancel
 * before the callback fires.
 */
package com.belsanix.ft_people_management.net

import app.common.callback.Callback
import app.people.api.PeopleApiService
import app.common.util.LogUtil
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.bean.PeopleJobBean
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import com.belsanix.libnetwork.retrofit.NetConstant
import com.belsanix.libnetwork.retrofit.ProcessResult
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PeopleApi {
    companion object {
        // Registers the people service with the shared manager on first access
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // PeopleApiService is registered before the instance is returned, so the service getter can
            // find it; SYNCHRONIZED lets this run only once across threads.
            PeopleApi().also {
                RetrofitApiManager.getI().addService(
                    PeopleApiService::class.java, Retrofit.Builder()
                        .apply {
                            // The service reuses the manager's OkHttp client and Gson and points
                            // at NetConstant.BASE_URL. The RxJava 2 adapter is what lets service
                            // methods return Observables.
                            client(RetrofitApiManager.getI().commonOkHttpClient)
                            baseUrl(NetConstant.BASE_URL)
                            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            addConverterFactory(GsonConverterFactory.create(RetrofitApiManager.getI().commonGson))
                        }
                        .build()
                )

            }
        }

        /**
         * JvmName keeps this from clashing on the JVM with getInstance, the getter Kotlin
         * generates for instance; Java callers use getApiInstance. create and getApi return the
         * same object.
         */
        @JvmName("getApiInstance")
        fun getInstance(): PeopleApi = instance

        fun create(): PeopleApi = instance

        fun getApi(): PeopleApi = instance
    }

    /**
     * Putting subscribeOn first moves the request onto an io thread, and observeOn hands results
     * back on the main thread so callbacks can touch UI. With a null callback a success is
     * dropped, but an error is still logged and passed to processCommonError.
     */
    fun <T : Any> subscribe(observable: Observable<T>, callback: Callback<in T>?)
            : Disposable? {
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessConsumer(callback), ErrorConsumer(callback))
    }

    private class ErrorConsumer<T : Any>(private val callback: Callback<in T>?) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtil.v("PeopleApi", "Error: $t")
            // Which callback method runs for an error is decided by ProcessResult, not here.
            ProcessResult.processCommonError(callback, t)
        }
    }

    private class SuccessConsumer<T : Any>(private val callback: Callback<in T>?) :
        Consumer<T> {
        /**
         * In RxJava 2, an exception thrown from onFinish ends the subscription and is routed to
         * the error consumer.
         */
        @Throws(Exception::class)
        override fun accept(t: T) {
            callback?.onFinish(t)
        }
    }

    /**
     * Looked up from the manager on each access, not cached. Registration happens in the
     * companion's instance initializer, so that must have run first.
     */
    private val service: PeopleApiService
        private get() = RetrofitApiManager.getI().getService(PeopleApiService::class.java)


    fun getPmc(id: String, callback: Callback<in PeoplePmc>): Disposable? {
        LogUtil.v("PeopleApi", "getVillagesById:$id")
        // If the service returns null, the !! throws NullPointerException here on the caller's
        // thread, so that failure never reaches the callback.
        val observable: Observable<PeoplePmc> = service.getPmc(id)!!
        return subscribe(observable, callback)
    }

    fun getDepartment(
        id: String, callback: Callback<in PeopleDepartmentBean>
    ): Disposable? {
        LogUtil.v("PeopleApi", "getDepartment:$id")
        val observable: Observable<PeopleDepartmentBean> = service.getDepartment(id)!!
        return subscribe(observable, callback)
    }

    fun getEmployee(
        id: String, callback: Callback<in PeopleEmployeeBean>
    ): Disposable? {
        LogUtil.v("PeopleApi", "getEmployee:$id")
        val observable: Observable<PeopleEmployeeBean> = service.getEmployee(id)!!
        return subscribe(observable, callback)
    }

    fun getEmployeesByIds(
        ids: List<String?>?,
        callback: Callback<in List<PeopleEmployeeBean>>
    ): Disposable? {
        // ids goes to the service as given, null included, and this call writes no log line.
        val observable: Observable<List<PeopleEmployeeBean>> =
            service.listEmployeesByIds(ids)!!
        return subscribe(observable, callback)
    }

    fun getEmployees(
        villageId: String?,
        callback: Callback<in List<PeopleEmployeeBean>>
    ): Disposable? {
        LogUtil.v("PeopleApi", "getEmployeesByVillageId: $villageId")
        val observable: Observable<List<PeopleEmployeeBean>> =
            service.listEmployeesByVillage(villageId)!!
        return subscribe(observable, callback)
    }

    /**
     * JvmName gives Java the name serviceApi, so it cannot collide with the private getter
     * generated for service.
     */
    @JvmName("serviceApi")
    fun getService(): PeopleApiService = service

    /**
     * Same request as getDepartment, but it accepts a null id and skips the log line.
     */
    fun getDepartmentById(id: String?, callback: Callback<in PeopleDepartmentBean>): Disposable? =
        subscribe(service.getDepartment(id)!!, callback)

    fun getPmcById(id: String, callback: Callback<in PeoplePmc>): Disposable? = getPmc(id, callback)

    /**
     * Sends all village ids in one request; the result goes to subscribe without a !! check.
     */
    fun getPmcByVillageIds(vIds: List<String>, subscriber: Callback<in List<PeoplePmc>>): Disposable? =
        subscribe(service.listVillages(vIds), subscriber)

    /**
     * This and the two getters below share one shape: no logging, a !! on the service result, then
     * subscribe.
     */
    fun getPmcDepartmentByPmcId(pmcId: String, callback: Callback<in List<PeopleDepartmentBean>>): Disposable? =
        subscribe(service.listDepartmentsByPmc(pmcId)!!, callback)

    fun getEmployeeByPmcId(pmcId: String, callback: Callback<in List<PeopleEmployeeBean>>): Disposable? =
        subscribe(service.listEmployeesByPmc(pmcId)!!, callback)

    fun getJob(jobId: String, callback: Callback<in PeopleJobBean>): Disposable? =
        subscribe(service.getJob(jobId)!!, callback)
}
