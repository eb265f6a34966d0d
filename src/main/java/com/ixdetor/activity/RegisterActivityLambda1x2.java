package com.ixdetor.activity;

import io.reactivex.functions.Consumer;

/**
 * 登录失败：提示错误信息
 */
final class RegisterActivityLambda1x2 implements Consumer<Throwable> {
    private final RegisterActivity activity;

    RegisterActivityLambda1x2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) {
        e.printStackTrace();
        activity.showMsg(e.getMessage());
    }
}
