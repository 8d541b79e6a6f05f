/*
 * Shows the crosshair detail header of a quote chart. It binds a GGLiteCrossHairView to the stock
 * held in the shared CurveViewModel, then follows the selected point's data and fills in the
 * header text. The currency LiveData updates the view's currency, which is used the next time text
 * is formatted. The header is hidden whenever no point is selected.
 */
package com.alrivia.business.quotechart.gglite.priceview

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alrivia.business.common.fragment.BaseFragment
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.currency.CurrencyRepository
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.TradeMarketUtils
import unnamed.UnitTransformUtils

class GGLiteCrossHairFragment: BaseFragment(com.ellevik.stockscreener.R.layout.stock_info_head_view) {

    private var stockInfoHeadView: GGLiteCrossHairView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner. LiveData delivers only once the fragment is
        // started, which comes after onViewCreated, so the header view has been found by then.
        CurrencyRepository.getInstance(requireContext()).liveCurrency.observe(this) {
            stockInfoHeadView?.currency = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val shareModel = CurveViewModel.sharedOf(this)
        stockInfoHeadView = view.findViewById(com.ellevik.stockscreener.R.id.stockInfoHeadView)
        stockInfoHeadView?.setStockInfo(EQBasicStockInfo("", shareModel.stockCode, shareModel.marketCode))
        val klineHighlightView = view.findViewById<SkinLinearLayout>(com.ellevik.stockscreener.R.id.klineHighlightView)
        val thirdColumn = view.findViewById<LinearLayout>(com.ellevik.stockscreener.R.id.third_column)
        // UDC markets hide the third column of the header.
        if(TradeMarketUtils.isUdcMarket(shareModel.marketCode)){
            thirdColumn.visibility = View.GONE
        }

        shareModel.quoteSelectCurveHead.observe(viewLifecycleOwner) { bean ->
            stockInfoHeadView?.visibility = if (bean.selected) View.VISIBLE else View.GONE
            // The kline row stays visible for every line type except LINE, including when no line
            // type has been set yet.
            klineHighlightView.visibility=if(shareModel.lineTypeLiveData.value != ChartLineType.LINE)View.VISIBLE else View.GONE
            val formatterVolume: String = UnitTransformUtils.formatValueOrDash(bean.volume)

            stockInfoHeadView?.setKlineHighLightText(
                    bean.changeRate,
                    bean.change,
                    bean.openPrice,
                    bean.prevClose,
                    formatterVolume,
                    bean.highPrice.toString()
            )

        }
    }
}
