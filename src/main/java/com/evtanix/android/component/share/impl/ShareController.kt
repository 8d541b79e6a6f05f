/*
 * Routes a share request to a handler picked by an integer share type, using a map from type to
 * handler that is built lazily the first time it is read. startShare passes the handler the same
 * type it was found under, so one handler can serve types 6 and 7 and tell them apart. An unknown
 * type is only logged as a warning.
 */
package com.evtanix.android.component.share.impl

import android.content.Context
import com.evtanix.android.component.share.ShareHXDataModel
import unnamed.AbsShare2
import unnamed.LogUtil2
import unnamed.ShareDispatcher
import unnamed.ShareHandler

class ShareController {
    companion object {

        private val sharePool: Lazy<HashMap<Int, AbsShare2>> = lazy {
            val temp = HashMap<Int, AbsShare2>()
            val wxShareHandler = ShareHandler()
            temp.put(9, wxShareHandler)
            // one handler serves share types 6 and 7
            val circleShareManager = ShareDispatcher()
            temp.put(6, circleShareManager)
            temp.put(7, circleShareManager)
            temp
        }

        /**
         * Returns the live map itself, so entries put into it change what startShare finds.
         */
        fun getSharePool(): HashMap<Int, AbsShare2> {
            return sharePool.value
        }

        fun startShare(context: Context, shareType: Int, model: ShareHXDataModel) {
            LogUtil2.info("AM_SHARE", "ShareController_startShare(): shareSdkType = $shareType")
            getSharePool()[shareType]?.let { share ->
                share.share(context, model, shareType)
            } ?: run {
                LogUtil2.warn("AM_SHARE", "ShareController_startShare(): no handler with shareType = $shareType")
            }
        }
    }
}
