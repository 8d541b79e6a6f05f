/*
 * Declares an abstract generic chart model that adds no members to BaseChartModel.
 */
package unnamed

abstract class AbstractSeriesModel<T : BaseValueHolder?> : BaseChartModel<T>()
