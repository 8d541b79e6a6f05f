/*
 * Shows a live price quote for the instrument selected in the parent fragment's shared
 * LhTransactionViewModel, using one of two data paths. Each new stock info resets the QuoteWidget.
 * Crypto instruments then get a GMS snapshot request with realtime push, while other stocks
 * observe a StockQuoteRepository LiveData under a SimpleOwner tied to the view lifecycle. Both
 * paths end in updatePrice, which publishes a PriceChange to the view model and updates the widget
 * on the main thread. Widget callbacks open the NBBO dialog or report curve visibility back to the
 * view model, and switching paths stops the snapshot request or destroys the other path's data
 * owner.
 */
package com.alrivia.business.trade.curve

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.competition.SimpleOwner
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingManager
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionViewModel
import com.alrivia.business.trade.R
import com.alrivia.business.trade.curve.widgt.QuoteWidget
import com.alrivia.business.trade.curve.widgt.ShowNbbo
import com.alrivia.business.trade.curve.widgt.ShowOrHideListener
import com.alrivia.bussiness.quote.reponsitory.TradingStateLiveData
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteRepository
import com.alrivia.idea.PriceChange
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import com.alrivia.idea.Text
import com.alrivia.sdk.gms.bean.GmsBody
import com.alrivia.sdk.gms.bean.GmsHead
import com.alrivia.sdk.gms.bean.snapshot.SnapshotListData
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.request.HXRequest

import java.math.BigDecimal
import java.time.LocalDateTime

import unnamed.BaseGmsRequest
import unnamed.Logger18
import unnamed.SnapshotEntity
import unnamed.SnapshotParams2
import unnamed.ThreadUtils2

class QuoteFragment : BaseFragment(com.ellevik.stockscreener.R.layout.alrivia_trade_hangqing) {
    private val logger = Logger18.ofDefault()
    private var viewModel: LhTransactionViewModel? = null
    private var quoteWidget: QuoteWidget? = null
    private var stockInfo: EQBasicStockInfo? = null
    /**
     * Set only on the crypto path, and stopped again whenever a new stock arrives or the view is
     * destroyed.
     */
    private var snapShotRequest: BaseGmsRequest<SnapshotListData>? = null
    /**
     * Lifecycle owner for the repository observation, recreated for each non-crypto stock and
     * destroyed when a crypto stock takes over.
     */
    private var dataOwner: SimpleOwner? = null
    private var liveStockQuote: LiveData<StockQuote>? = null
    /**
     * Holds the objKey of the latest crypto request params, and receiveRealtime looks up push
     * entries under this key.
     */
    var key = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the parent fragment, so this fragment shares the selected stock, buy flag and
        // price state with whatever else uses that parent's view model.
        viewModel = ViewModelProvider(requireParentFragment()).get(
            LhTransactionViewModel::class.java
        )
        quoteWidget = view.findViewById(com.ellevik.stockscreener.R.id.quote_widget)
        // Status 2 picks the premarket title, 5 the after-hours title, and any other value the
        // latest title, while a crypto stock leaves the title unchanged.
        TradingStateLiveData.statusLiveData.observe(viewLifecycleOwner) {
            if (stockInfo?.isCrypto() == true) return@observe
            when (it) {
                2 -> {
                    quoteWidget?.setTitle(R.string.alrivia_fraction_orderpage_premarket)
                }

                5 -> {
                    quoteWidget?.setTitle(R.string.alrivia_fraction_orderpage_afterhours)
                }

                else -> {
                    quoteWidget?.setTitle(R.string.alrivia_fraction_orderpage_latest)
                }
            }
        }
        LhTransactionSettingManager.getTradeSettingInfoLiveData()
            .observe(viewLifecycleOwner) {
                // The icon appears only when the display setting is on and a stock is loaded, and
                // the stock-info observer below applies the same rule.
                quoteWidget?.showIcon(it.displayChat && stockInfo != null)
            }
        quoteWidget?.showNbbo = (object : ShowNbbo {
            override fun showNbbo() {
                stockInfo?.mStockCode?.let {
                    // The dialog receives the stock code and the current buy flag, which may be
                    // null, and nothing opens while there is no stock code.
                    NbboFragment.newInstance(it, viewModel?.liveIsBuy?.value).show(childFragmentManager, null)
                }
            }
        })
        quoteWidget?.showOrHideListener = (object : ShowOrHideListener {
            override fun onStateChange(isShow: Boolean) {
                viewModel?.liveShowCurve?.value = isShow
            }
        })
        viewModel?.liveNow?.observe(viewLifecycleOwner) { time: LocalDateTime ->
            quoteWidget?.setTime(time)
        }
        // Each emission first resets the widget, and a null stock only hides the NBBO and starts
        // no request.
        viewModel?.liveStockInfo?.observeSticky(viewLifecycleOwner) {
            val showChat = LhTransactionSettingManager.getTradeSettingInfo().displayChat
            stockInfo = it
            quoteWidget?.showIcon(showChat && it != null)
            quoteWidget?.reset()
            if (it == null) {
                quoteWidget?.showNBBO(false)
            } else {
                quoteWidget?.setStock(it)
                if (it.isCrypto) {
                    // The old snapshot is stopped and the stock observation torn down before the
                    // crypto request starts, and the NBBO stays hidden for crypto.
                    snapShotRequest?.stop()
                    dataOwner?.destroy()
                    dataOwner = null
                    quoteWidget?.showNBBO(false)
                    requestCryptoSnapShot()
                } else {
                    // The previous crypto request is stopped and dropped before the repository
                    // observation replaces it.
                    snapShotRequest?.stop()
                    snapShotRequest = null
                    quoteWidget?.showNBBO(true)
                    requestStockSnapShot()
                }

            }
        }
        viewModel?.animationSpiltView?.value = quoteWidget
    }

    private val observer: (stockQuote: StockQuote) -> Unit = { stockQuote ->
        if (stockQuote.quoteIfPresent != null) {
            logger.debug(TAG, "quoteObserver $stockQuote")
            // the previous close, as the crypto quote hands it over: PriceChange keeps it as its change (derived
            // from the rate as price / (1 + rate)) and the change as its previous price
            updatePrice(stockQuote.getQuote().change, stockQuote.getQuote().price)
        } else {
            logger.debug(TAG, "quoteObserver stockQuote.quoteNull")
        }

    }

    private fun requestCryptoSnapShot() {
        stockInfo?.run {
            try {
                // The key is copied from objKey before the request is built, so realtime pushes
                // for this request can be matched in receiveRealtime.
                SnapshotParams2().withName("CryptAskBid-Trade").apply {
                    this.stockInfo = this@run
                    this@QuoteFragment.key = objKey
                    // Stopped again here because requestCryptoSnapShot creates a fresh request
                    // each time.
                    snapShotRequest?.stop()
                    snapShotRequest = object : BaseGmsRequest<SnapshotListData>(this@apply, true) {
                        override fun receiveData(
                            head: GmsHead?,
                            data: GmsBody<SnapshotListData>?
                        ) {
                            logger.debug(TAG, "requestSnapshot receiveData $head $data")
                            data?.data?.quote_data?.let {
                                try {
                                    // Only the first entry of the first quote item is used, and an
                                    // empty list or a failed cast is caught and logged.
                                    val data = it[0].dataList[0] as SnapshotEntity
                                    // With close 10.0 and newPrice 10.5, this calls
                                    // updatePrice(10.0, 10.5), so close serves as the base price.
                                    // BigDecimal(Double) keeps the exact binary value of the
                                    // double.
                                    updatePrice(BigDecimal(data.close.toDouble()), BigDecimal(data.newPrice.toDouble()))
                                } catch (e: Exception) {
                                    logger.error(TAG, "receiveData with error", e)
                                }
                            }
                        }

                        override fun receiveError(
                            canceled: Boolean,
                            errorCode: Int,
                            message: String?,
                            req: HXRequest?
                        ) {
                            logger.error(TAG, "receiveError $req")
                        }

                        override fun receiveRealtime(
                            head: GmsHead?,
                            pushData: HashMap<String, List<PushResponse.PushData>>
                        ) {
                            logger.debug(TAG, "requestSnapshot receiveRealtime $head $pushData")
                            // Any push batch without an entry under the current key is ignored.
                            if (pushData.isEmpty()) return

                            pushData[this@QuoteFragment.key]?.let {
                                if (it.isEmpty()) return@let
                                try {
                                    // Field "6" becomes the base price and field "10" the new
                                    // price. A missing field or a value that is not a Double
                                    // throws on the cast, and that is caught below.
                                    updatePrice(BigDecimal(it[0]?.data?.get("6") as Double), BigDecimal(it[0]?.data?.get("10") as Double))
                                } catch (e: Exception) {
                                    logger.error(TAG, "receiveRealtime error", e)
                                }
                            }
                        }
                    }
                    snapShotRequest?.execute()
                }
            } catch (e: Throwable) {
                logger.error(TAG, "requestCryptoSnapShot", e)
            }
        }
    }

    private fun requestStockSnapShot() {
        stockInfo?.run {
            try {
                dataOwner?.destroy()
                // A new owner bound to the view lifecycle per stock, so the previous observation
                // goes away with the destroyed owner.
                dataOwner = SimpleOwner.of(viewLifecycleOwner)
                val repository: StockQuoteRepository =
                    StockQuoteRepository.getTradingRepository(2201)
                val stock: Stock =
                    Stock.ofWithText(this.mMarket, this.mStockCode, Text.of(this.mStockName))
                liveStockQuote = repository.observeQuote(stock)
                // dataOwner was assigned just above, so the non-null assertion holds here.
                liveStockQuote?.observe(dataOwner!!, observer)
            } catch (e: Throwable) {
                logger.error(TAG, "requestStockSnapShot", e)
            }
        }
    }


    /**
     * Setting a LiveData value must happen on the main thread, and snapshot callbacks can arrive
     * elsewhere, so both updates are posted there. The basePrice argument is passed to withChange
     * on a PriceChange built from newPrice.
     */
    fun updatePrice(basePrice: BigDecimal, newPrice: BigDecimal) {
        ThreadUtils2.runOnMainThread {
            viewModel?.livePriceChange?.value = PriceChange.of(newPrice).withChange(
                basePrice
            )
            quoteWidget?.setPriceChange(basePrice, newPrice)
        }
    }


    override fun onDestroyView() {
        // Only the snapshot request needs stopping here, because the repository observation is
        // tied to the view lifecycle through dataOwner.
        snapShotRequest?.stop()
        snapShotRequest = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "QuoteFragment"
    }
}
