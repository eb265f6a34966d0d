/*
 * Checks the main screen after a real login: its four pages and bottom buttons, the URLs each web
 * page loads, the screens its entries open, and the cart page's two-way link with its JavaScript
 * bridge. start() logs in a fixed account, launches MainActivity from the intent the login
 * produced and returns its fragments in pager order. assertOpens then taps a view and checks the
 * started screen and its url extra.
 */
package com.ixdetor;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdetor.activity.CompanyAuthActivity;
import com.ixdetor.activity.CouponWebActivity;
import com.ixdetor.activity.LoginActivity;
import com.ixdetor.activity.MainActivity;
import com.ixdetor.activity.SearchActivity;
import com.ixdetor.activity.SettingActivity;
import com.ixdetor.activity.UserInfoActivity;
import com.ixdetor.activity.WebActivity;
import com.ixdetor.fragment.ClassFragment;
import com.ixdetor.fragment.HomeFragment;
import com.ixdetor.fragment.MineFragment;
import com.ixdetor.fragment.ShoppingCartFragment;
import com.ixdetor.utils.Constant;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Set by start() and read by assertOpens, so start() must run first in each test.
     */
    private MainActivity main;

    private List<Fragment> start() throws InterruptedException {
        LoginActivity login = Host.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.editPhone)).setText("13600000001");
        ((EditText) login.findViewById(R.id.editPwd)).setText("123456");
        Host.click(login.findViewById(R.id.btnLogin));
        // The login screen finishing is the success signal; the next started intent carries the
        // main screen.
        Host.waitFor(login::isFinishing);
        main = Host.start(MainActivity.class, Host.next(login));
        Host.idle();
        return main.getSupportFragmentManager().getFragments();
    }

    private View find(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    private ShadowWebView web(Fragment f) {
        return Host.web((WebView) find(f, R.id.webView));
    }

    /**
     * The url extra is null for native screens, so passing null asserts that no url string was
     * sent.
     */
    private void assertOpens(View v, Class<?> cls, String url) {
        Host.click(v);
        Intent intent = Host.next(main);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void mainShowsFourPagesByRadioButtons() throws Exception {
        List<Fragment> pages = start();
        Class<?>[] classes = {HomeFragment.class, ClassFragment.class, ShoppingCartFragment.class, MineFragment.class};
        // Buttons are listed one page ahead: the i-th click targets page (i+1)%4. For example, i =
        // 3 clicks home and returns to page 0, so every click changes the page.
        int[] buttons = {R.id.clazz, R.id.shop_car, R.id.mine, R.id.home};
        ViewPager pager = (ViewPager) main.findViewById(R.id.home_view_pager);
        assertEquals(4, pages.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(classes[i], pages.get(i).getClass());
            int page = (i + 1) % 4;
            Host.click(main.findViewById(buttons[i]));
            assertEquals(page, pager.getCurrentItem());
            // The newly shown fragment must be flagged as visible to the user.
            assertTrue(pages.get(page).getUserVisibleHint());
        }
        assertEquals(main.getResources().getColor(R.color.black3), main.getWindow().getStatusBarColor());
    }

    @Test
    public void homeAndClassLoadPagesAndOpenMessageAndSearch() throws Exception {
        List<Fragment> pages = start();
        // The home and class pages share the message and search entries but load different routes.
        String[] paths = {"front/#/home", "front/#/category"};
        for (int i = 0; i < 2; i++) {
            Fragment f = pages.get(i);
            assertEquals(Constant.WEB_HOST + paths[i], web(f).getLastLoadedUrl());
            assertOpens(find(f, R.id.message), WebActivity.class, Constant.WEB_HOST + "front/#/anncmt");
            assertOpens(find(f, R.id.btn_search), SearchActivity.class, Constant.WEB_HOST + "front/#/search");
        }
    }

    @Test
    public void cartTogglesEditorAndShowsTitle() throws Exception {
        Fragment cart = start().get(2);
        ShadowWebView web = web(cart);
        TextView edit = (TextView) find(cart, R.id.edit);
        TextView title = (TextView) find(cart, R.id.tv_title);
        assertEquals(Constant.WEB_HOST + "front/#/cart", web.getLastLoadedUrl());
        Host.click(edit);
        // Tapping edit only asks the page to toggle; the label stays unchanged until the page
        // answers.
        assertEquals("javascript:toggleEditor(true)", web.getLastLoadedUrl());
        ShoppingCartFragment.JSHook hook = (ShoppingCartFragment.JSHook) web.getJavascriptInterface("ixdetor");
        // The page's reply arrives on a bridge thread; once fromPage has drained the looper, the
        // label reads 完成.
        Host.fromPage(() -> hook.setEditor(true));
        assertEquals("完成", edit.getText().toString());
        Host.click(edit);
        assertEquals("javascript:toggleEditor(false)", web.getLastLoadedUrl());
        Host.fromPage(() -> hook.setEditor(false));
        assertEquals("编辑", edit.getText().toString());
        // A third tap, after the page reported false, asks for editing again.
        Host.click(edit);
        assertEquals("javascript:toggleEditor(true)", web.getLastLoadedUrl());
        // Titles received by the chrome client are applied at once.
        web.getWebChromeClient().onReceivedTitle((android.webkit.WebView) ((WebView) find(cart, R.id.webView)).getView(), "购物车(2)");
        assertEquals("购物车(2)", title.getText().toString());
        // A title set through the bridge is applied only after the main looper runs: the old title
        // is still shown here, and the new one appears after idle.
        Host.onBridge(() -> hook.setTitle("我的购物车"));
        assertEquals("购物车(2)", title.getText().toString());
        Host.idle();
        assertEquals("我的购物车", title.getText().toString());
    }

    @Test
    public void mineEntriesOpenTheirScreens() throws Exception {
        Fragment mine = start().get(3);
        String h = Constant.WEB_HOST + "front/#/";
        // Each row holds the entry's view id, the expected screen class and the expected url
        // extra, which is null where the screen takes no url.
        Object[][] entries = {
                {R.id.user_info, UserInfoActivity.class, null},
                {R.id.all, WebActivity.class, h + "selforders"},
                {R.id.dfk, WebActivity.class, h + "selforders?q=pay"},
                {R.id.dsh, WebActivity.class, h + "selforders?q=sign"},
                {R.id.dpj, WebActivity.class, h + "selforders?q=comment"},
                {R.id.thh, WebActivity.class, h + "selforders?q=return"},
                {R.id.my_sc, WebActivity.class, h + "like"},
                {R.id.address, WebActivity.class, h + "consignee?from=self"},
                {R.id.my_zx, WebActivity.class, h + "consultation"},
                {R.id.my_yhq, CouponWebActivity.class, h + "selfcoupon"},
                {R.id.my_comm, WebActivity.class, h + "selfcomment"},
                {R.id.my_share, WebActivity.class, h + "share?platform=android"},
                {R.id.lxkf, WebActivity.class, "https://static.meiqia.com/dist/standalone.html?_=t&eid=MEIQIA_ENTERPRISE_ID"},
                {R.id.setting, SettingActivity.class, null},
                {R.id.auth_info, CompanyAuthActivity.class, null}};
        for (Object[] e : entries) {
            assertOpens(find(mine, (Integer) e[0]), (Class<?>) e[1], (String) e[2]);
        }
        // The badge inside the dpj entry must be visible and show 5.
        TextView badge = (TextView) find(mine, R.id.dpj).findViewById(R.id.unread_msg_number);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
    }
}
