/*
 * Shows a web page in a top-bar screen. It loads the URL from the intent's "url" extra and copies
 * each page title into the top bar as it arrives. The top-left button steps back through page
 * history and closes the screen only when no history is left.
 */
package com.ixdetor.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.TopBarBaseActivity;
import com.base.library.widget.CompetitionWebChromeClient;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityWebBinding;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页
 *
 */
public class WebActivity extends TopBarBaseActivity {
    private ActivityWebBinding activityWebBinding;

    @Override
    public int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        activityWebBinding = (ActivityWebBinding) getContentViewBinding();
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through page history first; only when there is none left does the
                // button finish the activity.
                if (activityWebBinding.webView.canGoBack()) {
                    activityWebBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        activityWebBinding.webView.loadUrl(url);
        activityWebBinding.webView.setWebChromeClient(new CompetitionWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Each title the page reports replaces the screen title, so moving between pages
                // keeps the title up to date.
                setTitle(title);
            }
        });
    }
}
