/*
 * Image view that draws its normal content clipped to a circle centred in the view, whatever the
 * view's aspect ratio.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形显示图片的ImageView
 */
public class ShapedImageView extends AppCompatImageView {
    /**
     * Reused on every draw and reset before each use, so no Path is allocated per frame.
     */
    private Path clipPath = new Path();

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clipPath.reset();
        // The radius is half the shorter side, so a 200x120 view is clipped to a circle of radius
        // 60 centred at (100, 60).
        clipPath.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // Saving before the clip and restoring after the content keeps the circle from limiting
        // anything drawn later on this canvas.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
