/*
 * Holds typed references to the views of the user-info screen layout, which has no bindable
 * variables or expressions. A static id-to-slot table drives mapBindings, and the constructor
 * casts each filled slot into a public final field. A dirty-flag word, read and written under the
 * instance lock, tracks whether a rebind is pending. Instances come from the inflate or bind
 * factories, and bind rejects any view whose tag does not name this layout.
 */
package com.ixdetor.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdetor.R;

public class ActivityUserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root ScrollView,
     * so the eleven ids fill slots 1 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nickname, 1);
        sViewsWithIds.put(R.id.sex, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.birthday, 5);
        sViewsWithIds.put(R.id.area, 6);
        sViewsWithIds.put(R.id.rel_name, 7);
        sViewsWithIds.put(R.id.company_name, 8);
        sViewsWithIds.put(R.id.company_address, 9);
        sViewsWithIds.put(R.id.img_upload, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }

    public final com.base.library.widget.ItemMenuView area;
    public final com.base.library.widget.ItemMenuView birthday;
    public final com.base.library.widget.ShapeButton btnSubmit;
    public final com.base.library.widget.ItemInputView companyAddress;
    public final com.base.library.widget.ItemInputView companyName;
    public final com.base.library.widget.ItemInputView email;
    public final android.widget.ImageView imgUpload;
    public final com.base.library.widget.ItemInputView nickname;
    public final com.base.library.widget.ItemMenuView phone;
    public final com.base.library.widget.ItemInputView relName;
    public final com.base.library.widget.ItemMenuView sex;
    // views
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts as -1L, every bit set, so hasPendingBindings reports true from creation until
     * executeBindings first resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 12 must exceed the highest slot in sViewsWithIds; for example R.id.area maps to
        // 6, so bindings[6] becomes the area field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.area = (com.base.library.widget.ItemMenuView) bindings[6];
        this.birthday = (com.base.library.widget.ItemMenuView) bindings[5];
        this.btnSubmit = (com.base.library.widget.ShapeButton) bindings[11];
        this.companyAddress = (com.base.library.widget.ItemInputView) bindings[9];
        this.companyName = (com.base.library.widget.ItemInputView) bindings[8];
        this.email = (com.base.library.widget.ItemInputView) bindings[3];
        this.imgUpload = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that bind checked on the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.nickname = (com.base.library.widget.ItemInputView) bindings[1];
        this.phone = (com.base.library.widget.ItemMenuView) bindings[4];
        this.relName = (com.base.library.widget.ItemInputView) bindings[7];
        this.sex = (com.base.library.widget.ItemMenuView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which later runs executeBindings and
        // clears the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // A single flag bit is enough because the layout has no variables; the same lock
                // guards hasPendingBindings and executeBindings.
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
     * No variable id is accepted, so every call returns false and leaves the views untouched.
     */
    public boolean setVariable(int variableId, Object variable) {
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
            // Copies and zeroes the flags under the lock; nothing is written to any view
            // afterwards because none carries an expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityUserInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ixdetor.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the same tag check as bind.
        return bind(inflater.inflate(com.ixdetor.R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails here, since equals on the literal returns false for both,
        // and the exception message shows the tag found.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
}
