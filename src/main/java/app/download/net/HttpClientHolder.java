package app.download.net;

import n.z;

public class HttpClientHolder {

    public z client = new z(new z.a());

    public HttpClientHolder(NetworkCallback callback) {
    }

    /**
     * Holder idiom: one client, built on first use and shared by every DownloadRunnable.
     */
    public static final class ClientHolder {
        public static final HttpClientHolder instance = new HttpClientHolder(null);
    }
}
