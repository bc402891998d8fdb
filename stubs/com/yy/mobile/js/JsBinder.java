// Replacement of the host's JS-bridge library: the contract of a module dispatcher (one per JS module).
package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface JsBinder {
    /** Called once before any invoke. */
    void inject();

    /** The synchronous answer: a String, null, or "error:not match the method". */
    String invoke(String method, String param, IApiModule.IJSCallback callback, JsApiParam jsApiParam);

    /** Called when the page goes away. */
    void release();

    boolean contains(String method);

    String getModuleName();
}
