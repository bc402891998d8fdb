package com.yy.mobile.plugin.pluginunionmain;

import android.app.Application;
import android.os.Looper;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.WebPageActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** A host web page with ui$$Binder injected for it, as the example host joins them, and the page's calls. */
abstract class UiBinderTestBase {
    /**
     * One binder per test instance, injected again in each setUp.
     */
    final ui$$Binder binder = new ui$$Binder();
    final List<String> callbacks = new ArrayList<>();
    Application app;
    ActivityController<WebPageActivity> controller;
    WebPageActivity page;
    /** The page as UI delegate and WebView holder. */
    UiJsParam jsParam;
    /** Only the page's Activity, as a page of another kind hands in. */
    UiJsParam plainParam;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The app context and the activity manager are set before the page is built, so the page's
        // setup finds them in place.
        BasicConfig.getInstance().setAppContext(app);
        GlobalActivityManager.init(app);
        controller = Robolectric.buildActivity(WebPageActivity.class).setup();
        page = controller.get();
        // The page serves as UI delegate and as WebView holder, so calls take the delegate path.
        jsParam = new UiJsParam(new WeakReference<>(page), null, page, new WeakReference<>(page));
        // No delegate is given, so calls with this param take the branches used for other kinds of
        // page.
        plainParam = new UiJsParam(new WeakReference<>(page), null);
        // Injected only once the page exists, so every call below has a live page behind it.
        binder.inject();
    }

    /** Calls the method as the page would, lets the main looper run, and returns the return value. */
    String call(String method, String json, UiJsParam param) {
        // Cleared first, so index 0 always holds this call's first answer.
        callbacks.clear();
        String ret = binder.invoke(method, json, callbacks::add, param);
        // Work the job posts to the main thread runs here, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return ret;
    }

    String call(String method, String json) {
        return call(method, json, jsParam);
    }
}
