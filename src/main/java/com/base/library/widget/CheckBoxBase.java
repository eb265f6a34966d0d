/*
 * AppCompatCheckBox subclass whose three constructors pass their arguments unchanged to the
 * parent, giving layouts a library-owned checkbox type.
 */
package com.base.library.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class CheckBoxBase extends AppCompatCheckBox {

    public CheckBoxBase(Context context) {
        super(context);
    }

    public CheckBoxBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
