package unnamed;

/**
 * <h1>A mixin interface combining RefreshListener and OnLoadMoreListener2.</h1>
 *
 */
public interface CombinedInterface extends RefreshListener,
        OnLoadMoreListener2 {
}
