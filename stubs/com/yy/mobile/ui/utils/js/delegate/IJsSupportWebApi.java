// Stand-in for the host's JS-supported web page: its native title bar and quick-pay dialog.
package com.yy.mobile.ui.utils.js.delegate;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface IJsSupportWebApi {
    void hideBackBtn();

    void showBackBtn();

    void hideNobleRightButtonMore();

    void showNobleRightButtonMore();

    void setNavigationBarTitle(String title);

    void setNavigationBarAppearance(String json, IApiModule.IJSCallback callback);

    void setNavigationRightButton(String json, IApiModule.IJSCallback callback);

    void setTitleWithBackground(String json, IApiModule.IJSCallback callback);

    void onShortCutPayDialog(String params, IApiModule.IJSCallback callback);
}
