/*
 * Gives typed access to the search button, message text and web view of the fragment_home layout.
 * Every static inflate and bind path ends in the constructor. The constructor maps the layout's
 * views by id into a four-slot array, clears the root's tag and then marks the binding dirty. No
 * variables or observed fields are declared. So setVariable reports nothing set, and
 * executeBindings only resets the dirty flags, which is what clears hasPendingBindings.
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

import com.base.library.widget.TextViewBase;
import com.base.library.widget.WebViewBase;
import com.ixdetor.R;

public class FragmentHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root, so ids start at 1 and the array size passed below is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_search, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    public final TextView btnSearch;
    private final LinearLayout mboundView0;
    public final TextViewBase message;
    public final WebViewBase webView;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 holds the root LinearLayout, found by its layout tag. Indexes 1 to 3 follow the
        // id table above, not the order the fields are declared in.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it. setRootTag then records this binding
        // on the root, so DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        this.message = (TextViewBase) bindings[2];
        this.webView = (WebViewBase) bindings[3];
        setRootTag(root);
        // Starts with a pending rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and any nonzero value means a rebind is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // The layout declares no variables, so every variableId is reported as not set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the same lock that invalidateAll uses. With no
        // expressions to apply, resetting them is the whole effect.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the view and chooses the binding class from the
        // layout id. attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent-derived layout params, and the
        // result is then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag. A view from any other layout, or one with a
        // null tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
