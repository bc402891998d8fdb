// Replacement of the host's JS-bridge library: per-call carrier of the calling page's Activity, held weakly.
package com.yy.mobile.js;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class JsApiParam {
    private final WeakReference<Activity> contextHolder;

    public JsApiParam(WeakReference<Activity> contextHolder) {
        this.contextHolder = contextHolder;
    }

    public WeakReference<Activity> getContextHolder() {
        return contextHolder;
    }
}
