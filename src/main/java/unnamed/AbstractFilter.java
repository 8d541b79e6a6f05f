/*
 * Base type for filters that decide whether a NamedTask is accepted.
 */
package unnamed;

public abstract class AbstractFilter {

    public abstract boolean accept(NamedTask task);
}
