// Replacement of the host's JS-bridge library: obtains the Activity of the process that owns the UI
// and runs the deferred handler call with it.
package com.yy.mobile.js;

public interface JsMethodDelegate {
    void executeJsMethod(ExecuteJsMethod method);
}
