/*
 * Redirects fragment routes so they open inside a separate Activity. Routes that are not
 * fragments, and fragment routes whose path contains a white-list entry, continue unchanged. Any
 * other fragment route is interrupted and replaced by a navigation to a fixed entrance route. The
 * page is described by its path and a title, serialized with Gson, URI-encoded into the page_info
 * query parameter, and launched from the current foreground activity.
 */
package com.yy.mobile.router.interceptor

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.yy.mobile.android.arouter.facade.Postcard
import com.yy.mobile.android.arouter.facade.annotation.Interceptor
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback
import com.yy.mobile.android.arouter.facade.template.IInterceptor
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.ui.home.PageInfo
import com.yy.mobile.util.log.MLog

@Interceptor(name = "将Fragment变成独立Activity承载的页面", priority = 10)
class FragmentConvertActivityInterceptor : IInterceptor {
    companion object {
        const val TAG = "init"
        const val TITLE = "title"
        // Fragment routes whose path contains one of these are not converted to an Activity
        var ROUTE_WHITE_LIST: List<String> = listOf(
                "/HalfWindow/openMPHalfWindow"
        )
    }
    private val gson = Gson()

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        MLog.info(TAG, "[process] postcard = $postcard")
        // A null postcard has a null type, so it also takes the continue branch and is passed on
        // as null.
        if (postcard?.type != RouteType.FRAGMENT || ROUTE_WHITE_LIST.any { postcard.path.contains(it) }) {
            callback?.onContinue(postcard)
        } else {
            // The original route is interrupted before the replacement is attempted, so if no
            // current Activity is found below, nothing is opened at all.
            callback?.onInterrupt(Exception("FragmentConvertActivityInterceptor"))
            val pageInfo = PageInfo("yymobile:/" + postcard.path, getTitle(postcard), null)
            val content = GlobalActivityManager.getCurrentActivity()
            if (content == null || content !is Activity) {
                MLog.error(TAG, "content is null or not Activity!")
                return
            }
            ARouter.getInstance().build(Uri.parse("yymobile://Entrance/Fragment?page_info=${Uri.encode(gson.toJson(pageInfo))}"))
                    .navigation(content)
        }
    }

    /**
     * The title comes from the uri's title query parameter if present, otherwise the postcard
     * name, otherwise a fixed placeholder string that is also logged as an error.
     */
    private fun getTitle(postcard: Postcard): String {
        val title = if (postcard.uri != null) {
            postcard.uri.getQueryParameter(TITLE)
        } else {
            null
        }
        return title ?: if (postcard.name != null) {
            postcard.name
        } else {
            MLog.error(TAG, "标题失落在火星")
            "标题失落在火星"
        }
    }

    override fun init(context: Context?) {
        MLog.info(TAG, "init")
    }

}
