package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the MagicIndicator library's LinePagerIndicator: a line under the selected title,
 * as wide as the title (MODE_MATCH_EDGE) or as its text (MODE_WRAP_CONTENT). It sits in a
 * {@link CommonNavigator}, whose title views give the line's place.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect titleBounds = new Rect();
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private List<Integer> colors;
    private int selected;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    /**
     * In this stub the line jumps straight under the newly selected title and has no scroll
     * callback. The library's indicator instead leaves this method empty and slides the line in
     * onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (getParent() instanceof CommonNavigator) {
            View title = (View) ((CommonNavigator) getParent()).getPagerTitleView(position);
            titleBounds.set(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());
        }
        invalidate();
    }

    /** Takes no width of its own: the navigator stretches it over the row of titles. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds.isEmpty()) {
            return;
        }
        float left = titleBounds.left;
        float right = titleBounds.right;
        View title = (View) ((CommonNavigator) getParent()).getPagerTitleView(selected);
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float width = text.getPaint().measureText(text.getText().toString());
            left = titleBounds.exactCenterX() - width / 2;
            right = left + width;
        }
        if (colors != null && !colors.isEmpty()) {
            paint.setColor(colors.get(selected % colors.size()));
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
