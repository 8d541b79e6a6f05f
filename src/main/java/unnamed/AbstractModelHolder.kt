package unnamed

/**
 * Exposes one chart model, fixed at construction, to subclasses and callers.
 */
public abstract class AbstractModelHolder(private val model: ChartController) : BasePriceScaleHolder(), VisibleValueSource {

    public open fun getModel(): ChartController {
        return this.model
    }
}
