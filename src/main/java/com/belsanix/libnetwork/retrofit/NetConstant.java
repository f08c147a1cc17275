/*
 * Holds the server root URL and the API base URL built by appending "api/" to it.
 */
package com.belsanix.libnetwork.retrofit;

public class NetConstant {
    //服务器链接
    public static String COMMON_URL = "https://api.example:2234/";
    public static String BASE_URL = COMMON_URL + "api/";
}
