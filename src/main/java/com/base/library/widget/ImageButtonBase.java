/*
 * AppCompatImageButton subclass whose three constructors pass their arguments unchanged to the
 * parent, giving layouts a library-owned image button type.
 */
package com.base.library.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

public class ImageButtonBase extends AppCompatImageButton {

    public ImageButtonBase(Context context) {
        super(context);
    }

    public ImageButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButtonBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
