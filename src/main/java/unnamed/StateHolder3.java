package unnamed;

/**
 * The app frame's layout state, handed to MiddlewareProxy.init; it holds no values yet.
 */
public class StateHolder3 {
}
