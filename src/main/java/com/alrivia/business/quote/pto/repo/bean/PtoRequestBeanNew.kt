/*
 * Holds a screener request: an id, an optional result limit, index appends and a sector, with a
 * Builder that sets only the id and limit.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep
import com.alrivia.business.quote.pto.enums.ClassifyEnum

@Keep
data class PtoRequestBeanNew constructor(
    val screener_id: String?,
    val limit: Limit? = null,
    val appends: List<Index> = indexList,//指数
    val sector: Sector = Sector(),//行业
) {

    class Builder(prbn: PtoRequestBeanNew? = null) {

        private var label: String? = null
        private var count: Limit? = null

        /**
         * Seeding from an existing request copies only its id and limit, so its appends and sector
         * are not carried over.
         */
        init {
            prbn?.let {
                label = it.screener_id
                count = it.limit
            }
        }

        fun build(): PtoRequestBeanNew = PtoRequestBeanNew(label, count)

        fun count(count: Int) = apply {
            this.count = Limit(count)
        }

        /**
         * Stores the enum's newId string as the screener id, not the enum itself.
         */
        fun label(label: ClassifyEnum) = apply {
            this.label = label.newId
        }
    }


    companion object {
        val indexList: List<Index> = listOf(
            Index("55"),
            Index("10"),
            Index("7"),
            Index("920372"),
        )

    }
}
