// Stand-in for the host's web-page UI delegate: the page actions a handler may ask of the page that called it.
package com.yy.mobile.ui.utils.js.delegate;

import com.yymobile.core.download.DownLoadFileInfo;

import org.json.JSONObject;

public interface UIDelegate {
    void delegateLoginDialog(JSONObject param);

    void delegateDownLoadFile(DownLoadFileInfo info);

    void delegatePlayAnim(JSONObject param);

    void delegateRefreshEable(boolean enable);

    void delegateProgress(JSONObject param);

    void delegateSetWebHeight(JSONObject param);
}
