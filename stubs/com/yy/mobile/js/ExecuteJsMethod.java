// Replacement of the host's JS-bridge library: a deferred handler call that receives the UI process's Activity.
package com.yy.mobile.js;

import android.app.Activity;

public interface ExecuteJsMethod {
    void onExecuteJsMethod(Activity activity);
}
