/*
 * Shows the category page of the web front end in the fragment's WebView and wires two buttons:
 * one opens the announcement page through LaunchUtil, the other starts SearchActivity with the
 * search page URL.
 */
package com.ixdetor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.base.library.BaseFragment;
import com.ixdetor.R;
import com.ixdetor.activity.SearchActivity;
import com.ixdetor.databinding.FragmentClassBinding;
import com.ixdetor.utils.Constant;
import com.ixdetor.utils.LaunchUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class ClassFragment extends BaseFragment{

    private FragmentClassBinding fragmentClassBinding;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstance) {
        // The cast assumes getViewDataBinding returns the binding for the layout that getLayoutId
        // names.
        fragmentClassBinding = (FragmentClassBinding) this.getViewDataBinding();

        fragmentClassBinding.webView.loadUrl(Constant.WEB_HOST+"front/#/category");

        // throttleFirst passes the first click and drops further clicks within one second, so a
        // quick double tap opens the page once.
        RxView.clicks(fragmentClassBinding.message).throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(aVoid -> LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/anncmt"));

        RxView.clicks(fragmentClassBinding.btnSearch).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext,SearchActivity.class);
            // The search page URL is passed to SearchActivity under the "url" extra.
            intent.putExtra("url",Constant.WEB_HOST+"front/#/search");
            startActivity(intent);
        });
    }

}
