/*
 * Personal-information screen. The phone row opens EditPhoneActivity with the number it currently
 * shows. The sex and birthday rows and the upload image use the ProfilePicker dialogs. Submit only
 * shows a saved message and closes. A photo picked from the camera or album returns through
 * onActivityResult and replaces the upload image itself.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityUserInfoBinding;
import com.ixdetor.utils.ProfilePicker;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 个人信息
 *
 */
public class UserInfoActivity extends TopBarBaseActivity {
    private ActivityUserInfoBinding activityUserInfoBinding;

    @Override
    public int getContentView() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        activityUserInfoBinding = (ActivityUserInfoBinding) getContentViewBinding();
        setTitle("个人信息");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RxView.clicks(activityUserInfoBinding.phone).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = new Intent(mContext, EditPhoneActivity.class);
            // Passes the text currently displayed in the row, not a separately stored value.
            intent.putExtra("phone", activityUserInfoBinding.phone.getText());
            startActivity(intent);
        });
        RxView.clicks(activityUserInfoBinding.sex).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            ProfilePicker.showSexDialog(mContext, activityUserInfoBinding.sex);
        });
        RxView.clicks(activityUserInfoBinding.birthday).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            ProfilePicker.showDatePicker(mContext, activityUserInfoBinding.birthday);
        });
        RxView.clicks(activityUserInfoBinding.imgUpload).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            // The activity itself is passed instead of mContext because the camera and album
            // choices call startActivityForResult on it, and the result returns to this screen's
            // onActivityResult.
            ProfilePicker.showPhotoDialog(this);
        });
        RxView.clicks(activityUserInfoBinding.btnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            // The lambda stores none of the edited values; it only shows the message and finishes.
            showMsg("保存成功");
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results whose code is neither picker request, leave the upload
        // image as it was.
        ProfilePicker.onActivityResult(requestCode, resultCode, data, activityUserInfoBinding.imgUpload);
    }
}
