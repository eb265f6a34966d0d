/*
 * Registration screen that checks the phone number, SMS code and password fields, asks SMSSDK to
 * send or verify a code, and on successful verification logs in and moves on to
 * AuthenticationActivity. Control flows from throttled button clicks into getCode() or register().
 * Both store the trimmed inputs in fields, and the asynchronous SMSSDK EventHandler later reads
 * phone and pwd to log in. getCode() also runs a 60-step countdown that keeps the code button
 * disabled. onDestroy unregisters the handler and disposes the countdown, so both must have been
 * set up in initData and getCode first.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.base.library.BaseActivity;
import com.base.library.utils.StringUtils;
import com.ixdetor.R;
import com.ixdetor.api.UserApi;
import com.ixdetor.databinding.ActivityRegisterBinding;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Assigned in initData. Every click and check listener reads it, so no handler may run before
     * initData.
     */
    ActivityRegisterBinding activityRegisterBinding;
    /**
     * Written by register() and getCode(), and read later in afterEvent. The login therefore uses
     * whatever the fields held at the last submit.
     */
    String phone, pwd;
    private String code;
    private String rePwd;
    /**
     * Kept so onDestroy can unregister exactly the instance that was registered.
     */
    private EventHandler eventHandler;
    /**
     * Subscription of the most recently started countdown. It is null until getCode() has sent a
     * request.
     */
    private Disposable countDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        activityRegisterBinding = (ActivityRegisterBinding) getViewDataBinding();
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap submits only once.
        RxView.clicks(activityRegisterBinding.btnFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            register();
        });
        RxView.clicks(activityRegisterBinding.btnCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            getCode();
        });
        RxView.clicks(activityRegisterBinding.tvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            finish();
        });
        RxView.clicks(activityRegisterBinding.tvNote).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = new Intent(mContext, UserAgreementActivity.class);
            startActivity(intent);
        });


        // Checked shows the password as plain text, and unchecked masks it again.
        activityRegisterBinding.show1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    activityRegisterBinding.editPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    activityRegisterBinding.editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                activityRegisterBinding.editPwd.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = activityRegisterBinding.editPwd.getText();
                // getText() of an EditText is normally an Editable, which is Spannable. The check
                // only guards the cast before the cursor is moved to the end.
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });

        // Same toggle as show1, applied to the repeat-password field.
        activityRegisterBinding.show2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    activityRegisterBinding.editRePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    activityRegisterBinding.editRePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                activityRegisterBinding.editRePwd.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = activityRegisterBinding.editRePwd.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });

        SMSSDK.setAskPermisionOnReadContact(true);
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Any result other than RESULT_COMPLETE shows the wrong-code message. This
                // includes a failed send request, not only a failed verification.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //验证码校验成功后登录，进入选择认证
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        // Logs in with the phone and password captured by register(). On success
                        // it saves the user, rebuilds Retrofit, opens AuthenticationActivity and
                        // finishes, so Back does not return here.
                        UserApi.getInstance(mContext).login(phone, pwd).subscribe(user -> {
                            realm.insertOrUpdate(user);
                            UserApi.getInstance(mContext).updateRetrofit(mContext.getApplicationContext());
                            Intent intent = new Intent(mContext, AuthenticationActivity.class);
                            startActivity(intent);
                            finish();
                        }, e -> {
                            e.printStackTrace();
                            showMsg(e.getMessage());
                        });
                    } else {
                        // Other completed events are ignored.
                        if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            showMsg("验证码已发送");
                        }
                    }
                } else {
                    showMsg("验证码错误");
                }
            }
        };
        // Must stay paired with unregisterEventHandler in onDestroy.
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * 注册
     */
    private void register() {
        // The checks run in order and only the first failure is shown. For example, a filled phone
        // with an empty code reports the empty code even if both passwords are also blank.
        phone = activityRegisterBinding.editPhone.getText().toString().trim();
        code = activityRegisterBinding.editCode.getText().toString().trim();
        pwd = activityRegisterBinding.editPwd.getText().toString().trim();
        rePwd = activityRegisterBinding.editRePwd.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            showMsg("手机号不能为空");
        } else if (!StringUtils.isMainMobile(phone)) {
            showMsg("手机号码不正确");
        } else if (StringUtils.isEmpty(code)) {
            showMsg("验证码不能为空");
        } else if (StringUtils.isEmpty(pwd)) {
            showMsg("密码不能为空");
        } else if (StringUtils.isEmpty(rePwd)) {
            showMsg("重复密码不能为空");
        } else if (!pwd.equals(rePwd)) {
            showMsg("两次密码不一致");
        } else {
            // Only the +86 country code is used. The outcome arrives later through eventHandler,
            // not as a return value here.
            SMSSDK.submitVerificationCode("+86", phone, code);
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Only phone is needed for the request. register() re-reads all fields before submitting
        // anyway.
        phone = activityRegisterBinding.editPhone.getText().toString().trim();
        code = activityRegisterBinding.editCode.getText().toString().trim();
        pwd = activityRegisterBinding.editPwd.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            showMsg("手机号不能为空");
        } else if (!StringUtils.isMainMobile(phone)) {
            showMsg("手机号码不正确");
        } else {
            // The countdown starts right after the request is made, without waiting for SMSSDK to
            // confirm the send.
            SMSSDK.getVerificationCode("+86",phone);

            // interval(0, 1 s) emits 0, 1, 2 … starting immediately, and take(60) stops after 60
            // values. Mapping 59 - n shows 59, 58 … 0, so the button re-enables about 59 seconds
            // after the click.
            Observable.interval(0, 1, TimeUnit.SECONDS).take(60).map(new Function<Long, Long>() {
                @Override
                public Long apply(Long aLong) {
                    return 59 - aLong;
                }
            }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) {
                    activityRegisterBinding.btnCode.setEnabled(false);
                    activityRegisterBinding.btnCode.setTextColor(Color.BLACK);
                }
            }).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Stored so onDestroy can stop the timer before the views are gone.
                    countDown = d;
                }

                @Override
                public void onNext(Long aLong) {
                    // Fills the remaining seconds into the get_identifying_code_time format
                    // string.
                    activityRegisterBinding.btnCode.setText(String.format(getString(R.string.get_identifying_code_time), aLong));
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    // After the last tick, the button is enabled again, turned red and labelled
                    // for requesting a new code.
                    activityRegisterBinding.btnCode.setEnabled(true);
                    activityRegisterBinding.btnCode.setTextColor(Color.RED);
                    activityRegisterBinding.btnCode.setText(R.string.re_get_identifying_code);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops SMSSDK callbacks into a destroyed activity. Disposing stops further
        // button updates.
        SMSSDK.unregisterEventHandler(eventHandler);
        if (countDown != null) {
            countDown.dispose();
        }
    }
}
