/*
 * Size is required, while begin defaults to 0 when not given.
 */
package com.alrivia.business.quote.pto.repo.bean

data class Limit(
    val size: Int,
    val begin: Int = 0
)
