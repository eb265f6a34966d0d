package com.base.library.http;

/**
 * Runtime exception whose message is the msg field of the HttpResult it is built from.
 */
public class ApiException extends RuntimeException {

    public ApiException(HttpResult result) {
        super(result.msg);
    }
}
