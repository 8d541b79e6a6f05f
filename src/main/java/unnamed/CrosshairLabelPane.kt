/*
 * Builds the time-axis label shown for the crosshair's vertical line and hands it out through one
 * reused renderer. The label data is rebuilt lazily: invalidate() only marks it stale, and the
 * next read of provider rebuilds it once, then passes it and the current vertical-line options to
 * the renderer. Callers must call invalidate() after the crosshair or time scale changes, or the
 * old text and coordinate stay on screen.
 */
package unnamed

import com.evtanix.android.finance.chart.model.Crosshair

/**
 * 十字线在时间轴上的标签
 */
internal class CrosshairLabelPane(
    private val crosshair: Crosshair,
    private val model: ChartController,
    private val valueProvider: () -> CrosshairTimeAndCoordinate?
) : ProviderOwner {

    private val labelRenderer = CrosshairRenderable()

    private val labelData = TimeAxisViewRendererData(
        text = "",
        width = 0,
        coordinate = Float.NaN,
        color = "white",
        background = "#4c525e",
        visible = false,
        tickVisible = false
    )

    /**
     * Starts true so the first read of provider builds the label data.
     */
    private var dirty: Boolean = true

    override val provider: CrosshairRenderable
        get() {
            if (dirty) {
                updateLabelData()
                dirty = false
            }

            // The options are passed on every read, even when the label data was not rebuilt.
            val renderData = crosshair.options.vertLine

            with(labelRenderer) {
                setData(labelData, renderData)
            }

            return labelRenderer
        }

    fun invalidate() {
        dirty = true
    }

    private fun updateLabelData() {
        // Hiding first means each early return below leaves the label hidden, e.g. empty
        // time-scale data or a null provider value.
        labelData.visible = false

        val labelOptions = crosshair.options.vertLine
        // Null options do not hide the label; only an explicit false does.
        if (labelOptions?.visible == false) {
            return
        }

        val timeScale = model.timeScale
        if (timeScale.isDataEmpty()) {
            return
        }

        labelData.width = timeScale.getWidth()

        // When this returns null, the width is already updated but the coordinate and text keep
        // their old values while hidden.
        val valueProviderResult = valueProvider.invoke() ?: return
        labelData.coordinate = valueProviderResult.coordinate

        labelData.backColor = labelOptions?.labelBackgroundColor
        labelData.textColor = labelOptions?.labelTextColor

        // If no point exists at this index, the text becomes empty, yet visibility still follows
        // crosshair.visible.
        val index = timeScale.getPointAtIndex(crosshair.index2)
        val text = index?.let { timeScale.formatTimeScalePoint(it) }
        labelData.text = text ?: ""
        labelData.visible = crosshair.visible
    }
}
