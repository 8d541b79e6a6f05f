/*
 * Carries a code, market and time, with extra values keyed by index id.
 */
package com.alrivia.business.quote.pto.repo.bean

data class PtoItem(
        val code: String?,
        val market: String?,
        val time: Long?,
        val appends: List<PtpItemAppends>?) {

    /**
     * Returns the first matching append's value, or null.
     */
    fun getData(indexId: String): String? {
        return appends?.firstOrNull { indexId == it.index_id }?.value
    }

}
