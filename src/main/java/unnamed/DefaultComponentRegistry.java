package unnamed;

import java.util.List;

/**
 * The registry RouterFacade starts with: every implementation registered with ServiceRouter for the
 * consumer type is handed the handler.
 */
public class DefaultComponentRegistry implements ComponentRegistry {

    public static final DefaultComponentRegistry INSTANCE = new DefaultComponentRegistry();

    @Override
    public <T extends RequestHandler> void register(T requestHandler, Class<? extends ItemConsumer<T>> type) {
        List<? extends ItemConsumer<T>> consumers = ServiceRouter.getInstance(type).getAllServices();
        for (ItemConsumer<T> consumer : consumers) {
            consumer.accept(requestHandler);
        }
    }
}
