/*
 * The output languages a DataFormatter can use; the default is Chinese.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

enum class LANGUAGE {
    Chinese, English
}
