// Stand-in for the host's events: asks the page's web view to run the JS function jsFunName(param).
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_reqRunJsFun_EventArgs {
    private final String jsFunName;
    private final String param;

    public IWebViewClient_reqRunJsFun_EventArgs(String jsFunName, String param) {
        this.jsFunName = jsFunName;
        this.param = param;
    }

    public String getJsFunName() {
        return jsFunName;
    }

    public String getParam() {
        return param;
    }
}
