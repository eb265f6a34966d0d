/*
 * Binding for the footer layout that holds one FooterItem and, when executed, copies its text and
 * click listener onto the root TextView. setItem and invalidateAll set dirty bits and request a
 * rebind; executeBindings reads and clears those bits under a lock, then writes to the view only
 * if the item is set. The static inflate and bind helpers produce a binding for a view of this
 * layout, and bind refuses any view whose tag doesn't name this layout's root.
 */
package com.base.library.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MultitypeAdapterItemFooterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private com.base.library.adapter.item.FooterItem mItem;
    /**
     * Bit 0x1 marks the item as changed and bit 0x2 marks a full invalidate; -1 starts with all
     * bits set.
     */
    private long mDirtyFlags = -1L;

    public MultitypeAdapterItemFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1 with 0x2 alone; executeBindings tests both bits
            // together, so the pass still writes the current item.
            mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted, and its value is cast to FooterItem, so a value of another type
        // throws ClassCastException; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setItem((com.base.library.adapter.item.FooterItem) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.base.library.adapter.item.FooterItem Item) {
        // The field is assigned before the lock is taken; only the dirty flag update is
        // synchronized.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public com.base.library.adapter.item.FooterItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a FooterItem whose state or listener changes after
        // binding is not shown until setItem or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.library.adapter.item.FooterItem item = mItem;
        // The 0x3 mask covers both bits: right after construction the flags are 0x2 and item is
        // null, so nothing is written; after setItem the flags become 0x3 and the text and
        // listener are copied. A null item leaves the previous text and listener in place.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.mboundView0.setText(item.getText());
            // This TextView is the root, which MultiTypeAdapter uses as the row's itemView, so
            // this call replaces the holder's row click listener; a footer without a listener
            // passes null and clears it.
            this.mboundView0.setOnClickListener(item.getOnClickListener());
        }
        // batch finished
    }
    @NonNull
    public static MultitypeAdapterItemFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultitypeAdapterItemFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This overload goes through DataBindingUtil instead of bind, so the tag check in bind is
        // not called directly here.
        return (MultitypeAdapterItemFooterBinding)android.databinding.DataBindingUtil.<MultitypeAdapterItemFooterBinding>inflate(inflater, com.ixdetor.R.layout.multitype_adapter_item_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MultitypeAdapterItemFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultitypeAdapterItemFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, layout parameters on the XML root are not applied to the inflated
        // view.
        return bind(inflater.inflate(com.ixdetor.R.layout.multitype_adapter_item_footer, null, false), bindingComponent);
    }
    @NonNull
    public static MultitypeAdapterItemFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultitypeAdapterItemFooterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails here with a RuntimeException before any cast happens.
        if (!"layout/multitype_adapter_item_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MultitypeAdapterItemFooterBinding(bindingComponent, view);
    }
}
