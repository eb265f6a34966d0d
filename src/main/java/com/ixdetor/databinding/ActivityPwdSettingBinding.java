/*
 * Binds the password-setting layout: a LinearLayout root with three text inputs, a code TextView,
 * two ImageViews and a ShapeButton, all reached through public final fields. The inflate overloads
 * and bind() funnel into the constructor, which fills the fields from the mapBindings array by the
 * slots in sViewsWithIds, then invalidateAll marks bit 0 and asks for a rebind. A single flag word
 * guarded by the instance lock records pending work, and executeBindings simply clears it.
 */
package com.ixdetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.widget.EditTextBase;
import com.base.library.widget.ShapeButton;
import com.ixdetor.R;

public class ActivityPwdSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot. The ids take slots 1 through 8 in layout order, and slot 0 is
     * reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editPhone, 1);
        sViewsWithIds.put(R.id.editCode, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.editPwd, 4);
        sViewsWithIds.put(R.id.show1, 5);
        sViewsWithIds.put(R.id.editRePwd, 6);
        sViewsWithIds.put(R.id.show2, 7);
        sViewsWithIds.put(R.id.btnFinish, 8);
    }
    // views
    public final ShapeButton btnFinish;
    public final TextView code;
    public final EditTextBase editCode;
    public final EditTextBase editPhone;
    public final EditTextBase editPwd;
    public final EditTextBase editRePwd;
    private final LinearLayout mboundView0;
    public final ImageView show1;
    public final ImageView show2;

    public ActivityPwdSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 9 covers the root plus the eight mapped ids; it must exceed the largest slot
        // used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Slots and casts must agree with the table: for example, R.id.show2 is put at 7 and read
        // here from bindings[7] as an ImageView, while editPhone comes from slot 1.
        this.btnFinish = (ShapeButton) bindings[8];
        this.code = (TextView) bindings[3];
        this.editCode = (EditTextBase) bindings[2];
        this.editPhone = (EditTextBase) bindings[1];
        this.editPwd = (EditTextBase) bindings[4];
        this.editRePwd = (EditTextBase) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root after bind() has accepted it.
        this.mboundView0.setTag(null);
        this.show1 = (ImageView) bindings[5];
        this.show2 = (ImageView) bindings[7];
        setRootTag(root);
        // Comes after all assignments so a rebind never sees an unset view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, discarding the all-ones starting value, while holding the lock
            // shared with the flag readers.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any flag bit remains, which is the case from construction until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is bindable by variable, so the result is false whatever id is passed.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset are done together under the lock; afterwards no bindings are
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityPwdSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPwdSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands the layout id to DataBindingUtil, letting root and attachToRoot control
        // attachment.
        return DataBindingUtil.<ActivityPwdSettingBinding>inflate(inflater, R.layout.activity_pwd_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityPwdSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPwdSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A parentless inflate followed by bind(), so the layout tag is checked on this path as
        // well.
        return bind(inflater.inflate(R.layout.activity_pwd_setting, null, false), bindingComponent);
    }
    public static ActivityPwdSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPwdSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than the expected string, including null, ends in a RuntimeException that
        // reports the tag found.
        if (!"layout/activity_pwd_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdSettingBinding(bindingComponent, view);
    }
}
