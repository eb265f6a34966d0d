/*
 * SDK WebView subclass that switches JavaScript on in both constructors, so pages loaded from code
 * or XML layouts can run scripts.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 开启JavaScript的X5 WebView，布局中的网页均使用它
 */
public class WebViewBase extends WebView {

    public WebViewBase(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public WebViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
