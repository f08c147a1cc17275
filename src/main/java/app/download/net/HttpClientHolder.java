/*
 * Process-wide holder for one OkHttpClient, which the download code reads straight from the client
 * field.
 */
package app.download.net;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    public OkHttpClient client = new OkHttpClient.Builder().build();

    public HttpClientHolder(NetworkCallback callback) {
    }

    public static HttpClientHolder getInstance() {
        return ClientHolder.instance;
    }

    /**
     * Builds a fresh shared client.
     */
    public void init() {
        // Only later reads of client see the new instance; calls already created keep the old one.
        client = new OkHttpClient.Builder().build();
    }

    public static final class ClientHolder {
        public static final HttpClientHolder instance = new HttpClientHolder(null);
    }
}
