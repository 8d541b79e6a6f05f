package unnamed;

/**
 * The network context that HttpHookFactory.createNetwork() hands to the request builders.
 */
public class ResponseCallback2 implements RequestContext {
}
