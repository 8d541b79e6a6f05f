/*
 * Kinds of hurricane security source, each carrying a fixed lowercase string value.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source

enum class HurricaneType(val value: String) {
    BLOCK_CODE("block_code"),
    MARKET_CODE("market_code"),
    HQ_BLOCK_CODE("hq_block_code"),
    TAG("tag"),
    PROMPT_CODE("prompt_code")
}
