package com.base.library.utils;

import com.orhanobut.logger.Logger;

public class LogUtils {
    public static final String TAG = "janedoe";

    public static void i(String msg) {
        Logger.i(TAG, msg);
    }

    public static void d(String msg) {
        Logger.d(TAG, msg);
    }

    public static void e(String msg) {
        Logger.e(TAG, msg);
    }

    public static void e(Throwable throwable) {
        Logger.e(throwable, TAG);
    }

    public static void json(String json) {
        Logger.json(json);
    }

    public static void v(String msg) {
        Logger.v(TAG, msg);
    }

    public static void w(String msg) {
        Logger.w(TAG, msg);
    }

    public static void wtf(String msg) {
        Logger.wtf(TAG, msg);
    }

}
