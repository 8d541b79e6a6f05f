package com.evtanix.android.biz_securities_indicator_fetcher_model

import java.io.Serializable

/**
 * Has no fields, so equality is identity and each instance differs.
 */
class SortIndicator :Serializable{
}
