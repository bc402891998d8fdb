// Replacement of the router library's interceptor callback: go on with the navigation, or stop it.
package com.yy.mobile.android.arouter.facade.callback;

import com.yy.mobile.android.arouter.facade.Postcard;

public interface InterceptorCallback {
    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
