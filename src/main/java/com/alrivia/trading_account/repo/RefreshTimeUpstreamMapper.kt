/*
 * Used with compose, it flat-maps each upstream JSON response through RefreshTimeResultMapper,
 * giving a stream of update times.
 */
package com.alrivia.trading_account.repo

import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RefreshTimeUpstreamMapper : Function1<Observable<JsonElement>, ObservableSource<Long>> {
    override fun invoke(upstream: Observable<JsonElement>): ObservableSource<Long> {
        return upstream.flatMap { RefreshTimeResultMapper.invoke(it) }
    }
}
