/*
 * Mutable ad record whose convertToOpEntity maps its image URLs, link, scheme and time window into
 * an OperationEntity.
 */
package com.alrivia.sdk.commondatas.entities.ad

import com.alrivia.sdk.commondatas.entities.OperationEntity

data class AdEntity(


        var starttime: Long,
        var chwhiteimageurl: String,


        var id: String,


        var isSupportScheme: Int,


        var link: AdLink?,


        var scheme: String,


        var enwhiteimageurl: String,

        var endTime: Long,
        var recinfo: String,
        var enblackimageurl: String,
        var priority: Int,
        var chblackimageurl: String

) {
    /**
     * This changes endTime in place, so later reads of this ad see Long.MAX_VALUE, not the stored
     * value.
     */
    fun convertToOpEntity(): OperationEntity {
        // A non-positive end time means the ad never expires
        if (endTime <= 0) {
            endTime = Long.MAX_VALUE
        }
        // A missing link gives an empty URL and open type 0; id fills two slots, and 5 and an
        // empty string are fixed.
        return OperationEntity(
                chwhiteimageurl,
                enwhiteimageurl,
                chblackimageurl,
                enblackimageurl,
                link?.url ?: "",
                id,
                id,
                "",
                isSupportScheme,
                scheme,
                link?.openType ?: 0,
                5,
                starttime,
                endTime
        )
    }
}
