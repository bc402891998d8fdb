// Replacement of the host's Activity helpers.
package com.yy.mobile.util

import android.app.Activity
import android.content.res.Configuration

fun isLandScape(activity: Activity): Boolean =
    activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
