/*
 * Shows a data-bound layout as a dialog pinned to the bottom of the screen, as wide as the display
 * and as tall as its content, closing on an outside touch. The constructor inflates the layout
 * through DataBindingUtil and calls getRoot on the result, so the layout must be a data-binding
 * layout. Callers then reach the binding and its root view through the getters.
 */
package com.base.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.R;

public class BottomDialog extends Dialog {
    private ViewDataBinding contentViewBinding;
    private View contentView;

    public BottomDialog(@NonNull Context context, @LayoutRes int layout) {
        super(context, R.style.bottomDialog);
        contentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        contentView = contentViewBinding.getRoot();
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The width is the display width in pixels, so the content spans the full screen instead
        // of the dialog style's default width.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;//设置宽

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * This cast is unchecked: the caller chooses T, and a wrong type fails with a
     * ClassCastException where the result is used.
     */
    public <T extends ViewDataBinding> T getViewBinding(){
        return (T) contentViewBinding;
    }
    public View getContentView(){
        return contentView;
    }
}
