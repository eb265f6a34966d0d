/*
 * Plain subclass of the support SwipeRefreshLayout that adds no behaviour; both constructors just
 * forward to the superclass.
 */
package com.base.library.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeRefreshLoading extends SwipeRefreshLayout {

    public SwipeRefreshLoading(Context context) {
        super(context);
    }

    public SwipeRefreshLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
