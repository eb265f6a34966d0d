/*
 * Base fragment that inflates the subclass's layout through data binding in onCreateView, calls
 * initData with the same inflation arguments, and returns the binding's root view. mContext is set
 * from getActivity() at that point, and getViewDataBinding returns null until onCreateView has
 * run.
 */
package com.base.library;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private ViewDataBinding viewDataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initData(inflater, container, savedInstanceState);
        return viewDataBinding.getRoot();
    }

    public abstract int getLayoutId();

    public abstract void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }
}
