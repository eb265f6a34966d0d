/*
 * Sets up the forgotten-password screen titled 忘记密码 with a top-left button that closes it, and
 * keeps the "phone" intent extra in a field.
 */
package com.ixdetor.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityForgetBinding;

/**
 *  忘记密码
 *
 */
public class ForgetPwdActivity extends TopBarBaseActivity {
    private ActivityForgetBinding activityForgetBinding;
    /**
     * phone is null when the launching Intent has no "phone" extra.
     */
    private String phone,pwd;
    @Override
    public int getContentView() {
        return R.layout.activity_forget;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        phone=getIntent().getStringExtra("phone");
        activityForgetBinding=(ActivityForgetBinding) getContentViewBinding();
        setTitle("忘记密码");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
