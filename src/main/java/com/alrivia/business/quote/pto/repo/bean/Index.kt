/*
 * Pairs an index id with attributes that fall back to IndexAttr defaults when omitted.
 */
package com.alrivia.business.quote.pto.repo.bean

data class Index(
    val index_id: String,
    val index_attr: IndexAttr = IndexAttr()
)
