/*
 * View binding for the settings layout, which exposes seven menu rows and the logout button as
 * final fields. Each view is located once by mapBindings, in the constructor. With no layout
 * variables, the only state is the dirty flag, which invalidateAll sets and executeBindings
 * clears. The static inflate overloads create the layout, and the bind overloads wrap an existing
 * view only after its tag matches this layout.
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

import com.base.library.widget.ItemMenuView;
import com.base.library.widget.ShapeButton;
import com.ixdetor.R;

public class ActivitySettingBinding extends ViewDataBinding {

    /**
     * The settings layout includes no other layouts, so there are no included bindings to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each menu row and the logout button a slot in the bindings array, from 1 to 8; slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pwd_setting, 1);
        sViewsWithIds.put(R.id.feedback, 2);
        sViewsWithIds.put(R.id.law, 3);
        sViewsWithIds.put(R.id.clear, 4);
        sViewsWithIds.put(R.id.version_up, 5);
        sViewsWithIds.put(R.id.about, 6);
        sViewsWithIds.put(R.id.guide, 7);
        sViewsWithIds.put(R.id.btnLogout, 8);
    }
    // views
    public final ItemMenuView about;
    public final ShapeButton btnLogout;
    public final ItemMenuView clear;
    public final ItemMenuView feedback;
    public final ItemMenuView guide;
    public final ItemMenuView law;
    private final LinearLayout mboundView0;
    public final ItemMenuView pwdSetting;
    public final ItemMenuView versionUp;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root plus the eight views with ids. Every cast below depends on the
        // index given to that id above, so the two lists must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.about = (ItemMenuView) bindings[6];
        this.btnLogout = (ShapeButton) bindings[8];
        this.clear = (ItemMenuView) bindings[4];
        this.feedback = (ItemMenuView) bindings[2];
        this.guide = (ItemMenuView) bindings[7];
        this.law = (ItemMenuView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once the binding has taken it over.
        this.mboundView0.setTag(null);
        this.pwdSetting = (ItemMenuView) bindings[1];
        this.versionUp = (ItemMenuView) bindings[5];
        // Records this binding on the root so the view can lead back to it.
        setRootTag(root);
        // The all-ones value from the field initializer is replaced here by the single flag, and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag because nothing in the layout is bound to a variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronised so a 64-bit read cannot interleave with the reset in executeBindings;
            // any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The settings layout has no variables, so no id is ever accepted.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock is all a rebind does, since there are no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the settings layout and build this binding, attaching it to
        // root when asked.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout_ attributes are ignored, then runs the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view that was not inflated from the settings layout, including one without a tag,
        // throws before the casts could fail.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
