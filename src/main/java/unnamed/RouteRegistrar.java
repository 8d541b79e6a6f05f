package unnamed;

/**
 * A route table: registered with ServiceRouter, it adds its routes when a RouteRegistry first
 * handles a request.
 */
public interface RouteRegistrar {
    void registerRoutes(RouteRegistry registry);
}
