/*
 * Declares one callback, changeIndex, which receives a previous page position.
 */
package com.alrivia.business.pages.trade

interface IViewPageContainer {
    fun changeIndex(prePosition : Int)

}
