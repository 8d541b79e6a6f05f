/*
 * Used with compose, it flat-maps each upstream JSON response through RefreshResultMapper, giving
 * a stream of refresh success flags.
 */
package com.alrivia.trading_account.repo

import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RefreshUpstreamMapper : Function1<Observable<JsonElement>, ObservableSource<Boolean>> {
    override fun invoke(upstream: Observable<JsonElement>): ObservableSource<Boolean> {
        return upstream.flatMap { RefreshResultMapper.invoke(it) }
    }
}
