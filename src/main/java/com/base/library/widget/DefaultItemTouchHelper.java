/*
 * Wires a listener into a new DefaultItemTouchHelpCallback and exposes that callback's drag and
 * swipe switches, so callers can toggle gestures on the helper without holding the callback.
 */
package com.base.library.widget;

public class DefaultItemTouchHelper extends CompatItemTouchHelper {
    private DefaultItemTouchHelpCallback itemTouchHelpCallback;

    public DefaultItemTouchHelper(DefaultItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener) {
        super(new DefaultItemTouchHelpCallback(onItemTouchCallbackListener));
        // The cast always holds because the constructor has just passed a
        // DefaultItemTouchHelpCallback to the parent.
        itemTouchHelpCallback = (DefaultItemTouchHelpCallback) getCallback();
    }

    public void setDragEnable(boolean canDrag) {
        itemTouchHelpCallback.setDragEnable(canDrag);
    }

    public void setSwipeEnable(boolean canSwipe) {
        itemTouchHelpCallback.setSwipeEnable(canSwipe);
    }
}
