package unnamed;

/**
 * The page presenter factory that MiddlewareProxy.init takes; its one caller (ServiceAppFrame)
 * hands none, and init keeps none, so it holds no members.
 */
public class PageStateHolder {
}
