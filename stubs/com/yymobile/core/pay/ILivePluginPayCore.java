// Stand-in for the live plug-in's Alipay and WeChat Pay: it records each order URL and answers the page's
// callback that it is unpaid (code -1).
package com.yymobile.core.pay;

import android.app.Activity;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.ArrayList;
import java.util.List;

public interface ILivePluginPayCore {
    void payByAli(Activity act, String orderUrl, IApiModule.IJSCallback cb);

    void payByWX(String orderUrl, IApiModule.IJSCallback cb);

    class Unpaid implements ILivePluginPayCore {
        /** The order URLs asked for, each as "ali:url" or "wx:url". */
        public final List<String> asked = new ArrayList<>();

        @Override
        public void payByAli(Activity act, String orderUrl, IApiModule.IJSCallback cb) {
            asked.add("ali:" + orderUrl);
            IPayCore.Unpaid.answerUnpaid(cb);
        }

        @Override
        public void payByWX(String orderUrl, IApiModule.IJSCallback cb) {
            asked.add("wx:" + orderUrl);
            IPayCore.Unpaid.answerUnpaid(cb);
        }
    }
}
