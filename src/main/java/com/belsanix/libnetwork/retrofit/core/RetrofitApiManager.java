package com.belsanix.libnetwork.retrofit.core;

import app.common.callback.UnauthorizedListener;
import app.util.LogUtil;

import com.belsanix.libnetwork.https.HttpsUtils;
import com.belsanix.libnetwork.retrofit.RefreshTokenApi;
import com.belsanix.libnetwork.retrofit.date.DateNullAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;

import f.g.c.j_2;
import f.g.c.v;
import f.g.c.w.n_2;
import f.g.c.w.x.o_2;
import f.g.c.w.x.o_2$x;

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

import n.b0;
import n.e0;
import n.f0;
import n.u;
import n.w;
import n.z;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import q.a0;

/**
 * 动态代理模式
 * 持有一堆 动态代理
 */
public class RetrofitApiManager {

    public static final String TAG = "RetrofitApiManager";
    public static RetrofitApiManager I;
    public HashMap<Class, a0> mRetrofitServiceHashMap = new HashMap<>();

    public ConcurrentHashMap<Class, Object> cachedApis = new ConcurrentHashMap<>();

    public static synchronized RetrofitApiManager getI() {
        if (null == I) {
            I = new RetrofitApiManager();
        }
        return I;
    }

    /**
     * Has no effect for a clazz whose proxy is already cached, because getService checks
     * cachedApis first.
     */
    public <T> void addService(Class<T> clazz, a0 retrofit) {
        mRetrofitServiceHashMap.put(clazz, retrofit);
    }

    public String token = null;
    public RefreshTokenApi refreshToken;
    /**
     * Both times are epoch milliseconds compared with System.currentTimeMillis. With both left at
     * 0, the refresh window is empty and no refresh ever runs.
     */
    public long timeout = 0;
    public long refreshTime = 0;

    /**
     * 标准json解析 gson.
     */
    public j_2 getCommonGson() {
        // 等同于 serializeNulls 并设置日期格式 "yyyy-MM-dd HH:mm:ss" 的构建过程
        n_2 excluder = n_2.f;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List<v> factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        // The date factory is the only custom factory, and it precedes the three pattern-based
        // adapters in allFactories.
        factories.add(new DateNullAdapterFactory());
        int size = factories.size();
        // Sized for custom plus hierarchy factories plus the three date adapters: 1 + 0 + 3 = 4.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        if (0 == 0) {
            f.g.c.a dateAdapter = new f.g.c.a(Date.class, "yyyy-MM-dd HH:mm:ss");
            f.g.c.a timestampAdapter = new f.g.c.a(Timestamp.class, "yyyy-MM-dd HH:mm:ss");
            f.g.c.a sqlDateAdapter = new f.g.c.a(java.sql.Date.class, "yyyy-MM-dd HH:mm:ss");
            allFactories.add(o_2.a(Date.class, dateAdapter));
            allFactories.add(new o_2$x(Timestamp.class, timestampAdapter));
            allFactories.add(new o_2$x(java.sql.Date.class, sqlDateAdapter));
        }
        return new j_2(excluder, fieldNamingPolicy, instanceCreators, true, false, false, true, false, false, false,
                longSerializationPolicy, "yyyy-MM-dd HH:mm:ss", 2, 2, factories, hierarchyFactories, allFactories);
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
    public z getCommonOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new
                HttpLoggingInterceptor();
        httpLoggingInterceptor.b = HttpLoggingInterceptor.Level.BASIC;
        w autiIntercept = new w() {
            @NotNull
            @Override
            /**
             * 在这里做一个 refresh token的静默刷新
             */
            public f0 intercept(@NotNull w.a chain) throws IOException {
                b0 request = chain.C();
                // The token is attached only to requests that carry no Authorization header yet. A
                // caller-set header is kept, and no refresh is attempted for that request.
                if (RetrofitApiManager.getI().getToken() != null && !RetrofitApiManager.alreadyHasAuthorizationHeader(request)) {
                    if (shouldRefreshToken()) {
                        if (refreshToken != null) {
                            // The token is read again after this call. If refresh stores a new one
                            // through setToken, this request carries the new token.
                            refreshToken.refresh();
                        }
                    }
                    // 复制原请求并设置 Authorization 请求头
                    n.v url = request.b_4;
                    String method = request.c_3;
                    e0 body = request.e_2;
                    LinkedHashMap tags;
                    // The request's tags are copied into a fresh map so that the rebuilt request
                    // keeps them.
                    if (request.f_4.isEmpty()) {
                        tags = new LinkedHashMap<>();
                    } else {
                        tags = new LinkedHashMap<>(request.f_4);
                    }
                    u.a headersBuilder = request.d.c();
                    headersBuilder.e("Authorization",
                            RetrofitApiManager.getI()
                                    .getToken());
                    // This check runs before the headers are built. A request without a url fails
                    // here instead of being sent.
                    if (url == null) {
                        throw new IllegalStateException("url == null");
                    }
                    u headers = headersBuilder.c();
                    Map immutableTags = n.i0.b.E(tags);
                    request = new b0(url, method, headers, body, immutableTags);
                    return chain.e(request); //将新的请求添加到chain中
                }
                return chain.e(request);
            }

            /**
             * 当前时间处于刷新时间与超时时间之间时需要刷新token
             */
            private boolean shouldRefreshToken() {
                final long now = System.currentTimeMillis();
                // Both bounds are exclusive. With refreshTime 1000 and timeout 2000, a request at
                // 1500 refreshes, but one at 1000 or 2000 does not.
                return now < timeout && now > refreshTime;
            }
        };
        z.a builder = new z.a();
        builder.f = true;
        // 超时配置
        builder.u = n.i0.b.d("timeout", 5L, TimeUnit.SECONDS);
        builder.v = n.i0.b.d("timeout", 10L, TimeUnit.SECONDS);
        builder.w = n.i0.b.d("timeout", 20L, TimeUnit.SECONDS);
        builder.a(httpLoggingInterceptor);
        builder.a(autiIntercept);
        builder.b(HttpsUtils.initSSLSocketFactory(), HttpsUtils.initTrustManager());
        return new z(builder);
    }

    public UnauthorizedListener unauthorizedCallBack;
    /**
     * This wrapper is never null, so processCommonError can call it without checking. The app
     * listener is looked up at call time, and while it is unset a 401 does nothing here.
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

    public static boolean alreadyHasAuthorizationHeader(
            @NotNull n.b0 request) {
        u headers = request.d;
        // Only the presence of the header counts; its value is not inspected.
        String authorization = headers.a("Authorization");
        try {
            if (authorization != null) {
                return true;
            } else {
                return false;
            }
        } finally {
        }
    }

    /**
     * Returns null when no retrofit was registered for clazz. Otherwise it builds one proxy per
     * interface and caches it for all later calls.
     */
    public <T> T getService(Class<T> clazz) {
        //1.获取缓存,直接返回
        Object apiService = cachedApis.get(clazz);
        if (apiService != null) {
            return (T) apiService;
        }
        // 2.若本地没有的需要创建动态代理
        a0 retrofit = mRetrofitServiceHashMap.get(clazz);
        if (retrofit == null) {
            return null;
        }
        // Only a plain interface with no super-interfaces is accepted. These checks and the
        // validation below run only when the proxy is first built.
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException(
                    "API declarations must be " +
                            "interfaces.");
        } else if (clazz.getInterfaces().length > 0) {
            throw new IllegalArgumentException(
                    "API interfaces must not extend " +
                            "other interfaces.");
        }
        if (retrofit.f) {
            q.v platform = q.v.a;
            for (Method method : clazz.getDeclaredMethods()) {
                if (!platform.f(method) && !Modifier.isStatic
                        (method.getModifiers())) {
                    //Eager validation 优先验证校验方法
                    retrofit.b(method);
                }
            }
        }

        // The proxy implements only clazz and uses clazz's class loader. It is cached before it is
        // returned.
        final Object proxy = Proxy.newProxyInstance(clazz.getClassLoader(),
                new
                        Class<?>[]{clazz}, new q.z(retrofit, clazz));
        cachedApis.put(clazz, proxy);
        return (T) proxy;
    }

}
