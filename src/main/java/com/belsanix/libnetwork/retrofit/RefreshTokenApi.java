/*
 * Hook the auth interceptor calls synchronously to refresh the token; its returned long is ignored
 * there.
 */
package com.belsanix.libnetwork.retrofit;

public interface RefreshTokenApi {
    long refresh();
}
