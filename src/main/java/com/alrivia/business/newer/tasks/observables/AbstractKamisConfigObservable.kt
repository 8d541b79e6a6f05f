/*
 * Base for config sources that fill a shared map keyed by ad type and emit it to an RxJava
 * emitter.
 */
package com.alrivia.business.newer.tasks.observables

import com.alrivia.business.newer.model.BusinessKamisConfig

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import unnamed.Logger18

abstract class AbstractKamisConfigObservable {
    val logger: Logger18 = Logger18.ofDefault()
    val businessConfigMap: MutableMap<String, BusinessKamisConfig> = mutableMapOf()

    abstract fun createCheckObservable(): Observable<Map<String, BusinessKamisConfig>>

    /**
     * Emits the map once and completes, so call it only after filling.
     */
    fun onNext(emitter: ObservableEmitter<Map<String, BusinessKamisConfig>>) {
        emitter.onNext(businessConfigMap)
        emitter.onComplete()
    }
}
