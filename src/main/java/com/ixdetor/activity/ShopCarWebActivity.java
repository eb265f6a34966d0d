/*
 * Shows a page in a WebView, but only when the "url" extra matches Constant.WEB_HOST in scheme,
 * host and port; otherwise the activity closes at once. The back button walks the web history
 * before closing. The top-right button and the page drive each other: the button runs the page's
 * toggleEditor through a javascript: URL, and the page calls JSHook, registered as "ixdetor", to
 * swap the button's label and action or to set the title. Geolocation is granted only to origins
 * that pass the same host check.
 */
package com.ixdetor.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.base.library.TopBarBaseActivity;
import com.base.library.widget.CompetitionWebChromeClient;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityShopcarWebBinding;
import com.ixdetor.utils.Constant;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class ShopCarWebActivity extends TopBarBaseActivity {

    /**
     * Set at the start of initContentView; the button listeners and JSHook read the WebView from
     * it.
     */
    private ActivityShopcarWebBinding activityShopcarWebBinding;

    @Override
    public int getContentView() {
        return R.layout.activity_shopcar_web;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        activityShopcarWebBinding = (ActivityShopcarWebBinding) getContentViewBinding();

        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through the WebView history first and closes the screen only when no
                // earlier page remains.
                if(activityShopcarWebBinding.webView.canGoBack()) {
                    activityShopcarWebBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        setTopRightButton("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs toggleEditor in the current page; the page is expected to answer through
                // JSHook.setEditor, which replaces this button.
                activityShopcarWebBinding.webView.loadUrl("javascript:toggleEditor(true)");
            }
        });

        // A null or foreign URL ends here, before the JS bridge is added or any page loads.
        String url = getIntent().getStringExtra("url");
        if (!isWebHost(url)) {
            finish();
            return;
        }

        // A JavaScript interface takes effect from the next page load, so it is added before
        // loadUrl.
        activityShopcarWebBinding.webView.addJavascriptInterface(new JSHook(), "ixdetor");
        activityShopcarWebBinding.webView.loadUrl(url);

        activityShopcarWebBinding.webView.setWebChromeClient(new CompetitionWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's title fills the top bar; JSHook.setTitle can replace it later.
                ShopCarWebActivity.this.setTitle(title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Permission is granted only when the requesting origin passes isWebHost; the last
                // argument false means the choice is not retained.
                callback.invoke(origin, isWebHost(origin), false);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
            }
        });
    }

    /**
     * Null yields false. Uri.getPort returns -1 when no port is written, so an origin with an
     * explicit ":443" does not match a WEB_HOST without a port (443 versus -1). Scheme and host
     * compare case-insensitively.
     */
    private static boolean isWebHost(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(Constant.WEB_HOST);
        return target.getScheme() != null && target.getHost() != null
                && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getPort() == base.getPort();
    }

    public class JSHook {
        @JavascriptInterface
        public void setEditor(boolean isEditor) {
            runOnUiThread(() -> {
                // false restores the "编辑" button that sends toggleEditor(true), and true installs
                // "完成" that sends toggleEditor(false), so each tap asks the page to flip modes.
                if(!isEditor) {
                    setTopRightButton("编辑", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityShopcarWebBinding.webView.loadUrl("javascript:toggleEditor(true)");
                        }
                    });
                } else {
                    setTopRightButton("完成", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityShopcarWebBinding.webView.loadUrl("javascript:toggleEditor(false)");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void setTitle(String title) {
            runOnUiThread(() -> ShopCarWebActivity.this.setTitle(title));
        }
    }

}
