/*
 * ItemTouchHelper callback whose drag and swipe stay off until enabled by the setters, and which
 * forwards moves and swipes to one listener as adapter positions. getMovementFlags is asked again
 * for each gesture, so toggling drag or swipe takes effect on the next one. Drag is vertical, plus
 * horizontal under a GridLayoutManager; swipe is always horizontal.
 */
package com.base.library.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 拖拽、侧滑的回调
 */
public class DefaultItemTouchHelpCallback extends ItemTouchHelper.Callback {
    private OnItemTouchCallbackListener onItemTouchCallbackListener;
    private boolean isCanDrag = false;
    private boolean isCanSwipe = false;

    /**
     * The listener is called in onMove and onSwiped without a null check, so it must be non-null.
     */
    public DefaultItemTouchHelpCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public void setDragEnable(boolean canDrag) {
        isCanDrag = canDrag;
    }

    public void setSwipeEnable(boolean canSwipe) {
        isCanSwipe = canSwipe;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        if (isCanDrag) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // A horizontal LinearLayoutManager still gets only UP and DOWN drag here.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
        }
        if (isCanSwipe) {
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so the listener has to move the
        // data and notify the adapter to keep rows and data in step.
        onItemTouchCallbackListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swiped row is left off screen, so the listener is expected to remove the item and
        // notify the adapter; the position can be NO_POSITION (-1) while an update is pending.
        onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
    }

    public interface OnItemTouchCallbackListener {
        /** 拖拽：from移动到to */
        void onMove(int from, int to);

        /** 侧滑删除 */
        void onSwiped(int position);
    }
}
