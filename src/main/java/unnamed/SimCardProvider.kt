package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.evtanix.android.component.share.DualCardDetection
import com.evtanix.plat.android.HexinApplication
import com.sankuai.waimai.router.annotation.RouterService

/**
 * RouterService registers this implementation for router lookup.
 */
@RouterService
class SimCardProvider : SimStatusProvider {
    /**
     * Every query delegates to DualCardDetection; only hasSimReady comes from SimStatusProvider.
     */
    fun isDualCard(): Boolean {
        return DualCardDetection.isDualCard()
    }

    fun getActiveSubId(curSimIndex: Int): Int {
        return DualCardDetection.getActiveSubId(curSimIndex)
    }

    fun getDataSimSubId(): Int {
        return DualCardDetection.getDataSimSubId()
    }

    /**
     * Maps the operator string for this subscription to a type through
     * getOperatorTypeBySimOperator.
     */
    fun getOperatorType(subId: Int): Int {
        val simOperator = DualCardDetection.getSimOperator(subId)
        return getOperatorTypeBySimOperator(simOperator)
    }

    fun getSimOperator(subId: Int): String? {
        return DualCardDetection.getSimOperator(subId)
    }

    fun getSimMobileDataEnabled(): Boolean {
        val cm = HexinApplication.getApp()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return isMobileDataEnabled(cm)
    }

    override fun hasSimReady(): Boolean {
        return DualCardDetection.hasSimReady()
    }
}
