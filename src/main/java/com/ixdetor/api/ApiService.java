/*
 * Retrofit endpoint declarations. Each is a form-encoded POST whose @Field names become the
 * request body keys, and each reply arrives as an Observable of HttpResult that UserApi unwraps.
 */
package com.ixdetor.api;

import com.base.library.http.HttpResult;
import com.ixdetor.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {


    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("/user/register")
    Observable<HttpResult<List<String>>> register(@Field("phone") String phone ,@Field("userpwd") String pwd ,@Field("identifyingcode") String userMsgCode);

    /**
     * Sends only the phone number and expects the same string-list payload as register.
     */
    @FormUrlEncoded
    @POST("Message/sendMessage")
    Observable<HttpResult<List<String>>> identifyingCode(@Field("phone") String phone);


    /**
     * Unlike the other two endpoints, the payload type here is UserBean.
     */
    @FormUrlEncoded
    @POST("api/login/phoneLogin")
    Observable<HttpResult<UserBean>> login(@Field("phone") String phone ,@Field("password") String pwd);

}
