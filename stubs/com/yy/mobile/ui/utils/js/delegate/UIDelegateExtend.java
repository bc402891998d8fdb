// Stand-in for the host's web-page UI delegate, the part that applies native WebView settings.
package com.yy.mobile.ui.utils.js.delegate;

import org.json.JSONObject;

public interface UIDelegateExtend extends UIDelegate {
    void setWebViewSettings(JSONObject settings);
}
