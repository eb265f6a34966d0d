/*
 * Exercises the profile and settings screens: user info and phone editing, the settings entries
 * and their confirmation dialogs, and the password-setting login against the local server. The
 * settings test installs a virtual clock for the computation scheduler, and tearDown resets the
 * scheduler handlers after every test. pwdSettingLogsInAgainstServer first creates an account
 * directly through UserApi, using the code the server last issued, then logs in through the screen
 * with the right password and with a wrong one.
 */
package com.ixdetor;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.activity.EditPhoneActivity;
import com.ixdetor.activity.MainActivity;
import com.ixdetor.activity.PwdSettingActivity;
import com.ixdetor.activity.SettingActivity;
import com.ixdetor.activity.UserInfoActivity;
import com.ixdetor.activity.WebActivity;
import com.ixdetor.api.UserApi;
import com.ixdetor.bean.UserBean;
import com.ixdetor.databinding.ActivityEditPhoneBinding;
import com.ixdetor.databinding.ActivityPwdSettingBinding;
import com.ixdetor.databinding.ActivitySettingBinding;
import com.ixdetor.databinding.ActivityUserInfoBinding;
import com.ixdetor.utils.Constant;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @After
    public void tearDown() {
        // Undoes the scheduler handler that the settings test installs; this has no effect on
        // tests that install none.
        RxJavaPlugins.reset();
    }

    @Test
    public void userInfoOpensEditPhoneAndBothSubmitsFinish() {
        UserInfoActivity info = Host.start(UserInfoActivity.class);
        ActivityUserInfoBinding b = (ActivityUserInfoBinding) info.getContentViewBinding();
        b.phone.setText("13800138000");
        // The phone item passes its current text as the phone extra.
        Host.click(b.phone);
        Intent intent = Host.next(info);
        assertEquals(EditPhoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13800138000", intent.getStringExtra("phone"));
        // Submitting user info shows a toast and finishes the screen without any polling.
        Host.click(b.btnSubmit);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());

        // The edit screen is started with the very intent that user info produced, extras
        // included.
        EditPhoneActivity edit = Host.start(EditPhoneActivity.class, intent);
        Host.click(((ActivityEditPhoneBinding) edit.getContentViewBinding()).btnSubmit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void settingsOpenPagesAndAnswerDialogs() {
        TestScheduler time = new TestScheduler();
        // Replaces the computation scheduler for this test only; tearDown resets it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        SettingActivity a = Host.start(SettingActivity.class);
        ActivitySettingBinding b = (ActivitySettingBinding) a.getContentViewBinding();
        int[] at = new int[2];
        b.btnLogout.getLocationInWindow(at);
        // The logout button's bottom edge (its window y plus its height) must lie within the decor
        // view, so the button is fully on screen.
        assertTrue(at[1] + b.btnLogout.getHeight() <= a.getWindow().getDecorView().getHeight());
        Host.click(b.pwdSetting);
        assertEquals(PwdSettingActivity.class.getName(), Host.next(a).getComponent().getClassName());
        View[] pages = {b.feedback, b.law, b.about, b.guide};
        String[] paths = {"feedback", "agreement", "about", "guide"};
        // Each settings entry opens the web screen on its own route; for example, law opens
        // front/#/agreement.
        for (int i = 0; i < pages.length; i++) {
            Host.click(pages[i]);
            Intent web = Host.next(a);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(Constant.WEB_HOST + "front/#/" + paths[i], web.getStringExtra("url"));
        }
        Host.click(b.clear);
        // A positive answer runs the action and shows its result in a toast.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        Host.click(b.versionUp);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        Host.click(b.btnLogout);
        // A negative answer on the logout dialog keeps the screen open.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        // Two virtual seconds pass before logout is tapped again.
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        Host.click(b.btnLogout);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    private static void answer(int button) {
        // The latest dialog must be the one the tap just opened, and it must still be showing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        Host.idle();
    }

    @Test
    public void pwdSettingLogsInAgainstServer() throws Exception {
        PwdSettingActivity a = Host.start(PwdSettingActivity.class);
        // Fresh number derived from nanoTime, as in the login test, so registration rarely meets a
        // phone that was already used.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        UserApi api = UserApi.getInstance(a);
        await(api.identifyingCode(phone).test());
        // Registers with the code the server last issued for this phone, read straight from the
        // server object.
        await(api.register(phone, "secret1", Host.SERVER.lastCode(phone)).test());
        // The server's id for the account, compared below with the user stored after logging in
        // through the screen.
        String id = await(api.login(phone, "secret1").test()).values().get(0).id;

        login(a, phone, "secret1");
        // Waits until a screen has started; peek leaves the intent in place for the next call to
        // read.
        Host.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Host.next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(id, Realm.getDefaultInstance().where(UserBean.class).findFirst().id);

        PwdSettingActivity wrong = Host.start(PwdSettingActivity.class);
        login(wrong, phone, "nope");
        // Polls for the wrong-password toast.
        Host.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertEquals(null, Host.next(wrong));
    }

    private static void login(TopBarBaseActivity a, String phone, String pwd) {
        // Casts to the password-setting binding, so only that screen may be passed in.
        ActivityPwdSettingBinding b = (ActivityPwdSettingBinding) a.getContentViewBinding();
        b.editPhone.setText(phone);
        b.editPwd.setText(pwd);
        Host.click(b.btnFinish);
    }

    private static <T> TestObserver<T> await(TestObserver<T> o) throws InterruptedException {
        Host.waitFor(o::isTerminated);
        // Returns the observer so callers can read its values once it has completed without error.
        return o.assertNoErrors().assertComplete();
    }
}
