// Replacement of the host's JS-bridge library: a handler that frees its listeners when the page ends.
package com.yy.mobile.js;

public interface JsLifecycleProvider {
    void release();
}
