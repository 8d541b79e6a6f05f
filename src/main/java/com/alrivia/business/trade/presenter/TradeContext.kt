/*
 * Holds the presenters of one trade screen and picks their concrete types. buildTradePresenter
 * chooses a trade presenter from the target, the scene and whether the target is crypto, and
 * clears the one built before. buildTradeSubmitOrderPresenter picks the modify or the base submit
 * presenter by scene. tradeConfigInfoProvider exposes the current trade presenter, so
 * buildTradePresenter must run first, and clearResource clears both presenters.
 */
package com.alrivia.business.trade.presenter

import androidx.lifecycle.LifecycleOwner
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.view.ISubmitOrderView
import com.alrivia.business.trade.view.ITradeView
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo

class TradeContext {
    /**
     * Reading tradeConfigInfoProvider before the first buildTradePresenter call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tradePresenter: ITradePresenter

    private var submitOrderPresenter: ISubmitOrderPresenter? = null

    /**
     * Nullable so that clearing before any build does nothing. After a build it points at the
     * latest presenter.
     */
    private var previousTradePresenter: ITradePresenter? = null

    fun buildTradePresenter(
        tradeTarget: EQBasicStockInfo?,
        tradeView: ITradeView,
        tradeScenes: TradeScenes,
        userAccount: BaseUserAccount,
        lifecycleOwner: LifecycleOwner?
    ): ITradePresenter {
        // Clears the presenter from the last call before a new one replaces it. On the first call
        // it is null and nothing happens.
        previousTradePresenter?.onCleared()

        // A null target gives NullTradePresenter whatever the scene. Otherwise MODIFY picks a
        // modify presenter and any other scene a regular one, each split by isCrypto. For example,
        // a crypto target in MODIFY gives CryptoModifyTradePresenter.
        val tradePresenter: BaseTradePresenter = if (tradeTarget == null) {
            NullTradePresenter(tradeView, userAccount, tradeScenes)
        } else {
            if (tradeScenes == TradeScenes.MODIFY) {
                when {
                    tradeTarget.isCrypto() ->
                        CryptoModifyTradePresenter(tradeView, userAccount, tradeScenes)
                    else ->
                        StockModifyTradePresenter(tradeView, userAccount, tradeScenes)
                }
            } else {
                when {
                    tradeTarget.isCrypto() ->
                        CryptoTradePresenter(tradeView, userAccount, tradeScenes)
                    else ->
                        StockTradePresenter(tradeView, userAccount, tradeScenes)
                }
            }
        }

        // The lifecycle owner and target are set after construction, since none of the
        // constructors take them.
        tradePresenter.lifecycleOwner = lifecycleOwner
        tradePresenter.tradeTarget = tradeTarget
        this.tradePresenter = tradePresenter
        previousTradePresenter = tradePresenter
        return tradePresenter
    }

    var tradeSide: TradeSide = TradeSide.BUY

    val tradeConfigInfoProvider: ITradeConfigInfoProvider
        get() = tradePresenter

    fun buildTradeSubmitOrderPresenter(submitOrderView: ISubmitOrderView, tradeScenes: TradeScenes, userAccount: BaseUserAccount): ISubmitOrderPresenter {
        // Only MODIFY gets SubmitModifyOrderPresenter, and every other scene uses
        // BaseSubmitOrderPresenter.
        val presenter = if (tradeScenes == TradeScenes.MODIFY) {
            SubmitModifyOrderPresenter(submitOrderView, userAccount)
        } else {
            BaseSubmitOrderPresenter(submitOrderView, userAccount)
        }

        // Stored so that clearResource can clear it later.
        submitOrderPresenter = presenter
        return presenter
    }

    /**
     * Does nothing for a presenter that was never built, since both fields are nullable.
     */
    fun clearResource() {
        submitOrderPresenter?.onCleared()
        previousTradePresenter?.onCleared()
    }
}
