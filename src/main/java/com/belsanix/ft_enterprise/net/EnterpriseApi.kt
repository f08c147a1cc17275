/*
 * Wraps the enterprise Retrofit service in RxJava calls that report back through a Callback. The
 * companion's lazy holder builds a Retrofit instance from the shared Gson and OkHttp client,
 * registers the service interface with RetrofitApiManager, and only then creates the single
 * EnterpriseApi. apiService looks the service up in that manager on every access instead of
 * holding it. fetchDetails hands the service's observable to subscribeWithCallback, whose two
 * consumers send a value to onFinish and an error through ProcessResult.processCommonError.
 */
package com.belsanix.ft_enterprise.net

import app.common.callback.Callback
import app.modules.enterprise.api.EnterpriseApi as EnterpriseApi2
import com.belsanix.ft_enterprise.bean.EnterpriseDetails
import com.belsanix.libnetwork.retrofit.NetConstant
import com.belsanix.libnetwork.retrofit.ProcessResult
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import app.common.util.LogUtil
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class EnterpriseApi {

    /**
     * Fetched from RetrofitApiManager on each read, so it depends on the service registered in
     * instanceHolder.
     */
    val apiService: EnterpriseApi2
        get() = RetrofitApiManager.getI().getService(EnterpriseApi2::class.java) as EnterpriseApi2

    fun fetchDetails(id: String, callback: Callback<in EnterpriseDetails>): Disposable {
        // The returned Disposable is the caller's handle for cancelling the request.
        return subscribeWithCallback(apiService.getEnterpriseDetails(id), callback)
    }

    // Runs the request in the background and reports the result to the callback on the main thread.
    fun <T> subscribeWithCallback(source: Observable<T>, c: Callback<in T>): Disposable {
        // The completion action and subscription hook are no-ops, so the callback hears only of a
        // value or an error.
        return source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessConsumer(c),
                ErrorConsumer(c),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer())
    }

    internal class SuccessConsumer<T>(private val callback: Callback<in T>)  : Consumer<T>{
        @Throws(Exception::class)
        override fun accept(tResponse: T) {
            callback.onFinish(tResponse)
        }
    }

    internal class ErrorConsumer<T>(private val callback: Callback<in T>)  : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(throwable: Any) {
            // Typed as Any but cast to Throwable, since RxJava only passes Throwables to an error
            // consumer.
            val e = throwable as Throwable
            LogUtil.v("EnterpriseApi","Error: $e")
            ProcessResult.processCommonError(callback, e)
        }
    }

    companion object {

        /**
         * Every read goes through the lazy holder, so the first read anywhere triggers the service
         * registration.
         */
        val instance: EnterpriseApi
            get() = instanceHolder.value


        // Registers the enterprise service with its own Retrofit instance on first use.
        val instanceHolder =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                val retrofit = Retrofit.Builder()
                    .addConverterFactory(
                        GsonConverterFactory.create(RetrofitApiManager.getI().commonGson))
                    .baseUrl(NetConstant.BASE_URL)
                    .client(RetrofitApiManager.getI().commonOkHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                // Registration happens before the EnterpriseApi is returned, so apiService on the
                // new instance already finds the service.
                RetrofitApiManager.getI().addService(EnterpriseApi2::class.java, retrofit)
                EnterpriseApi()
            }
    }
}
