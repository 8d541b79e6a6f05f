/*
 * Lets a presenter receive the existing order it is modifying.
 */
package com.alrivia.business.trade.presenter

import com.alrivia.business.pages.trade.lhTransaction.LhTransactionOrderInfo

interface ITradeModifyOrderPresenter {
    fun setModifyOrderInfo(modifyOrderInfo: LhTransactionOrderInfo)
}
