/*
 * Base class for chart components drawn inside a QuoteChart. It holds a component's render, value
 * range, max/min labels, colours and a visibility flag. Each drawing step (data, extras,
 * highlight, values, buffers and highlight preparation) is passed to the render only while visible
 * is true and a render is set; otherwise that step does nothing. The lifecycle, reset, init,
 * long-touch and click hooks are empty here and are left for subclasses to override. By default
 * getRectByX returns null and onPointClick returns false.
 */
package com.alrivia.business.quotechart.components.base

import android.graphics.Canvas

import com.alrivia.business.quotechart.ChartContainer
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.QuoteLifecycle
import com.alrivia.business.quotechart.entities.HighLowEntity
import com.alrivia.business.quotechart.entities.MaxMinEntity

import unnamed.ChartHighlight
import unnamed.DataRendererBase
import unnamed.TradeColors

/**
 * 图组件基类
 */
open class BaseQuoteComponent(var level: Int = 22) : QuoteLifecycle, ChartContainer.LongTouchListener {
    var maxValue: Double? = null
    var minValue: Double? = null
    var max: MaxMinEntity? = null
    var min: MaxMinEntity? = null
    /**
     * May stay null: every forwarding method calls it with a safe call, so a missing render turns
     * drawing into a no-op.
     */
    var render: DataRendererBase? = null
    var renderInit: Boolean = false
    var data: Any? = null
    var isCustom = false
    var customColor = TradeColors.platColorDefault2
    var upColor = TradeColors.upColor2
    var downColor = TradeColors.downColor2
    /**
     * Each forwarding method below checks this flag first, and while it is false nothing is passed
     * to the render.
     */
    var visible = true

    /**
     * 容器可见区大小变化，重置容器大小
     */
    open fun reset(chart: QuoteChart) {
    }

    override fun onCreate(chart: QuoteChart) {
    }

    override fun onResume(chart: QuoteChart) {}

    override fun onPause(chart: QuoteChart) {}

    override fun onRemove(chart: QuoteChart) {
    }

    /**
     * 初始化render
     */
    open fun initRender(chart: QuoteChart) {
    }

    open fun resetHighLight(set: Boolean) {
    }

    /**
     * Returns null by default, meaning there is no high/low range for the given x.
     */
    open fun getRectByX(x: Int, chart: QuoteChart): HighLowEntity? {
        return null
    }

    /**
     * 绘制图
     */
    open fun drawData(canvas: Canvas, chart: QuoteChart) {
        if (visible) {
            render?.drawData(canvas)
        }
    }

    /**
     * 绘制叠加或者其他新增的元素
     */
    fun drawExtras(canvas: Canvas, chart: QuoteChart) {
        if (visible) {
            render?.drawExtras(canvas)
        }
    }

    fun drawHighlighted(canvas: Canvas, chartHighlights: Array<ChartHighlight>?) {
        if (visible) {
            render?.drawHighlighted(canvas, chartHighlights)
        }
    }

    /**
     * 初始化buffer
     */
    fun initBuffers() {
        if (visible) {
            render?.initBuffers()
        }
    }

    /**
     * 绘制文字
     */
    open fun drawValues(canvas: Canvas, chart: QuoteChart) {
        if (visible) {
            render?.drawValues(canvas)
        }
    }

    open fun prepareHighLight(
        chart: QuoteChart, nx: Float, ny: Float
    ) {
        if (visible) {
            render?.prepareHighLight(chart, nx, ny)
        }
    }

    /**
     * 长按
     * */
    override fun onLongTouchStart(x: Float, y: Float) {
    }

    override fun onLongTouchMove(x: Float, y: Float) {
    }

    override fun onLongTouchEnd(x: Float, y: Float) {
    }

    override fun onClick(x: Float, y: Float) {
    }

    open fun onPointClick(x: Float, y: Float): Boolean {
        return false
    }

    /**
     * Returns null unless isCustom is set, so a caller can tell a custom colour apart from no
     * custom colour.
     */
    fun getCustomColorIfCustom():Int?{
        return if (isCustom) customColor else null
    }
}
