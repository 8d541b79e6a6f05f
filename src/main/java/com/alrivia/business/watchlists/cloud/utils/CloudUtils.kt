/*
 * Returns the first HxStoreData whose fileName matches by TextUtils.equals, so two nulls count as
 * equal, or null when nothing matches.
 */
package com.alrivia.business.watchlists.cloud.utils

import android.text.TextUtils

import com.zenvivo.android.b2c.cloudstore.service.HxStoreData

object CloudUtils {

    fun getHxStoreData(fileName: String, data: List<HxStoreData>): HxStoreData? {
        if (data.isEmpty()) {
            return null
        }
        for (item in data) {
            if (TextUtils.equals(fileName, item.fileName)) {
                return item
            }
        }
        return null
    }
}
