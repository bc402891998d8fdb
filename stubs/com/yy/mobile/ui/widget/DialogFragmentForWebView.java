// Replacement of the host's dialog library: the web page's tip dialog, a title, a text in two parts and one or two buttons.
package com.yy.mobile.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;

public class DialogFragmentForWebView extends DialogFragment {
    private OnCallback callback;

    public interface OnCallback {
        void onClick();
    }

    /** The right button (or the only one, when rightText is empty) runs the callback; the left one closes. */
    public static DialogFragmentForWebView getInstance(int type, String title, String firstPart, String secondPart, String leftText,
                                                       String rightText, OnCallback callback) {
        DialogFragmentForWebView fragment = new DialogFragmentForWebView();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", firstPart + secondPart);
        args.putString("left", leftText);
        args.putString("right", rightText);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String left = args.getString("left");
        String right = args.getString("right");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title")).setMessage(args.getString("text"));
        if (TextUtils.isEmpty(right)) {
            builder.setPositiveButton(left, (d, which) -> onButton());
        } else {
            builder.setNegativeButton(left, null).setPositiveButton(right, (d, which) -> onButton());
        }
        return builder.create();
    }

    private void onButton() {
        if (callback != null) {
            callback.onClick();
        }
    }
}
