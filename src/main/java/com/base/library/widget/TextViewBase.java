package com.base.library.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Adds no behaviour over AppCompatTextView. The constructors only pass through.
 */
public class TextViewBase extends AppCompatTextView {
    public TextViewBase(Context context) {
        super(context);
    }

    public TextViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
