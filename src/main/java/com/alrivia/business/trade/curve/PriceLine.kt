/*
 * Wraps a horizontal dashed price marker as a quote-chart component. The constructor holds the
 * styling, and initRender builds a PriceLineRender from it together with the chart's animator and
 * viewport. The drawData, drawValues, highlight and reset hooks only pass through to that render.
 * Setting value or valueStr after initRender pushes the new value straight into the existing
 * render, so it follows changes without being rebuilt.
 */
package com.alrivia.business.trade.curve

import android.graphics.Canvas
import android.graphics.DashPathEffect

import com.alrivia.business.common.utils.ColorProvider
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.business.trade.R

import java.math.BigDecimal

import unnamed.DimensionConfig
import unnamed.Logger18

/**
 * The default dash effect alternates 5 px drawn and 5 px skipped, starting 2 px into that pattern.
 */
class PriceLine constructor(
    lineColor: Int = ColorProvider.getColor(R.color.lh_color_798392),
    textColor: Int = ColorProvider.getColor(R.color.lh_color_white_text),
    lineStrokeWidth: Float = DimensionConfig.dp1,
    dashPathEffect: DashPathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 2f)
) : BaseQuoteComponent(30) {
    /**
     * 线的颜色
     */
    var lineColor: Int = lineColor

    /**
     * 显示数据的颜色
     */
    var textColor: Int = textColor

    /**
     * 线的宽度
     */
    var lineStrokeWidth: Float = lineStrokeWidth

    /**
     * 虚线
     */
    var dashPathEffect: DashPathEffect = dashPathEffect

    /**
     * 显示数值的字符串
     */
    var valueStr: String = ""
        set(value) {
            logger.d(tag, value)
            // The render receives the text with every "$" removed, e.g. "$12.50" becomes "12.50",
            // while this property keeps the raw string; before initRender there is no render and
            // only the field changes.
            render?.let {
                (it as PriceLineRender).valueStr = value.replace("$", "")
            }
            field = value
        }

    /**
     * 数值
     */
    var value: BigDecimal? = null
        set(value) {
            // Forwarded only when a render exists; before initRender the value is held here and
            // handed over by initRender.
            render?.let {
                (it as PriceLineRender).value = value
            }
            field = value
        }

    private val logger = Logger18.ofDefault()

    private val tag = "PriceLine"

    override fun drawData(c: Canvas, chart: QuoteChart) {
        render?.drawData(c)
    }

    override fun drawValues(c: Canvas, chart: QuoteChart) {
        render?.drawValues(c)
    }

    /**
     * Copies the current value and styles once, so later changes to lineColor, textColor,
     * lineStrokeWidth or dashPathEffect on this component do not reach an existing render, and
     * valueStr is not passed in here.
     */
    override fun initRender(chart: QuoteChart) {
        render = PriceLineRender(
            value,
            lineColor,
            textColor,
            lineStrokeWidth,
            dashPathEffect,
            chart,
            chart.animator,
            chart.viewPortHandler
        )
    }

    override fun reset(chart: QuoteChart) {
        (render as PriceLineRender).reset()
    }

    override fun prepareHighLight(chart: QuoteChart, x: Float, y: Float) {
        // The base handling runs first, then the render looks up its own highlight for the same
        // touch point.
        super.prepareHighLight(chart, x, y)
        render?.prepareHighLight(chart, x, y)
    }

    override fun resetHighLight(isClearHighlight: Boolean) {
        (render as PriceLineRender).resetHighLight()
    }
}
