/*
 * Feeds a JSON response and a fresh RefreshRetCodeParser to RxHelper.buildParseObservable, turning
 * a refresh reply into a success flag.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.work.RxHelper
import com.google.gson.JsonElement
import io.reactivex.ObservableSource

internal object RefreshResultMapper : Function1<JsonElement, ObservableSource<out Boolean?>> {
    override fun invoke(result: JsonElement): ObservableSource<out Boolean> {
        return RxHelper.buildParseObservable(RefreshRetCodeParser(), result)
    }
}
