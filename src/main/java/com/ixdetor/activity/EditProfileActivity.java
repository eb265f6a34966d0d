/*
 * Profile-completion screen whose title depends on the "type" extra. Clicks on the avatar, sex and
 * birthday rows open the shared ProfilePicker dialogs. Submit moves on to RefereeActivity. A photo
 * chosen from the camera or album comes back through onActivityResult and is shown in imgHead.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityEditProfileBinding;
import com.ixdetor.utils.ProfilePicker;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 完善资料
 *
 */
public class EditProfileActivity extends TopBarBaseActivity {
    private ActivityEditProfileBinding activityEditProfileBinding;

    @Override
    public int getContentView() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        activityEditProfileBinding = (ActivityEditProfileBinding) getContentViewBinding();
        // A missing extra defaults to 1. Only the value 2 selects the company title, and every
        // other value shows the personal title.
        int type = getIntent().getIntExtra("type", 1);
        setTitle(type == 2 ? "企业资料" : "个人资料");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens one dialog rather than two.
        RxView.clicks(activityEditProfileBinding.head).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            ProfilePicker.showPhotoDialog(this);
        });
        RxView.clicks(activityEditProfileBinding.sex).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            ProfilePicker.showSexDialog(mContext, activityEditProfileBinding.sex);
        });
        RxView.clicks(activityEditProfileBinding.birthday).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            ProfilePicker.showDatePicker(mContext, activityEditProfileBinding.birthday);
        });
        // This does no validation and saves nothing; it only opens the referee screen on top of
        // this one.
        RxView.clicks(activityEditProfileBinding.btnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = new Intent(mContext, RefereeActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ProfilePicker ignores cancelled results and request codes that are not its own, so other
        // results leave the avatar unchanged.
        ProfilePicker.onActivityResult(requestCode, resultCode, data, activityEditProfileBinding.imgHead);
    }
}
