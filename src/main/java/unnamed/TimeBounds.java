/*
 * Abstract base that only stores four public long edges and adds no behavior.
 */
package unnamed;

public abstract class TimeBounds {
    public long left;
    public long top;
    public long right;
    public long bottom;
}
