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
        width = 0f,
        coordinate = Float.NaN,
        textColor = "white",
        backColor = "#4c525e",
        fixedCoordinate = true,
        visible = false
    )

    /**
     * Starts dirty so the first provider read builds the label.
     */
    private var dirty: Boolean = true

    override val provider: CrosshairRenderable
        get() {
            // Label data is rebuilt only after invalidate(), but renderer options are reapplied on
            // every read.
            if (dirty) {
                updateLabelData()
                dirty = false
            }

            val renderData = crosshair.options.rendererOptions

            with(labelRenderer) {
                setData(labelData, renderData)
            }

            return labelRenderer
        }

    fun invalidate() {
        dirty = true
    }

    private fun updateLabelData() {
        // Hidden first, so every early return below leaves the label hidden.
        labelData.visible = false

        val labelOptions = crosshair.options.labelOptions
        // Null labelOptions counts as visible. Only an explicit false hides the label.
        if (labelOptions?.visible == false) {
            return
        }

        val timeScale = model.timeScale
        if (timeScale.isDataEmpty()) {
            return
        }

        labelData.width = timeScale.getWidth()

        // With no value, the width is updated but the coordinate keeps its old value and the label
        // stays hidden.
        val valueProviderResult = valueProvider.invoke() ?: return
        labelData.coordinate = valueProviderResult.coordinate

        labelData.backColor = labelOptions?.backColor
        labelData.textColor = labelOptions?.textColor

        val index = timeScale.getPointByIndex(crosshair.index)
        val text = index?.let { timeScale.formatTime(it) }
        // If no point exists for the crosshair index, the text is empty.
        labelData.text = text ?: ""
        labelData.visible = crosshair.isVisible
    }
}
