/*
 * Submits an order using values read from a config provider, and inherits the cleanup hook.
 */
package com.alrivia.business.trade.presenter

interface ISubmitOrderPresenter : IResourceCleaner {
    fun submitOrder(configInfoProvider: ITradeConfigInfoProvider ,weituoNum : String?)
}
