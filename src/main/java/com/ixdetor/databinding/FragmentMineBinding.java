/*
 * Holds typed references to every view of the profile tab layout, which declares no variables or
 * expressions, so the class only locates views and tracks a pending-rebind flag. The constructor
 * asks mapBindings to walk the inflated tree using a static table from view id to array slot, then
 * casts each slot into a public field. The dirty flags start fully set, invalidateAll sets one bit
 * and requests a rebind, and executeBindings clears them under the same lock that
 * hasPendingBindings reads. Factories either inflate the layout or bind an existing view after
 * checking its tag.
 */
package com.ixdetor.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdetor.R;

public class FragmentMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty ids map to slots 1 to 20, with slot 0 kept for the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of these put calls does not matter; only the slot numbers decide which field
        // receives which view.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.user_info, 2);
        sViewsWithIds.put(R.id.img_head, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.auth_info, 5);
        sViewsWithIds.put(R.id.authentication, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.all, 8);
        sViewsWithIds.put(R.id.dfk, 9);
        sViewsWithIds.put(R.id.dsh, 10);
        sViewsWithIds.put(R.id.dpj, 11);
        sViewsWithIds.put(R.id.thh, 12);
        sViewsWithIds.put(R.id.my_sc, 13);
        sViewsWithIds.put(R.id.address, 14);
        sViewsWithIds.put(R.id.my_comm, 15);
        sViewsWithIds.put(R.id.my_zx, 16);
        sViewsWithIds.put(R.id.my_yhq, 17);
        sViewsWithIds.put(R.id.lxkf, 18);
        sViewsWithIds.put(R.id.my_share, 19);
        sViewsWithIds.put(R.id.setting, 20);
    }

    public final com.base.library.widget.ItemMenuView address;
    public final android.widget.LinearLayout all;
    public final com.base.library.widget.ShapeButton authInfo;
    public final android.widget.TextView authentication;
    public final com.base.library.widget.TabMenuView dfk;
    public final com.base.library.widget.TabMenuView dpj;
    public final com.base.library.widget.TabMenuView dsh;
    public final com.base.library.widget.ShapedImageView imgHead;
    public final com.base.library.widget.ItemMenuView lxkf;
    public final com.base.library.widget.ItemMenuView myComm;
    public final com.base.library.widget.ItemMenuView mySc;
    public final com.base.library.widget.ItemMenuView myShare;
    public final com.base.library.widget.ItemMenuView myYhq;
    public final com.base.library.widget.ItemMenuView myZx;
    public final android.widget.TextView nickname;
    public final android.widget.TextView number;
    public final com.base.library.widget.ItemMenuView setting;
    public final com.base.library.widget.TabMenuView thh;
    public final android.widget.TextView tvTitle;
    public final android.widget.RelativeLayout userInfo;
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Begins as -1L so a binding counts as pending from construction until the first
     * executeBindings call zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 slots cover indices 0 to 20; for example R.id.setting maps to 20 and lands in
        // bindings[20], the highest slot, so the size is one more than that.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout, otherwise a ClassCastException is
        // thrown during construction.
        this.address = (com.base.library.widget.ItemMenuView) bindings[14];
        this.all = (android.widget.LinearLayout) bindings[8];
        this.authInfo = (com.base.library.widget.ShapeButton) bindings[5];
        this.authentication = (android.widget.TextView) bindings[6];
        this.dfk = (com.base.library.widget.TabMenuView) bindings[9];
        this.dpj = (com.base.library.widget.TabMenuView) bindings[11];
        this.dsh = (com.base.library.widget.TabMenuView) bindings[10];
        this.imgHead = (com.base.library.widget.ShapedImageView) bindings[3];
        this.lxkf = (com.base.library.widget.ItemMenuView) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after bind has verified it; setRootTag below stores
        // this binding on the root instead.
        this.mboundView0.setTag(null);
        this.myComm = (com.base.library.widget.ItemMenuView) bindings[15];
        this.mySc = (com.base.library.widget.ItemMenuView) bindings[13];
        this.myShare = (com.base.library.widget.ItemMenuView) bindings[19];
        this.myYhq = (com.base.library.widget.ItemMenuView) bindings[17];
        this.myZx = (com.base.library.widget.ItemMenuView) bindings[16];
        this.nickname = (android.widget.TextView) bindings[4];
        this.number = (android.widget.TextView) bindings[7];
        this.setting = (com.base.library.widget.ItemMenuView) bindings[20];
        this.thh = (com.base.library.widget.TabMenuView) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.userInfo = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        // Ensures a rebind is queued right after construction, matching the all-set initial flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0 is used, since no variable or observable field needs a bit of its
                // own.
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

    /**
     * Accepts no variable ids, so any call returns false without changing state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field id, as nothing in this layout is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock lets hasPendingBindings return false
            // once this runs; no view update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and creates the binding; the cast assumes
        // that binding is this class.
        return (FragmentMineBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ixdetor.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.ixdetor.R.layout.fragment_mine, null, false), bindingComponent);
    }
    public static FragmentMineBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout is rejected with a RuntimeException
        // that includes the tag found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
