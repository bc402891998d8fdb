// Replacement of the host's navigation helper: starts the host's pages through Intents.
package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.ui.webactivity.WebPageActivity;

public class NavigationUtils {
    /** The host's bind-phone page, by class name in the host's package. */
    public static void toBindPhoneNumberNewActivity(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + ".BindPhoneNumberNewActivity"));
    }

    /** The in-app web page with the JS bridge. */
    public static void toJSSupportedWebView(Activity activity, String url) {
        activity.startActivity(new Intent(activity, WebPageActivity.class).putExtra(WebPageActivity.EXTRA_URL, url));
    }

    /** The host's start page, above every page opened after it. */
    public static void toMain(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** A web page, in the browser. */
    public static void toUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
