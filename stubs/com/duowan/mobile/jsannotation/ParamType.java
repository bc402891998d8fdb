// Replacement of the host's JS-bridge annotation library: the kinds of value a handler parameter receives.
package com.duowan.mobile.jsannotation;

public enum ParamType {
    /** the raw param String of the call */
    JSON_PARAM,
    /** the calling page's Activity */
    CONTEXT,
    /** the calling page's Activity, or the one the cross-process delegate supplies */
    CROSS_PROCESS_CONTEXT,
    /** the UiJsParam of the call */
    JS_PARAM,
    /** the page's callback */
    JS_CALLBACK
}
