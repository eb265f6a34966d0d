/*
 * OkHttp interceptor that appends a fixed set of query parameters to each request URL before
 * passing the rebuilt request down the chain. Parameters come only through the Builder, because
 * the constructor is private, and the LinkedHashMap keeps them in the order they were first added.
 */
package com.base.library.http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求添加公共的Query参数
 */
public class BasicParamsInterceptor implements Interceptor {
    private Map<String, String> queryParamsMap = new LinkedHashMap<>();

    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> entry : queryParamsMap.entrySet()) {
            // addQueryParameter appends rather than replaces, so a request that already has the
            // same key ends up carrying both values.
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
    }

    public static class Builder {
        private BasicParamsInterceptor interceptor = new BasicParamsInterceptor();

        public Builder addQueryParam(String key, String value) {
            // Putting an existing key replaces its value but keeps its first position; build
            // returns this same instance, so params added after build still reach it.
            interceptor.queryParamsMap.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
