package com.zenvivo.android.ugc_api

import androidx.annotation.Keep
import com.zenvivo.android.ugc_api.model.BusinessContext

/**
 * An [IUgcApi] that is bound to one business before use: [config] picks the strategy and stores
 * of the business context and tells whether the business is served.
 */
@Keep
interface IUgcWithContextApi<T> : IUgcApi<T> {
    fun config(businessContext: BusinessContext): Boolean
}
