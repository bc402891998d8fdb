// Replacement of the host's dialog library: a dialog that DialogLinkManager can show.
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.Context;

public interface BaseDialog {
    Dialog createDialog(Context context);
}
