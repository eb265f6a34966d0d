/*
 * Builds a sign string from the request's query parameters, ordered by name, and logs it together
 * with the request, which is passed on unchanged.
 */
package com.base.library.http;

import android.util.Log;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("ContentValues", request.toString());
        Set<String> sortedSet = new TreeSet<>();
        sortedSet.addAll(request.url().queryParameterNames());
        StringBuffer signBuffer = new StringBuffer();
        for (String key : sortedSet) {//根据key排序，进行sign拼接
            signBuffer.append(key);
            // For example, timestamp=5 and devicemark=x give "devicemarkxtimestamp5". A repeated
            // name appears once with its first value, and a parameter with no value appends
            // "null".
            signBuffer.append(request.url().queryParameter(key));
        }
        Log.d("ContentValues", signBuffer.toString());
        return chain.proceed(request);
    }
}
