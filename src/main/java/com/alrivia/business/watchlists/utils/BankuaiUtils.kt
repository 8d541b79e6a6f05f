/*
 * Decides whether two sector models are the same sector. Dynamic ones match by badge and static
 * ones by sn. A null or mixed pair never matches.
 */
package com.alrivia.business.watchlists.utils

import android.text.TextUtils
import unnamed.BanKuaiModel

object BankuaiUtils {

    fun isSameBankuai(bt1: BanKuaiModel?, bt2: BanKuaiModel?): Boolean {
        return if (bt1 == null || bt2 == null) {
            false
        } else if (bt1.isDynamic && bt2.isDynamic) {
            // the badges are read and compared
            bt1.badge
            bt2.badge
            bt1.badge == bt2.badge
        } else if (!bt1.isDynamic && !bt2.isDynamic) {
            bt1.sn == bt2.sn
        } else {
            false
        }
    }



}
