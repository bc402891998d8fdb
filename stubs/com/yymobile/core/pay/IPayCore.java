// Stand-in for the host's payment service: it records each payment asked for and answers the page's callback
// that it is unpaid (code -1).
package com.yymobile.core.pay;

import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

import java.util.ArrayList;
import java.util.List;

public interface IPayCore {
    void commonPayMethod(int payType, String payInfo, IApiModule.IJSCallback cb);

    class Unpaid implements IPayCore {
        /** The payments asked for, each as "payType:payInfo". */
        public final List<String> asked = new ArrayList<>();

        @Override
        public void commonPayMethod(int payType, String payInfo, IApiModule.IJSCallback cb) {
            asked.add(payType + ":" + payInfo);
            answerUnpaid(cb);
        }

        /** Answers the page's callback, when there is one, that nothing was paid. */
        public static void answerUnpaid(IApiModule.IJSCallback cb) {
            ResultData<String> result = new ResultData<>(-1);
            result.msg = "unpaid";
            if (cb != null) {
                cb.invokeCallback("'" + JsonParser.toJson(result) + "'");
            }
        }
    }
}
