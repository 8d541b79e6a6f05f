/*
 * Per-price volume rows for one code and market, plus a total.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

data class VolumeDistribute(
    val code: String? ,
    val market: String?,
    val distribute: List<Distribute>,
    val total_volume: Double?,
){

    companion object{

        /**
         * Blank codes, no rows and a null total; the repository posts this on a null request or a
         * failure.
         */
        fun ofEmpty(): VolumeDistribute {
            return VolumeDistribute("", "", emptyList() , null )
        }

    }
}
