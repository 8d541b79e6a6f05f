/*
 * Optional cleanup hook; its default onCleared does nothing unless overridden.
 */
package com.alrivia.business.trade.presenter

interface IResourceCleaner{
    fun onCleared() {}
}
