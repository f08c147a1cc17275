// Stand-in for Huawei AGConnect's services config (not served): reads values from assets/agconnect-services.json.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AGConnectServicesConfig {

    public static final String FILE_NAME = "agconnect-services.json";

    /** A test's config, used in place of the asset when set. */
    private static volatile String configJson;

    private final JSONObject root;

    private AGConnectServicesConfig(JSONObject root) {
        this.root = root;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        String json = configJson != null ? configJson : readAsset(context);
        JSONObject root = new JSONObject();
        if (json != null) {
            try {
                root = new JSONObject(json);
            } catch (JSONException e) {
                throw new IllegalStateException(FILE_NAME + " is not valid JSON", e);
            }
        }
        return new AGConnectServicesConfig(root);
    }

    /** A '/'-separated path into the JSON, e.g. "client/app_id"; null when it is not there. */
    public String getString(String path) {
        JSONObject node = root;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            node = node.optJSONObject(parts[i]);
            if (node == null) {
                return null;
            }
        }
        Object value = node.opt(parts[parts.length - 1]);
        return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
    }

    // ---- for tests: the content that agconnect-services.json would have ----

    public static void useConfig(String json) {
        // The SDK has no such hook; here a non-null string replaces the asset for every later
        // fromContext call, and null brings the asset back.
        configJson = json;
    }

    private static String readAsset(Context context) {
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
