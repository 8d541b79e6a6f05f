/*
 * Pairs a questionnaire string with a cancel flag for a version.
 */
package com.alrivia.business.account.bean

data class VersionExpand(
    val questionnaire: String,
    val cancel:Boolean
)
