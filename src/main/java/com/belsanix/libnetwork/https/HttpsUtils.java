/*
 * Builds TLS objects on the platform's default trust store. initTrustManager finds the first
 * X509TrustManager from the default TrustManagerFactory and caches it. initSSLSocketFactory wraps
 * that same cached instance in a new TLS SSLContext. A caller that needs both objects therefore
 * gets a pair that trusts exactly the same certificates.
 */
package com.belsanix.libnetwork.https;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS set-up for the shared OkHttp client: the platform's default trust manager and a socket
 * factory from a TLS context initialised with that same trust manager.
 */
public class HttpsUtils {

    /**
     * Cached after the first successful lookup; the synchronized initTrustManager guards it with
     * the class lock.
     */
    private static X509TrustManager trustManager;

    /**
     * The platform default X509 trust manager (the system trust store).
     */
    public static synchronized X509TrustManager initTrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the system's default trusted
                // certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        // The first X509 manager found is kept, and any later ones are ignored.
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("no default trust manager", e);
            }
            // Reached when no X509TrustManager was offered. The cache stays null, so the next call
            // tries the lookup again.
            if (trustManager == null) {
                throw new IllegalStateException("no X509TrustManager among the default trust managers");
            }
        }
        return trustManager;
    }

    /**
     * A TLS socket factory that trusts what initTrustManager() trusts.
     */
    public static SSLSocketFactory initSSLSocketFactory() {
        try {
            // A new SSLContext is made on each call, so each socket factory is separate; only the
            // trust manager is shared between them.
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            context.init(null, new TrustManager[]{initTrustManager()}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("TLS is not available", e);
        }
    }
}
