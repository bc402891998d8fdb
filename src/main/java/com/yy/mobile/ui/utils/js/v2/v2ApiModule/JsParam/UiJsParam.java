package com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam;

import android.app.Activity;

import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.js.JsMethodDelegate;

import java.lang.ref.WeakReference;

/**
 * 页面调用的上下文：调用页面的 Activity；跨进程的页面另有代理。
 */
public class UiJsParam extends BaseCrossProcessApiParam {

    public UiJsParam(WeakReference<Activity> contextHolder, JsMethodDelegate jsMethodDelegate) {
        super(contextHolder, jsMethodDelegate);
    }
}
