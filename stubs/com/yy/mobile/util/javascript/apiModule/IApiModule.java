// Replacement of the host's JS-bridge library: the JS API module namespace.
package com.yy.mobile.util.javascript.apiModule;

public interface IApiModule {
    /** Delivers a result string (JS source, hence the quoting) to the page's JS callback. */
    interface IJSCallback {
        void invokeCallback(String result);
    }
}
