/*
 * Process-wide singleton that stores a Retrofit per service interface, lazily creates and caches
 * the service proxies, and holds auth state. addService must register a Retrofit before
 * getService, which otherwise returns null. getCommonOkHttpClient builds a client whose
 * interceptor attaches the stored token as the Authorization header unless the request already has
 * one. Before attaching it, the interceptor calls the registered RefreshTokenApi when the current
 * time lies strictly between refreshTime and timeout. ProcessResult reports 401 errors to
 * unauthorizedCallBackForApis, which forwards them to the listener installed with
 * setUnauthorizedCallBack.
 */
package com.belsanix.libnetwork.retrofit.core;

import app.common.callback.UnauthorizedListener;
import app.common.util.LogUtil;

import com.belsanix.libnetwork.https.HttpsUtils;
import com.belsanix.libnetwork.retrofit.RefreshTokenApi;
import com.belsanix.libnetwork.retrofit.date.DateNullAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

/**
 * 动态代理模式
 * 持有一堆 动态代理
 */
public class RetrofitApiManager {

    public static final String TAG = "RetrofitApiManager";
    /**
     * Created lazily by getI; public and writable, so code that assigns it directly bypasses getI.
     */
    public static RetrofitApiManager I;
    /**
     * Maps a service interface to the Retrofit that builds its proxy; filled by addService and
     * read by getService.
     */
    public HashMap<Class, Retrofit> mRetrofitServiceHashMap = new HashMap<>();

    /**
     * Holds one proxy per interface, so later getService calls return the same object without
     * calling retrofit.create again.
     */
    public ConcurrentHashMap<Class, Object> cachedApis = new ConcurrentHashMap<>();

    /**
     * Synchronized so concurrent first calls share a single instance.
     */
    public static synchronized RetrofitApiManager getI() {
        if (null == I) {
            I = new RetrofitApiManager();
        }
        return I;
    }

    public <T> void addService(Class<T> clazz, Retrofit retrofit) {
        mRetrofitServiceHashMap.put(clazz, retrofit);
    }

    public String token = null;
    public RefreshTokenApi refreshToken;
    /**
     * Both bounds are compared with System.currentTimeMillis, so they are epoch milliseconds; left
     * at 0 and 0, no refresh happens because now is never below 0.
     */
    public long timeout = 0;
    public long refreshTime = 0;

    /**
     * 标准json解析 gson.
     */
    public Gson getCommonGson() {
        // 等同于 serializeNulls 并设置日期格式 "yyyy-MM-dd HH:mm:ss" 的构建过程
        // The date factory is the only custom factory, and it precedes the three pattern-based
        // adapters in allFactories.
        return new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapterFactory(new DateNullAdapterFactory()).create();
    }

    public void setRefreshToken(RefreshTokenApi refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * @param refreshTime 开始刷新时间
     * @param timeout     结束刷新时间
     */
    public void setTimeout(long refreshTime, long timeout) {
        LogUtil.v(TAG, "setTimeout: " + refreshTime + " << " + timeout);
        // Example: with refreshTime 1000, timeout 5000 and now 3000, the next authorized request
        // calls refresh() first.
        this.refreshTime = refreshTime;
        this.timeout = timeout;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * 标准okhttp client， 必须有的配置：登陆permission 问题的异常配置，超时配置，日志配置
     */
    public OkHttpClient getCommonOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new
                HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        Interceptor autiIntercept = new Interceptor() {
            @NotNull
            @Override
            /**
             * 在这里做一个 refresh token的静默刷新
             */
            public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // A token is attached only when one is set and the request has no Authorization
                // header, so a header set explicitly on the request is kept.
                if (RetrofitApiManager.getI().getToken() != null && !RetrofitApiManager.alreadyHasAuthorizationHeader(request)) {
                    if (shouldRefreshToken()) {
                        if (refreshToken != null) {
                            // Runs synchronously on the OkHttp call thread before the token is
                            // read below, so a token stored through setToken during the refresh is
                            // the one sent.
                            refreshToken.refresh();
                        }
                    }
                    // 复制原请求并设置 Authorization 请求头
                    // The request's tags are copied into a fresh map so that the rebuilt request
                    // keeps them.
                    // This check runs before the headers are built. A request without a url fails
                    // here instead of being sent.
                    request = request.newBuilder().header("Authorization",
                            RetrofitApiManager.getI()
                                    .getToken()).build();
                    return chain.proceed(request); //将新的请求添加到chain中
                }
                return chain.proceed(request);
            }

            /**
             * 当前时间处于刷新时间与超时时间之间时需要刷新token
             */
            private boolean shouldRefreshToken() {
                final long now = System.currentTimeMillis();
                // Both bounds are strict, so a time exactly equal to refreshTime or timeout skips
                // the refresh.
                return now < timeout && now > refreshTime;
            }
        };
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Lets OkHttp retry silently after connection failures before an error reaches the caller.
        builder.retryOnConnectionFailure(true);
        // 超时配置
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        // Added first, so it sees the request before the auth interceptor adds the Authorization
        // header.
        builder.addInterceptor(httpLoggingInterceptor);
        builder.addInterceptor(autiIntercept);
        builder.sslSocketFactory(HttpsUtils.initSSLSocketFactory(), HttpsUtils.initTrustManager());
        return builder.build();
    }

    public UnauthorizedListener unauthorizedCallBack;
    /**
     * A fixed forwarder handed to ProcessResult; the app listener behind it can be swapped at any
     * time, and a null listener is simply skipped.
     */
    public UnauthorizedListener unauthorizedCallBackForApis =
            new UnauthorizedListener() {
                @Override
                public void onUnauthorized() {
                    if (unauthorizedCallBack != null)
                        unauthorizedCallBack.onUnauthorized(); // Authu
                    // failed
                }
            };

    public UnauthorizedListener getUnauthorizedCallBackForApis() {
        return unauthorizedCallBackForApis;
    }

    public void setUnauthorizedCallBack(UnauthorizedListener callBack) {
        this.unauthorizedCallBack = callBack;
    }

    /**
     * Any Authorization header counts, even one with an empty value.
     */
    public static boolean alreadyHasAuthorizationHeader(
            @NotNull Request request) {
        Headers headers = request.headers();
        String authorization = headers.get("Authorization");
        try {
            if (authorization != null) {
                return true;
            } else {
                return false;
            }
        } finally {
        }
    }

    public <T> T getService(Class<T> clazz) {
        //1.获取缓存,直接返回
        Object apiService = cachedApis.get(clazz);
        // The cached path skips both the registry lookup and the interface checks.
        if (apiService != null) {
            return (T) apiService;
        }
        // 2.若本地没有的需要创建动态代理
        Retrofit retrofit = mRetrofitServiceHashMap.get(clazz);
        if (retrofit == null) {
            // An unregistered interface yields null rather than an exception, so callers have to
            // check the result.
            return null;
        }
        // These checks run only on first creation and reject classes and interfaces that extend
        // other interfaces.
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException(
                    "API declarations must be " +
                            "interfaces.");
        } else if (clazz.getInterfaces().length > 0) {
            throw new IllegalArgumentException(
                    "API interfaces must not extend " +
                            "other interfaces.");
        }
        //Eager validation 优先验证校验方法

        final Object proxy = retrofit.create(clazz);
        // Stored so the next getService call for this class returns this same proxy.
        cachedApis.put(clazz, proxy);
        return (T) proxy;
    }

}
