// Stand-in for the flavour's share dialog (a Spdt "expect" type): only the MEIPAI flavour has one, and it
// records each share asked for instead of showing it. The host registers Factory with Spdt.
package com.yy.mobile.ui.utils.share;

import android.content.Context;

import com.teldafen.mobile.spdt.Spdt;
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory;
import com.teldafen.mobile.spdt.annotation.MEIPAI;
import com.teldafen.mobile.spdt.annotation.SpdtIndex;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public interface SpdtShareAction {
    void showShareDialog(Context ctx, String title, String content, String shareUrl, String imageUrl);

    class Recorded implements SpdtShareAction {
        /** The shares asked for, each as "title|content|shareUrl|imageUrl". */
        public static final List<String> shared = new ArrayList<>();

        @Override
        public void showShareDialog(Context ctx, String title, String content, String shareUrl, String imageUrl) {
            shared.add(title + "|" + content + "|" + shareUrl + "|" + imageUrl);
            MLog.info("SpdtShareAction", "share dialog: " + shared.get(shared.size() - 1));
        }
    }

    @SpdtIndex(clsName = "com.yy.mobile.ui.utils.share.SpdtShareAction")
    class Factory implements SpdtExpectToActualFactory<SpdtShareAction> {
        @Override
        public SpdtShareAction create() {
            return Spdt.currentFlavor() instanceof MEIPAI ? new Recorded() : null;
        }
    }
}
