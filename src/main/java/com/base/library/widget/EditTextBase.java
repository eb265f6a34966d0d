/*
 * Subclass of the support library's compat EditText that adds no behaviour, so its three
 * constructors only pass their arguments on to the matching superclass constructors.
 */
package com.base.library.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class EditTextBase extends AppCompatEditText {

    public EditTextBase(Context context) {
        super(context);
    }

    public EditTextBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
