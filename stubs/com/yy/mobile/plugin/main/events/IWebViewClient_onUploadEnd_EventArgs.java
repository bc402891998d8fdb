// Stand-in for the host event IWebViewClient_onUploadEnd_EventArgs: the host finished uploading the picked photos.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_onUploadEnd_EventArgs {
    private final java.util.List<String> urls;

    public IWebViewClient_onUploadEnd_EventArgs(java.util.List<String> urls) {
        this.urls = urls;
    }

    public java.util.List<String> getUrls() {
        return urls;
    }
}
