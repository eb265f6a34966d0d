/*
 * Drives the account screens end to end under Robolectric: login, registration with an SMS code,
 * choosing an authentication type, editing the profile and choosing a referee. Helpers chain one
 * screen into the next, so authentication() walks login → register → authentication and every
 * later test inherits those steps and their checks. Screens are launched through Host, and waits
 * poll until background requests settle. setUp swaps the computation scheduler for a virtual clock
 * and tearDown restores it, so countdowns and other timed work move only when the test advances
 * the clock.
 */
package com.ixdetor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.library.dialog.BottomDialog;
import com.base.library.widget.ItemMenuView;
import com.ixdetor.activity.AuthenticationActivity;
import com.ixdetor.activity.CompanyAuthActivity;
import com.ixdetor.activity.EditProfileActivity;
import com.ixdetor.activity.EditRefereeActivity;
import com.ixdetor.activity.ForgetPwdActivity;
import com.ixdetor.activity.LoginActivity;
import com.ixdetor.activity.MainActivity;
import com.ixdetor.activity.RefereeActivity;
import com.ixdetor.activity.RegisterActivity;
import com.ixdetor.activity.UserAgreementActivity;
import com.ixdetor.api.UserApi;
import com.ixdetor.bean.UserBean;
import com.ixdetor.databinding.SexDialogBinding;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Virtual clock shared by tap() and the countdown checks; nothing on the computation scheduler
     * runs until this clock is advanced or triggered.
     */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() {
        // Every request for the computation scheduler gets the virtual clock, so the screens'
        // interval and timer work is controlled by the test.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
    }

    @After
    public void tearDown() {
        // Restores the default scheduler handlers so the virtual clock does not carry into other
        // test classes.
        RxJavaPlugins.reset();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(Activity a, int id) {
        return (V) a.findViewById(id);
    }

    private void tap(Activity a, int id) {
        // Keeps consecutive taps two virtual seconds apart on the computation scheduler; clicks
        // that must not move time use Host.click directly.
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        Host.click(a.findViewById(id));
    }

    /**
     * Taps a view and asserts that the next started screen is the given class; Host.next consumes
     * that intent, so it can be read only once per tap.
     */
    private Intent opened(Activity from, int id, Class<?> cls) {
        tap(from, id);
        Intent intent = Host.next(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        // Launches the target screen with the intent the tap produced, so extras set by the source
        // screen reach it.
        return Host.start(cls, opened(from, id, cls));
    }

    private RegisterActivity register() {
        // Reaches the register screen the way a user does, through the login screen's link.
        return open(Host.start(LoginActivity.class), R.id.tv_register, RegisterActivity.class);
    }

    /** 填好注册表单、取验证码，返回短信里的验证码 */
    private String requestCode(RegisterActivity a) {
        ((EditText) find(a, R.id.editPhone)).setText("13800138000");
        ((EditText) find(a, R.id.editPwd)).setText("pw123");
        ((EditText) find(a, R.id.editRePwd)).setText("pw123");
        // System.out is swapped for a buffer only around the code tap, so the SMS line printed
        // during the tap is captured; the real stream is put back before matching.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        tap(a, R.id.btnCode);
        System.setOut(out);
        // Takes the first digit run after the phone prefix. For example, "SMS to +86 13800138000:
        // code 4821" yields "4821", because \D* skips any wording before the digits.
        Matcher code = Pattern.compile("SMS to \\+86 13800138000: \\D*(\\d+)").matcher(sms.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    private Intent registered(RegisterActivity a, String code) throws InterruptedException {
        ((EditText) find(a, R.id.editCode)).setText(code);
        // Clears earlier toasts so an old message cannot end the wait below.
        ShadowToast.reset();
        tap(a, R.id.btnFinish);
        // Ends when either the next screen has started or any toast has appeared, so both success
        // and rejection stop the poll early.
        Host.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        // Null when registration was rejected with a toast and no screen was started.
        return Host.next(a);
    }

    private AuthenticationActivity authentication() throws InterruptedException {
        RegisterActivity a = register();
        // Registers with the code that was actually sent, so the finish tap yields the
        // authentication intent.
        return Host.start(AuthenticationActivity.class, registered(a, requestCode(a)));
    }

    private EditProfileActivity editProfile() throws InterruptedException {
        return open(authentication(), R.id.btnPersonage, EditProfileActivity.class);
    }

    /**
     * Types the credentials, taps login, then polls until the screen finishes or shows the
     * expected toast; with an empty expected message, as in the success case, the wait is meant to
     * end on finishing.
     */
    private LoginActivity login(String phone, String pwd, String message) throws InterruptedException {
        LoginActivity login = Host.start(LoginActivity.class);
        ((EditText) find(login, R.id.editPhone)).setText(phone);
        ((EditText) find(login, R.id.editPwd)).setText(pwd);
        tap(login, R.id.btnLogin);
        Host.waitFor(() -> login.isFinishing() || message.equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }

    @Test
    public void loginChecksServerThenOpensMainRegisterAndForget() throws Exception {
        // Fresh 11-digit number per run. nanoTime mod 10^8 is zero-padded to eight digits, so
        // 12345678901234 → 78901234 → 13678901234, and runs rarely reuse a number.
        String phone = "136" + String.format("%08d", System.nanoTime() % 100000000);
        // An empty phone is rejected on the screen itself: the toast appears and no screen is
        // started.
        LoginActivity empty = login("", "pw1", "手机号和密码不能为空");
        assertEquals("手机号和密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        assertNull(Host.next(empty));

        LoginActivity login = login(phone, "pw1", "");
        assertEquals(MainActivity.class.getName(), Host.next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Logs in again directly through the API to learn the server's id for this phone, then
        // checks that the first stored user carries the same id.
        TestObserver<UserBean> user = UserApi.getInstance(login).login(phone, "pw1").test();
        Host.waitFor(user::isTerminated);
        assertEquals(user.values().get(0).id, Realm.getDefaultInstance().where(UserBean.class).findFirst().id);

        // The same phone with a different password is refused with a toast, and the login screen
        // stays open.
        LoginActivity wrong = login(phone, "pw2", "密码错误");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertNull(Host.next(wrong));
        // Both links still work from a screen that stayed open after a failed login.
        opened(wrong, R.id.tv_register, RegisterActivity.class);
        opened(wrong, R.id.tv_forget, ForgetPwdActivity.class);
    }

    @Test
    public void registerChecksPhoneCountsDownAndRegisters() throws Exception {
        RegisterActivity a = register();
        EditText phone = find(a, R.id.editPhone);
        TextView code = find(a, R.id.btnCode);
        // With an empty phone the code button only shows a toast.
        tap(a, R.id.btnCode);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("12345");
        tap(a, R.id.btnCode);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        // A valid number gets a real code, and the countdown starts from this tap.
        String sms = requestCode(a);
        // Runs the actions already due on the virtual clock, producing the first countdown tick,
        // which shows 59.
        time.triggerActions();
        Host.idle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isEnabled());
        assertEquals(a.getString(R.string.get_identifying_code_time, 59), code.getText().toString());
        // 58 more virtual seconds leave one second: the button stays disabled and reads 1.
        time.advanceTimeBy(58, TimeUnit.SECONDS);
        Host.idle();
        assertFalse(code.isEnabled());
        assertEquals(a.getString(R.string.get_identifying_code_time, 1), code.getText().toString());
        // Two more seconds pass the end of the countdown, which re-enables the button with the
        // re-request label.
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        Host.idle();
        assertTrue(code.isEnabled());
        assertEquals(a.getString(R.string.re_get_identifying_code), code.getText().toString());

        // Pairs of an eye toggle and the password field it controls; each click flips the field
        // between visible text and masked input.
        int[][] boxes = {{R.id.show1, R.id.editPwd}, {R.id.show2, R.id.editRePwd}};
        for (int[] box : boxes) {
            EditText field = find(a, box[1]);
            Host.click(a.findViewById(box[0]));
            assertTrue(field.getTransformationMethod() instanceof HideReturnsTransformationMethod);
            Host.click(a.findViewById(box[0]));
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        opened(a, R.id.tv_note, UserAgreementActivity.class);
        // A wrong code returns no intent and keeps the screen open with the error toast.
        assertNull(registered(a, "0"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The code from the SMS succeeds, opens authentication and leaves a user stored in Realm.
        assertEquals(AuthenticationActivity.class.getName(), registered(a, sms).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertNotNull(Realm.getDefaultInstance().where(UserBean.class).findFirst());
        // Cancel on a fresh register screen just finishes it.
        RegisterActivity cancel = register();
        tap(cancel, R.id.tv_cancel);
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void authenticationOpensProfileWithType() throws Exception {
        AuthenticationActivity a = authentication();
        // The type extra tells the profile screen which kind was picked: 1 for personage and 2 for
        // company; the default 0 would mean the extra is missing.
        assertEquals(1, opened(a, R.id.btnPersonage, EditProfileActivity.class).getIntExtra("type", 0));
        assertEquals(2, opened(a, R.id.btnCompany, EditProfileActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void editProfileSetsSexBirthdayHeadAndSubmits() throws Exception {
        EditProfileActivity a = editProfile();
        ItemMenuView sex = find(a, R.id.sex);
        String[] sexes = {"男", "女"};
        // Opens the sex bottom dialog twice, picking male and then female; each pick must update
        // the item and dismiss the dialog.
        for (int i = 0; i < 2; i++) {
            tap(a, R.id.sex);
            BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
            SexDialogBinding binding = dialog.getViewBinding();
            Host.click(i == 0 ? binding.btnMale : binding.btnFemale);
            assertEquals(sexes[i], sex.getText());
            assertFalse(dialog.isShowing());
        }

        tap(a, R.id.birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2000, 0, 5) is January 5 and must display as
        // 2000-01-05.
        picker.updateDate(2000, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper after the positive click, before the item is read.
        Host.idle();
        assertEquals("2000-01-05", ((ItemMenuView) a.findViewById(R.id.birthday)).getText());

        ImageView head = (ImageView) a.findViewById(R.id.img_head);
        Drawable placeholder = head.getDrawable();
        // Tapping the head opens a chooser dialog, whose album button must launch an ACTION_PICK
        // intent.
        tap(a, R.id.head);
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album));
        Intent pick = Host.next(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns a drawable bundled in the app as the picked image, so the result needs no device
        // storage.
        Uri image = Uri.parse("android.resource://com.ixdetor/" + R.drawable.abc_ab_share_pack_mtrl_alpha);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        assertNotNull(head.getDrawable());
        // The head view must now hold a drawable other than the placeholder it started with.
        assertNotSame(placeholder, head.getDrawable());

        opened(a, R.id.btnSubmit, RefereeActivity.class);
    }

    @Test
    public void refereeChoicesLeadToMain() throws Exception {
        // Yes leads to the referee editor and No to company authentication; submitting on either
        // branch must open the main screen.
        RefereeActivity a = open(editProfile(), R.id.btnSubmit, RefereeActivity.class);
        opened(open(a, R.id.btnYes, EditRefereeActivity.class), R.id.btnSubmit, MainActivity.class);
        opened(open(a, R.id.btnNo, CompanyAuthActivity.class), R.id.btnSubmit, MainActivity.class);
    }
}
