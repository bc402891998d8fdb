// Stand-in for the host's log upload (server): records each upload request; nothing is sent.
package com.yy.mobile.ui.feedback

import com.yy.mobile.util.log.MLog

object LogUploadTaskCompat {
    /** The requests received, oldest first, with their callByServer flag. */
    val uploads: MutableList<Pair<FeedbackData, Boolean>> = java.util.Collections.synchronizedList(mutableListOf())

    fun execute(feedback: FeedbackData, callByServer: Boolean) {
        MLog.info("LogUploadTaskCompat", "upload $feedback callByServer=$callByServer")
        uploads.add(feedback to callByServer)
    }
}
