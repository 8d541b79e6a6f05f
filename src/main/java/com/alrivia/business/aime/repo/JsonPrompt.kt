/*
 * Holds one prompt item and its nested extra info as nullable fields whose snake_case names double
 * as the JSON keys.
 */
package com.alrivia.business.aime.repo

import androidx.annotation.Keep

@Keep
data class JsonPrompt(
    var item_id: String? = null,
    var item_type: String? = null,
    var rec_info: String? = null,
    var item_name: String? = null,
    var item_add_info: JsonAddInfo? = null
) {
    /**
     * Only hidden_click_query lacks a default, so direct constructor calls must pass it, even as
     * null.
     */
    @Keep
    data class JsonAddInfo(
        var render_type: String? = null,
        var distribute: String? = null,
        var news_id: String? = null,
        var link_url: String? = null,
        var hidden_click_query: Boolean?,
        var item_title: String? = null
    )
}
