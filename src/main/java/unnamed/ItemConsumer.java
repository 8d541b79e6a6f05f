package unnamed;

/**
 * 对符合过滤条件的 RequestHandler 执行的回调
 */
public interface ItemConsumer<T extends RequestHandler> {
    /**
     * Receives a RequestHandler that passed the filter conditions.
     */
    void accept(T item);
}
