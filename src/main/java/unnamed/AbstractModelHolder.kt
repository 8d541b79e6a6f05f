/*
 * Ties a ChartController model to a price-scale holder that also supplies visible values.
 */
package unnamed

public abstract class AbstractModelHolder(val model: ChartController) : BasePriceScaleHolder(), VisibleValueSource {
}
