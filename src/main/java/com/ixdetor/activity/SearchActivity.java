/*
 * Search screen that loads the page from the "url" extra. When the keyboard's search action is
 * pressed with non-blank text, it opens SearchWebActivity with the same url and the trimmed
 * keyword. Cancel just closes the screen.
 */
package com.ixdetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.base.library.BaseActivity;
import com.base.library.utils.StringUtils;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivitySearchBinding;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding activitySearchBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        activitySearchBinding = (ActivitySearchBinding) getViewDataBinding();

        String url = getIntent().getStringExtra("url");
        activitySearchBinding.webView.loadUrl(url);

        activitySearchBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so their default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // The text is trimmed, so input made only of spaces counts as empty and shows a
                // prompt instead of starting a search.
                String key = activitySearchBinding.editSearch.getText().toString().trim();
                if (StringUtils.isEmpty(key)) {
                    showMsg("请输入搜索内容");
                } else {
                    Intent intent = new Intent(mContext, SearchWebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("key", key);
                    startActivity(intent);
                }
                // Returning true marks the search action as handled whether or not a search
                // started, so no default handling follows.
                return true;
            }
        });
        RxView.clicks(activitySearchBinding.tvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            finish();
        });
    }
}
