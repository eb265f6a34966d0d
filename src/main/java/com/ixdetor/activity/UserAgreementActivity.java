/*
 * Shows the user agreement layout with a fixed title; the top-left button finishes the activity.
 */
package com.ixdetor.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityUserAgreementBinding;

public class UserAgreementActivity extends TopBarBaseActivity {

    private ActivityUserAgreementBinding activityUserAgreementBinding;

    @Override
    public int getContentView() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The cast must match activity_user_agreement from getContentView, or it throws
        // ClassCastException.
        activityUserAgreementBinding = (ActivityUserAgreementBinding) getContentViewBinding();

        setTitle("用户协议");

        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
