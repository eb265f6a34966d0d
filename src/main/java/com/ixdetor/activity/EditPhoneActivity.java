/*
 * Shows the change-phone screen titled 修改手机号, starting with the number passed in the "phone"
 * extra. Its submit button shows 修改成功 and closes the screen, and clicks on it are throttled to the
 * first one per second.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.R;
import com.ixdetor.api.UserApi;
import com.ixdetor.bean.UserBean;
import com.ixdetor.databinding.ActivityEditPhoneBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 *  修改手机号
 *
 */
public class EditPhoneActivity extends TopBarBaseActivity {
    private ActivityEditPhoneBinding activityEditPhoneBinding;
    /**
     * phone starts as the passed-in number, and submit overwrites it with the trimmed text from
     * the edit field.
     */
    private String phone,code;
    @Override
    public int getContentView() {
        return R.layout.activity_edit_phone;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        phone=getIntent().getStringExtra("phone");
        activityEditPhoneBinding=(ActivityEditPhoneBinding) getContentViewBinding();
        setTitle("修改手机号");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RxView.clicks(activityEditPhoneBinding.btnSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    showMsg("修改成功");
                    finish();
                });
    }

    /**
     * Reads the phone and code fields and logs in through UserApi. On success it saves the user
     * and opens MainActivity. On failure it prints the stack trace and shows the error message.
     */
    private void submit(){
        //登录
        phone=activityEditPhoneBinding.editPhone.getText().toString().trim();
        code=activityEditPhoneBinding.code.getText().toString().trim();
        UserApi.getInstance(mContext).login(phone,code)
                .subscribe((UserBean user)->{
                    // insertOrUpdate replaces a stored copy that has the same primary key instead
                    // of adding a second record.
                    realm.insertOrUpdate(user);
                    //初始化UserApi用户信息
                    UserApi.getInstance(mContext).updateRetrofit(mContext.getApplicationContext());
                    // Navigation comes only after the user is stored and UserApi's Retrofit is
                    // refreshed, in that order.
                    Intent intent=new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    // Finishing here removes this screen, so back from MainActivity does not
                    // return to the login form.
                    finish();
                },(Throwable  e)->{
                    e.printStackTrace();
                    showMsg(e.getMessage());
                });
    }
}
