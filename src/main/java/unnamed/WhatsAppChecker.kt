/*
 * Reports whether the WhatsApp package is installed by requesting its package info; the not-found
 * exception maps to false.
 */
package unnamed

import android.content.pm.PackageManager

object WhatsAppChecker {

    // 判断是否安装WhatsApp
    fun isWhatsAppInstalled(): Boolean {
        return try {
            val pm = AppContext.getContext().packageManager
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}
