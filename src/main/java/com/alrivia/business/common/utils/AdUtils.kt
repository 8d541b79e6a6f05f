/*
 * Converts ad entities to operation entities and keeps only those whose start and end times
 * bracket the current server time in seconds.
 */
package com.alrivia.business.common.utils

import com.alrivia.sdk.commondatas.entities.OperationEntity
import com.alrivia.sdk.commondatas.entities.ad.AdEntity
import kotlin.jvm.JvmStatic
import unnamed.ServiceTimeUtils

object AdUtils {

    @JvmStatic
    fun convertAdEntityToOperationEntity(adList: List<AdEntity>?): List<OperationEntity> {
        val aimEntityList = mutableListOf<OperationEntity>()
        if (adList == null) return aimEntityList

        adList.forEach {
            aimEntityList.add(it.convertToOpEntity())
        }

        // Entries missing either time are dropped, and both bounds are strict, so an entry
        // starting exactly now is excluded.
        return aimEntityList.filter {
            it.startTime?.let { startTime ->
                it.endTime?.let { endTime ->
                    startTime < ServiceTimeUtils.getCurrentTimeSeconds() && endTime > ServiceTimeUtils.getCurrentTimeSeconds()
                }
            } ?: false
        }
    }
}
