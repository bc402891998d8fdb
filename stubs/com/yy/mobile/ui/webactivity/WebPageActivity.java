// Stand-in for the host app's web page: a FragmentActivity that shows a WebView. The host builds the
// UiJsParam of a JS call from the page's Activity.
package com.yy.mobile.ui.webactivity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

public class WebPageActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new WebView(this));
    }
}
