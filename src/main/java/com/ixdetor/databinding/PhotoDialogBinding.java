/*
 * View binding for the photo bottom sheet, which exposes its camera, album and cancel texts.
 * ProfilePicker obtains this binding from its dialog and subscribes to clicks on those three
 * fields. The layout has no variables, so the binding keeps only a dirty flag, set by
 * invalidateAll and cleared by executeBindings. The static factories inflate the layout or wrap a
 * view whose tag marks it as this layout.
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

import com.ixdetor.R;

public class PhotoDialogBinding extends ViewDataBinding {

    /**
     * Null because the dialog layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the three buttons at slots 1 to 3 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_camera, 1);
        sViewsWithIds.put(R.id.btn_album, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    public final TextView btnAlbum;
    public final TextView btnCamera;
    public final TextView btnCancel;
    private final LinearLayout mboundView0;

    public PhotoDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root and the three buttons. The indexes in the casts below must
        // match the map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnAlbum = (TextView) bindings[2];
        this.btnCamera = (TextView) bindings[1];
        this.btnCancel = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, now that the root is bound.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can be found from the view.
        setRootTag(root);
        // Replaces the all-ones start value of the field with the single flag and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is used because no variables feed the layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock keeps the 64-bit value consistent with the reset in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The dialog layout declares no variables, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together is all a rebind does, since there are no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static PhotoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the photo layout and creates this binding, attaching it to root
        // if requested.
        return DataBindingUtil.<PhotoDialogBinding>inflate(inflater, R.layout.photo_dialog, root, attachToRoot, bindingComponent);
    }
    public static PhotoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are dropped, then checks the
        // tag through bind.
        return bind(inflater.inflate(R.layout.photo_dialog, null, false), bindingComponent);
    }
    public static PhotoDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for views from other layouts or with no tag, before any cast is attempted.
        if (!"layout/photo_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoDialogBinding(bindingComponent, view);
    }
}
