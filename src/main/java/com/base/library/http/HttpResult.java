/*
 * Generic response envelope with a status code, a payload, a message and a time string; ApiUtil
 * treats code 0 as success.
 */
package com.base.library.http;

public class HttpResult<T> {
    public int code;
    public T data;
    public String msg;
    public String time;
}
