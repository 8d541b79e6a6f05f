/*
 * Sends Firebase Analytics events tagged with the current user id, using the application context
 * obtained from HexinApplication.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.alrivia.business.user.Users
import com.google.firebase.analytics.FirebaseAnalytics
import com.evtanix.plat.android.HexinApplication

object AnalyticsUtils {
    fun getAnalytics(context: Context): FirebaseAnalytics {
        val analytics = FirebaseAnalytics.getInstance(context)
        // Sets the user id on each call, so every event carries whatever Users.getUserId() returns
        // at that moment.
        analytics.setUserId(Users.getUserId())
        return analytics
    }

    /**
     * 日志统计方法2
     */
    fun logEvent2(type: String, method: String) {
        // Returns quietly when no application context is available, and any throwable is logged,
        // not rethrown.
        try {
            val context = HexinApplication.getApp().applicationContext ?: return
            val bundle = Bundle()
            bundle.putString("method", method)
            getAnalytics(context).logEvent(type, bundle)
        } catch (t: Throwable) {
            Logger18.ofDefault().e("AnalyticsUtils", "", t)
        }
    }

}
