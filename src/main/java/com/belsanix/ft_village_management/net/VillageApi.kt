/*
 * Builds the village service's own Retrofit instance once, reusing the shared Gson and OkHttp
 * client from RetrofitApiManager and adding RxJava2 call adapters. It then registers that instance
 * with the manager under VillageApiService. Because this registration runs inside the lazy
 * initializer, obtaining an instance through getInstance is what makes the service available for
 * lookup.
 */
package com.belsanix.ft_village_management.net

import app.binding.net.VillageApiService
import com.belsanix.libnetwork.retrofit.NetConstant
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class VillageApi private constructor() {
    companion object {
        // Registers the village service with its own Retrofit instance on first use
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val builder: Retrofit.Builder = Retrofit.Builder()
            builder.addConverterFactory(GsonConverterFactory.create(RetrofitApiManager.getI().commonGson))
            builder.baseUrl(NetConstant.BASE_URL)
            builder.client(RetrofitApiManager.getI().commonOkHttpClient)
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            val retrofit: Retrofit = builder.build()
            RetrofitApiManager.getI().addService(VillageApiService::class.java, retrofit)
            VillageApi()
        }

        public fun getInstance(): VillageApi {
            return instance
        }
    }

    public fun getApiService(): VillageApiService {
        // The service is looked up by class on every call; it was registered before any VillageApi
        // instance could exist.
        return RetrofitApiManager.getI().getService(VillageApiService::class.java)
    }
}
