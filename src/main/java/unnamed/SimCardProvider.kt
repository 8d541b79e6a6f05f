/*
 * Exposes SIM state as a router service. Dual-card, subscription, operator and readiness queries
 * are delegated to DualCardDetection, and MCC+MNC codes are mapped to operator numbers. The mobile
 * data switch is read from ConnectivityManager by reflection.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.evtanix.android.component.share.DualCardDetection
import com.evtanix.plat.android.HexinApplication
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class SimCardProvider : SimStatusProvider {
    fun isDualCard(): Boolean {
        return DualCardDetection.isDualCard()
    }

    fun getActiveSubId(curSimIndex: Int): Int {
        return DualCardDetection.getFirstActiveSubId(curSimIndex)
    }

    fun getDataSimSubId(): Int {
        return DualCardDetection.getDefaultDataSubId()
    }

    fun getOperatorType(subId: Int): Int {
        // For example, " 46001 " trims to 46001 and maps to 2; a null operator maps to 0.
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
    /**
     * Operator type of an MCC+MNC code: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 any
     * other or none (the same code groups as PhoneInfoProvider).
     */
    private fun getOperatorTypeBySimOperator(simOperator: String?): Int {
        // Trimming lets padded codes match; a null code reaches else and gives 0.
        return when (simOperator?.trim()) {
            "46000", "46002", "46004", "46007" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }

    /** The connectivity manager's (hidden) mobile data switch; false when it cannot be read. */
    private fun isMobileDataEnabled(cm: ConnectivityManager?): Boolean {
        if (cm == null) {
            return false
        }
        return try {
            // If the method cannot be found or invoked, the exception is caught and false is
            // returned.
            val method = cm.javaClass.getDeclaredMethod("getMobileDataEnabled")
            // Allows the reflective call to proceed even if the method is not publicly accessible.
            method.isAccessible = true
            // A null result fails the non-null Boolean cast, and that exception is also caught as
            // false.
            method.invoke(cm) as Boolean
        } catch (e: Exception) {
            false
        }
    }
}
