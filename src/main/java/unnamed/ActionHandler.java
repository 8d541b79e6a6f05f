package unnamed;

/**
 * What a HandlerRegistry takes under a name, such as the parsed client state change of a
 * "$SYS/brokers/.../connected|disconnected" topic.
 */
public interface ActionHandler {
}
