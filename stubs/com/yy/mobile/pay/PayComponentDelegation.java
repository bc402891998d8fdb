// Stand-in for the host's quick-pay dialog: it records the balance of each dialog asked for; nothing is paid.
package com.yy.mobile.pay;

import android.app.Activity;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class PayComponentDelegation {
    private static final PayComponentDelegation INSTANCE = new PayComponentDelegation();

    /** The balances of the dialogs asked for. */
    public final List<Integer> asked = new ArrayList<>();

    public static PayComponentDelegation getInstances() {
        return INSTANCE;
    }

    public void showPayDialog(Activity act, int balance, boolean balanceTipDialog) {
        asked.add(balance);
        MLog.info("PayComponentDelegation", "quick-pay dialog asked for, balance " + balance + ": nothing is paid");
    }
}
