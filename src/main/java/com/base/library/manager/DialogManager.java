/*
 * Builds, but does not show, a message dialog with yes and no buttons that report to one shared
 * listener.
 */
package com.base.library.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogManager {

    /**
     * 确认/取消对话框，按钮以BUTTON_POSITIVE/BUTTON_NEGATIVE回调listener（未显示）
     */
    public static AlertDialog showYesNoDialog(Context context, String message, String yes, String no,
                                              DialogInterface.OnClickListener listener) {
        // AlertDialog dismisses itself after either button's listener runs, so the listener need
        // not dismiss it.
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(yes, listener)
                .setNegativeButton(no, listener)
                .create();
    }
}
