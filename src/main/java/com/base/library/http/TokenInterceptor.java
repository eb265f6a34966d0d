/*
 * Adds a token header whose name and value come from subclasses. A request goes on unchanged when
 * the value is empty or when it already has a non-empty header under that name.
 */
package com.base.library.http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描    述：携带token的拦截器
 */
public abstract class TokenInterceptor implements Interceptor {
    public static final String DEFAULT_TOKEN_KEY = "Authorization";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Both hooks are called on every request, so the token can change between requests.
        String tokenValue = getTokenValue();
        String tokenKey = getTokenKey();
        if (TextUtils.isEmpty(tokenValue)) {
            //不携带token
            return chain.proceed(originalRequest);
        } else {
            Headers headers = originalRequest.headers();
            if (!TextUtils.isEmpty(headers.get(tokenKey))) {
                //已携带token
                return chain.proceed(originalRequest);
            }
            Request authorised = originalRequest.newBuilder()
                    .header(tokenKey, tokenValue)//添加头部
                    .build();
            return chain.proceed(authorised);
        }
    }

    public abstract String getTokenKey();

    public abstract String getTokenValue();
}
