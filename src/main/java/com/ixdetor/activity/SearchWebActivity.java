/*
 * Shows a web search page in a Tencent X5 WebView and, once the page reports full progress, calls
 * the page's search() with the key passed in the Intent. A switch keeps the page's menu/grid
 * display mode in step both ways: toggling it runs switchDisplay() in the page, and the page
 * reports its mode back through the JSHook bridge registered as "ixdetor". The back button closes
 * the screen, and the search text opens SearchActivity.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.CompoundButton;

import com.base.library.BaseActivity;
import com.base.library.widget.CompetitionWebChromeClient;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivitySearchWebBinding;
import com.ixdetor.utils.Constant;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

public class SearchWebActivity extends BaseActivity {
    private ActivitySearchWebBinding activitySearchWebBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        activitySearchWebBinding = (ActivitySearchWebBinding) getViewDataBinding();

        // Both extras come from the launching Intent. String.valueOf turns a missing key into the
        // text "null" before it is quoted.
        String url = getIntent().getStringExtra("url");
        String key = getIntent().getStringExtra("key");

        // Registered before loadUrl, so the bridge is in place for the first page load.
        activitySearchWebBinding.webView.addJavascriptInterface(new JSHook(), "ixdetor");
        activitySearchWebBinding.webView.loadUrl(url);

        activitySearchWebBinding.webView.setWebChromeClient(new CompetitionWebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Every report of 100 runs the search again, not only the first.
                if(newProgress==100){
                    // 关键字作为JS字符串字面量传入，避免引号破坏脚本
                    activitySearchWebBinding.webView.loadUrl("javascript:search(" + JSONObject.quote(String.valueOf(key)) + ")");
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Grants geolocation to every origin that asks. Passing retain=false means the
                // grant is not remembered.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
            }
        });

        activitySearchWebBinding.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked means the menu layout and unchecked means the grid layout. setChecked
                // from JSHook also triggers this listener when the state changes, so a page-driven
                // change is echoed back as switchDisplay().
                if(isChecked){
                    activitySearchWebBinding.webView.loadUrl("javascript:switchDisplay('menu')");
                }else{
                    activitySearchWebBinding.webView.loadUrl("javascript:switchDisplay('grid')");
                }
            }
        });

        RxView.clicks(activitySearchWebBinding.btnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            finish();
        });
        RxView.clicks(activitySearchWebBinding.tvSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = new Intent(mContext, SearchActivity.class);
            intent.putExtra("url",Constant.WEB_HOST + "front/#/search");
            startActivity(intent);
        });
    }



    /**
     * Exposed to page scripts as window.ixdetor. Bridge calls do not arrive on the main thread, so
     * the switch is updated through runOnUiThread.
     */
    public class JSHook {

        @JavascriptInterface
        public void setDisplay(String name) {
            runOnUiThread(() -> {
                // Names other than "menu" and "grid" leave the switch unchanged.
                if(name.equals("menu")){
                    activitySearchWebBinding.btnSwitch.setChecked(true);
                }
                if(name.equals("grid")){
                    activitySearchWebBinding.btnSwitch.setChecked(false);
                }
            });
        }
    }
}
