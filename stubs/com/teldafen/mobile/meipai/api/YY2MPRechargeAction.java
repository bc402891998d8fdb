// Stand-in for the partner plug-in's recharge page: it records each order id; nothing is paid.
package com.teldafen.mobile.meipai.api;

import android.app.Activity;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public interface YY2MPRechargeAction {
    void toMPPay(Activity act, String orderId, int x, Object y);

    class Unpaid implements YY2MPRechargeAction {
        public final List<String> orders = new ArrayList<>();

        @Override
        public void toMPPay(Activity act, String orderId, int x, Object y) {
            orders.add(orderId);
            MLog.info("YY2MPRechargeAction", "recharge page asked for, order " + orderId + ": nothing is paid");
        }
    }
}
