/*
 * Describes one index entry from config; text returns the Chinese or English name on each read,
 * according to the current app language.
 */
package com.alrivia.business.common.managers

import unnamed.AppLanguageManager

data class IndexDataBean(
    var stockCode: String,
    var market: String,
    var en: String,
    var zh: String,
    val tag: String
) {

    val text: String
        get() {
            return if (AppLanguageManager.isChinese()) {
                zh
            } else {
                en
            }
        }

}
