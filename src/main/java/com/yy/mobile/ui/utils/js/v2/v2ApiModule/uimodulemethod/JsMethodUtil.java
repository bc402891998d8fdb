package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.js.delegate.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Helpers of the ui handlers: the main thread, the calling page's JS web API, the dialog manager of a
 * page, and the reply of uploaded URLs.
 */
public class JsMethodUtil {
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
        Activity page = (jsParam != null && jsParam.getContextHolder() != null) ? jsParam.getContextHolder().get() : null;
        return page instanceof IJsSupportWebApi ? (IJsSupportWebApi) page : null;
    }

    /** The dialog manager of the context, or of the current page when the context is null; null when there is none. */
    public static synchronized DialogLinkManager getDialogLinkManager(Context context) {
        Context owner = context != null ? context : GlobalActivityManager.getCurrentActivity();
        if (owner == null) {
            return null;
        }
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
}
