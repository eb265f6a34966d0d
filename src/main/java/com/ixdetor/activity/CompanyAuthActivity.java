/*
 * Shows the dealer authentication form titled 经销商认证. The top-left button closes it, and the submit
 * button opens MainActivity with clicks throttled to the first one per second. Nothing from the
 * form is read or sent before the screen moves on.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityCompanyAuthBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 经销商认证
 *
 */
public class CompanyAuthActivity extends TopBarBaseActivity{
    private ActivityCompanyAuthBinding activityCompanyAuthBinding;
    @Override
    public int getContentView() {
        return R.layout.activity_company_auth;
    }
    @Override
    public void initContentView(Bundle savedInstanceState) {
        activityCompanyAuthBinding= (ActivityCompanyAuthBinding) getContentViewBinding();
        setTitle("经销商认证");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RxView.clicks(activityCompanyAuthBinding.btnSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // No flags are set and finish() is not called here, so pressing back from
                    // MainActivity can return to this form.
                    Intent intent=new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                });
    }
}
