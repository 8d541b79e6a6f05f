/*
 * Callback that submits a confirmed order, given a weituo number that may be null.
 */
package com.alrivia.business.trade.presenter

interface ISubmitConfirmOrder {
    fun submitConfirmOrder(weituoNum : String?)
}
