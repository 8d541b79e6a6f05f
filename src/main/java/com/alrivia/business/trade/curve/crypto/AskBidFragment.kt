/*
 * Shows the best ask and best bid price and volume of one crypto instrument and keeps them live
 * through a GMS snapshot subscription. newInstance puts code, market and name into the arguments,
 * and onCreate rebuilds the stock from them and takes the LhTransactionViewModel scoped to the
 * parent fragment. onViewCreated binds the views, applies the side colours and starts the request,
 * keeping its object key for push lookups. Snapshot replies and realtime pushes both post an
 * AskBid to liveAskBid and route the four numbers through onDataRefresh. Tapping a side posts its
 * shown price to liveChoosePrice, and the request is stopped in onDestroyView.
 */
package com.alrivia.business.trade.curve.crypto

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.curve.CurveUtils
import com.alrivia.business.pages.trade.lhTransaction.AskBid
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionViewModel
import com.alrivia.business.trade.curve.widgt.AskBidPb
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.alrivia.sdk.gms.bean.GmsBody
import com.alrivia.sdk.gms.bean.GmsHead
import com.alrivia.sdk.gms.bean.snapshot.AskItem
import com.alrivia.sdk.gms.bean.snapshot.BidItem
import com.alrivia.sdk.gms.bean.snapshot.SnapshotListData
import com.google.gson.internal.LinkedTreeMap
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.request.HXRequest

import java.math.BigDecimal

import unnamed.Logger18
import unnamed.BaseGmsRequest
import unnamed.OrderBookColors
import unnamed.QuoteValues
import unnamed.SnapshotEntity
import unnamed.StockColorHelper
import unnamed.StringUtils4
import unnamed.SnapshotParams2
import unnamed.ThreadUtils2
import unnamed.TradeColors

class AskBidFragment @JvmOverloads constructor(layoutId: Int = R.layout.trade_ask_bid_crypto) : BaseFragment(layoutId) {

	private var abPb: AskBidPb? = null
	/**
	 * The single live subscription; it is replaced in onViewCreated and stopped in onDestroyView.
	 */
	private var askBidRequest: BaseGmsRequest<SnapshotListData>? = null
	private var rlAsk: RelativeLayout? = null
	private var rlBid: RelativeLayout? = null
	private var stock: EQBasicStockInfo? = null
	private var stockInfo: EQBasicStockInfo? = null
	private var tvAsk: TextView? = null
	private var tvAskNum: TextView? = null
	private var tvAskPrice: TextView? = null
	private var tvBid: TextView? = null
	private var tvBidNum: TextView? = null
	private var tvBidPrice: TextView? = null
	/**
	 * Shared with the parent fragment and anything else scoped to it, so values posted here reach
	 * the order form.
	 */
	var viewModel: LhTransactionViewModel? = null
	/**
	 * Stays empty until onViewCreated builds the snapshot params, so realtime lookups depend on
	 * that having run.
	 */
	var key = ""

	private val logger = Logger18.ofDefault()

	/**
	 * Converts the shown text only when StringUtils4.isNumber accepts it; anything else posts
	 * nothing, leaving the previous chosen price in place.
	 */
	private fun notifyChoosePrice(data: String?) {
		if (StringUtils4.isNumber(data)) {
			var choose = data?.let { BigDecimal(it) }
			choose?.let { viewModel?.liveChoosePrice?.value = it }
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Without arguments stockInfo stays null, and onViewCreated then skips the subscription.
		val bundle = arguments ?: return
		try {
			val info = EQBasicStockInfo().apply {
				mStockName = bundle.getString("StockName")
				mStockCode = bundle.getString("StockCode")
				mMarket = bundle.getString("StockMarket")
			}

			stockInfo = info
		} catch (e: Exception) {
			logger.e(TAG, "parse params failed", e)
		}

		// requireParentFragment throws IllegalStateException when this fragment is not nested in
		// another fragment.
		viewModel = ViewModelProvider(requireParentFragment()).get(LhTransactionViewModel::class.java)
	}

	fun onDataRefresh(ask: Double, bid: Double, askNum: Double, bidNum: Double) {
		if (TextUtils.isEmpty("$ask$bid$askNum$bidNum")) return

		logger.d(TAG, "$ask $bid $askNum $bidNum")

		val code = stockInfo?.mStockCode
		val market = stockInfo?.mMarket
		// Precision is looked up again on every refresh from the stock's code and market.
		val pricePrecision = PricePrecisionConfigManager.getPricePrecision(code, market)
		// The request callbacks call this method, so the view writes are posted to the main
		// thread.
		ThreadUtils2.runOnMainThread {
			// QuoteValues.INVALID_VALUE marks a missing quote and is shown as "--"; prices use the
			// market precision, while volumes go through CurveUtils.formatValue.
			tvAskPrice?.text = if (ask == QuoteValues.INVALID_VALUE) "--" else NumberFormatUtils.formatDecimalScientificNum("$ask", pricePrecision, false)
			tvBidPrice?.text = if (bid == QuoteValues.INVALID_VALUE) "--" else NumberFormatUtils.formatDecimalScientificNum("$bid", pricePrecision, false)

			tvAskNum?.text = if (askNum == QuoteValues.INVALID_VALUE) "--" else CurveUtils.formatValue(askNum)
			tvBidNum?.text = if (bidNum == QuoteValues.INVALID_VALUE) "--" else CurveUtils.formatValue(bidNum)

			abPb?.update(askNum, bidNum)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		askBidRequest?.stop()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		abPb = view.findViewById(R.id.abPb)
		rlAsk = view.findViewById(R.id.rlAsk)
		rlBid = view.findViewById(R.id.rlBid)
		tvAskNum = view.findViewById(R.id.tvAskNum)
		tvBidNum = view.findViewById(R.id.tvBidNum)
		tvAskPrice = view.findViewById(R.id.tvAskPrice)
		tvBidPrice = view.findViewById(R.id.tvBidPrice)
		tvBid = view.findViewById(R.id.tvBid)
		tvAsk = view.findViewById(R.id.tvAsk)

		// The listeners read the text on screen, so the chosen price is the formatted value, not
		// the raw double.
		rlAsk?.setOnClickListener {
			notifyChoosePrice(tvAskPrice?.text?.toString())
		}
		rlBid?.setOnClickListener {
			notifyChoosePrice(tvBidPrice?.text?.toString())
		}

		OrderBookColors.getCryptoAskBgColor().let {
			rlAsk?.setBackgroundColor(it)
		}
		OrderBookColors.getCryptoBidBgColor().let {
			rlBid?.setBackgroundColor(it)
		}

		// Bid labels take the theme's rise colour and ask labels the default change colour.
		StockColorHelper.getRiseColorForTheme().let {
			tvBid?.setTextColor(it)
			tvBidPrice?.setTextColor(it)
		}

		StockColorHelper.getDefaultChangeColor().let {
			tvAsk?.setTextColor(it)
			tvAskPrice?.setTextColor(it)
		}

		// With no stock to subscribe to, the views keep their layout defaults and no request is
		// made.
		if (stockInfo == null) {
			logger.w(TAG, "stockInfo can't be null")
			return
		}

		val params = SnapshotParams2().withName("CryptAskBid-Trade").apply {
			this@AskBidFragment.stockInfo?.let { stockInfo = it }
		}
		// Realtime pushes arrive keyed by this object key, which receiveRealtime uses to find this
		// instrument's entries.
		key = params.objKey

		// Stopping first keeps at most one request per fragment.
		askBidRequest?.stop()
		askBidRequest = object : BaseGmsRequest<SnapshotListData>(params, true) {
			override fun receiveData(gmsHead: GmsHead?, newData: GmsBody<SnapshotListData>?) {
				// 收到请求的数据
				logger.d(TAG, "requestSnapshot receiveData $gmsHead $newData")
				newData?.let {
					it.data?.quote_data?.let { quoteData ->
						try {
							// Only the first quote item and the first level of each side are used;
							// an empty list or unexpected type throws and is caught below, leaving
							// the display unchanged.
							val data = quoteData[0].dataList?.get(0) as SnapshotEntity
							val ask = (data.asks[0] as AskItem).price
							val bid = (data.bids[0] as BidItem).price
							viewModel?.liveAskBid?.value = AskBid(BigDecimal.valueOf(ask), BigDecimal.valueOf(bid))

							onDataRefresh(ask,
								bid,
								(data.asks[0] as AskItem).num,
								(data.bids[0] as BidItem).num)

						} catch (e: Exception) {
							logger.e(TAG, "receiveData with error", e)
						}
					}
				}
			}

			override fun receiveRealtime(gmsHead: GmsHead?,
			                             pushDataMap: HashMap<String, List<PushResponse.PushData>>) {
				logger.d(TAG, "requestSnapshot receiveRealtime $gmsHead $pushDataMap")
				if (pushDataMap.isEmpty()) {
					return
				}
				val data = pushDataMap[key] ?: return
				if (data.isNullOrEmpty()) {
					return
				}

				try {
					// Push payloads arrive as Gson LinkedTreeMaps, whose numbers Gson maps to
					// Double by default, hence the Double casts.
					var ask = (data[0].data.get("asks") as ArrayList<*>).get(0) as LinkedTreeMap<String, Any>
					var bid = (data[0].data.get("bids") as ArrayList<*>).get(0) as LinkedTreeMap<String, Any>

					// Push fields: "30"/"31" are ask price/volume, "24"/"25" are bid price/volume
					val askPrice = ask.get("30")
					val bidPrice = bid.get("24")
					// BigDecimal.valueOf(Double) uses the shortest decimal form, so a price of 0.1
					// stays 0.1.
					viewModel?.liveAskBid?.value = AskBid(BigDecimal.valueOf(askPrice as Double), BigDecimal.valueOf(bidPrice as Double))

					// liveAskBid has already been posted at this point, so a missing or non-Double
					// volume makes the next cast throw. The view model then has the new prices
					// while the labels keep the old values.
					val askNum = ask.get("31")
					val bidNum = bid.get("25")

					onDataRefresh((askPrice as Double), (bidPrice as Double), (askNum as Double), (bidNum as Double))
				} catch (e: Exception) {
					logger.e(TAG, "receivePushData with error", e)
				}
			}

			// Errors are only logged; the last shown values stay on screen.
			override fun receiveError(hasNext: Boolean, code: Int, codeMsg: String?, request: HXRequest?) {

				logger.e(TAG, "receiveError $request")
			}
		}
		askBidRequest?.execute()
	}

	companion object {
		/**
		 * Writes the same three keys that onCreate reads back.
		 */
		fun newInstance(stock: EQBasicStockInfo) = AskBidFragment().apply {
			val bundle = Bundle().apply {
				putString("StockCode", stock.mStockCode)
				putString("StockMarket", stock.mMarket)
				putString("StockName", stock.mStockName)
			}
			arguments = bundle
		}

		const val TAG = "CryptoTrade-AB"

	}
}
