package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.base.library.R;

/**
 * @description: 支持设置 形状、边框颜色、边框大小、背景色、圆角
 **/
public class ShapeButton extends AppCompatButton {
    /**
     * Filled from XML attributes. radius is overwritten on each measure when shapeMode is 4.
     */
    int shapeMode, solidColor, strokeColor, strokeWidth, radius;

    public ShapeButton(Context context) {
        super(context);
        initView(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    public void initView(Context context, AttributeSet attrs) {
        // In the layout editor no attributes are read, so all fields stay 0.
        if (isInEditMode()){
            return;
        }
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeButton);
        shapeMode = typeArray.getInt(R.styleable.ShapeButton_shapeMode, GradientDrawable.RECTANGLE);
        solidColor = typeArray.getColor(R.styleable.ShapeButton_solidColor, context.getResources().getColor(R.color.mainColor));
        strokeColor = typeArray.getColor(R.styleable.ShapeButton_strokeColor, context.getResources().getColor(R.color.mainColor));
        strokeWidth = typeArray.getDimensionPixelSize(R.styleable.ShapeButton_strokeWidth, 0);
        radius = typeArray.getDimensionPixelSize(R.styleable.ShapeButton_radius, 0);
        typeArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = getMeasuredHeight();
        // Mode 4 draws a pill: radius is half the measured height, so 48px tall gives 24px
        // corners.
        if (shapeMode == 4) {
            radius = h / 2;
        }
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(solidColor);
        // GradientDrawable shapes run 0 to 3. Mode 4 and above fall back to RECTANGLE with the
        // radius.
        if (shapeMode >= 4) {
            gd.setShape(GradientDrawable.RECTANGLE);
        } else {
            gd.setShape(shapeMode);
        }
        // Converting from PX returns the value unchanged, so radius stays in pixels.
        gd.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, radius, getResources().getDisplayMetrics()));

        // A strokeWidth of 0 leaves the border undrawn.
        gd.setStroke(strokeWidth, strokeColor);

        // setBackground exists only from API 16. Older versions use the deprecated setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(gd);
        } else {
            setBackgroundDrawable(gd);
        }
    }
}
