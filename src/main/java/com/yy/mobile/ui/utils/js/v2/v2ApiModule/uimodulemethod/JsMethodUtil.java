package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.js.delegate.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webview.purewebview.IWebviewCommonMethod;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Helpers of the ui handlers: the main thread, the calling page's JS web API, the dialog manager of a
 * page, and the reply of uploaded URLs.
 */
public class JsMethodUtil {
    /**
     * This handler is tied to the main looper, so posted work runs on the UI thread whichever
     * thread the JS call came from. Posting always defers the work, even when called from the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** One dialog manager per page, so that a dialog shown for one call can be dismissed by another. */
    private static final Map<Context, DialogLinkManager> DIALOG_MANAGERS = new WeakHashMap<>();

    /** Posts the work to the main thread; it runs after the caller returns. */
    public static void runOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static boolean isJsSupportWebApiAvaliabel(UiJsParam jsParam) {
        return getJsSupportWebApi(jsParam) != null;
    }

    /** The calling page's JS web API, or null when the page has none or is gone. */
    public static IJsSupportWebApi getJsSupportWebApi(UiJsParam jsParam) {
        // A null param, a null holder or a page that is gone all give null, so callers need only
        // one null check.
        Activity page = (jsParam != null && jsParam.getContextHolder() != null) ? jsParam.getContextHolder().get() : null;
        // Only an Activity that itself implements IJsSupportWebApi counts; its delegate is not
        // consulted.
        return page instanceof IJsSupportWebApi ? (IJsSupportWebApi) page : null;
    }

    /** The dialog manager of the context, or of the current page when the context is null; null when there is none. */
    public static synchronized DialogLinkManager getDialogLinkManager(Context context) {
        // A null context falls back to the front Activity, which may not be the page that called.
        Context owner = context != null ? context : GlobalActivityManager.getCurrentActivity();
        if (owner == null) {
            return null;
        }
        // The method is synchronized so that concurrent calls for one page never create two
        // managers. WeakHashMap is not thread-safe on its own.
        DialogLinkManager manager = DIALOG_MANAGERS.get(owner);
        if (manager == null) {
            manager = new DialogLinkManager(owner);
            DIALOG_MANAGERS.put(owner, manager);
        }
        return manager;
    }

    /** Answers the page with the uploaded URLs: '{"code":0,"data":[urls]}'. */
    public static void onCallBackWrap(List<String> urls, IApiModule.IJSCallback callback) {
        ResultData<List<String>> resultData = new ResultData<>();
        resultData.data = urls;
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
    }

    /** The web page in front (an Activity with a WebView), or null. */
    static Activity getCurrentWebPage() {
        Activity page = GlobalActivityManager.getCurrentActivity();
        // Any front Activity that implements IWebviewCommonMethod counts as a web page.
        return page instanceof IWebviewCommonMethod ? page : null;
    }

    /**
     * Sets, on the main thread, the given parts of the front web page's WebView frame: "x", "y", "width",
     * "height", in pixels or in dp. False when no web page is in front.
     */
    static boolean setCurrentWebViewFrame(final JSONObject frame, boolean inPx) {
        final Activity page = getCurrentWebPage();
        if (page == null) {
            return false;
        }
        // The scale is 1 for pixels and the display density otherwise. For example, a width of 100
        // dp at density 3.0 becomes 300 px, and 10.5 dp at density 1.5 gives 15.75, which rounds
        // to 16.
        final float scale = inPx ? 1 : page.getResources().getDisplayMetrics().density;
        // The page is captured now but changed later on the main thread, so returning true only
        // means the change was scheduled.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView webView = ((IWebviewCommonMethod) page).getWebView();
                ViewGroup.LayoutParams params = webView.getLayoutParams();
                // Only keys that are present are applied. optDouble gives NaN for a non-number,
                // and Math.round(NaN) is 0. A result of -1 or -2 px equals MATCH_PARENT or
                // WRAP_CONTENT.
                if (frame.has("width")) {
                    params.width = Math.round((float) frame.optDouble("width") * scale);
                }
                if (frame.has("height")) {
                    params.height = Math.round((float) frame.optDouble("height") * scale);
                }
                // x and y need margin layout params. With plain LayoutParams they are dropped
                // silently, while width and height still apply.
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    if (frame.has("x")) {
                        ((ViewGroup.MarginLayoutParams) params).leftMargin = Math.round((float) frame.optDouble("x") * scale);
                    }
                    if (frame.has("y")) {
                        ((ViewGroup.MarginLayoutParams) params).topMargin = Math.round((float) frame.optDouble("y") * scale);
                    }
                }
                // Setting the params again is what requests a new layout. Editing the fields alone
                // would not take effect.
                webView.setLayoutParams(params);
            }
        });
        return true;
    }
}
