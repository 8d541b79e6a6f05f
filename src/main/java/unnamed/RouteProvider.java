package unnamed;

/**
 * Gives the handler (page) that a route leads to. BasePageProvider creates it; a BaseHandler is
 * its own provider. MatchableBase compares itself with a provider's handler.
 */
public interface RouteProvider {
    BaseHandler getPage();
}
