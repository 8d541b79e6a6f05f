package unnamed;

/**
 * Route table of ExpressReplacer: each row is {from, to}; an "express=from" parameter of a jump URL
 * is replaced by "to". The first commit holds no rows, so the table starts empty and every URL is
 * left as it is until rows are added here.
 */
public final class ExpressRoutes {

    public static final String[][] ROUTES = {};

    private ExpressRoutes() {
    }
}
