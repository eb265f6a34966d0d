/*
 * View binding for the login layout. It finds the phone and password inputs, the login button and
 * the register and forget-password texts once, and holds them as final fields. The layout declares
 * no variables, so setVariable, onFieldChange and executeBindings do nothing beyond handling the
 * dirty flag. Callers get an instance from inflate, which creates the layout, or from bind, which
 * first checks that the view carries this layout's tag.
 */
package com.ixdetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.widget.EditTextBase;
import com.base.library.widget.ShapeButton;
import com.ixdetor.R;

public class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Null because the login layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 belongs to the root, so ids
     * are numbered from 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editPhone, 1);
        sViewsWithIds.put(R.id.editPwd, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.tv_forget, 5);
    }
    // views
    public final ShapeButton btnLogin;
    public final EditTextBase editPhone;
    public final EditTextBase editPwd;
    private final LinearLayout mboundView0;
    public final TextView tvForget;
    public final TextView tvRegister;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root and the five views with ids. Changing the layout's ids means
        // changing both the map above and these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLogin = (ShapeButton) bindings[3];
        this.editPhone = (EditTextBase) bindings[1];
        this.editPwd = (EditTextBase) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind() relied on, since the root is now bound.
        this.mboundView0.setTag(null);
        this.tvForget = (TextView) bindings[5];
        this.tvRegister = (TextView) bindings[4];
        // Attaches this binding to the root so it can be found again from the view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes the single flag
        // and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit covers the whole layout because no expression depends on separate
            // variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes reading the 64-bit flag atomic and keeps it consistent with the reset
            // in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the login layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes are never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting happen in one locked step, and there are no expressions to
            // evaluate afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate and bind the layout, optionally attaching the result to the
     * given parent.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's layout_ attributes go unresolved, then passes the
     * view through the tag check in bind.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one without a tag, throws here instead of being cast to
        // the wrong view types.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
