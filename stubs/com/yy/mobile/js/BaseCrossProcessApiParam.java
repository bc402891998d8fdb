// Replacement of the host's JS-bridge library: the param of a call from a page in another process.
// When it has a delegate, the binders hand the call to it instead of running it in place.
package com.yy.mobile.js;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class BaseCrossProcessApiParam extends JsApiParam {
    private final JsMethodDelegate jsMethodDelegate;

    public BaseCrossProcessApiParam(WeakReference<Activity> contextHolder, JsMethodDelegate jsMethodDelegate) {
        super(contextHolder);
        this.jsMethodDelegate = jsMethodDelegate;
    }

    public JsMethodDelegate getJsMethodDelegate() {
        return jsMethodDelegate;
    }
}
