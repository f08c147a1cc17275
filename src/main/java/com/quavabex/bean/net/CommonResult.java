/*
 * Generic response body with a string code. It has no setters, so only reflection fills its
 * fields. toString prints all three fields, with data shown through its own toString.
 */
package com.quavabex.bean.net;

/**
 * Response wrapper {code, message, data}. It is handed to callbacks whole; the code is a string
 * (see MessageType: "2000" is success).
 */
public class CommonResult<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CommonResult{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
