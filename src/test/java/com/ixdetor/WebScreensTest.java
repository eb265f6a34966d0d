/*
 * Starts each web-backed screen under Robolectric and checks the url it loads and the javascript:
 * calls its buttons send to the page. It also checks how the screen reacts to calls the page makes
 * on the ixdetor bridge, and which screen and url it launches next. Loaded urls, the chrome client
 * and the bridge objects are read through the WebView's shadow via Host, and launched intents come
 * from Host.next.
 */
package com.ixdetor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.base.library.TopBarBaseActivity;
import com.ixdetor.activity.CouponWebActivity;
import com.ixdetor.activity.ForgetPwdActivity;
import com.ixdetor.activity.GoodsWebActivity;
import com.ixdetor.activity.SearchActivity;
import com.ixdetor.activity.SearchWebActivity;
import com.ixdetor.activity.ShopCarWebActivity;
import com.ixdetor.activity.UserAgreementActivity;
import com.ixdetor.activity.WebActivity;
import com.ixdetor.databinding.ActivityGoodsWebBinding;
import com.ixdetor.databinding.ActivitySearchBinding;
import com.ixdetor.databinding.ActivitySearchWebBinding;
import com.ixdetor.utils.Constant;
import com.ixdetor.utils.LaunchUtil;
import com.tencent.smtt.sdk.WebView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Builds the launch intent every screen reads: the url extra, rooted at WEB_HOST plus
     * front/#/. For example, cart gives WEB_HOST + front/#/cart.
     */
    private static Intent url(String path) {
        return new Intent().putExtra("url", Constant.WEB_HOST + "front/#/" + path);
    }

    private static WebView web(Activity a) {
        return (WebView) a.findViewById(R.id.webView);
    }

    /**
     * The last url handed to the WebView, javascript: calls included, so each click is checked by
     * what it loaded last.
     */
    private static String loaded(Activity a) {
        return Host.web(web(a)).getLastLoadedUrl();
    }

    private static WebChromeClient chrome(Activity a) {
        return Host.web(web(a)).getWebChromeClient();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertStarts(Class<?> cls, String url, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /**
     * The top-left button must step back in web history while there is any, and finish the screen
     * only once there is none. The goBack count tells the two cases apart.
     */
    private static void assertBackOrFinish(Activity a) {
        ShadowWebView w = Host.web(web(a));
        w.setCanGoBack(true);
        Host.click(a.findViewById(R.id.btn_left));
        assertEquals(1, w.getGoBackInvocations());
        assertFalse(a.isFinishing());
        w.setCanGoBack(false);
        Host.click(a.findViewById(R.id.btn_left));
        assertTrue(a.isFinishing());
    }

    @Test
    public void couponsShowPageTitleAndUsedCoupons() {
        CouponWebActivity a = Host.start(CouponWebActivity.class, url("selfcoupon"));
        assertEquals(Constant.WEB_HOST + "front/#/selfcoupon", loaded(a));
        Host.click(a.findViewById(R.id.btn_right));
        // The right button opens the used-coupons list as a plain WebActivity, with q=used added
        // to the same page.
        assertStarts(WebActivity.class, Constant.WEB_HOST + "front/#/selfcoupon?q=used", Host.next(a));
        // The title bar follows the page title reported through the chrome client.
        chrome(a).onReceivedTitle((android.webkit.WebView) web(a).getView(), "我的优惠券");
        assertEquals("我的优惠券", text(a, R.id.tv_title));
        assertBackOrFinish(a);
    }

    @Test
    public void goodsSwitchTabsAndShare() {
        GoodsWebActivity a = Host.start(GoodsWebActivity.class, url("goods?id=7"));
        ActivityGoodsWebBinding b = (ActivityGoodsWebBinding) a.getViewDataBinding();
        assertEquals(Constant.WEB_HOST + "front/#/goods?id=7", loaded(a));
        Host.click(b.share);
        assertEquals("javascript:share('android')", loaded(a));
        CommonNavigator nav = (CommonNavigator) b.magicIndicator.getChildAt(0);
        // Tab index 1 is the details tab. Clicking it must both switch the page display and
        // recolour only that tab white.
        TextView details = (TextView) nav.getPagerTitleView(1);
        assertEquals("详情", details.getText().toString());
        Host.click(details);
        assertEquals("javascript:switchDisplay('details')", loaded(a));
        assertEquals(Color.WHITE, details.getCurrentTextColor());
        assertFalse(Color.WHITE == ((TextView) nav.getPagerTitleView(0)).getCurrentTextColor());

        ((GoodsWebActivity.JSHook) Host.web(b.webView).getJavascriptInterface("ixdetor"))
                .setShareInfo("wx", "好货", "便宜", "http://img/1.png", "http://shop/g/7");
        // The share data the page hands to the bridge must open Android's share chooser, with the
        // title as subject and the page link inside the text.
        Intent chooser = Host.next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("好货", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://shop/g/7"));
        Host.click(b.btnBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchOpensResultsWithKey() throws Exception {
        SearchActivity s = Host.start(SearchActivity.class, url("search"));
        ActivitySearchBinding b = (ActivitySearchBinding) s.getViewDataBinding();
        assertEquals(Constant.WEB_HOST + "front/#/search", loaded(s));
        // Searching with an empty box only shows a toast and launches nothing.
        b.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(Host.next(s));
        // Surrounding spaces are trimmed while both kinds of quote are kept, so the key passed to
        // the results screen is the inner text unchanged.
        b.editSearch.setText(" a'b\"c ");
        b.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = Host.next(s);
        assertStarts(SearchWebActivity.class, Constant.WEB_HOST + "front/#/search", intent);
        assertEquals("a'b\"c", intent.getStringExtra("key"));
        Host.click(b.tvCancel);
        assertTrue(s.isFinishing());

        SearchWebActivity a = Host.start(SearchWebActivity.class, intent);
        ActivitySearchWebBinding w = (ActivitySearchWebBinding) a.getViewDataBinding();
        // The search call is sent once the page reports full progress. It passes the key as a
        // double-quoted string with the inner double quote escaped and the single quote left as
        // is.
        chrome(a).onProgressChanged((android.webkit.WebView) w.webView.getView(), 100);
        assertEquals("javascript:search(\"a'b\\\"c\")", loaded(a));
        Host.click(w.btnSwitch);
        assertEquals("javascript:switchDisplay('menu')", loaded(a));
        SearchWebActivity.JSHook hook = (SearchWebActivity.JSHook) Host.web(w.webView).getJavascriptInterface("ixdetor");
        // A bridge call made this way changes nothing until the main looper runs. The switch stays
        // checked until idle, then unchecks and tells the page to show the grid.
        Host.onBridge(() -> hook.setDisplay("grid"));
        assertTrue(w.btnSwitch.isChecked());
        Host.idle();
        assertFalse(w.btnSwitch.isChecked());
        assertEquals("javascript:switchDisplay('grid')", loaded(a));
        // Through fromPage the change shows without idling the looper first.
        Host.fromPage(() -> hook.setDisplay("menu"));
        assertTrue(w.btnSwitch.isChecked());
        // The search field at the top reopens the search screen on the same url.
        Host.click(w.tvSearch);
        assertStarts(SearchActivity.class, Constant.WEB_HOST + "front/#/search", Host.next(a));
        Host.click(w.btnBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cartPageOnlyForWebHost() throws Exception {
        ShopCarWebActivity a = Host.start(ShopCarWebActivity.class, url("cart"));
        assertFalse(a.isFinishing());
        assertEquals(Constant.WEB_HOST + "front/#/cart", loaded(a));
        // The right button's label follows the editor state the page reports, not the click. A
        // click only sends toggleEditor, and the label changes when setEditor comes back.
        assertEquals("编辑", text(a, R.id.btn_right));
        Host.click(a.findViewById(R.id.btn_right));
        assertEquals("javascript:toggleEditor(true)", loaded(a));
        ShopCarWebActivity.JSHook hook = (ShopCarWebActivity.JSHook) Host.web(web(a)).getJavascriptInterface("ixdetor");
        Host.fromPage(() -> hook.setEditor(true));
        assertEquals("完成", text(a, R.id.btn_right));
        Host.click(a.findViewById(R.id.btn_right));
        assertEquals("javascript:toggleEditor(false)", loaded(a));
        Host.fromPage(() -> hook.setEditor(false));
        assertEquals("编辑", text(a, R.id.btn_right));
        Host.fromPage(() -> hook.setTitle("购物车"));
        assertEquals("购物车", text(a, R.id.tv_title));

        boolean[] allowed = new boolean[2];
        // The origin is WEB_HOST minus its last character. Location must be granted to it and
        // refused to any other origin, and |= keeps any grant to the foreign origin from being
        // lost.
        String host = Constant.WEB_HOST.substring(0, Constant.WEB_HOST.length() - 1);
        chrome(a).onGeolocationPermissionsShowPrompt(host, (o, allow, retain) -> allowed[0] = allow);
        chrome(a).onGeolocationPermissionsShowPrompt("http://evil.example", (o, allow, retain) -> allowed[1] |= allow);
        assertTrue(allowed[0]);
        assertFalse(allowed[1]);

        // A url on another host, or no url extra at all, must make the cart screen finish at once.
        assertTrue(Host.start(ShopCarWebActivity.class, new Intent().putExtra("url", "http://evil.example/front/#/cart")).isFinishing());
        assertTrue(Host.start(ShopCarWebActivity.class).isFinishing());
    }

    @Test
    public void launchUtilPicksScreenAndWebActivityShowsIt() {
        WebActivity a = Host.start(WebActivity.class, url("about"));
        assertEquals(Constant.WEB_HOST + "front/#/about", loaded(a));
        String[] urls = {"goods?id=1", "cart", "like"};
        Class<?>[] screens = {GoodsWebActivity.class, ShopCarWebActivity.class, WebActivity.class};
        // LaunchUtil maps the path to a screen: goods to the goods screen, cart to the cart
        // screen, and like to the plain WebActivity. In each case the full url is passed on.
        for (int i = 0; i < urls.length; i++) {
            LaunchUtil.launchActivityByUrl(a, Constant.WEB_HOST + "front/#/" + urls[i]);
            assertStarts(screens[i], Constant.WEB_HOST + "front/#/" + urls[i], Host.next(a));
        }
        // Started from the application rather than an activity, the intent needs
        // FLAG_ACTIVITY_NEW_TASK, since Android refuses such a start without it. shadowOf on the
        // application records the start.
        LaunchUtil.launchActivityByUrl(RuntimeEnvironment.getApplication(), "https://other.example/x");
        Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertStarts(WebActivity.class, "https://other.example/x", fromApp);
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        chrome(a).onReceivedTitle((android.webkit.WebView) web(a).getView(), "关于");
        assertEquals("关于", text(a, R.id.tv_title));
        assertBackOrFinish(a);
    }

    @Test
    public void agreementAndForgetPwdShowTitlesAndClose() {
        // Both screens have fixed titles and a top-left button that just finishes them.
        TopBarBaseActivity[] screens = {Host.start(UserAgreementActivity.class), Host.start(ForgetPwdActivity.class)};
        String[] titles = {"用户协议", "忘记密码"};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(titles[i], text(screens[i], R.id.tv_title));
            Host.click(screens[i].findViewById(R.id.btn_left));
            assertTrue(screens[i].isFinishing());
        }
    }
}
