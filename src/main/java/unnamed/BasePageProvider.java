/*
 * Satisfies RouteProvider.getPage by delegating to the subclass's createPage.
 */
package unnamed;

public abstract class BasePageProvider implements RouteProvider {
    @Override
    public BaseHandler getPage() {
        return createPage();
    }

    public abstract BaseHandler createPage();
}
