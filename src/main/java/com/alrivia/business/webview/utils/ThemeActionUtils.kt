/*
 * Reports whether a watchlist group exists for a given code and market by scanning the cloud
 * manager's sorted group models.
 */
package com.alrivia.business.webview.utils

import android.text.TextUtils
import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager

object ThemeActionUtils {
    fun getThemeStatus(code: String, market: String): Int {
        // Group keys are matched in the form code_market, so code ABC and market 1 give ABC_1.
        val searchKey = "${code}_${market}"
        val newData = WatchlistGroupCloudManager.getInstance().getSortedBanKuaiModel()
        for (item in newData) {
            if (TextUtils.equals(searchKey, item.groupKey)) {
                return CREATED
            }
        }
        return NOCREATED
    }

    const val CREATED = 1
    const val NOCREATED = 0
}
