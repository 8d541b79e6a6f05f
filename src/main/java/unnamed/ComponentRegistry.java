/*
 * Registers a request handler together with the consumer type tied to it.
 */
package unnamed;

public interface ComponentRegistry {

  <T extends RequestHandler> void register(T requestHandler, Class<? extends ItemConsumer<T>> type);
}
