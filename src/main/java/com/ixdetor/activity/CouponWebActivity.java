/*
 * Hosts a coupon page in the Tencent X5 WebView, loaded from the "url" intent extra, and copies
 * each page title into the top bar. The top-left button steps back through the WebView history and
 * closes the screen only when there is no earlier page. The top-right button 已使用 opens the
 * used-coupon page through LaunchUtil. A JSHook object is exposed to page scripts under the name
 * ixdetor.
 */
package com.ixdetor.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.base.library.TopBarBaseActivity;
import com.base.library.widget.CompetitionWebChromeClient;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityCouponWebBinding;
import com.ixdetor.utils.Constant;
import com.ixdetor.utils.LaunchUtil;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 优惠券页面
 *
 */
public class CouponWebActivity extends TopBarBaseActivity{
    private ActivityCouponWebBinding activityCouponWebBinding;
    @Override
    public int getContentView() {
        return R.layout.activity_coupon_web;
    }
    @Override
    public void initContentView(Bundle savedInstanceState) {
        activityCouponWebBinding= (ActivityCouponWebBinding) getContentViewBinding();
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityCouponWebBinding.webView.canGoBack()){
                    activityCouponWebBinding.webView.goBack();
                }else{
                    finish();
                }
            }
        });
        setTopRightButton("已使用", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is appended directly to WEB_HOST, so that value has to end with a slash
                // for the URL to be well formed.
                LaunchUtil.launchActivityByUrl(mContext, Constant.WEB_HOST+ "front/#/selfcoupon?q=used");
            }
        });
        // A missing extra yields null here, and that null is passed straight to loadUrl.
        String url=getIntent().getStringExtra("url");
        // Registered before loadUrl so that scripts running as the first page loads can already
        // reach the ixdetor object.
        activityCouponWebBinding.webView.addJavascriptInterface(new JSHook(), "ixdetor");
        activityCouponWebBinding.webView.loadUrl(url);
        activityCouponWebBinding.webView.setWebChromeClient(new CompetitionWebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Every title the page reports replaces the top-bar title, so moving to another
                // page inside the WebView updates it as well.
                setTitle(title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                // Answers the prompt with allow true and retain false, so no dialog is shown and
                // the answer is not stored for later requests.
                geolocationPermissionsCallback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
            }
        });
    }
    public class JSHook{

        /**
         * 定义处理与网页交互的方法
         */
        @JavascriptInterface
        public void showAndroid(){

        }
        @JavascriptInterface
        public void javaMethod(String str){

        }

        /**
         * 供网页调用获取信息的方法
         */
        @JavascriptInterface
        public String getInfo(){
            // Returns the same fixed string on every call, whatever the device state.
            return "获取手机内的信息！！" ;
        }
    }
}
