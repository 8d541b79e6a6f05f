/*
 * Abstract base that adds no members to BaseChartModel for BaseValueHolder values.
 */
package unnamed

abstract class BaseStore<T : BaseValueHolder> : BaseChartModel<T>() {
    
}
