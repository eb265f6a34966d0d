/*
 * Shows the referrer entry screen titled 填写推荐人. The top-left button closes it, and the submit
 * button opens MainActivity, throttled to the first click per second. The entered referrer is not
 * read or sent before the screen moves on.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityEditRefereeBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 *  填写推荐人
 *
 */
public class EditRefereeActivity extends TopBarBaseActivity {
    private ActivityEditRefereeBinding activityEditRefereeBinding;
    @Override
    public int getContentView() {
        return R.layout.activity_edit_referee;
    }
    @Override
    public void initContentView(Bundle savedInstanceState) {
        activityEditRefereeBinding=(ActivityEditRefereeBinding) getContentViewBinding();
        setTitle("填写推荐人");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RxView.clicks(activityEditRefereeBinding.btnSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // This screen is not finished here, so it stays beneath MainActivity.
                    Intent intent=new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                });
    }
}
