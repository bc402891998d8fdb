// Stand-in for the flavour's share dialog (a Spdt "expect" type).
package com.yy.mobile.ui.utils.share;

import android.content.Context;

public interface SpdtShareAction {
    void showShareDialog(Context ctx, String title, String content, String shareUrl, String imageUrl);
}
