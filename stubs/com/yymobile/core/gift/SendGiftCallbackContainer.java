// Stand-in for the host's gift service: the page callbacks waiting for a gift result, by callbackKey.
package com.yymobile.core.gift;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SendGiftCallbackContainer {
    public static Map<String, IApiModule.IJSCallback> mSendGiftCallbackContainer = new ConcurrentHashMap<>();
}
