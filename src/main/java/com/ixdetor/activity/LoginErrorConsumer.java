/*
 * Reports a failed login by printing the stack trace and showing the exception's message through
 * the activity's showMsg.
 */
package com.ixdetor.activity;

import io.reactivex.functions.Consumer;

/**
 * 登录失败：提示错误信息
 */
final class LoginErrorConsumer implements Consumer<Throwable> {
    private final RegisterActivity activity;

    LoginErrorConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) {
        e.printStackTrace();
        activity.showMsg(e.getMessage());
    }
}
