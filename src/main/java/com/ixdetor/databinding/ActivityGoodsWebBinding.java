/*
 * Wraps the activity_goods_web layout in a binding object whose public fields give typed access to
 * its back button, indicator, share button and web view. A static table assigns each of the four
 * view ids a slot from 1 to 4. The constructor has mapBindings fill a five-slot array, with slot 0
 * as the root LinearLayout, and casts each slot into its field. No variables are accepted, so the
 * dirty flag only records whether a rebind is pending: invalidateAll sets 0x1 and executeBindings
 * clears it. Every static inflate and bind path ends in the constructor, and bind first requires
 * the root tag layout/activity_goods_web_0.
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

import com.base.library.widget.TextViewBase;
import com.base.library.widget.WebViewBase;
import com.ixdetor.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityGoodsWebBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot in the array built by mapBindings; slot 0 is left for the root, so
     * the ids take 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    public final TextViewBase btnBack;
    public final MagicIndicator magicIndicator;
    private final LinearLayout mboundView0;
    public final TextViewBase share;
    public final WebViewBase webView;

    public ActivityGoodsWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 is one root slot plus one per id in sViewsWithIds; if a view of another type
        // sits at a slot, the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBack = (TextViewBase) bindings[1];
        this.magicIndicator = (MagicIndicator) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() matched once the views have been mapped.
        this.mboundView0.setTag(null);
        this.share = (TextViewBase) bindings[3];
        this.webView = (WebViewBase) bindings[4];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending: 0x1 after construction or invalidateAll, 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false and the argument is ignored.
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
            dirtyFlags = mDirtyFlags;
            // Read and zeroed in one locked step, so a concurrent invalidateAll either lands first
            // and is consumed here or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityGoodsWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into the given parent through DataBindingUtil, which returns the binding for the
     * inflated layout.
     */
    public static ActivityGoodsWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoodsWebBinding>inflate(inflater, R.layout.activity_goods_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityGoodsWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the tag check still
     * applies.
     */
    public static ActivityGoodsWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_web, null, false), bindingComponent);
    }
    public static ActivityGoodsWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails equals and throws, with the found tag in
        // the message.
        if (!"layout/activity_goods_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsWebBinding(bindingComponent, view);
    }
}
