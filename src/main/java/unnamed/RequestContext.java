package unnamed;

/**
 * The network service a request is built for (HttpHookFactory.createNetwork(), the monitor's TCP
 * DNS service). The builders' build2 takes it.
 */
public interface RequestContext {
}
