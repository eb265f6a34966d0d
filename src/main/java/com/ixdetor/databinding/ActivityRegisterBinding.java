/*
 * Binds the registration layout: a LinearLayout root plus eleven id-tagged views (text inputs,
 * check boxes, text views and a ShapeButton), each exposed as a public final field. Construction
 * runs through the inflate overloads or bind(), which insists on the layout tag. The constructor
 * then pulls each view from the mapBindings array by its slot in sViewsWithIds and calls
 * invalidateAll to set bit 0 and request a rebind. Pending work lives in one flag word under the
 * instance lock, and executeBindings only resets it.
 */
package com.ixdetor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.widget.EditTextBase;
import com.base.library.widget.ShapeButton;
import com.ixdetor.R;

public class ActivityRegisterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Associates each view id with its bindings-array slot, 1 to 11, leaving slot 0 for the root
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.editPhone, 2);
        sViewsWithIds.put(R.id.editCode, 3);
        sViewsWithIds.put(R.id.btnCode, 4);
        sViewsWithIds.put(R.id.editPwd, 5);
        sViewsWithIds.put(R.id.show1, 6);
        sViewsWithIds.put(R.id.editRePwd, 7);
        sViewsWithIds.put(R.id.show2, 8);
        sViewsWithIds.put(R.id.btn_switch, 9);
        sViewsWithIds.put(R.id.tv_note, 10);
        sViewsWithIds.put(R.id.btnFinish, 11);
    }
    // views
    public final TextView btnCode;
    public final ShapeButton btnFinish;
    public final CheckBox btnSwitch;
    public final EditTextBase editCode;
    public final EditTextBase editPhone;
    public final EditTextBase editPwd;
    public final EditTextBase editRePwd;
    private final LinearLayout mboundView0;
    public final CheckBox show1;
    public final CheckBox show2;
    public final TextView tvCancel;
    public final TextView tvNote;

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root plus eleven ids, one more than the highest slot, 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each field reads the slot recorded for its id. For example, R.id.btn_switch is stored at
        // 9 and read from bindings[9] as a CheckBox. Editing only the table or only these casts
        // yields a different view or a ClassCastException.
        this.btnCode = (TextView) bindings[4];
        this.btnFinish = (ShapeButton) bindings[11];
        this.btnSwitch = (CheckBox) bindings[9];
        this.editCode = (EditTextBase) bindings[3];
        this.editPhone = (EditTextBase) bindings[2];
        this.editPwd = (EditTextBase) bindings[5];
        this.editRePwd = (EditTextBase) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once bind() has checked it.
        this.mboundView0.setTag(null);
        this.show1 = (CheckBox) bindings[6];
        this.show2 = (CheckBox) bindings[8];
        this.tvCancel = (TextView) bindings[1];
        this.tvNote = (TextView) bindings[10];
        setRootTag(root);
        // Placed after every assignment so the first requested rebind finds all view fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 0 alone, under the lock that hasPendingBindings and
            // executeBindings also take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any nonzero flag, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // No variable ids are supported, so every call answers false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change report marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed as one locked step, leaving nothing pending until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil receives the layout id, and root and attachToRoot decide how the view is
        // attached.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then calls bind(), so the tag check guards this overload
        // too.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or mismatched tag throws a RuntimeException whose message carries the tag
        // actually found.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
