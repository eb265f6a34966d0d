/*
 * Builds the Retrofit instance for subclasses, which supply the base URL and timeout through
 * abstract hooks. getRetrofit builds it on first use and caches it in mRetrofit, while
 * updateRetrofit always rebuilds it. Each build combines a Gson converter, an RxJava2 call adapter
 * and an OkHttp client. The client's interceptors run in the order they are added: timestamp query
 * parameter, basic params, sign logging, headers, body logging, then Chuck inspection.
 */
package com.base.library.http;

import android.content.Context;
import android.os.Build;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;

import io.realm.RealmObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiClient {

    protected abstract String getBaseUrl();

    protected abstract long getTimeOut();

    protected abstract TimeUnit getTimeOutUnit();

    private Retrofit mRetrofit;

    public Retrofit getRetrofit(Context context) {
        // The instance is built only once, so later calls return the cached one even if getBaseUrl
        // would now return another value; updateRetrofit is what rebuilds it.
        if (mRetrofit == null) {
            mRetrofit = createRetrofit(createOkHttpClient(context), getBaseUrl());
        }
        return mRetrofit;
    }

    public void updateRetrofit(Context context) {
        mRetrofit = createRetrofit(createOkHttpClient(context), getBaseUrl());
    }

    public Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(createJsonConverter())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * 创建json数据解析器
     */
    protected Converter.Factory createJsonConverter() {
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // The check compares the declaring class exactly, so only fields declared
                        // on RealmObject itself are skipped, and fields of its subclasses are
                        // still converted.
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
        return GsonConverterFactory.create(gson);
    }

    /**
     * 创建OkHttpClient
     */
    protected OkHttpClient createOkHttpClient(Context context) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        BasicParamsInterceptor.Builder builder = new BasicParamsInterceptor.Builder();
        // The brand and model are joined with no separator; for example, "google" and "Pixel 3"
        // give "googlePixel 3".
        builder.addQueryParam("devicemark", Build.BRAND + Build.MODEL);
        return new OkHttpClient.Builder()
                .connectTimeout(getTimeOut(), getTimeOutUnit())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                        .addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis())).build()).build()))
                .addInterceptor(builder.build())
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new HeaderInterceptor(context))
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new ChuckInterceptor(context))
                .retryOnConnectionFailure(true)
                .build();
    }
}
