/*
 * Routes app logging through the Logger library and tags most messages with TAG via Logger.t. The
 * Throwable overload passes TAG as the message text instead of as a tag, and json goes through
 * Logger.json without the tag.
 */
package com.base.library.utils;

import com.orhanobut.logger.Logger;

public class LogUtils {
    public static final String TAG = "janedoe";

    public static void i(String msg) {
        Logger.t(TAG).i(msg);
    }

    public static void d(String msg) {
        Logger.t(TAG).d(msg);
    }

    public static void e(String msg) {
        Logger.t(TAG).e(msg);
    }

    public static void e(Throwable throwable) {
        Logger.e(throwable, TAG);
    }

    public static void json(String json) {
        Logger.json(json);
    }

    public static void v(String msg) {
        Logger.t(TAG).v(msg);
    }

    public static void w(String msg) {
        Logger.t(TAG).w(msg);
    }

    public static void wtf(String msg) {
        Logger.t(TAG).wtf(msg);
    }

}
