/*
 * Binds the top-bar base layout to typed view fields. The static inflate and bind methods end in a
 * check of the root's layout tag, then the constructor. The constructor maps the id-marked views
 * into btnLeft, tvTitle, btnRight and container, marks the binding dirty and requests a rebind. No
 * variables are accepted, so setVariable rejects every id and executeBindings only clears the
 * dirty flags.
 */
package com.base.library.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTopBarBaseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * these run from 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixdetor.R.id.btn_left, 1);
        sViewsWithIds.put(com.ixdetor.R.id.tv_title, 2);
        sViewsWithIds.put(com.ixdetor.R.id.btn_right, 3);
        sViewsWithIds.put(com.ixdetor.R.id.container, 4);
    }
    // views
    public final com.base.library.widget.TextViewBase btnLeft;
    public final android.widget.TextView btnRight;
    public final android.widget.FrameLayout container;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTitle;
    /**
     * Starting at -1 sets every bit, so a binding counts as pending from construction until the
     * first executeBindings; invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopBarBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root at 0 plus the four id-mapped views; a smaller count would
        // leave the array too short for the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnLeft = (com.base.library.widget.TextViewBase) bindings[1];
        this.btnRight = (android.widget.TextView) bindings[3];
        this.container = (android.widget.FrameLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and it stands for a full refresh.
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
        // No variable ids are handled, so every call reports the variable as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock, so a flag raised during a pass is kept for
            // the next one; no view is written because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTopBarBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopBarBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTopBarBaseBinding)android.databinding.DataBindingUtil.<ActivityTopBarBaseBinding>inflate(inflater, com.ixdetor.R.layout.activity_top_bar_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTopBarBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopBarBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.ixdetor.R.layout.activity_top_bar_base, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTopBarBaseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopBarBaseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag string is accepted; any other view, or one
        // with no tag, raises a RuntimeException naming the tag found.
        if (!"layout/activity_top_bar_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopBarBaseBinding(bindingComponent, view);
    }
}
