/*
 * Item decoration that reserves 1 pixel below every item except the last and paints a gray line
 * into that gap across the list's padded width.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item之间1px的分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();

    public DividerItemDecoration(Context context) {
        // The color is read once here, so a later theme change does not affect it.
        paint.setColor(context.getResources().getColor(android.R.color.darker_gray));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with 5 items, positions 0 to 3 get a 1 pixel bottom offset and 4 gets none. A
        // view already removed from the adapter reports -1, which still gets the offset.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                // getBottom ignores translation, so during item animations the line is drawn at
                // the layout position rather than following the moving view.
                c.drawRect(left, child.getBottom(), right, child.getBottom() + 1, paint);
            }
        }
    }
}
