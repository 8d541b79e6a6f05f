/*
 * Runs up to three elements in sequence, each seeing the results gathered so far, and returns them
 * all; subscribe and cancel reach every element.
 */
package com.global.oem.servicecomponent.datacenter.utils.compose.element

import unnamed.ApiResult
import unnamed.CancellableElement

class DependElement : CancellableElement {
    internal val elements = arrayListOf<CancellableElement>()
    //FIXME 1，依赖不能做为请求的依赖子节点


    @Throws(IllegalArgumentException::class)
    override fun plus(element: CancellableElement): DependElement {
        checkSize()
        addDependency(element)
        return this
    }

    @Throws(IllegalArgumentException::class)
    fun addDependency(
        element: CancellableElement
    ): DependElement {
        checkSize()
        // Anything that is not a SingleElement fails this cast with ClassCastException.
        elements.add(element as SingleElement)
        return this
    }

    override suspend fun request(preResponseList: List<ApiResult>): List<ApiResult> {
        // Only the first element gets the caller's list; later ones get the shared results list.
        var preResponses: List<ApiResult> = preResponseList
        val results = mutableListOf<ApiResult>()
        elements.forEach {
            val response = it.request(preResponses)
            // Skips adding when a child hands back the results list itself, which would duplicate
            // its contents.
            if (response !== results) results.addAll(response)
            preResponses = results
        }
        return results
    }

    override fun subscribe(callback: (List<ApiResult>) -> Unit) {
        elements.forEach {
            it.subscribe(callback)
        }
    }

    override fun cancel() {
        elements.forEach{
            it.cancel()
        }
    }

    /**
     * 规定最多三层依赖
     */
    fun checkSize(){
        // Checked before adding, so a fourth element throws.
        if (elements.size >= 3) throw IllegalArgumentException("depend element size can't over 3")
    }
}
