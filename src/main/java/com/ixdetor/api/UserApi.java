/*
 * Keeps one lazily created instance whose ApiService comes from BaseApi's Retrofit. It exposes
 * each endpoint with the HttpResult envelope removed by ApiUtil.flatResult and the shared
 * ApiSchedulers transformer applied.
 */
package com.ixdetor.api;

import android.content.Context;

import com.base.library.http.ApiSchedulers;
import com.base.library.http.ApiUtil;
import com.base.library.http.BaseApi;
import com.ixdetor.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;

public class UserApi extends BaseApi {

    protected final ApiService service;


    private UserApi(Context context) {
        service = getRetrofit(context).create(ApiService.class);
    }

    /**
     * volatile lets the double-checked locking in getInstance hand a fully constructed instance to
     * other threads.
     */
    private static volatile UserApi instance = null;

    public static UserApi getInstance(Context context) {
        // The lock is taken only while no instance exists; the inner check stops two racing
        // threads from each building one.
        if (instance == null) {

            synchronized (UserApi.class) {

                if (instance == null) {

                    // Uses the application context so the singleton never keeps the caller's
                    // Activity; contexts passed on later calls are ignored.
                    instance = new UserApi(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Observable<List<String>> register(String phone,String pwd,String userMsg) {

        // flatMap swaps each HttpResult for the payload Observable from ApiUtil.flatResult.
        // Nothing is sent until something subscribes.
        return service.register(phone,pwd,userMsg).flatMap(listHttpResult -> ApiUtil.flatResult(listHttpResult)).compose(new ApiSchedulers<>());
    }

    public Observable<List<String>> identifyingCode(String phone) {

        return service.identifyingCode(phone).flatMap(listHttpResult -> ApiUtil.flatResult(listHttpResult)).compose(new ApiSchedulers<>());
    }

    public Observable<UserBean> login(String phone,String pwd) {

        return service.login(phone,pwd).flatMap(userHttpResult -> ApiUtil.flatResult(userHttpResult)).compose(new ApiSchedulers<>());
    }
}
