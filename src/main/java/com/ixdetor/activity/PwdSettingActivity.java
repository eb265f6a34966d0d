/*
 * Password-setting screen under a top bar: the left button closes it and a throttled Finish button
 * runs register. register reads the phone and password fields and sends them through UserApi's
 * login call. On success it stores the user in Realm, rebuilds the Retrofit client and opens the
 * main screen; otherwise it shows the error message.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.api.UserApi;
import com.ixdetor.bean.UserBean;
import com.ixdetor.databinding.ActivityPwdSettingBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class PwdSettingActivity extends TopBarBaseActivity {

    private ActivityPwdSettingBinding activityPwdSettingBinding;
    private String phone;
    private String pwd;

    @Override
    public int getContentView() {
        return R.layout.activity_pwd_setting;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // register() overwrites this with the edit field's text, so the intent value never reaches
        // the request.
        phone = getIntent().getStringExtra("phone");
        activityPwdSettingBinding = (ActivityPwdSettingBinding) getContentViewBinding();
        setTitle("密码设置");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // sends one request.
        RxView.clicks(activityPwdSettingBinding.btnFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe(empty -> {
            register();
        });
    }

    private void register() {
        phone = activityPwdSettingBinding.editPhone.getText().toString().trim();
        pwd = activityPwdSettingBinding.editPwd.getText().toString().trim();
        UserApi.getInstance(mContext).login(phone,pwd).subscribe((UserBean user) -> {
            realm.insertOrUpdate(user);
            UserApi.getInstance(mContext).updateRetrofit(mContext.getApplicationContext());
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            // Finishing drops this screen, so Back from the main screen does not return here.
            finish();
        }, e -> {
            e.printStackTrace();
            showMsg(e.getMessage());
        });
    }
}
