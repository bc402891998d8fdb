// Replacement of the host's dialog library: shows one dialog at a time on its Activity, and reports or dismisses it.
package com.yy.mobile.ui.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.lang.ref.WeakReference;
import java.util.List;

public class DialogLinkManager {
    private final WeakReference<Context> contextHolder;
    private Dialog dialog;

    public interface OkDialogListener {
        void onOk();
    }

    public interface OkCancelDialogListener {
        void onOk();

        void onCancel();
    }

    public DialogLinkManager(Context context) {
        contextHolder = new WeakReference<>(context);
    }

    /**
     * Dismisses the dialog shown before and shows this one, on the main thread; nothing when the Activity
     * is gone.
     */
    public void showDialog(final BaseDialog baseDialog) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            YYTaskExecutor.postToMainThread(() -> showDialog(baseDialog), 0);
            return;
        }
        Context context = contextHolder.get();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dismissDialog();
        dialog = baseDialog.createDialog(context);
        dialog.show();
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        if (isDialogShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** A list of entries; a tap runs the entry's listener. */
    public void showCommonPopupDialog(String title, final List<ButtonItem> items, final boolean cancelable,
                                      final boolean canceledOnTouchOutside) {
        final CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).text;
        }
        showDialog(context -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setItems(labels, (d, which) -> items.get(which).listener.onClick())
                    .setCancelable(cancelable);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return alert;
        });
    }

    public void showTitleAndMessageOkDialog(final String title, final String msg, final String okLabel, final boolean cancelable,
                                            final boolean canceledOnTouchOutside, final OkDialogListener listener) {
        showDialog(context -> {
            AlertDialog alert = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
                    .setPositiveButton(okLabel, (d, which) -> listener.onOk()).create();
            alert.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return alert;
        });
    }

    public void showTitleMessageOkCancelDialog(final String title, final String msg, final String okLabel, final String cancelLabel,
                                               final boolean cancelable, final boolean canceledOnTouchOutside,
                                               final OkCancelDialogListener listener) {
        showDialog(context -> {
            AlertDialog alert = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
                    .setPositiveButton(okLabel, (d, which) -> listener.onOk())
                    .setNegativeButton(cancelLabel, (d, which) -> listener.onCancel()).create();
            alert.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return alert;
        });
    }
}
