/*
 * Shows a two-button choice screen titled 选择认证 whose top-left button closes it. Each button opens
 * EditProfileActivity with an int extra "type": 1 for the personage button, 2 for the company
 * button. Clicks on either button are throttled so that only the first tap in each second starts
 * an activity, and a fast double tap does not open two copies.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityAuthenticationBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 选择认证
 *
 */
public class AuthenticationActivity extends TopBarBaseActivity{
    private ActivityAuthenticationBinding activityAuthenticationBinding;
    @Override
    public int getContentView() {
        return R.layout.activity_authentication;
    }
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("选择认证");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The binding has to be cast before the click streams below are built, because both
        // subscriptions read their buttons from it.
        activityAuthenticationBinding= (ActivityAuthenticationBinding) getContentViewBinding();
        RxView.clicks(activityAuthenticationBinding.btnPersonage).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent=new Intent(mContext, EditProfileActivity.class);
                    // The receiving screen gets 1 here and 2 from the company button, and no other
                    // type value is sent from this screen.
                    intent.putExtra("type",1);
                    startActivity(intent);
                });
        RxView.clicks(activityAuthenticationBinding.btnCompany).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent=new Intent(mContext, EditProfileActivity.class);
                    // Same target as the personage button, so the type value is the only thing
                    // that tells the two paths apart.
                    intent.putExtra("type",2);
                    startActivity(intent);
                });
    }
}
