/*
 * Drives the login screen: initData wires three throttled click streams, two of which open the
 * register and forgot-password screens while the third runs login. login reads the phone and
 * password fields and calls the user API. On success it stores the returned user in Realm,
 * rebuilds the API's Retrofit client, opens the main screen and closes this one; on failure it
 * shows the error message.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;

import com.base.library.BaseActivity;
import com.ixdetor.R;
import com.ixdetor.api.UserApi;
import com.ixdetor.bean.UserBean;
import com.ixdetor.databinding.ActivityLoginBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding activityLoginBinding;
    private String phone;
    private String pwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The phone extra is only held here; login() replaces it with the edit field's text before
        // any request is sent.
        phone = getIntent().getStringExtra("phone");
        activityLoginBinding = (ActivityLoginBinding) getViewDataBinding();
        // throttleFirst passes the first click and drops the rest within one second, so a double
        // tap opens a single screen.
        RxView.clicks(activityLoginBinding.tvRegister).throttleFirst(1, TimeUnit.SECONDS).subscribe(empty -> {
            Intent intent = new Intent(mContext, RegisterActivity.class);
            startActivity(intent);
        });
        RxView.clicks(activityLoginBinding.tvForget).throttleFirst(1, TimeUnit.SECONDS).subscribe(empty -> {
            Intent intent = new Intent(mContext, ForgetPwdActivity.class);
            startActivity(intent);
        });
        RxView.clicks(activityLoginBinding.btnLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe(empty -> {
            login();
        });

    }

    private void login() {
        phone = activityLoginBinding.editPhone.getText().toString().trim();
        pwd = activityLoginBinding.editPwd.getText().toString().trim();
        UserApi.getInstance(mContext).login(phone,pwd).subscribe((UserBean user) -> {
            realm.insertOrUpdate(user);
            UserApi.getInstance(mContext).updateRetrofit(mContext.getApplicationContext());
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            // Finishing removes the login screen from the back stack, so Back from MainActivity
            // does not return here.
            finish();
        }, e -> {
            e.printStackTrace();
            showMsg(e.getMessage());
        });
    }
}
