/*
 * Keeps the price scales of one chart pane and the value sources drawn on them. The left and right
 * scales always exist. Any other id gets a scale created on demand, which stays reachable only
 * through scaleSourcesById. addSource moves a source onto a scale and refreshes it, and
 * removeSource undoes that bookkeeping. refreshAll, setHeight and setWidth push the shared height
 * and visible bar range into the scales before every source refreshes.
 */
package unnamed

import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.PriceScaleMode
import com.evtanix.android.finance.chart.model.TimeScale

class ChartScaleManager(_timeScale: TimeScale, val model: ChartController) {
    val timeScale: TimeScale = _timeScale
    val sources = mutableListOf<VisibleValueSource>()
    /**
     * Starts at 0, and createPriceScale copies it, so the two built-in scales have height 0 until
     * setHeight runs.
     */
    var height: Int = 0
        private set
    private var width: Int = 0
    val defaultHeight = 1000

    val scaleHelper: PaneHolder = PaneHolder(this)

    /**
     * Only ids that are not default get an entry, and an entry is dropped once its list empties,
     * so every list here holds at least one source.
     */
    val scaleSourcesById = mutableMapOf<String, MutableList<VisibleValueSource>>()

    val leftPriceScale = createPriceScale(DefaultPriceScaleId.LEFT.id)
    val rightPriceScale = createPriceScale(DefaultPriceScaleId.RIGHT.id)

    fun addDataSource(dataSource: VisibleValueSource, targetScaleId: String) {
        addSource(dataSource, targetScaleId);
    }

    private fun createPriceScale(id: String): PriceScale {
        val mode = if (id == DefaultPriceScaleId.RIGHT.id) PriceScaleMode.Percentage else PriceScaleMode.Normal
        val options = PriceScaleOptions3(
            mode = mode,
        )
        val scale = PriceScale(id, options)
        scale.height = height
        return scale
    }

    fun getDefaultPriceScale(): PriceScale {
        // Prefers the right scale if it has sources, then the left, then the scale of the first
        // added source; with no sources, or a first source without a scale, it falls back to the
        // right scale.
        return when {
            rightPriceScale.getSources().isNotEmpty() -> rightPriceScale
            leftPriceScale.getSources().isNotEmpty() -> leftPriceScale
            sources.isNotEmpty() -> sources[0].priceScale
            else -> null
        } ?: rightPriceScale
    }

    fun addSource(
        source: VisibleValueSource,
        priceScaleId: String,
        zOrder: Int = 0
    ) {
        var scale = findPriceScale(priceScaleId)

        if (scale == null) {
            scale = createPriceScale(priceScaleId)
        }

        if (!sources.contains(source)) {
            sources.add(source)
        }

        val oldScaleId = source.priceScale?.id
        // Moving a source to another id drops it from the old id's list, and an emptied list is
        // removed so findPriceScale stops resolving that id.
        if (oldScaleId != null && oldScaleId != priceScaleId) {
            scaleSourcesById[oldScaleId]?.let {
                it.remove(source)
                if (it.isEmpty()) {
                    scaleSourcesById.remove(oldScaleId)
                }
            }
        }

        if (!isDefaultPriceScale(priceScaleId)) {
            val list = scaleSourcesById[priceScaleId] ?: mutableListOf()
            list.add(source)
            scaleSourcesById[priceScaleId] = list
        }

        // The scale learns of the source before updatePriceScale runs, so applyTimeScaleRange sees
        // a non-empty source list and applies the visible bar range.
        scale.addSource(source);
        source.setPriceScale(scale);
        source.setZOrder(zOrder);

        updatePriceScale(scale);
    }

    fun findPriceScale(id: String): PriceScale? {
        return when {
            id == DefaultPriceScaleId.LEFT.id -> leftPriceScale
            id == DefaultPriceScaleId.RIGHT.id -> rightPriceScale
            // A custom scale is found through the first source registered under the id; lists are
            // never left empty, so index 0 exists.
            scaleSourcesById.containsKey(id) -> scaleSourcesById[id]!![0].priceScale
            else -> null
        }
    }

    fun refreshAll() {
        updatePriceScale(leftPriceScale)
        updatePriceScale(rightPriceScale)

        sources.forEach {
            if(hasCustomScale(it)) {
                updatePriceScale(it.priceScale)
            }
        }

        updateSources()

        model.invalidateTimeScale()
    }

    fun updatePriceScale(priceScale: PriceScale?) {
        if (priceScale == null) {
            return;
        }

        applyTimeScaleRange(priceScale)
    }

    private fun applyTimeScaleRange(priceScale: PriceScale) {
        // The visible bar range is applied only when the scale has sources, the time scale has
        // data and a range exists; the scale's sources refresh in every case.
        if(!priceScale.dataSources.isEmpty() && !timeScale.isDataEmpty() ) {
            val range = timeScale.getVisibleBarRange()
            if (range != null) {
                priceScale.setVisibleBars(range);
            }
        }

        priceScale.updateSources();
    }

    fun removeSource(source: VisibleValueSource) {
        sources.remove(source)

        val scaleId = source.priceScale?.id
        if (scaleId != null && scaleSourcesById.containsKey(scaleId)) {
            scaleSourcesById[scaleId]?.let {
                it.remove(source)
                if (it.isEmpty()) {
                    scaleSourcesById.remove(scaleId)
                }
            }
        }

        val priceScale = source.priceScale
        if (priceScale != null && priceScale.dataSources.contains(source)) {
            priceScale.removeSource(source)
        }
        priceScale?.let {
            updatePriceScale(priceScale)
        }
    }

    fun setHeight(height: Int) {
        this.height = height;
        this.leftPriceScale.height = height
        this.rightPriceScale.height = height

        sources.forEach {
            if (hasCustomScale(it)) {
                it.priceScale?.height = height
            }
        }
        updateSources();
    }

    fun setWidth(width: Int) {
        this.width = width
        updateSources()
    }

    fun hasCustomScale(source:VisibleValueSource): Boolean {
        val priceScale: PriceScale? = source.priceScale
        // For example, a source on rightPriceScale gives false, while a source on a scale made for
        // any other id, or a source with no scale, gives true.
        return priceScale == null || (leftPriceScale !== priceScale && rightPriceScale !== priceScale)
    }

    private fun updateSources() {
        sources.forEach {
            it.refresh();
        }
    }

}
