/*
 * Shows the web shopping cart inside a WebView and keeps a native title bar and edit button in
 * step with the page. initData loads the cart route and exposes a JSHook object to page scripts
 * under the name "ixdetor". It also installs a chrome client that copies page titles into tvTitle.
 * A tap on the edit button calls the page's toggleEditor function. The page can report its mode
 * back through JSHook.setEditor, which changes the button's label and the argument its next tap
 * sends.
 */
package com.ixdetor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.base.library.BaseFragment;
import com.base.library.widget.CompetitionWebChromeClient;
import com.ixdetor.R;
import com.ixdetor.databinding.FragmentShopcarBinding;
import com.ixdetor.utils.Constant;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 购物车
 */
public class ShoppingCartFragment extends BaseFragment {

    /**
     * Shared by initData, the chrome client and JSHook, so it must be assigned before page scripts
     * or chrome callbacks use it.
     */
    private FragmentShopcarBinding fragmentShopcarBinding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopcar;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        fragmentShopcarBinding = (FragmentShopcarBinding) getViewDataBinding();

        fragmentShopcarBinding.webView.loadUrl(Constant.WEB_HOST+"front/#/cart");

        // Page scripts reach the JSHook instance as window.ixdetor, and only its
        // @JavascriptInterface methods can be called.
        fragmentShopcarBinding.webView.addJavascriptInterface(new JSHook(), "ixdetor");

        fragmentShopcarBinding.webView.setWebChromeClient(new CompetitionWebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Every title the page reports overwrites tvTitle, and JSHook.setTitle writes the
                // same view, so whichever runs last wins.
                fragmentShopcarBinding.tvTitle.setText(title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {

                // Grants location to every requesting origin with retain set to false, so the
                // grant is not remembered and later requests come through this prompt again.
                geolocationPermissionsCallback.invoke(origin,  true, false);
                super.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
            }
        });

        fragmentShopcarBinding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This first handler always starts edit mode; setEditor replaces it once the page
                // reports a mode.
                fragmentShopcarBinding.webView.loadUrl("javascript:toggleEditor(true)");
            }
        });
    }

    public class JSHook{

        @JavascriptInterface
        public void setEditor(boolean editor){
            // JavaScript-interface methods run off the UI thread, so the view changes are posted
            // to the button's message queue.
            fragmentShopcarBinding.edit.post(() -> {
                // Each call replaces the click listener, so the next tap always asks for the
                // opposite mode. For example, false shows 编辑 and a tap sends toggleEditor(true),
                // while true shows 完成 and a tap sends toggleEditor(false).
                if(!editor) {
                    fragmentShopcarBinding.edit.setText("编辑");
                    fragmentShopcarBinding.edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragmentShopcarBinding.webView.loadUrl("javascript:toggleEditor(true)");
                        }
                    });
                }else{
                    fragmentShopcarBinding.edit.setText("完成");
                    fragmentShopcarBinding.edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragmentShopcarBinding.webView.loadUrl("javascript:toggleEditor(false)");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void setTitle(String title){
            // The update is posted for the same threading reason as setEditor.
            fragmentShopcarBinding.tvTitle.post(() -> fragmentShopcarBinding.tvTitle.setText(title));
        }

    }

}
