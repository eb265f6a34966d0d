/*
 * Asks whether the user has a referee: the Yes button opens the referee entry screen and the No
 * button opens the company authentication screen. The top-left button closes this screen.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityRefereeBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class RefereeActivity extends TopBarBaseActivity {

    private ActivityRefereeBinding activityRefereeBinding;

    @Override
    public int getContentView() {
        return R.layout.activity_referee;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        activityRefereeBinding = (ActivityRefereeBinding) getContentViewBinding();
        setTitle("填写推荐人");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both buttons throttle clicks to one per second, so a double tap starts only one
        // activity.
        RxView.clicks(activityRefereeBinding.btnYes).throttleFirst(1, TimeUnit.SECONDS).subscribe(empty -> {
            Intent intent = new Intent(mContext, EditRefereeActivity.class);
            startActivity(intent);
        });
        RxView.clicks(activityRefereeBinding.btnNo).throttleFirst(1, TimeUnit.SECONDS).subscribe(empty -> {
            // This screen is not finished, so Back from either next screen returns here.
            Intent intent = new Intent(mContext, CompanyAuthActivity.class);
            startActivity(intent);
        });
    }
}
