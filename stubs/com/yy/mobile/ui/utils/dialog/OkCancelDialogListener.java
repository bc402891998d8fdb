// Replacement of the host's dialog library: the OK / Cancel taps of an OkCancelTitleDialog.
package com.yy.mobile.ui.utils.dialog;

public interface OkCancelDialogListener {
    void onOk();

    void onCancel();
}
