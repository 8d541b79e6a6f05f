/*
 * Requests all child elements concurrently and concatenates their results, while subscribe and
 * cancel are passed to every child. plus appends children and returns the same instance, so
 * chained additions build one flat group. toSingleElements walks nested Combined, List and Depend
 * elements to gather every SingleElement leaf.
 */
package com.global.oem.servicecomponent.datacenter.utils.compose.element

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.ApiResult
import unnamed.CancellableElement

/**
 * 1，表示一个组合元素，在网络请求执行时，并行执行
 * 2，组合元素的result回调也是，只要任意其中一个result返回就触发result回调，不会去等其他的异步请求结束
 */
class CombinedElement: CancellableElement{
    internal val elements = arrayListOf<CancellableElement>()
    override fun plus(element: CancellableElement): CancellableElement {
        elements.add(element)
        return this
    }

    /**
     * preResponseList is not passed on; children are started without it.
     */
    override suspend fun request(preResponseList: List<ApiResult>): List<ApiResult> {
        // coroutineScope returns only once every async child finishes, and a failing child cancels
        // the others and rethrows.
        val deferreds = coroutineScope {
            elements.map {
                async {
                    it.request()
                }
            }
        }
        // Folding keeps child order, not finish order: results [a1] and [b1, b2] give [a1, b1,
        // b2].
        return deferreds.fold(ArrayList()) { acc: ArrayList<ApiResult>, deferred: Deferred<List<ApiResult>> ->
            acc.addAll(deferred.await())
            acc
        }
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

    internal fun toSingleElements(): List<SingleElement>{
        val list = arrayListOf<SingleElement>()
        collectSingleElements(this, list)
        return list
    }

    /**
     * 收集所有SingleElement
     */
    internal fun collectSingleElements(element: CancellableElement, singleElementList: MutableList<SingleElement>){

        // Elements of any other type add nothing to the list.
        if (element is CombinedElement){
            element.elements.forEach{
                collectSingleElements(it,singleElementList)
            }
        } else if (element is ListElement){
            element.elements.forEach{
                collectSingleElements(it,singleElementList)
            }
        } else if (element is DependElement){
            element.elements.forEach{
                collectSingleElements(it,singleElementList)
            }
        } else if (element is SingleElement){
            singleElementList.add(element)
        }
    }
}
