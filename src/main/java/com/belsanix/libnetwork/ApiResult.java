/*
 * Generic read-only response body. It has no setters or constructor, so its fields are only filled
 * from outside by reflection, as a JSON parser does.
 */
package com.belsanix.libnetwork;

/**
 * Response wrapper {code, message, data, result}. ProcessResult treats code 1 or 2000 as success
 * and delivers result when it is non-null, else data.
 */
public class ApiResult<T> {
    private int code;
    private String message;
    private T data;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public T getResult() {
        return result;
    }
}
