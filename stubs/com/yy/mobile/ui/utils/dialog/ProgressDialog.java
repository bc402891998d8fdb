// Replacement of the host's dialog library: a spinner dialog with a text.
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class ProgressDialog implements BaseDialog {
    private final String text;
    private final boolean cancelable;
    private final boolean canceledOnTouchOutside;
    private final int theme;
    private final DialogInterface.OnCancelListener cancelListener;

    public ProgressDialog(String text, boolean cancelable, boolean canceledOnTouchOutside, int theme,
                          DialogInterface.OnCancelListener cancelListener) {
        this.text = text;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.theme = theme;
        this.cancelListener = cancelListener;
    }

    @Override
    public Dialog createDialog(Context context) {
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(context, theme);
        dialog.setIndeterminate(true);
        dialog.setMessage(text);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
