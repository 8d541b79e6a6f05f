/*
 * Combines several CancellableElement instances into one. plus appends to the same list and
 * returns it. request gathers each element's results into one flat list in insertion order.
 * subscribe and cancel are passed on to every element.
 */
package com.global.oem.servicecomponent.datacenter.utils.compose.element

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.ApiResult
import unnamed.CancellableElement

class ListElement : CancellableElement {
    val elements = mutableListOf<CancellableElement>()

    override fun plus(element: CancellableElement): CancellableElement {
        elements.add(element)
        return this
    }

    override suspend fun request(preResponseList: List<ApiResult>): List<ApiResult> {
        val deferred = mutableListOf<Deferred<List<ApiResult>>>()
        elements.forEach { element ->
            // Each element gets its own scope, so the requests finish one after another
            val deffer = coroutineScope {
                async {
                    element.request()
                }
            }
            deferred.add(deffer)
        }
        val results = mutableListOf<ApiResult>()
        // Awaiting in list order keeps results grouped by element; for example, elements A then B
        // returning [a1] and [a2, a3] give [a1, a2, a3].
        deferred.forEach {
            results.addAll(it.await())
        }
        return results
    }

    override fun subscribe(callback: (List<ApiResult>) -> Unit) {
        elements.forEach {
            it.subscribe(callback)
        }
    }

    override fun cancel() {
        elements.forEach { it.cancel() }
    }
}
