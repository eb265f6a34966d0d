/*
 * Binds the edit-profile layout: a LinearLayout root plus eight id-tagged views exposed as public
 * final fields, with one dirty-flag word guarded by the instance lock. Instances come from the
 * inflate overloads or from bind(), which requires the layout tag. The constructor pulls each view
 * from the array mapBindings fills, using the slot indices in sViewsWithIds, then invalidateAll
 * sets bit 0 and requests a rebind. executeBindings only clears the flags, as no variables or
 * observed fields exist.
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

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.base.library.widget.ShapeButton;
import com.base.library.widget.ShapedImageView;
import com.ixdetor.R;

public class ActivityEditProfileBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 1 to 8 are used because
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.img_head, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.birthday, 6);
        sViewsWithIds.put(R.id.area, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }
    // views
    public final ItemMenuView area;
    public final ItemMenuView birthday;
    public final ShapeButton btnSubmit;
    public final ItemInputView email;
    public final LinearLayout head;
    public final ShapedImageView imgHead;
    private final LinearLayout mboundView0;
    public final ItemInputView nickname;
    public final ItemMenuView sex;

    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus eight ids, so the count is the highest slot plus one (8 +
        // 1 = 9).
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast reads the slot its id was given above. For example, R.id.area is put at 7 and
        // read from bindings[7] as an ItemMenuView; changing one side alone gives the wrong view
        // or a ClassCastException.
        this.area = (ItemMenuView) bindings[7];
        this.birthday = (ItemMenuView) bindings[6];
        this.btnSubmit = (ShapeButton) bindings[8];
        this.email = (ItemInputView) bindings[5];
        this.head = (LinearLayout) bindings[1];
        this.imgHead = (ShapedImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once bind() has matched it.
        this.mboundView0.setTag(null);
        this.nickname = (ItemInputView) bindings[3];
        this.sex = (ItemMenuView) bindings[4];
        setRootTag(root);
        // Called last so every view field is assigned before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever flags were set with bit 0 alone, under the same lock the readers
            // take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is due; this is true from construction until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so this returns false for every input.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step. Afterwards hasPendingBindings is false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the layout id, so root and attachToRoot decide where
        // the view is attached.
        return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind(), so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_edit_profile, null, false), bindingComponent);
    }
    public static ActivityEditProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag throws a RuntimeException naming that tag, instead of building a
        // binding over the wrong layout.
        if (!"layout/activity_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditProfileBinding(bindingComponent, view);
    }
}
