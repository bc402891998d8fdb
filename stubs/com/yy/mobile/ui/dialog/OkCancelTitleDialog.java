// Replacement of the host's dialog library: a title and message dialog with OK and Cancel.
package com.yy.mobile.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yy.mobile.ui.utils.dialog.BaseDialog;
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener;

public class OkCancelTitleDialog implements BaseDialog {
    private final String title;
    private final String msg;
    private final String okText;
    private final int okTextColor;
    private final String cancelText;
    private final int cancelTextColor;
    private final boolean cancelable;
    private final OkCancelDialogListener listener;

    /** A text colour of 0 keeps the theme's colour; an empty label leaves its button out. */
    public OkCancelTitleDialog(String title, String msg, String okText, int okTextColor, String cancelText, int cancelTextColor,
                               boolean cancelable, OkCancelDialogListener listener) {
        this.title = title;
        this.msg = msg;
        this.okText = okText;
        this.okTextColor = okTextColor;
        this.cancelText = cancelText;
        this.cancelTextColor = cancelTextColor;
        this.cancelable = cancelable;
        this.listener = listener;
    }

    @Override
    public Dialog createDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable);
        if (!TextUtils.isEmpty(okText)) {
            builder.setPositiveButton(okText, (d, which) -> listener.onOk());
        }
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, (d, which) -> listener.onCancel());
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            if (okTextColor != 0 && !TextUtils.isEmpty(okText)) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(okTextColor);
            }
            if (cancelTextColor != 0 && !TextUtils.isEmpty(cancelText)) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
            }
        });
        return dialog;
    }
}
