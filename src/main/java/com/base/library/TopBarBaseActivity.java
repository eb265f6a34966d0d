/*
 * Activity base that fixes the outer layout to a top-bar screen and inflates each subclass's
 * content layout into that screen's container. BaseActivity.onCreate calls initData here, which
 * takes the top-bar binding, inflates the content and only then calls initContentView. The title
 * and button setters use topBarBinding, which is null until initData has run.
 */
package com.base.library;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.base.library.databinding.ActivityTopBarBaseBinding;

public abstract class TopBarBaseActivity extends BaseActivity {
    private ActivityTopBarBaseBinding topBarBinding;
    private ViewDataBinding contentViewBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_bar_base;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topBarBinding = (ActivityTopBarBaseBinding) getViewDataBinding();
        // attachToRoot is true, so the content view is added to the top bar's container at once
        // and nothing else has to add it.
        contentViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentView(), topBarBinding.container, true);
        initContentView(savedInstanceState);
    }

    public abstract int getContentView();

    public abstract void initContentView(Bundle savedInstanceState);

    public ViewDataBinding getContentViewBinding() {
        return contentViewBinding;
    }

    public void setTitle(String title) {
        topBarBinding.tvTitle.setText(title);
    }

    /** 左侧返回按钮 */
    public void setTopLeftButton(View.OnClickListener onClickListener) {
        // Makes the left button visible and attaches the listener; nothing in this class hides it
        // again.
        topBarBinding.btnLeft.setVisibility(View.VISIBLE);
        topBarBinding.btnLeft.setOnClickListener(onClickListener);
    }

    /** 右侧文字按钮 */
    public void setTopRightButton(String text, View.OnClickListener onClickListener) {
        // Visibility, label and listener are all set on each call, so a later call replaces the
        // earlier text and listener.
        topBarBinding.btnRight.setVisibility(View.VISIBLE);
        topBarBinding.btnRight.setText(text);
        topBarBinding.btnRight.setOnClickListener(onClickListener);
    }
}
