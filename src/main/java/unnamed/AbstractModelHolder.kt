package unnamed

/**
 * Exposes one chart model, fixed at construction, to subclasses and callers.
 */
public abstract class AbstractModelHolder(private val model: ChartModel) : BasePriceScaleHolder(), VisibleValueSource {

    public open fun getModel(): ChartModel {
        return this.model
    }
}
