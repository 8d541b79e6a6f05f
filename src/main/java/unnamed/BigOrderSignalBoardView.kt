/*
 * Shows one big-order board inside a chart container, and marks that board by the tag on its child
 * view rather than in a field, so the object holds no views of its own. Callers enter through
 * updateFromParams or showBigOrderView. These drop any old board, then createItemView builds a
 * view: a purchase prompt when default permission is missing, or else a signal card or a
 * block-trade summary card chosen by model type. Each card logs an event when it is built. A click
 * logs again, opens the marker event detail through ChartNavigator and removes the board.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.global.oem.curve.service.ProductPermission
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.OptionBigOrderBoardBinding
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.OptionBigOrderBoardNoPermissionBinding

@SuppressLint("StaticFieldLeak")
object BigOrderSignalBoardView {
    private const val TAG = "BigOrderSignalBoardView"
    /**
     * A unique object compared by identity, so a board built for a null model can still be found
     * without clashing with any other child's tag.
     */
    private val NO_MODEL_TAG = Any()

    fun showBigOrderView(
        container: ViewGroup,
        bigOrderModel: Any?,
        code: String,
        market: String,
        isLitePage: Boolean,
    ) {
        // The old board is removed here for a null model, and every tag findBoardView accepts is
        // non-null, so the check below cannot match. Without default permission the purchase
        // prompt is then built; with it, createItemView returns null and no board is added.
        if (bigOrderModel == null) {
            removeBoardView(container)
        }
        // The check uses equals, so a model equal to the one shown, not only the same instance,
        // keeps the current board and its click listener.
        val boardView = findBoardView(container)
        // 已展示相同数据时不重复添加
        if (boardView?.tag == bigOrderModel && boardView != null) {
            // Returning early also skips the event that building a new card would log again.
            return
        }

        // Only the first matching child is removed, so the container is meant to hold at most one
        // board.
        removeBoardView(container)

        val item = createItemView(container, bigOrderModel, code, market, isLitePage)
        if (item != null) {
            // findBoardView finds this view later only if the tag is a BigOrderModel, an
            // OptionBigOrderStat or the marker used for a null model.
            item.tag = bigOrderModel ?: NO_MODEL_TAG
            item.requestFocus()
            container.addView(item)
        }
        // This is logged on every call that gets past the early return, whether or not a view was
        // added.
        WvbQuoteLogger.debug(TAG, "showOrHideBorderView addView")
    }

    private fun findBoardView(container: ViewGroup): View? {
        // The first matching child counts as the board, and the tag is the only marker.
        return container.children.firstOrNull {
            it.tag is BigOrderModel || it.tag is OptionBigOrderStat || it.tag === NO_MODEL_TAG
        }
    }

    private fun removeBoardView(container: ViewGroup) {
        val bigOrderView = findBoardView(container)
        if (bigOrderView != null) {
            container.removeView(bigOrderView)
        }
    }

    fun createItemView(
        container: ViewGroup,
        showItem: Any?,
        stockCode: String,
        stockMarket: String,
        isLitePage: Boolean,
    ): View? {
        // Permission is checked before the model type, so without it the purchase prompt appears
        // for any model, including null or an unrecognised type.
        return if (!ProductPermission.isDefaultPermissionGranted()) {
            createNoPermissionView(container, stockCode, stockMarket)
        } else {
            when (showItem) {
                is BigOrderModel -> {
                    createSignalView(container, showItem, stockCode, stockMarket, isLitePage)
                }

                is OptionBigOrderStat -> {
                    createBigOrderView(container, showItem, stockCode, stockMarket, isLitePage)
                }

                else -> {
                    // Any other type gives no view, and showBigOrderView then adds nothing.
                    null
                }
            }
        }
    }

    private fun createBigOrderView(
        container: ViewGroup,
        showItem: OptionBigOrderStat,
        code: String,
        market: String,
        isLitePage: Boolean,
    ): View {
        val context = container.context
        val binding = OptionBigOrderBoardBinding.inflate(LayoutInflater.from(context))
        // The summary card never shows the buy/sell badge.
        binding.tvBuySell.visibility = View.GONE
        binding.tvTitle.text = context.getString(R.string.global_option_BlockTradingSummary)
        binding.tvContent.text = showItem.buildSummaryText(context)
        binding.tvView.text = context.getString(R.string.global_option_BlockMonitor)
        // The page id goes into both event names. For example, a lite page logs
        // mob_liQuotes_ChartContent_signalpoint here and mob_liQuotes_ChartContent_signalpointmore
        // on click.
        val pageId = if (isLitePage) "liQuotes" else "proquote"
        BusinessTransferProvider.captureEvent(
            "mob_" + pageId + "_ChartContent_signalpoint",
            2,
            mapOf("stock" to code, "content" to binding.tvTitle.text)
        )
        binding.root.setOnClickListener {
            onBigOrderItemClick(container, code, market, pageId, binding, it)
        }
        return binding.root
    }

    fun onBigOrderItemClick(
        container: ViewGroup,
        code: String,
        market: String,
        pageId: String,
        binding: OptionBigOrderBoardBinding,
        it: View,
    ) {
        // Navigation runs first and removes the board; the event then reads the title from the
        // detached binding.
        goToBigOrderDetail(container, code, market)
        BusinessTransferProvider.captureEvent(
            "mob_" + pageId + "_ChartContent_signalpointmore",
            0,
            mapOf("stock" to code, "content" to binding.tvTitle.text)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun createNoPermissionView(
        container: ViewGroup,
        code: String,
        market: String,
    ): View {
        val binding = OptionBigOrderBoardNoPermissionBinding.inflate(LayoutInflater.from(container.context))
        binding.root.setOnClickListener {
            onNoPermissionClick(container, code, market, it)
        }
        return binding.root
    }

    private fun onNoPermissionClick(container: ViewGroup, code: String, market: String, it: View) {
        // The event name always uses the proquote page, because no lite-page flag reaches this
        // path.
        BusinessTransferProvider.captureEvent("mob_proquote_ChartContent_signalpurchase", 0, null)
        goToOptionPayDetail(container, code, market)
    }

    private fun createSignalView(
        container: ViewGroup,
        showItem: BigOrderModel,
        code: String,
        market: String,
        isLitePage: Boolean,
    ): View {
        val context = container.context
        val binding = OptionBigOrderBoardBinding.inflate(LayoutInflater.from(context))
        // isBuy is checked first, so a model that reports both buy and sell gets the buy badge; a
        // model that reports neither hides the badge.
        if (showItem.isBuy()) {
            binding.tvBuySell.text = context.getString(R.string.global_option_Buy)
            binding.tvBuySell.setBackgroundResource(R.drawable.option_big_order_tv_buy_bg)
        } else if (showItem.isSell()) {
            binding.tvBuySell.text = context.getString(R.string.global_option_Sell)
            binding.tvBuySell.setBackgroundResource(R.drawable.option_big_order_tv_sell_bg)
        } else {
            binding.tvBuySell.visibility = View.GONE
        }
        binding.tvTitle.text = showItem.getSummary(context)
        binding.tvContent.text = showItem.getDescription(context)
        // A selected model shows the "more" label; otherwise it shows the same block monitor label
        // as the summary card.
        if (showItem.isSelected()) {
            binding.tvView.text = context.getString(R.string.global_option_more)
        } else {
            binding.tvView.text = context.getString(R.string.global_option_BlockMonitor)
        }
        val pageId = if (isLitePage) "liQuotes" else "proquote"
        BusinessTransferProvider.captureEvent(
            "mob_" + pageId + "_ChartContent_signalpoint",
            2,
            mapOf("stock" to code, "content" to binding.tvTitle.text)
        )
        binding.root.setOnClickListener {
            onSignalItemClick(container, code, market, pageId, binding, it)
        }
        return binding.root
    }

    private fun onSignalItemClick(
        container: ViewGroup,
        code: String,
        market: String,
        pageId: String,
        binding: OptionBigOrderBoardBinding,
        it: View,
    ) {
        goToBigOrderDetail(container, code, market)
        BusinessTransferProvider.captureEvent(
            "mob_" + pageId + "_ChartContent_signalpointmore",
            0,
            mapOf("stock" to code, "content" to binding.tvTitle.text)
        )
    }

    private fun goToOptionPayDetail(container: ViewGroup, code: String, market: String) {
        // The navigator may be absent; the board is still removed, with no navigation.
        val chartNavigator = ServiceLocator3.getService(ChartNavigator::class.java)
        chartNavigator?.goToMarkerEventDetail(market, code, "", "optionPay")
        removeBoardView(container)
    }

    private fun goToBigOrderDetail(container: ViewGroup, code: String, market: String) {
        WvbQuoteLogger.debug(TAG, "jumpDetail")
        // This is the same lookup as the pay path, differing only in the event kind passed to the
        // navigator.
        val chartNavigator = ServiceLocator3.getService(ChartNavigator::class.java)
        chartNavigator?.goToMarkerEventDetail(market, code, "", "optionBigOrder")
        removeBoardView(container)
    }

    fun updateFromParams(container: ViewGroup, params: EventParams, code: String, market: String, isLitePage: Boolean) {
        // Only BIG_ORDER_POINT shows a board. A missing values map or key passes null and follows
        // the null-model path of showBigOrderView, and every other type clears the board.
        if (params.type == "BIG_ORDER_POINT") {
            showBigOrderView(container, params.values?.get("bigOrderModel"), code, market, isLitePage)
        } else {
            removeBoardView(container)
        }
    }
}
