/*
 * Abstract OkHttp Callback adding no members; HttpClientHolder's constructor accepts one.
 */
package app.download.net;

import okhttp3.Callback;

public abstract class NetworkCallback implements Callback {
}
