// Replacement of the host's page descriptor: the page a route opens (its URL and title), sent as JSON.
package com.yy.mobile.ui.home;

import java.util.Map;

public class PageInfo {
    public final String url;
    public final String title;
    public final Map<String, String> params;

    public PageInfo(String url, String title, Map<String, String> params) {
        this.url = url;
        this.title = title;
        this.params = params;
    }
}
