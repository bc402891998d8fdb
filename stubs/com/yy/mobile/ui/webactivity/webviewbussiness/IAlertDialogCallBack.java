// Stand-in for the host web activity's alert-dialog callback: which button was tapped.
package com.yy.mobile.ui.webactivity.webviewbussiness;

public interface IAlertDialogCallBack {
    void onPositiveButtonClicked();

    void onMiddleButtonClicked();

    void onNegativeButtonClicked();
}
