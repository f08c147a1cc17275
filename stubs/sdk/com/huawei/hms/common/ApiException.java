// Stand-in for Huawei HMS's ApiException (not served): a failed HMS call with its status code.
package com.huawei.hms.common;

public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApiException(int statusCode, String message) {
        // No getStatusCode here, unlike HMS; the code is only in the message.
        super(statusCode + ": " + message);
    }
}
