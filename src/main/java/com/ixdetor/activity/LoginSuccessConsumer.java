/*
 * Finishes a successful login by storing the returned user in the activity's Realm, rebuilding the
 * UserApi Retrofit setup with the application context, opening MainActivity and closing the
 * registration screen.
 */
package com.ixdetor.activity;

import android.content.Intent;

import com.ixdetor.api.UserApi;
import com.ixdetor.bean.UserBean;

import io.reactivex.functions.Consumer;

/**
 * 登录成功：保存用户并进入MainActivity
 */
final class LoginSuccessConsumer implements Consumer<UserBean> {
    private final RegisterActivity activity;

    LoginSuccessConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(UserBean user) {
        activity.realm.insertOrUpdate(user);
        UserApi.getInstance(activity.mContext).updateRetrofit(activity.mContext.getApplicationContext());
        Intent intent = new Intent(activity.mContext, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
