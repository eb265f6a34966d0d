/*
 * Shared test harness. On first use it starts one local API server and points the ixdetor.host
 * property at it. It then offers helpers to launch screens, click views, drain the main looper,
 * poll for background work and call JavaScript bridge methods off the main thread.
 */
package com.ixdetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.tencent.smtt.sdk.WebView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import shop.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试宿主：本机的接口服务（应用的地址设置指向它）、启动页面、点击与网页
 */
public final class Host {
    /**
     * Port 0 lets the OS choose a free port; the actual port is read back below.
     */
    public static final ApiServer SERVER = ApiServer.start(0);

    static {
        // Runs once, when Host is first used, and so before any screen is started through it.
        System.setProperty("ixdetor.host", "http://127.0.0.1:" + SERVER.port() + "/");
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.ixdetor.chuck.provider");
        // setup() takes the activity through create, start and resume and makes its view visible
        // before returning.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    public static void click(View view) {
        // Drains the main looper after the click so that anything the click handler posted has run
        // before the caller asserts.
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 等待io线程上的请求完成，期间处理主线程消息 */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. On timeout it returns quietly, and the caller's
        // assertions report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** 网页经JS桥调用：在桥的线程上执行，再处理主线程消息 */
    public static void fromPage(Runnable call) throws InterruptedException {
        onBridge(call);
        idle();
    }

    /** 在JS桥的线程上执行 */
    public static void onBridge(Runnable call) throws InterruptedException {
        // A one-slot array lets the lambda hand an exception back to the test thread.
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridge.start();
        bridge.join();
        if (thrown[0] != null) {
            // Rethrown on the test thread, because an exception left on the bridge thread would
            // not fail the test.
            throw new AssertionError(thrown[0]);
        }
    }

    /** 页面打开的下一个页面 */
    public static Intent next(Activity activity) {
        // Consumes the intent: each call returns the next started activity once, and null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static ShadowWebView web(WebView webView) {
        // Shadows the platform WebView that the SDK view wraps.
        return shadowOf((android.webkit.WebView) webView.getView());
    }
}
