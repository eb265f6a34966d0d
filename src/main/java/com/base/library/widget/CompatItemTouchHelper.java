/*
 * Extends ItemTouchHelper only to keep a reference to the Callback given to the constructor, so
 * subclasses and callers can get it back through getCallback.
 */
package com.base.library.widget;

import android.support.v7.widget.helper.ItemTouchHelper;

public class CompatItemTouchHelper extends ItemTouchHelper {
    ItemTouchHelper.Callback callback;

    public CompatItemTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }
}
