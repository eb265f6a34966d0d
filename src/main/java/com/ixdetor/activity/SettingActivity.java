/*
 * Builds the settings screen: getContentView names the layout, and initContentView reads its
 * binding through getContentViewBinding and wires each row's taps. Every row listens through an
 * RxView click stream passed through throttleFirst, so only the first tap in each one-second
 * window acts. A row either opens another activity, opens a page under Constant.WEB_HOST through
 * LaunchUtil, or shows a yes/no dialog from DialogManager whose positive button triggers the
 * action.
 */
package com.ixdetor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.base.library.manager.DialogManager;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivitySettingBinding;
import com.ixdetor.utils.Constant;
import com.ixdetor.utils.LaunchUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class SettingActivity extends TopBarBaseActivity {

    /**
     * Assigned in initContentView and null before it runs; the click streams below read the row
     * views from it.
     */
    private ActivitySettingBinding activitySettingBinding;

    @Override
    public int getContentView() {
        // The layout whose generated binding class is ActivitySettingBinding, which is the type
        // initContentView casts to.
        return R.layout.activity_setting;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The cast only holds while getContentView returns activity_setting; any other layout
        // makes it throw ClassCastException here.
        activitySettingBinding = (ActivitySettingBinding) getContentViewBinding();
        setTitle("设置");
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // throttleFirst passes the first click and drops the rest for one second: taps at 0 ms and
        // 400 ms open PwdSettingActivity once, and a further tap at 1200 ms opens it again.
        RxView.clicks(activitySettingBinding.pwdSetting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(mContext, PwdSettingActivity.class);
                    startActivity(intent);
                });

        RxView.clicks(activitySettingBinding.feedback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // The URL is plain string concatenation, so WEB_HOST must carry its own
                    // trailing slash; the part after "#" is a fragment route that the page reads
                    // and that is not sent to the server.
                    LaunchUtil.launchActivityByUrl(mContext, Constant.WEB_HOST + "front/#/feedback");
                });

        RxView.clicks(activitySettingBinding.law)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext, Constant.WEB_HOST + "front/#/agreement");
                });

        // showYesNoDialog returns the dialog, and the chained show() displays it; the listener
        // reacts only to BUTTON_POSITIVE, so the negative button runs none of this code.
        RxView.clicks(activitySettingBinding.clear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v ->
                        DialogManager.showYesNoDialog(SettingActivity.this, "您确定要清除缓存吗?",
                                "确定", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            SettingActivity.this.showMsg("清理完成");
                                        }
                                    }
                                }).show());

        // Same confirm pattern as the cache row: only the positive button reaches the message
        // below.
        RxView.clicks(activitySettingBinding.versionUp)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v ->
                        DialogManager.showYesNoDialog(SettingActivity.this, "检查到有新版本?",
                                "去更新", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            SettingActivity.this.showMsg("当前已是最新版本");
                                        }
                                    }
                                }).show());

        RxView.clicks(activitySettingBinding.about)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // Same hash-route pattern as feedback, pointing at the about route.
                    LaunchUtil.launchActivityByUrl(mContext, Constant.WEB_HOST + "front/#/about");
                });

        RxView.clicks(activitySettingBinding.guide)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    LaunchUtil.launchActivityByUrl(mContext, Constant.WEB_HOST + "front/#/guide");
                });

        // Confirming calls finish() on this activity only, so any activities below it in the back
        // stack stay open.
        RxView.clicks(activitySettingBinding.btnLogout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v ->
                        DialogManager.showYesNoDialog(SettingActivity.this, "是否确认退出登录?",
                                "确定", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            SettingActivity.this.finish();
                                        }
                                    }
                                }).show());

    }
}
