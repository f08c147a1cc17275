// Stand-in for Huawei HMS's HmsInstanceId (not served): issues one push token per app id and records it.
package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class HmsInstanceId {

    /** app id -> token issued for it. */
    private static final Map<String, String> TOKENS = new LinkedHashMap<>();

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        return new HmsInstanceId(context);
    }

    /** The same app id gets the same token until reset(); no app id or scope is an error. */
    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(907135000, "app id is empty (no client/app_id in agconnect-services.json)");
        }
        if (TextUtils.isEmpty(scope)) {
            throw new ApiException(907135000, "scope is empty");
        }
        // Returns at once from a local map; the library's getToken is a blocking call to the push
        // server that must run off the main thread.
        synchronized (TOKENS) {
            String token = TOKENS.get(appId);
            if (token == null) {
                // Unlike a server-issued token, this is a name UUID of package and app id without
                // dashes, then nanoTime in hex, so after reset() the same app id gets a new token.
                token = UUID.nameUUIDFromBytes((context.getPackageName() + "/" + appId).getBytes())
                        .toString().replace("-", "") + Long.toHexString(System.nanoTime());
                TOKENS.put(appId, token);
            }
            return token;
        }
    }

    // ---- what a test reads ----

    /** app id -> token, for every token issued so far. */
    public static Map<String, String> issuedTokens() {
        synchronized (TOKENS) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(TOKENS));
        }
    }

    public static void reset() {
        synchronized (TOKENS) {
            TOKENS.clear();
        }
    }
}
