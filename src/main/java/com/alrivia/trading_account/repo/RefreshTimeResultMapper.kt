/*
 * Feeds a JSON response and a fresh RefreshTimeParser to RxHelper.buildParseObservable, turning an
 * update-time reply into a Long.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.work.RxHelper
import com.google.gson.JsonElement
import io.reactivex.ObservableSource

internal object RefreshTimeResultMapper : Function1<JsonElement, ObservableSource<out Long?>> {
    override fun invoke(result: JsonElement): ObservableSource<out Long?> {
        return RxHelper.buildParseObservable(RefreshTimeParser(), result)
    }
}
