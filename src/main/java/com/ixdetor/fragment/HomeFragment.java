/*
 * Loads the home page of the web front end into the fragment's WebView and hooks up two buttons:
 * one opens the announcement page through LaunchUtil, and the other starts SearchActivity with the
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
import com.ixdetor.databinding.FragmentHomeBinding;
import com.ixdetor.utils.Constant;
import com.ixdetor.utils.LaunchUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding fragmentHomeBinding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstance) {
        // The cast holds only if getViewDataBinding returns the binding for
        // R.layout.fragment_home, the layout getLayoutId reports.
        fragmentHomeBinding = (FragmentHomeBinding) getViewDataBinding();

        fragmentHomeBinding.webView.loadUrl(Constant.WEB_HOST+"front/#/home");


        // Only the first click in any one-second window goes through, which keeps repeated taps
        // from opening several pages.
        RxView.clicks(fragmentHomeBinding.message).throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(aVoid -> LaunchUtil.launchActivityByUrl(mContext,Constant.WEB_HOST+"front/#/anncmt"));

        RxView.clicks(fragmentHomeBinding.btnSearch).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext,SearchActivity.class);
            // SearchActivity receives the search page address under the "url" extra.
            intent.putExtra("url",Constant.WEB_HOST+"front/#/search");
            startActivity(intent);
        });
    }
}
