// Stand-in for the host web activity's delegate: closing the page, opening pages and apps, the back button and the host's dialogs.
package com.yy.mobile.ui.webactivity.webviewbussiness;

import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.widget.dialog.ButtonItem;

import java.util.List;

public interface UIDelegateEx extends UIDelegate {
    void finishActivity();

    void toJSSupportedWebView(String url);

    void startActivity(String packageName);

    void hideBackBtn();

    void showBackBtn();

    void showCommonPopupDialog(String title, List<ButtonItem> items, boolean cancelable, boolean canceledOnTouchOutside);

    void showAlertDialog(String title, String msg, String btn0, String btn1, IAlertDialogCallBack callBack);

    void showAlertDialog(String title, String msg, String btn0, String btn1, String btn2, IAlertDialogCallBack callBack);
}
